/*
 * Makes the calls in the order a game would, with no assertions, so it fails only if a call
 * throws. The stream must be set first, because lines logged before that assignment are not
 * printed.
 */
package com.sj.sdk;

import android.app.Activity;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.platform.SJSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays a game's part once, printing the log and each result the game gets: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playOnce() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SJSDK sdk = SJSDK.getInstance();
        sdk.setSDKListener((code, msg) -> System.out.println("game got code " + code + ": " + msg));
        // Built after the listener is set, so the init result is printed as well.
        BeiMingShenLongUser user = new BeiMingShenLongUser(activity);
        user.login();
        SJUserExtraData role = new SJUserExtraData();
        role.setDataType(3);
        role.setServerID("1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        user.submitExtraData(role);
        SJPayParams params = new SJPayParams();
        params.setOrderID("order-1");
        params.setPrice(6F);
        params.setBuyNum(1);
        params.setProductName("60 gems");
        // No product id, description or currency is set, so those values go to the plug-in as
        // null.
        new BeiMingShenLongPay(activity).pay(params);
        sdk.onResume();
        sdk.onStop();
        sdk.onBackPressed();
        user.switchLogin();
        user.logout();
        user.exit();
        // Comes last because, once the application terminates, SJSDK stops writing its log while
        // results still reach the listener.
        RuntimeEnvironment.getApplication().onTerminate();
    }
}
