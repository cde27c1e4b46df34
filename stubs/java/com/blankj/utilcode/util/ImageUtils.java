// Stand-in for the AndroidUtilCode library (com.blankj.utilcode, pre-AndroidX API), written from the app's calls.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** The part of src at (x, y) of this width and height; null for an empty or null source. */
    public static Bitmap clip(Bitmap src, int x, int y, int width, int height) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) {
            return null;
        }
        return Bitmap.createBitmap(src, x, y, width, height);
    }
}
