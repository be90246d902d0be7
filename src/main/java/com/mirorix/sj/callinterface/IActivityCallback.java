/*
 * Lists the activity events SJSDK passes on, with the same arguments the game's activity receives;
 * SJSDK holds one implementation at a time.
 */
package com.mirorix.sj.callinterface;

import android.content.Intent;
import android.os.Bundle;

public interface IActivityCallback {

    void onCreate(Bundle savedInstance);

    void onNewIntent(Intent intent);

    void onResume();

    void onStop();

    void onRestart();

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
