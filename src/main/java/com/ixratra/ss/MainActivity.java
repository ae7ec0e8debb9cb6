/*
 * Hosts the Unity game and connects it to the ZWSDK, the ad SDK and analytics. onCreate sets up
 * analytics, then ZWSDK, then the ad placements, and starts a repeating timer that offers an
 * interstitial. OnShowAd maps a numeric id to banner, interstitial or video calls, and ad
 * listeners report back through UnitySendMessage to the "SDK" object's callBack method. The static
 * isVideo flag is shared by the listeners and the timer, and the static activity field must be set
 * by onCreate before the banner methods run.
 */
package com.ixratra.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qyg.toponlib.JuHeAdListener;
import com.qyg.toponlib.JuHeAdSdk;
import com.qyg.zwsdk.InitCallback;
import com.qyg.zwsdk.ZWSDK;
import com.redeye.farmbusiness.UnityPlayerNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UnityPlayerNativeActivity {
    public static String _aid = "YOUR_ZWSDK_APP_ID";
    /**
     * Goes both to ZWSDK.init and to TD_tongji.init, where it becomes the analytics account's game
     * server.
     */
    public static String _site = "wdncsj_d233";
    public static String _key = "YOUR_ZWSDK_APP_KEY";
    public static String _bannerId = "YOUR_BANNER_PLACEMENT_ID";
    public static String _chapingId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String _videoId = "YOUR_VIDEO_PLACEMENT_ID";

    /*******************重要参数*****************/
    //渠道ID
    public String[] CHANNE_ID = {"", "我的农场世界_huawei"};

    /*************联合支付标签****************/
    public static String[] LHSDK_BIAOQIAN = {"", "wdncsj/wdncsj_104_huawei_20190122"};    //华为渠道
    /**
     * Indexes both CHANNE_ID and LHSDK_BIAOQIAN; with 1, each lookup takes the second entry, since
     * index 0 holds an empty string.
     */
    public static final int biaoqianID = 1;    //渠道ID
    /****************************************/
    public Timer timer = new Timer();

    /**
     * Set in onCreate; the static banner and exit methods dereference it, so they need onCreate to
     * have run first.
     */
    public static MainActivity activity;
    public static Context mContext;

    public static TD_tongji tongji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;

        Log.d("qygad", "联合支付的标签为：" + LHSDK_BIAOQIAN[biaoqianID]);

        tongji = new TD_tongji();
        // Analytics is initialized before ZWSDK, using the channel chosen by biaoqianID.
        tongji.init(this, CHANNE_ID[biaoqianID], _site);

        // Both callbacks are empty, so onCreate carries on without waiting for the init result.
        ZWSDK.getInstance().init(this, _aid, _site, _key, new InitCallback() {
            @Override
            public void onSuccess(String result, String msg) {

            }

            @Override
            public void onFailed(String error) {
            }
        });

        ZWSDK.getInstance().onActivityCreate(this);

        // Registers the banner, interstitial and video placement ids with this activity.
        JuHeAdSdk.getInstance().initOnActivity(this, _bannerId, _chapingId, _videoId);

        // Every 30s, show an interstitial unless an ad is currently playing
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the ad call is posted to the UI
                // thread; the first tick comes after 30,000 ms, then one every 30,000 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("qygad", "30s 时间到了 该执行插屏广告了..... 当前是否播放视频广告" + isVideo);
                        // isVideo stays true from an ad's showSuccess until its close or
                        // showFailed, so a tick during a video or interstitial is skipped, not
                        // queued.
                        if (!isVideo) {
                            OnShowChaping();
                        }
                    }
                });
            }
        }, 30 * 1000, 30 * 1000);

    }

    /**
     * Id 5 hides the banner, 6 shows it, 7 shows an interstitial and 8 plays a video; any other id
     * is only logged.
     */
    public static void OnShowAd(final int id) {
        Log.d("qygad", "当前广告id为：" + id);
        if (id == 5) {
            OnCloseBanner();
        } else if (id == 6) {
            OnShowBanner();
        } else if (id == 7) {
            OnShowChaping();
        } else if (id == 8) {
            OnShowVideo();
        }
    }

    public static boolean isVideo = false;

    /**
     * Sends Unity 1 on show, 2 on close and 3 on failure; isVideo goes true on show and false on
     * either ending.
     */
    public static void OnShowVideo() {
        JuHeAdSdk.getInstance().showVideo(new JuHeAdListener() {

            @Override
            public void showSuccess() {
                isVideo = true;
                UnityPlayer.UnitySendMessage("SDK", "callBack", "1");
                Log.d("zwsdk", "showvideo showSuccess");
            }

            @Override
            public void close() {
                isVideo = false;
                Log.d("zwsdk", "showvideo close");
                UnityPlayer.UnitySendMessage("SDK", "callBack", "2");

            }

            @Override
            public void showFailed() {
                isVideo = false;
                Log.d("zwsdk", "showvideo showFailed");

                UnityPlayer.UnitySendMessage("SDK", "callBack", "3");

            }
        }
        );
    }

    /**
     * Same flag handling as OnShowVideo, but with Unity codes 4, 5 and 6, so an interstitial also
     * blocks the timer while it is on screen.
     */
    public static void OnShowChaping() {
        Log.d("zwsdk", "OnShowChaping");
        JuHeAdSdk.getInstance().showChaPing(new JuHeAdListener() {
            @Override
            public void showSuccess() {
                isVideo = true;
                Log.d("zwsdk", "OnShowChaping showSuccess");

                UnityPlayer.UnitySendMessage("SDK", "callBack", "4");

            }

            @Override
            public void close() {
                isVideo = false;
                Log.d("zwsdk", "OnShowChaping close");

                UnityPlayer.UnitySendMessage("SDK", "callBack", "5");

            }

            @Override
            public void showFailed() {
                isVideo = false;
                Log.d("zwsdk", "OnShowChaping failed");

                UnityPlayer.UnitySendMessage("SDK", "callBack", "6");

            }
        });
    }

    /**
     * Banner events are only logged; nothing is sent back to Unity.
     */
    public static void OnShowBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JuHeAdSdk.getInstance().showBanner(new JuHeAdListener() {
                    @Override
                    public void showSuccess() {
                        Log.d("zwsdk", "OnShowBanner showSuccess");
                    }

                    @Override
                    public void close() {
                        Log.d("zwsdk", "OnShowBanner close");
                    }

                    @Override
                    public void showFailed() {
                        Log.d("zwsdk", "OnShowBanner failed");
                    }
                });
            }
        });
    }

    public static void OnCloseBanner() {
        Log.d("zwsdk", "OnCloseBanner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JuHeAdSdk.getInstance().closeBanner();
            }
        });
    }

    //Exit
    public static void QuiteGame() {
        // finish only schedules teardown; System.exit(0) then ends the process at once, so
        // callbacks that would follow finish may not run.
        activity.finish();
        System.exit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("zwsdk", "onResume");
        ZWSDK.getInstance().onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("zwsdk", "onPause");
        ZWSDK.getInstance().onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer first so no further ticks post interstitial calls while the activity
        // is being destroyed.
        timer.cancel();
        super.onDestroy();
        ZWSDK.getInstance().onActivityDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("zwsdk", "onActivityResult");
        // Forwards results so ZWSDK receives the outcome of activities it started through this
        // one.
        ZWSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("zwsdk", "onRequestPermissionsResult");
        ZWSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
