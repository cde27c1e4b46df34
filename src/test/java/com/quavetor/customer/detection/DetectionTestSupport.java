/*
 * Steps shared by the self-check tests: laying a screen out at a fixed phone size so list rows
 * exist, and flattening a view tree's texts into one string that the tests search with contains.
 */
package com.quavetor.customer.detection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Steps the self-check tests share. */
final class DetectionTestSupport {

    private DetectionTestSupport() {}

    /** Measures and lays the screen out, so that list rows exist. */
    static void layout(Activity activity) {
        // Idles before, so posted work is done, and again after, so work posted during layout runs
        // as well.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The screen gets an exact size of 1080×1920 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts under the view, in order, each followed by "|". */
    static String texts(View view) {
        // A TextView's text is taken, empty text included, and nothing below it is walked.
        // Example: views showing A and B give "A|B|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
