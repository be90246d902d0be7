/*
 * Payment adapter for the SJ layer: it reports every method as supported and passes each pay
 * request, with the Activity it was built with, to the BeiMingShenLongSDK singleton.
 */
package com.sj.sdk;

import android.app.Activity;
import android.util.Log;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.callinterface.IPay;

public class BeiMingShenLongPay implements IPay {

    private Activity context;

    public BeiMingShenLongPay(Activity context){
        this.context = context;
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

    @Override
    public void pay(SJPayParams product) {
        Log.e("BeiMingShenLong", "pay--SJPayParams"+product.getAccountId());
        BeiMingShenLongSDK.getInstance().pay(product,context);
    }

}
