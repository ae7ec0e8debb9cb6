package com.qyg.toponlib;

/**
 * Stand-in for the ad aggregator SDK's listener: what happened to one ad.
 */
public interface JuHeAdListener {
    void showSuccess();

    void close();

    void showFailed();
}
