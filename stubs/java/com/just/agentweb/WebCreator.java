// Stand-in for the AgentWeb library (3.x API), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView get();
}
