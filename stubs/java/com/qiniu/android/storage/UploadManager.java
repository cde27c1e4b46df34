// Stand-in for the Qiniu storage SDK (com.qiniu.android), written from the app's calls: uploads go to the backend stand-in.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.quavetor.customer.util.Contanst;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files with an upload token to the storage of the app's backend: a multipart POST of
 * token, key and file to "qiniu/upload" at the API's address (the setting "api.base.url", a system
 * property, by default the app's own server). The handler is told on the main thread.
 */
public final class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The configuration and its zone are ignored; the SDK takes its upload host from the zone,
     * while here the address is always the API's.
     */
    public UploadManager(Configuration configuration) {
    }

    /**
     * The options are ignored, so there is no progress report or cancellation, which the SDK reads
     * from them.
     */
    public void put(String filePath, final String key, String token, final UpCompletionHandler handler, UploadOptions options) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        String url = System.getProperty("api.base.url", Contanst.BASE_API_URL) + "qiniu/upload";
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                try {
                    // the backend's envelope: status "success" with the stored key in data, or "fail" with msg
                    JSONObject json = new JSONObject(text);
                    boolean stored = "success".equals(json.optString("status"));
                    answer(new ResponseInfo(response.code(), stored ? null : json.optString("msg")), stored ? json.optJSONObject("data") : null);
                } catch (JSONException e) {
                    answer(new ResponseInfo(response.code(), text), null);
                }
            }

            private void answer(final ResponseInfo info, final JSONObject response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, info, response);
                    }
                });
            }
        });
    }
}
