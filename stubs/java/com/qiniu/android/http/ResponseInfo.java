// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.http;

/** How an upload ended: the HTTP status (-1 when no answer came) and the error, null when the file was stored. */
public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
