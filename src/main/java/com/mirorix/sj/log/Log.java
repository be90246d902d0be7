/*
 * One static flag gates every caller, so a destory call from anywhere silences all later e calls
 * until init runs again.
 */
package com.mirorix.sj.log;

import android.content.Context;

/**
 * The SJ logger: writes to android.util.Log from init until destory.
 */
public class Log {

    private static boolean enabled;

    public static void init(Context context) {
        enabled = true;
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            android.util.Log.e(tag, msg);
        }
    }

    public static void destory() {
        enabled = false;
    }
}
