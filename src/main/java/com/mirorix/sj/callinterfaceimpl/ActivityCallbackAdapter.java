/*
 * Serves as SJSDK's default activity callback, so every forwarded event has a receiver before a
 * plug-in calls setActivityCallback.
 */
package com.mirorix.sj.callinterfaceimpl;

import android.content.Intent;
import android.os.Bundle;

import com.mirorix.sj.callinterface.IActivityCallback;

/**
 * Does nothing with any activity event; a plug-in overrides the ones it needs.
 */
public class ActivityCallbackAdapter implements IActivityCallback {

    /**
     * Because the bodies are empty, events that arrive before a plug-in registers are dropped, not
     * queued for it.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
