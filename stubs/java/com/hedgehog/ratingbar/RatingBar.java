// Stand-in for the RatingBar library (com.hedgehog.ratingbar), written from the app's calls.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Five stars; tapping the n-th star sets n stars and tells the listener. */
public class RatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int count = i + 1;
            TextView starView = new TextView(context);
            starView.setText("★");
            starView.setTextSize(20);
            starView.setGravity(Gravity.CENTER);
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(count);
                    if (listener != null) {
                        listener.onRatingChange(count);
                    }
                }
            });
            addView(starView);
        }
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This stub draws text stars and rounds to whole stars, so 2.5 lights three, while the library
     * draws star drawables and can show a half star.
     */
    public void setStar(float starCount) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(starCount) ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
        }
    }
}
