/*
 * Stand-in for the HuoUnion channel SDK, which no registry serves: it logs what reaches it and
 * answers through the callback that the plug-in registered with HuoUnionHelper.
 */
package com.huosdk.huounion.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huosdk.huounion.sdk.domain.pojo.UserToken;
import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;

import java.util.Arrays;
import java.util.UUID;

public class HuoUnionHelper {
    private static final String TAG = "HuoUnion";
    private static HuoUnionHelper instance;

    private Activity activity;
    private IHuoUnionSDKCallback callback;
    private boolean floatButtonShown;
    private int signIns;

    public static HuoUnionHelper getInstance() {
        if (instance == null) {
            instance = new HuoUnionHelper();
        }
        return instance;
    }

    public IHuoUnionSDKCallback getCallback() {
        return callback;
    }

    public void init(Activity activity, IHuoUnionSDKCallback callback, boolean debug) {
        Log.d(TAG, "init " + activity + " debug=" + debug);
        this.activity = activity;
        this.callback = callback;
        callback.onInitResult(1, "init success");
    }

    /** Signs a local player in, with a member id and a token of this sign-in. */
    public void login() {
        UserToken token = new UserToken();
        token.cp_mem_id = String.valueOf(++signIns);
        token.cp_user_token = UUID.randomUUID().toString();
        Log.d(TAG, "login mem_id=" + token.cp_mem_id + " user_token=" + token.cp_user_token);
        callback.onLoginSuccess(token);
    }

    public void logout() {
        Log.d(TAG, "logout");
        callback.onLogoutFinished(0);
    }

    public void switchLogin() {
        Log.d(TAG, "switchLogin");
        callback.onLogoutFinished(1);
    }

    public void exitGame() {
        Log.d(TAG, "exitGame");
        callback.onExitGameResult(1);
    }

    public void killGame(Activity activity) {
        Log.d(TAG, "killGame " + activity);
        activity.finish();
    }

    /** No exit UI here: the player is taken to confirm, so the game's activity ends. */
    public void showDefaultExitUI() {
        Log.d(TAG, "showDefaultExitUI");
        activity.finish();
    }

    public void hideFloatButton() {
        floatButtonShown = false;
        Log.d(TAG, "floatButtonShown=" + floatButtonShown);
    }

    public void showFloatButton() {
        floatButtonShown = true;
        Log.d(TAG, "floatButtonShown=" + floatButtonShown);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }
}
