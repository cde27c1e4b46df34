// Stand-in for the HideKeyboard library (com.yinglan.keyboard), written from the app's calls.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Hides the soft keyboard, by hand or on every touch outside an input field. */
public final class HideUtil {
    private HideUtil() {
    }

    /** Hides the keyboard whenever the activity's content is touched outside an EditText. */
    public static void init(final Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View focus = activity.getCurrentFocus();
                    if (focus instanceof EditText) {
                        Rect r = new Rect();
                        focus.getGlobalVisibleRect(r);
                        if (!r.contains((int) event.getRawX(), (int) event.getRawY())) {
                            hideSoftKeyboard(activity);
                        }
                    }
                }
                return false;
            }
        });
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
