/*
 * Forwards each application lifecycle step first to the SJSDK singleton and then to HuoUnionSDK,
 * so both layers see attach, configuration change, create and terminate in that order.
 */
package com.mirorix.sj.platform;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.huosdk.huounion.sdk.HuoUnionSDK;
import com.mirorix.sj.log.Log;

public class SJApplication extends Application {

    private static final String TAG = "BeiMingShenLongSDK";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Log is set up before either SDK's attach hook runs.
        Log.init(base);
        SJSDK.getInstance().onAppAttachBaseContext(this, base);
        HuoUnionSDK.getInstance().onAppAttachBaseContext(this,base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        SJSDK.getInstance().onAppConfigurationChanged(this, newConfig);
        HuoUnionSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SJSDK.getInstance().onAppCreate(this);
        HuoUnionSDK.getInstance().onAppCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SJSDK.getInstance().onTerminate();
        // Log is torn down after SJSDK terminates but before HuoUnionSDK does.
        Log.destory();
        HuoUnionSDK.getInstance().onAppTerminate();
    }
}
