/*
 * A vertical LinearLayout built entirely in code: a 48dp FrameLayout holding the left text, the
 * centred title and a row of right-hand actions, with a 1px divider beneath it. Callers fill in
 * texts and listeners after construction. setImmersive changes only the top padding. addAction
 * appends to the right-hand row, so actions line up in call order.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the older screens: a back text on the left, the title in the middle, text actions
 * on the right and a divider line at the bottom.
 */
public class TitleBar extends LinearLayout {

    /**
     * The three children of the bar, created once in the constructor and reused by every setter.
     */
    private final TextView mLeftText;
    private final TextView mTitleText;
    private final LinearLayout mActionLayout;
    private final View mDivider;
    /**
     * Only remembers the last setImmersive value for isImmersive. The padding is what actually
     * changes.
     */
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the bar added first sits above the divider added after it.
        setOrientation(VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        // 48dp in pixels, with a quarter of that as padding: 144px and 36px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setTextColor(Color.DKGRAY);
        bar.addView(mLeftText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTextColor(Color.BLACK);
        // Centred on the full bar width, no matter how wide the left text or the actions are.
        bar.addView(mTitleText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mActionLayout = new LinearLayout(context);
        mActionLayout.setGravity(Gravity.CENTER_VERTICAL);
        // END gravity pins the actions row to the right edge, so it grows leftward as actions are
        // added.
        bar.addView(mActionLayout, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.LTGRAY);
        // The height 1 is raw pixels, not dp, so the line stays one pixel thick at any density.
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleText.getText();
    }

    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    /**
     * The back text; a click on it runs the listener.
     */
    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    /**
     * @param colorRes a colour resource
     */
    public void setDividerColor(int colorRes) {
        // Takes a resource id, unlike setTitleColor, which takes a colour value.
        mDivider.setBackgroundResource(colorRes);
    }

    /**
     * Under a see-through status bar the bar keeps clear of it.
     */
    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        int top = 0;
        if (immersive) {
            // The status bar height is looked up by name in the android package. If none is found,
            // the top padding stays 0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        // Only the top padding is replaced. Turning immersive off sets the top padding to 0, even
        // if a top padding was set earlier.
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    public boolean isImmersive() {
        return mImmersive;
    }

    /**
     * Adds the action at the right end; returns its view.
     */
    public View addAction(final Action action) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        // 12dp, the same as the left text's padding of a quarter of 48dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.DKGRAY);
        view.setText(action.getText());
        // Wraps the action so that performAction receives the tapped view.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // This LayoutParams is LinearLayout's, which fits mActionLayout. Views are appended at the
        // end, so the first action added is leftmost.
        mActionLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * What addAction needs: the text to show and the work to do on a click.
     */
    public interface Action {
        String getText();

        void performAction(View view);
    }

    /**
     * An action shown as its text.
     */
    public static abstract class TextAction implements Action {
        /**
         * The text is fixed at construction, so subclasses only write performAction.
         */
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
