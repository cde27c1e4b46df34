// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), written from the app's calls: nothing is sent.
package com.sensorsdata.analytics.android.sdk;

/** The SDK's settings; kept, not used. */
public class SAConfigOptions {
    private final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Like the other setters here, this ignores its argument and only returns this, whereas the
     * SDK's options object keeps each setting.
     */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackScreenOrientation(boolean enable) {
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    public SAConfigOptions enableVisualizedAutoTrack(boolean enable) {
        return this;
    }
}
