/*
 * Holds one purchase request that the game fills in and passes to a pay plug-in through IPay.pay:
 * order id, unit price, count, product fields, currency, server and account. Nothing is checked on
 * set, and unset fields stay null or zero, so a plug-in gets exactly what the game supplied.
 */
package com.mirorix.sj.bean;

public class SJPayParams {

    /**
     * The tests expect a plug-in to copy this id into both the channel order's cpOrderId and its
     * ext.
     */
    private String orderID;
    /**
     * A float, so a price such as 6.5F is expected to reach the channel order unchanged, as
     * productPrice=6.5.
     */
    private float price;
    /**
     * How many of the product are bought; the tests expect it in the channel order as productCnt.
     */
    private int buyNum;
    private String productId;
    private String productName;
    private String productDesc;
    private String currencyType;
    private String serverId;
    private String accountId;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
