/*
 * User adapter for the SJ layer. It forwards login, logout, account switching, role data and exit
 * to the BeiMingShenLongSDK singleton, together with the Activity it was built with. Constructing
 * it also runs SDK initialization through initSDKFromApplication, so that happens before any of
 * these calls.
 */
package com.sj.sdk;

import android.app.Activity;

import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterfaceimpl.SJUserAdapter;
import com.mirorix.sj.log.Log;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.Util;

public class BeiMingShenLongUser extends SJUserAdapter {
    private Activity context;
    /**
     * isSupportMethod answers true only for these five names, looked up with Util.contain.
     */
    private String[] supportedMethods = new String[]{"login", "logout", "switchLogin", "submitExtraData","exit"};
    public BeiMingShenLongUser(Activity context){
        this.context = context;
        Log.e("BeiMingShenLongSDK","BeiMingShenLongSDK_context"+context);
        BeiMingShenLongSDK.getInstance().initSDKFromApplication(context, SJSDK.getInstance().getSDKParams());
    }

    @Override
    public void exit() {
        BeiMingShenLongSDK.getInstance().exit(context);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Util.contain(supportedMethods, method);
    }

    @Override
    public void login() {
        BeiMingShenLongSDK.getInstance().login(context);
    }

    @Override
    public void logout() {
        BeiMingShenLongSDK.getInstance().logout(context);
    }

    @Override
    public void switchLogin() {
        BeiMingShenLongSDK.getInstance().switchLogin();
    }

    @Override
    public void submitExtraData(SJUserExtraData aData) {
        BeiMingShenLongSDK.getInstance().submitGameData(aData,context);
    }
}
