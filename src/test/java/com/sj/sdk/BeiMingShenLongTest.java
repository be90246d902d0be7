/*
 * Robolectric tests drive the BeiMingShenLong plug-in's user, pay and activity paths and check two
 * trails: the "code:msg" strings that SJSDK's listener appends to results, and the HuoUnion-tagged
 * lines captured by ShadowLog. Later HuoUnion answers are fed in by hand through the callback the
 * plug-in registered with HuoUnionHelper. setUp resets the plug-in singleton and builds a fresh
 * user, which the tests expect to start init, so every test begins with one init result already in
 * results.
 */
package com.sj.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.huosdk.huounion.sdk.HuoUnionHelper;
import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.platform.SJApplication;
import com.mirorix.sj.platform.SJSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeiMingShenLongTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();
    private Activity activity;
    private BeiMingShenLongUser user;

    @Before
    public void setUp() throws Exception {
        // The plug-in's singleton outlives a test in Robolectric's sandbox: start each test afresh.
        Field instance = BeiMingShenLongSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the owning object, which is not needed because the field is static;
        // setAccessible lets the test write the field regardless of its access.
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the user is built, so the init result the constructor triggers is recorded; a
        // null message is recorded as the text "null".
        SJSDK.getInstance().setSDKListener((code, msg) -> results.add(code + ":" + msg));
        user = new BeiMingShenLongUser(activity);
    }

    /** The callback that the plug-in registered with HuoUnion, to drive HuoUnion's other answers. */
    private static IHuoUnionSDKCallback huoUnion() {
        return HuoUnionHelper.getInstance().getCallback();
    }

    private static List<String> huoUnionLogs() {
        List<String> logs = new ArrayList<>();
        // Only lines tagged HuoUnion are kept, so SJSDK's own lines stay out; the list covers
        // everything since ShadowLog was last reset.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HuoUnion")) {
            logs.add(item.msg);
        }
        return logs;
    }

    private static String lastHuoUnion() {
        List<String> logs = huoUnionLogs();
        // Throws IndexOutOfBoundsException if nothing has been logged, so call it only after a
        // HuoUnion call.
        return logs.get(logs.size() - 1);
    }

    private String last() {
        return results.get(results.size() - 1);
    }

    /**
     * Fills only type, server and level, so id, name, server name and vip stay null; the tests
     * expect these to reach the channel as empty strings or 0.
     */
    private static SJUserExtraData role(int type, String level) {
        SJUserExtraData data = new SJUserExtraData();
        data.setDataType(type);
        data.setServerID("s1");
        data.setRoleLevel(level);
        return data;
    }

    @Test
    public void appLifecycleReachesSJSDKThenHuoUnionAndLogsUntilTerminate() {
        Application app = RuntimeEnvironment.getApplication();
        // The expected log order shows this application calling SJSDK first and HuoUnionSDK second
        // for each hook.
        assertTrue(app instanceof SJApplication);
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        new BeiMingShenLongUser(activity);
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // && binds tighter than ||, so every SJSDK line is kept but HuoUnion lines only if
            // they start with onApp or onConf; split keeps the first word, so
            // "onConfigurationChanged {…}" becomes "onConfigurationChanged".
            if (item.tag.equals("SJSDK") || item.tag.equals("HuoUnion") && item.msg.matches("on(App|Conf).*")) {
                logs.add(item.tag + ":" + item.msg.split(" ")[0]);
            }
        }
        // The init result after terminate reaches the game, but the SJ logger no longer writes.
        assertEquals("1:CODE_INIT_SUCCESS", last());
        assertEquals(List.of("SJSDK:onAppAttachBaseContext", "HuoUnion:onAppAttachBaseContext", "SJSDK:onAppCreate",
                "HuoUnion:onAppCreate", "SJSDK:onResult", "SJSDK:onAppConfigurationChanged",
                "HuoUnion:onConfigurationChanged", "SJSDK:onTerminate",
                "HuoUnion:onAppTerminate"), logs);
    }

    @Test
    public void initRunsWithTheActivityAndAFailureAppendsTheMessage() {
        // The activity's toString is part of the line, so init must receive this very activity,
        // with debug false.
        assertEquals("init " + activity + " debug=false", lastHuoUnion());
        assertEquals(List.of("1:CODE_INIT_SUCCESS"), results);
        huoUnion().onInitResult(-1, "no network");
        // A failure joins the label and HuoUnion's message with no separator, giving
        // "CODE_INIT_FAILno network".
        assertEquals("2:CODE_INIT_FAILno network", last());
    }

    @Test
    public void loginSendsTheTokenOnceAndAfterAFailureWorksAgain() throws Exception {
        user.login();
        assertTrue(last().startsWith("3:"));
        // substring(2) drops "3:", leaving a JSON object whose mem_id and user_token must match
        // the values HuoUnion logged for this sign-in.
        JSONObject token = new JSONObject(last().substring(2));
        assertTrue(lastHuoUnion().endsWith("mem_id=" + token.getString("mem_id")
                + " user_token=" + token.getString("user_token")));
        user.login();
        // A second login while signed in adds no result, so only the init result and the first
        // login remain.
        assertEquals(2, results.size());
        huoUnion().onLoginFail(5, "denied");
        // A login failure becomes code 4 with "code==5==msg==denied", and the login after it must
        // go through again.
        assertEquals("4:code==5==msg==denied", last());
        user.login();
        assertTrue(last().startsWith("3:"));
    }

    @Test
    public void logoutReportsTenAndLoginWorksAgain() {
        user.login();
        user.logout();
        assertEquals("10:null", last());
        user.login();
        assertTrue(last().startsWith("3:"));
    }

    @Test
    public void switchLoginLogsOutThenSignsInAgain() {
        user.login();
        user.switchLogin();
        // The four results are init, the first login, then switchLogin's logout (10) and its new
        // sign-in (3).
        assertEquals(4, results.size());
        assertEquals("10:null", results.get(2));
        assertTrue(results.get(3).startsWith("3:"));
    }

    @Test
    public void payFillsTheOrderAndIsAnsweredUnpaid() {
        SJPayParams params = new SJPayParams();
        params.setOrderID("o-7");
        params.setPrice(6.5F);
        params.setBuyNum(2);
        params.setProductId("p1");
        params.setProductName("Gems");
        params.setProductDesc("60 gems");
        params.setCurrencyType("CNY");
        new BeiMingShenLongPay(activity).pay(params);
        // The values appear in the order they were set: the SJ order id fills both cpOrderId and
        // ext, isStandard is 2, and no server or account field appears.
        assertEquals("pay {cpOrderId=o-7, productPrice=6.5, ext=o-7, productCnt=2, isStandard=2, productDesc=60 gems,"
                + " productId=p1, productName=Gems, currency=CNY}", lastHuoUnion());
        // HuoUnion answers with its own code and message, but the plug-in is expected to report 13
        // with the fixed message onPayFail.
        assertEquals("13:onPayFail", last());
        // Test code alone answers paid.
        huoUnion().onPaySuccess();
        assertEquals("12:onPaySuccess", last());
        ShadowLog.reset();
        // A null SJPayParams must be dropped: HuoUnion logs nothing and no result is added.
        BeiMingShenLongSDK.getInstance().pay(null, activity);
        assertEquals(List.of(), huoUnionLogs());
        assertEquals(3, results.size());
    }

    @Test
    public void roleDataMapsTypesToEventsAndEmptyFields() {
        SJUserExtraData data = role(3, "12");
        data.setServerName("N");
        data.setRoleID("r9");
        data.setRoleName("Hero");
        data.setVip("3");
        user.submitExtraData(data);
        // Type 3 gives event 1; onlineTime is matched as any digits because its value varies
        // between runs.
        assertTrue(lastHuoUnion().matches("submitRoleEvent \\{serverId=s1, serverName=N, onlineTime=\\d+,"
                + " roleId=r9, roleName=Hero, roleLevel=12, roleVip=3, event=1}"));
        user.submitExtraData(role(2, ""));
        assertTrue(lastHuoUnion().matches(".*=s1, serverName=, onlineTime=\\d+, roleId=, roleName=, roleLevel=0, roleVip=0, event=2}"));
        user.submitExtraData(role(4, "1"));
        assertTrue(lastHuoUnion().endsWith(" event=3}"));
        user.submitExtraData(role(1, "1"));
        // Type 1 sets no event, so the line ends at roleVip.
        assertTrue(lastHuoUnion().endsWith(" roleVip=0}"));
    }

    @Test(expected = NumberFormatException.class)
    public void aLevelThatIsNotANumberThrows() {
        // The level is parsed before anything reaches HuoUnion, so the exception escapes
        // submitExtraData itself.
        user.submitExtraData(role(3, "ten"));
    }

    @Test
    public void exitEndsTheGameOrShowsTheExitUi() {
        user.exit();
        // exit must end in killGame on this activity, which finishes it; a later exit answer of -1
        // is expected to open the default exit UI.
        assertEquals("killGame " + activity, lastHuoUnion());
        assertTrue(activity.isFinishing());
        huoUnion().onExitGameResult(-1);
        assertEquals("showDefaultExitUI", lastHuoUnion());
    }

    @Test
    public void activityEventsReachHuoUnionAndBackStartsTheExitFlow() {
        SJSDK sdk = SJSDK.getInstance();
        Intent intent = new Intent("game.OPEN");
        ShadowLog.reset();
        sdk.onCreate(null);
        sdk.onResume();
        sdk.onStop();
        sdk.onNewIntent(intent);
        sdk.onRestart();
        sdk.onActivityResult(7, -1, null);
        sdk.onRequestPermissionResult(8, new String[]{"android.permission.CAMERA"}, new int[]{0});
        // Of onCreate, onResume and onStop, only two lines are expected: the float button shown
        // once, then hidden. The arrays are printed by Arrays.toString.
        assertEquals(List.of("floatButtonShown=true", "floatButtonShown=false", "onNewIntent " + intent, "onRestart",
                "onActivityResult 7 -1 null", "onRequestPermissionsResult 8 [android.permission.CAMERA] [0]"),
                huoUnionLogs());
        assertFalse(activity.isFinishing());
        // Back press is expected to run the exit flow through to finishing the activity.
        sdk.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportedMethods() {
        for (String method : new String[]{"login", "logout", "switchLogin", "submitExtraData", "exit"}) {
            assertTrue(method, user.isSupportMethod(method));
        }
        // The user plug-in must refuse "pay", which only the pay plug-in accepts.
        assertFalse(user.isSupportMethod("pay"));
        assertTrue(new BeiMingShenLongPay(activity).isSupportMethod("pay"));
    }
}
