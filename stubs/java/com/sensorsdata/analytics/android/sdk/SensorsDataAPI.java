// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), written from the app's calls: nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

/** Takes the app's events and drops them. */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private String loginId;

    /**
     * Empty here, unlike the real SDK, which sets itself up from these options; no event from this
     * class is ever sent.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void profilePushId(String pushTypeKey, String pushId) {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        this.dynamicSuperProperties = properties;
    }

    public void trackChannelEvent(String eventName, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }
}
