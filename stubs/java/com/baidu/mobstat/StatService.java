// Stand-in for the Baidu Mobile Statistics SDK (com.baidu.mobstat), written from the app's calls: nothing is sent.
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public final class StatService {
    private StatService() {
    }

    public static void start(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }

    /**
     * No duration is timed between onEventStart and onEventEnd here, unlike Baidu's SDK, which
     * records the time between them.
     */
    public static void onEventStart(Context context, String eventId, String label) {
    }

    public static void onEventEnd(Context context, String eventId, String label) {
    }
}
