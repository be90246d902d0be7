/*
 * Bridges the SJ platform to the HuoUnion SDK through one lazily created instance. initSDK has to
 * run before the other calls. It stores the Activity, builds the callback that turns HuoUnion
 * init, login, logout, pay and exit events into SJSDK result codes, and registers Activity
 * lifecycle forwarding with SJSDK, all before starting HuoUnion init. Later calls (login, logout,
 * switchLogin, pay, submitGameData) go straight to HuoUnion, and their answers come back through
 * that callback. The isLogin flag is shared between login() and the callbacks.
 */
package com.sj.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huosdk.huounion.sdk.HuoUnionHelper;
import com.huosdk.huounion.sdk.domain.pojo.UserToken;
import com.huosdk.huounion.sdk.pay.HuoUnionPay;
import com.huosdk.huounion.sdk.pay.Order;
import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.huosdk.huounion.sdk.user.HuoUnionUser;
import com.huosdk.huounion.sdk.user.HuoUnionUserInfo;
import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterfaceimpl.ActivityCallbackAdapter;
import com.mirorix.sj.platform.SJSDK;

import org.json.JSONObject;

public class BeiMingShenLongSDK {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BeiMingShenLongSDK instance;
    /**
     * Activity from the most recent initSDK call.
     */
    private Activity context;

    private static final String TAG = "BeiMingShenLongSDK";

    /**
     * Built in initSDK and handed to HuoUnionHelper.init, so every HuoUnion result comes back
     * through this object.
     */
    private IHuoUnionSDKCallback iHuoUnionSDKCallback;
    private boolean isLogin;
    /**
     * Set to true on HuoUnion init code 1 and false on -1; any other code leaves it as it was.
     */
    private boolean sdkIsInitialized;
    private long uid;

    public static BeiMingShenLongSDK getInstance() {
        if (instance == null) {
            instance = new BeiMingShenLongSDK();
            Log.e(TAG, "getInstance");
        }
        return instance;
    }

