// Stand-in for the AndroidUtilCode library (com.blankj.utilcode, pre-AndroidX API), written from the app's calls.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
