/*
 * Changes only the intercept step. The down point is saved, and on each move the distance from it
 * decides whether the ScrollView may take the gesture.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that holds lists of its own: it only takes a move for itself when it is mostly
 * vertical, so sideways gestures reach the child views.
 */
public class NoRollConflictScrollview extends ScrollView {

    /**
     * Position of the last DOWN, kept across calls. The MOVE test is measured from here.
     */
    private float mDownX;
    private float mDownY;

    public NoRollConflictScrollview(Context context) {
        super(context);
    }

    public NoRollConflictScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        switch (ev.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not the previous move. 30px sideways
                // and 10px down leaves the gesture to the child. A tie goes to the ScrollView.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        // DOWN still reaches super, so the ScrollView keeps its own gesture state for a later
        // vertical intercept.
        return super.onInterceptTouchEvent(ev);
    }
}
