/*
 * ViewPager whose height follows the page currently shown instead of filling its parent. Callers
 * register page views with setViewForPosition. When a page is selected, the listener stores its
 * index and requests layout. onMeasure then measures that page's view with unbounded height and
 * forces its own height to match.
 */
package com.quavetor.customer.recycle.widget.serviceway;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {
    private int position;
    private int measuredHeight = 0;
    /**
     * onMeasure treats size() greater than position as meaning this position has a view. So views
     * registered for positions 0, 1 and 2 let pages 0 to 2 be measured.
     */
    private HashMap<Integer, View> viewsByPosition = new LinkedHashMap<>();

    {
        // The height follows the page the user moves to.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                requestLayout();
            }
        });
    }

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewsByPosition.size() > position) {
            View view = viewsByPosition.get(position);
            // 重新进行测量
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();  // 保存高度
        }
        // Once any view is registered, the height is set EXACTLY to the last saved height, and the
        // parent's spec is used only when none is registered. If the current page has no view yet,
        // the previous page's height is kept.
        int newHeigthMeasureSpec = viewsByPosition.size() != 0 ? MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, newHeigthMeasureSpec);
    }

    /**
     * A repeated position replaces the earlier view. Registering a view does not request layout by
     * itself.
     */
    public void setViewForPosition(View v, int position) {
        viewsByPosition.put(position, v);
    }

}
