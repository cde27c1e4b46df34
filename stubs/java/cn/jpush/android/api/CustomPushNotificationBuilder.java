// Stand-in for the JPush SDK (cn.jpush.android), written from the app's calls: no push service runs.
package cn.jpush.android.api;

import android.content.Context;

/** A notification style: a layout with icon, title and text views, and the icons to use. */
public class CustomPushNotificationBuilder {
    public int layoutIconDrawable;
    public int statusBarDrawable;
    private final int layoutId;

    /**
     * The view ids are dropped, and nothing builds a notification from this layout.
     */
    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
    }
}
