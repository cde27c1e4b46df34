/*
 * A RecyclerView that blocks its parent from intercepting touches until the user drags down while
 * the list sits at its top. From that point until the next ACTION_DOWN, move events are left for
 * the parent and not consumed here. Each DOWN records the raw Y, re-enables interception blocking
 * and checks the top state. Each MOVE checks the top state again before deciding.
 */
package com.quavetor.customer.fix.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalBottomRecyclerView extends RecyclerView {


    public VerticalBottomRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalBottomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBottomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    boolean atTop = true;
    float lastTouchY = 0;
    boolean interceptEnabled = true;


    /**
     * With children present, this returns true only for a LinearLayoutManager whose first visible
     * position is 0 and whose first child's top lies within getTop() of this view's own top. Any
     * other layout manager counts as not at top.
     */
    private boolean isAtTop() {
        //第一次加载的时候，是没有getChildAt(0)的
        boolean state = true;
        int count = getChildCount();
        if (count != 0) {
            RecyclerView.LayoutManager manger = getLayoutManager();
            if (manger instanceof LinearLayoutManager && ((LinearLayoutManager) manger).findFirstVisibleItemPosition() == 0 && Math.abs(getChildAt(0).getTop() - getTop()) <= getTop()) {
                state = true;
            } else {
                state = false;
            }
        }
        return state;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = e.getRawY();
            interceptEnabled = true;
            atTop = isAtTop();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            atTop = isAtTop();
            // Once the gesture has been handed over, later MOVE events return false without
            // reaching RecyclerView scrolling, so the parent can take them.
            if (!interceptEnabled) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else {
                // Pulling down while at the top hands the gesture over to the parent
                if (atTop && e.getRawY() - lastTouchY > 2) {
                    interceptEnabled = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }
        // When true, this keeps the parent from intercepting while the list scrolls the gesture
        // itself. This covers DOWN, UP and moves not handed over.
        getParent().requestDisallowInterceptTouchEvent(interceptEnabled);

        return super.dispatchTouchEvent(e);


    }

}
