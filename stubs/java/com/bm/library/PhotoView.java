// Stand-in for the PhotoView library (com.bm.library), written from the app's calls.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose zoom can be switched on (pinch zoom itself is not offered by this stand-in). */
public class PhotoView extends ImageView {
    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches zooming on. */
    public void enable() {
        zoomEnabled = true;
    }
}