    //把登录结果编码为JSON字符串
    private String encodeLoginResult(String userId, String sessionId){
        // Example: userId "42" and sessionId "abc" give {"mem_id":"42","user_token":"abc"}; if a
        // put throws, the trace is printed and whatever was added so far is still returned.
        JSONObject loginResult = new JSONObject();
        try {
            loginResult.put("mem_id",userId);
            loginResult.put("user_token",sessionId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return loginResult.toString();
    }


    public void exit(Activity activity) {
        Log.e(TAG, "logout");
        // Only starts HuoUnion's exit flow; the decision arrives later in onExitGameResult.
        HuoUnionHelper.getInstance().exitGame();

    }

    public void initSDK(final Activity activity) {
        context = activity;
        Log.e(TAG, "context--"+context);
        Log.e(TAG, "sdk start init=---");

        // Maps HuoUnion results onto SJSDK codes: init success 1 and failure 2, login success 3
        // and failure 4, logout 10, pay success 12 and failure 13.
        iHuoUnionSDKCallback = new IHuoUnionSDKCallback() {

            @Override
            public void onPayFail(int code, String msg) {
                Log.e(TAG,"onPayFail--code--"+code+"---msg--"+msg);
                // HuoUnion's code and message are only logged; SJSDK always gets 13 with a fixed
                // text.
                SJSDK.getInstance().onPayResult(13, "onPayFail");
            }

            @Override
            public void onPaySuccess() {
                Log.e(TAG,"onPaySuccess--");
                SJSDK.getInstance().onPayResult(12, "onPaySuccess");
            }

            @Override
            public void onInitResult(int result, String msg) {
                Log.d(TAG, "onInitResult is " + result+"msg---"+msg);
                // -1 初始化失败，1 初始化成功
                if (result == -1) {
                    sdkIsInitialized = false;
                    // The HuoUnion message is appended directly, so msg "timeout" gives
                    // "CODE_INIT_FAILtimeout".
                    SJSDK.getInstance().onInitResult(2, "CODE_INIT_FAIL" + msg);
                } else if (result == 1) {
                    sdkIsInitialized = true;
                    SJSDK.getInstance().onInitResult(1, "CODE_INIT_SUCCESS");
                }
            }

            @Override
            public void submitRoleEventResult(int code, String msg) {
                //数据提交回调
            }

            @Override
            public void onLoginSuccess(UserToken loginData) {
                //用户登录成功
                isLogin = true;
                // cp_mem_id and cp_user_token become mem_id and user_token in the JSON that SJSDK
                // receives with code 3.
                String cp_mem_id =loginData.cp_mem_id;
                String cp_user_token=loginData.cp_user_token;
                String loginResult = encodeLoginResult(cp_mem_id, cp_user_token);
                SJSDK.getInstance().onLoginResult(3, loginResult);
            }

            @Override
            public void onLoginFail(int code, String msg) {
                Log.e(TAG, "BeiMingShenLongSDK fail login =---");
                //用户登录失败
                isLogin = false;
                // The failure detail is flattened into one string, so code 5 with msg "cancel"
                // gives "code==5==msg==cancel".
                SJSDK.getInstance().onLoginResult(4, "code==" + code + "==msg==" + msg);
            }

            @Override
            public void onExitGameResult(int type) {
                /*
                     type = 1  游戏自己结束，调用 HuoUnionHelper.getInstance().killGame(Activity activity)
                     type = -1 显示SDK默认的退出界面
                 */
                Log.d(TAG, "onExistResult is " + type);
                // Any type other than 1 or -1 is ignored, so neither exit path runs.
                if(type == 1){
                    HuoUnionHelper.getInstance().killGame(activity);
                }else if(type == -1){
                    HuoUnionHelper.getInstance().showDefaultExitUI();
                }
            }

            @Override
            public void onLogoutFinished(int type) {
                Log.e(TAG, "onLogoutFinished=--");
                Log.e(TAG,"登出成功，类型type="+type);
                // Clearing the flag here lets the next login() call reach HuoUnion again.
                isLogin = false;
                SJSDK.getInstance().onLogout(10);
                // For type 1 the HuoUnion account switch starts only after SJSDK has been told
                // about the logout.
                if(type == 1){
                    HuoUnionUser.getInstance().switchLogin();
                }
            }
        };

        // The game Activity's lifecycle events, delivered by SJSDK, are forwarded to
        // HuoUnionHelper; this is registered before HuoUnion init starts.
        SJSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

            @Override
            public void onCreate(Bundle savedInstance) {
                super.onCreate(savedInstance);
                Log.e(TAG, "setActivityCallback=---");
                Log.e(TAG,"sdk start init=---");
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                HuoUnionHelper.getInstance().onNewIntent(intent);
            }

            @Override
            public void onStop() {
                super.onStop();
                Log.e(TAG,"sdk onStop---");
                // The float button is hidden on stop and shown again in onResume.
                HuoUnionHelper.getInstance().hideFloatButton();
            }

            @Override
            public void onResume() {
                super.onResume();
                Log.e(TAG,"sdk onResume---");
                HuoUnionHelper.getInstance().showFloatButton();
            }

            @Override
            public void onRestart() {
                super.onRestart();
                HuoUnionHelper.getInstance().onRestart();
            }

            @Override
            public void onBackPressed() {
                // super is not called here; a back press always starts HuoUnion's exit flow, the
                // same as exit().
                HuoUnionHelper.getInstance().exitGame();
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                HuoUnionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionResult(requestCode, permissions, grantResults);
                HuoUnionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

            }

        });

        // Runs last, after the callback and the Activity forwarding exist, so the result that
        // arrives in onInitResult finds them in place.
        HuoUnionHelper.getInstance().init(activity,iHuoUnionSDKCallback,false);
    }

    public void initSDKFromApplication(final Activity activity, SJSDKParams params) {
        // In the code shown this is reached from BeiMingShenLongUser's constructor.
        initSDK(activity);
    }



    public void login(Activity activity) {
        Log.e(TAG, "login");
        // The flag is set before the request rather than on success, so a second call while the
        // first is pending is dropped; only onLoginFail or onLogoutFinished clear it.
        if (!isLogin) {
            isLogin = true;
            HuoUnionHelper.getInstance().login();
        }
    }

