// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.storage;

/** Options of one upload; the app passes none. */
public final class UploadOptions {
}
