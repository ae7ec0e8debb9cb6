/*
 * Creates the player in onCreate, so every later callback relies on mUnityPlayer being set there;
 * resume, pause and destroy then reach it as resume, pause and quit.
 */
package com.redeye.farmbusiness;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the game's engine: the player fills the screen and follows the activity's lifecycle.
 */
public class UnityPlayerNativeActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // quit runs before super.onDestroy, while the activity is not yet torn down.
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
