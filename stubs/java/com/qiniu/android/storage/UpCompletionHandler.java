// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Told on the main thread how an upload ended: its key, the outcome, and the server's answer (null on failure). */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
