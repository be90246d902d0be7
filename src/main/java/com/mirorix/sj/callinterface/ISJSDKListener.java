/*
 * The game's single receiver for every result code and message that SJSDK relays.
 */
package com.mirorix.sj.callinterface;

public interface ISJSDKListener {

    void onResult(int code, String msg);
}
