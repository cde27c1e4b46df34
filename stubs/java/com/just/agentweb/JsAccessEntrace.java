// Stand-in for the AgentWeb library (3.x API), written from the app's calls.
package com.just.agentweb;

import android.webkit.ValueCallback;

/** Calls a JavaScript function of the page with string arguments. */
public interface JsAccessEntrace {
    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);
}
