// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.common;

/** The upload region; the stand-in has one address (UploadManager's), so this only names the choice. */
public class AutoZone {
    public static final AutoZone autoZone = new AutoZone();
}
