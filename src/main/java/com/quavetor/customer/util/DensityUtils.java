/*
 * Turns a dp size into whole pixels using the display density.
 */
package com.quavetor.customer.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest value: 3dp at density 2.625 is 7.875,
        // which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
