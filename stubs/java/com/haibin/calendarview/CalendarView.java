// Stand-in for the CalendarView library (com.haibin.calendarview), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month calendar (the platform CalendarView) with a one-week strip as the alternative view.
 * Picking a day inside the range calls onCalendarSelect, outside it onCalendarOutOfRange.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final android.widget.CalendarView monthView;
    private final LinearLayout weekView;
    private OnCalendarSelectListener listener;
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MAX_VALUE;
    private java.util.Calendar selected = java.util.Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new android.widget.CalendarView(context);
        weekView = new LinearLayout(context);
        // The week strip starts hidden and only a caller can show it, through getWeekViewPager();
        // in the library the calendar layout around the view swaps month and week view as it is
        // collapsed or expanded.
        weekView.setVisibility(GONE);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView.setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.clear();
                c.set(year, month, dayOfMonth);
                pick(c);
            }
        });
        buildWeek();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** 1..12 */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    /** Months are 1..12. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(minYear, minYearMonth - 1, minYearDay);
        minDate = c.getTimeInMillis();
        c.clear();
        c.set(maxYear, maxYearMonth - 1, maxYearDay, 23, 59, 59);
        maxDate = c.getTimeInMillis();
        monthView.setMinDate(minDate);
        monthView.setMaxDate(maxDate);
        c.setTimeInMillis(minDate);
        selected = c;
        buildWeek();
    }

    public View getMonthViewPager() {
        // Gives the platform calendar widget here, where the library gives a ViewPager of month
        // pages.
        return monthView;
    }

    public View getWeekViewPager() {
        return weekView;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private void pick(java.util.Calendar c) {
        long t = c.getTimeInMillis();
        if (t < minDate || t > maxDate) {
            if (listener != null) {
                listener.onCalendarOutOfRange(Calendar.of(c));
            }
            return;
        }
        selected = c;
        buildWeek();
        if (listener != null) {
            // isClick is always true here, since only taps reach pick(); the library also reports
            // days chosen by swiping or from code, with false.
            listener.onCalendarSelect(Calendar.of(c), true);
        }
    }

    /** The seven days of the selected day's week, the selected one highlighted. */
    private void buildWeek() {
        weekView.removeAllViews();
        java.util.Calendar day = (java.util.Calendar) selected.clone();
        day.set(java.util.Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        for (int i = 0; i < 7; i++) {
            final java.util.Calendar d = (java.util.Calendar) day.clone();
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(d.get(java.util.Calendar.DAY_OF_MONTH)));
            boolean isSelected = d.get(java.util.Calendar.YEAR) == selected.get(java.util.Calendar.YEAR)
                    && d.get(java.util.Calendar.DAY_OF_YEAR) == selected.get(java.util.Calendar.DAY_OF_YEAR);
            cell.setTextColor(isSelected ? Color.parseColor("#FD9868") : Color.DKGRAY);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(d);
                }
            });
            weekView.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
