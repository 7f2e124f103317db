/*
 * Runs once at process start, before any activity, and fills statics that other classes read: the
 * Application instance, a private preferences file named after the package, and two frame entries.
 */
package com.quadarel.frames;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Holds the app-wide preferences and the frames: frames are shown on the home cards, frameResIds
 * are drawn over the picture, both named by frameNames.
 */
public class App extends Application {
    public static App instance;
    public static SharedPreferences preferences;
    public int[] frames;
    public int[] frameResIds;
    public String[] frameNames;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        frames = new int[]{R.drawable.frame_red, R.drawable.frame_blue};
        // This is the same array, not a copy, so a change through either field shows in both.
        frameResIds = frames;
        frameNames = new String[]{"Red", "Blue"};
    }
}
