// Stand-in for the RobotoTextView library (com.devspark.robototextview), written from the app's calls.
package com.devspark.robototextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView (the Roboto typeface choice is not applied by this stand-in). */
public class RobotoTextView extends TextView {
    public RobotoTextView(Context context) {
        super(context);
    }

    /**
     * Typeface attributes in attrs are ignored here; the library reads them.
     */
    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
