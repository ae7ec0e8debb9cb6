package com.data.datasdk;

import android.app.Application;

/**
 * Stand-in for the data SDK's base Application: a plain Application.
 */
public class MiniDataApplication extends Application {
}