    public void logout(Activity activity) {
        Log.e(TAG, "logout");
        // isLogin is not cleared here; that waits for onLogoutFinished.
        HuoUnionHelper.getInstance().logout();

    }

    public void switchLogin() {
        //切换账号
        Log.e(TAG, "switchLogin");
        HuoUnionHelper.getInstance().switchLogin();
    }

    /**
     * 按支付参数生成订单并调起支付
     * @param product
     * @param activity
     */
    public void pay(SJPayParams product,Activity activity) {
        // With a null product nothing is sent, and SJSDK gets no pay result.
        if(product!=null){
            Log.e(TAG,"pay--getPrice"+product.getPrice()+"---CurrencyType--"+product.getCurrencyType()+"--ServerId-"+product.getServerId()+"---ProductDes---"+product.getProductDesc());
            //支付处理
            Order payInfo = new Order();
            //外部订单号
            payInfo.setCpOrderId(product.getOrderID());

            //购买金额，取不到时用 0.1
            float price = 0.1F;
            // If getPrice throws, the trace is printed and the order still goes out with the 0.1
            // default.
            try {
                price = product.getPrice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            payInfo.setProductPrice(price);
            //透传信息，这里填订单号
            payInfo.setExt(product.getOrderID());
            //购买数量
            payInfo.setProductCnt(product.getBuyNum());
            //按次收费写2
            payInfo.setIsStandard(2);
            //计费点描述
            payInfo.setProductDesc(product.getProductDesc());

            payInfo.setProductId(product.getProductId());
            payInfo.setProductName(product.getProductName());
            payInfo.setCurrency(product.getCurrencyType());
            // Returns without the outcome, which arrives later in onPaySuccess or onPayFail.
            HuoUnionPay.getInstance().pay(payInfo);
    }
    }

    public void submitGameData(SJUserExtraData data, Activity activity) {
        //玩家角色上报
        int datatype = data.getDataType();
        Log.e(TAG,"datatype"+datatype);
        HuoUnionUserInfo unionUserInfo = new HuoUnionUserInfo();
        //服务器id 必传
        unionUserInfo.setServerId(""+data.getServerID());
        // An empty or null server name, role id or role name is sent as an empty string.
        if (TextUtils.isEmpty(data.getServerName())) {
            unionUserInfo.setServerName("");
        }else {
            unionUserInfo.setServerName(data.getServerName());
        }
        // Online time is the current time in whole seconds, so 12345678 ms becomes 12345.
        unionUserInfo.setOnlineTime(System.currentTimeMillis()/1000);
        if (TextUtils.isEmpty(data.getRoleID())) {
            unionUserInfo.setRoleId("");
        }else {
            unionUserInfo.setRoleId(data.getRoleID());
        }
        if (TextUtils.isEmpty(data.getRoleName())) {
            unionUserInfo.setRoleName("");
        }else {
            unionUserInfo.setRoleName(data.getRoleName());
        }
        // Level and VIP become 0 when empty; otherwise Integer.parseInt runs, and a non-numeric
        // value throws NumberFormatException out of this method before anything is submitted.
        if (TextUtils.isEmpty(data.getRoleLevel())) {
            unionUserInfo.setRoleLevel(0);
        }else {
            unionUserInfo.setRoleLevel(Integer.parseInt(data.getRoleLevel()));
        }
        if (TextUtils.isEmpty(data.getVip())) {
            unionUserInfo.setRoleVip(0);
        }else {
            unionUserInfo.setRoleVip(Integer.parseInt(data.getVip()));
        }

        // SJ data types 3, 2 and 4 map to HuoUnion events "1", "2" and "3"; any other type leaves
        // the event unset, but the info is still submitted.
        if(datatype ==3){
            unionUserInfo.setEvent("1");
        }else if(datatype ==2){
            unionUserInfo.setEvent("2");
        }else if(datatype ==4){
            unionUserInfo.setEvent("3");
        }
        HuoUnionUser.getInstance().submitRoleEvent(unionUserInfo);
    }
}
