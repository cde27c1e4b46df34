// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), written from the app's calls: nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import java.util.Map;

/** The calls the SDK's build plugin puts into the app; loadUrl really loads the page. */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    /**
     * Empty here; the real SDK records a click event for the view.
     */
    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    /** Loads the URL, with these headers, into the view when it is a WebView. */
    public static void loadUrl(View webView, String url, Map<String, String> additionalHttpHeaders) {
        if (webView instanceof WebView && url != null) {
            if (additionalHttpHeaders != null) {
                ((WebView) webView).loadUrl(url, additionalHttpHeaders);
            } else {
                ((WebView) webView).loadUrl(url);
            }
        }
    }
}
