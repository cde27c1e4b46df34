// Stand-in for the ResourcesUtils helper (com.dking.kuangsky.utils), written from the app's calls.
package com.dking.kuangsky.utils;

import android.content.Context;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    /** A dimension resource in whole pixels. */
    public static int getDimen(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
