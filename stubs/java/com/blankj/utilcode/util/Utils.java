// Stand-in for the AndroidUtilCode library (com.blankj.utilcode, pre-AndroidX API), written from the app's calls.
package com.blankj.utilcode.util;

import android.app.Application;

/** Finds the running application (no init call needed). */
public final class Utils {
    private Utils() {
    }

    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
