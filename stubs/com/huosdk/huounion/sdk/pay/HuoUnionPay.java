/* Stand-in for the HuoUnion channel SDK, which no registry serves. */
package com.huosdk.huounion.sdk.pay;

import android.util.Log;

import com.huosdk.huounion.sdk.HuoUnionHelper;

/**
 * There is no billing here: every order is answered unpaid.
 */
public class HuoUnionPay {
    private static final String TAG = "HuoUnion";
    private static HuoUnionPay instance;

    public static HuoUnionPay getInstance() {
        if (instance == null) {
            instance = new HuoUnionPay();
        }
        return instance;
    }

    public void pay(Order order) {
        Log.d(TAG, "pay " + order);
        HuoUnionHelper.getInstance().getCallback().onPayFail(-1, "unpaid");
    }
}
