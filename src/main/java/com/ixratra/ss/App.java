/*
 * Application entry point that keeps a static reference to itself and initializes the ad SDK once
 * per process, before any activity is created.
 */
package com.ixratra.ss;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.data.datasdk.MiniDataApplication;
import com.qyg.toponlib.JuHeAdSdk;

public class App extends MiniDataApplication {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        JuHeAdSdk.getInstance().initOnApplication(this,
                "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY",
                true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached so classes outside the main dex can load before
        // onCreate.
        MultiDex.install(this);
    }
}
