/*
 * A lazily created singleton sits between the game and a channel plug-in. The application hooks
 * only write a log line. Activity events go straight to whichever IActivityCallback was set last.
 * The four result entry points all funnel into one private onResult, which logs and then calls the
 * game's listener.
 */
package com.mirorix.sj.platform;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.callinterface.IActivityCallback;
import com.mirorix.sj.callinterface.ISJSDKListener;
import com.mirorix.sj.callinterfaceimpl.ActivityCallbackAdapter;
import com.mirorix.sj.log.Log;

/**
 * Hands the game's activity events to the channel plug-in, and the plug-in's results to the game.
 */
public class SJSDK {
    /**
     * Nothing ever clears this, so a listener or callback that has been set stays in place until
     * it is replaced.
     */
    private static SJSDK instance;

    private static final String TAG = "SJSDK";

    private SJSDKParams sdkParams = new SJSDKParams();
    private ISJSDKListener listener;
    /**
     * Starts as the no-op adapter so that forwarding always has a target; after
     * setActivityCallback(null), every forwarding method throws NullPointerException.
     */
    private IActivityCallback activityCallback = new ActivityCallbackAdapter();

    public static SJSDK getInstance() {
        if (instance == null) {
            instance = new SJSDK();
        }
        return instance;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.e(TAG, "onAppAttachBaseContext");
    }

    public void onAppCreate(Application application) {
        Log.e(TAG, "onAppCreate");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        Log.e(TAG, "onAppConfigurationChanged");
    }

    public void onTerminate() {
        Log.e(TAG, "onTerminate");
    }

    public SJSDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(ISJSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    /**
     * Init, login and pay results all go through the same listener method, so the game tells them
     * apart by code alone; the tests expect 1 and 2 for init, 3 and 4 for login, and 12 and 13 for
     * pay.
     */
    public void onInitResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onLoginResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onPayResult(int code, String msg) {
        onResult(code, msg);
    }

    /**
     * No message travels with a logout, so the listener gets null, which the tests see as
     * "10:null".
     */
    public void onLogout(int code) {
        onResult(code, null);
    }

    /**
     * Logs before the null check, so a result is recorded even with no listener; results are not
     * stored, so a listener set later never sees earlier ones.
     */
    private void onResult(int code, String msg) {
        Log.e(TAG, "onResult code=" + code + " msg=" + msg);
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onCreate(Bundle savedInstance) {
        activityCallback.onCreate(savedInstance);
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onBackPressed() {
        activityCallback.onBackPressed();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
