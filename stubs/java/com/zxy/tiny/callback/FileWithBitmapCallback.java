// Stand-in for the Tiny image compression library (com.zxy.tiny), written from the app's calls.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface FileWithBitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, String outfile);
}
