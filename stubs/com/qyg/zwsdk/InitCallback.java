package com.qyg.zwsdk;

/**
 * Stand-in for the login/payment SDK's init callback.
 */
public interface InitCallback {
    void onSuccess(String result, String msg);

    void onFailed(String error);
}
