/* Stand-in for the HuoUnion channel SDK, which no registry serves. */
package com.huosdk.huounion.sdk.pay;

import java.util.LinkedHashMap;
import java.util.Map;

public class Order {
    /** Each value as it was set, in that order, for the log. */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderId(String cpOrderId) {
        values.put("cpOrderId", cpOrderId);
    }

    public void setProductPrice(float productPrice) {
        values.put("productPrice", productPrice);
    }

    public void setExt(String ext) {
        values.put("ext", ext);
    }

    public void setProductCnt(int productCnt) {
        values.put("productCnt", productCnt);
    }

    public void setIsStandard(int isStandard) {
        values.put("isStandard", isStandard);
    }

    public void setProductDesc(String productDesc) {
        values.put("productDesc", productDesc);
    }

    public void setProductId(String productId) {
        values.put("productId", productId);
    }

    public void setProductName(String productName) {
        values.put("productName", productName);
    }

    public void setCurrency(String currency) {
        values.put("currency", currency);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
