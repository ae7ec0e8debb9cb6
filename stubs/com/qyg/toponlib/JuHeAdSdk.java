package com.qyg.toponlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad aggregator SDK: it shows no ads. An ad with a placement id shows at once,
 * and a video or interstitial is then closed on the main looper as if the player closed it; with
 * no placement id the ad fails. Logs each call (tag "JuHeAdSdk").
 */
public class JuHeAdSdk {
    private static final String TAG = "JuHeAdSdk";
    private static JuHeAdSdk instance;

    private String bannerId;
    private String chapingId;
    private String videoId;
    /** The listener of the banner shown, or null when none is. */
    private JuHeAdListener banner;

    public static synchronized JuHeAdSdk getInstance() {
        if (instance == null) {
            instance = new JuHeAdSdk();
        }
        return instance;
    }

    public void initOnApplication(Context context, String appId, String appKey, boolean debug) {
        Log.d(TAG, "initOnApplication appId=" + appId + " debug=" + debug);
    }

    public void initOnActivity(Activity activity, String bannerId, String chapingId, String videoId) {
        this.bannerId = bannerId;
        this.chapingId = chapingId;
        this.videoId = videoId;
        Log.d(TAG, "initOnActivity banner=" + bannerId + " interstitial=" + chapingId + " video=" + videoId);
    }

    public void showVideo(JuHeAdListener listener) {
        show("video", videoId, listener);
    }

    public void showChaPing(JuHeAdListener listener) {
        show("interstitial", chapingId, listener);
    }

    private void show(String kind, String placementId, final JuHeAdListener listener) {
        Log.d(TAG, "show " + kind + " " + placementId);
        if (placementId == null || placementId.isEmpty()) {
            listener.showFailed();
            return;
        }
        listener.showSuccess();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.close();
            }
        });
    }

    public void showBanner(JuHeAdListener listener) {
        Log.d(TAG, "showBanner " + bannerId);
        if (bannerId == null || bannerId.isEmpty()) {
            listener.showFailed();
            return;
        }
        banner = listener;
        listener.showSuccess();
    }

    public void closeBanner() {
        Log.d(TAG, "closeBanner");
        if (banner != null) {
            JuHeAdListener shown = banner;
            banner = null;
            shown.close();
        }
    }
}
