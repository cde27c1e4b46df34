// Stand-in for the FlycoTabLayout library, written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** A row of equal segment tabs; tapping one selects it and calls the listener. */
public class SegmentTabLayout extends LinearLayout {
    /**
     * Colours are fixed here; the library takes indicator and text colours from its attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#19D3C5");
    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty array leaves no tabs and null throws NullPointerException, where the library's
     * setTabData throws IllegalStateException for both.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (8 * dp), (int) (6 * dp), (int) (8 * dp), (int) (6 * dp));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != currentTab) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getTabCount() {
        return getChildCount();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            bg.setStroke(1, SELECTED_COLOR);
            tab.setBackground(bg);
            tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
            tab.setSelected(selected);
        }
    }
}
