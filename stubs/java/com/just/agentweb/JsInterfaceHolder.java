// Stand-in for the AgentWeb library (3.x API), written from the app's calls.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Adds a @JavascriptInterface object to the page under this name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
