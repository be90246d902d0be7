/*
 * The account side of a channel plug-in; isSupportMethod lets the game ask, by method name, which
 * of these calls the plug-in handles.
 */
package com.mirorix.sj.callinterface;

import com.mirorix.sj.bean.SJUserExtraData;

public interface IUser {

    void login();

    void logout();

    void switchLogin();

    void submitExtraData(SJUserExtraData aData);

    void exit();

    boolean isSupportMethod(String method);
}
