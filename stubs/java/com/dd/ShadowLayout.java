// Stand-in for the ShadowLayout library (com.dd), written from the app's calls.
package com.dd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that would draw a shadow of the given colour around its child (the colour is kept, the shadow is not drawn). */
public class ShadowLayout extends FrameLayout {
    private int shadowColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // Reads no shadow attributes from attrs, unlike the library's ShadowLayout, which takes
        // its radius, offsets and colour from them.
        super(context, attrs);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }
}
