/* Stand-in for the HuoUnion channel SDK, which no registry serves. */
package com.huosdk.huounion.sdk.user;

import android.util.Log;

import com.huosdk.huounion.sdk.HuoUnionHelper;

public class HuoUnionUser {
    private static final String TAG = "HuoUnion";
    private static HuoUnionUser instance;

    public static HuoUnionUser getInstance() {
        if (instance == null) {
            instance = new HuoUnionUser();
        }
        return instance;
    }

    public void switchLogin() {
        Log.d(TAG, "switchLogin (HuoUnionUser)");
        HuoUnionHelper.getInstance().login();
    }

    public void submitRoleEvent(HuoUnionUserInfo info) {
        Log.d(TAG, "submitRoleEvent " + info);
        HuoUnionHelper.getInstance().getCallback().submitRoleEventResult(1, "submitted");
    }
}
