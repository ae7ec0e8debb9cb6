package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view: it runs no game, and logs what the game would be
 * told (tag "Unity").
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void quit() {
        Log.d(TAG, "quit");
    }

    /**
     * Logs the message the game object would receive, e.g. "SDK.callBack(1)".
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs here; in Unity this calls the method on the named GameObject.
        Log.d(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
