/*
 * Lazily made singleton whose lifecycle and result hooks only log; init calls onSuccess at once,
 * passing aid as the result.
 */
package com.qyg.zwsdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the login/payment SDK: no login, no payment. It logs what it is handed (tag
 * "ZWSDK") and answers init with success.
 */
public class ZWSDK {
    private static final String TAG = "ZWSDK";
    private static ZWSDK instance;

    public static synchronized ZWSDK getInstance() {
        if (instance == null) {
            instance = new ZWSDK();
        }
        return instance;
    }

    public void init(Activity activity, String aid, String site, String key, InitCallback callback) {
        Log.d(TAG, "init aid=" + aid + " site=" + site);
        callback.onSuccess(aid, "init " + site);
    }

    public void onActivityCreate(Activity activity) {
        Log.d(TAG, "onActivityCreate");
    }

    public void onActivityResume(Activity activity) {
        Log.d(TAG, "onActivityResume");
    }

    public void onActivityPause(Activity activity) {
        Log.d(TAG, "onActivityPause");
    }

    public void onActivityDestroy(Activity activity) {
        Log.d(TAG, "onActivityDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
