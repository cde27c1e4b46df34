// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), written from the app's calls: nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Properties added to every event, asked for at each event. */
public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
