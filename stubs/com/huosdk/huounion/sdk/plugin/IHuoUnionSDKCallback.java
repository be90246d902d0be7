/* Stand-in for the HuoUnion channel SDK, which no registry serves. */
package com.huosdk.huounion.sdk.plugin;

import com.huosdk.huounion.sdk.domain.pojo.UserToken;

public interface IHuoUnionSDKCallback {

    void onInitResult(int result, String msg);

    void onLoginSuccess(UserToken loginData);

    void onLoginFail(int code, String msg);

    void onLogoutFinished(int type);

    void onPaySuccess();

    void onPayFail(int code, String msg);

    void submitRoleEventResult(int code, String msg);

    void onExitGameResult(int type);
}
