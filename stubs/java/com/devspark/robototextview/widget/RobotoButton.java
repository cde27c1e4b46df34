// Stand-in for the RobotoTextView library (com.devspark.robototextview), written from the app's calls.
package com.devspark.robototextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A Button (the Roboto typeface choice is not applied by this stand-in). */
public class RobotoButton extends Button {
    public RobotoButton(Context context) {
        super(context);
    }

    /**
     * Typeface attributes in attrs are ignored here; the library reads them.
     */
    public RobotoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
