/*
 * Extends NestedScrollView so that one outside listener can follow every scroll position change.
 * The override lets the base class handle the change first, then forwards the new and old
 * horizontal and vertical offsets unchanged to the listener.
 */
package com.quavetor.customer.fix.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class ObservableScrollView extends NestedScrollView {

    public interface OnObservableScrollViewScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener. Setting a new one replaces the old one, and setting null stops
     * forwarding.
     */
    private OnObservableScrollViewScrollChanged scrollListener;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnObservableScrollViewScrollChanged(OnObservableScrollViewScrollChanged listener) {
        scrollListener = listener;
    }
}
