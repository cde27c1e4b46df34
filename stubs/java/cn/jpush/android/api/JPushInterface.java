// Stand-in for the JPush SDK (cn.jpush.android), written from the app's calls: no push service runs.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class JPushInterface {
    private static final Map<Integer, CustomPushNotificationBuilder> BUILDERS = new HashMap<>();

    private JPushInterface() {
    }

    /** Starts the push service; none runs here, so there is nothing to start. */
    public static void init(Context context) {
    }

    /** The alias the app set last (pushes to it would reach this device). */
    public static String alias = "";

    /** Accepts any alias: the callback gets code 0 on the main thread. */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, Collections.<String>emptySet());
            }
        });
    }

    /** No registration here: always "". */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setPushNotificationBuilder(Integer builderId, CustomPushNotificationBuilder builder) {
        // This is only stored: with no push service, no notification is ever built from it, unlike
        // the SDK, which applies it to pushes.
        BUILDERS.put(builderId, builder);
    }
}
