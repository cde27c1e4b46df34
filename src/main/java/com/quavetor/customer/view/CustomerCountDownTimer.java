/*
 * Drives a resend-code button. Each tick makes the TextView unclickable, sets the tab_text
 * background and shows the remaining seconds followed by code_repeat. onFinish makes it clickable
 * again, sets a blue background and shows get_code_again. isStart tells callers whether a
 * countdown is running.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quavetor.customer.R;

import java.lang.ref.WeakReference;

public class CustomerCountDownTimer extends CountDownTimer {
    /**
     * Held weakly so a running timer does not keep the view alive; once the view is gone, the
     * callbacks skip their updates.
     */
    WeakReference<TextView> mTextView;
    Context mContext;
    boolean isStart;

    public CustomerCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.mTextView = new WeakReference<>(textView);
        mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isStart = true;
        if (mTextView.get() != null) {
            mTextView.get().setClickable(false);
            mTextView.get().setBackgroundResource(R.color.tab_text);
            // Integer division floors the value: 59999 ms shows 59.
            mTextView.get().setText(millisUntilFinished / 1000 + mContext.getString(R.string.code_repeat));
        }
    }

    @Override
    public void onFinish() {
        isStart = false;
        if (mTextView.get() != null) {
            mTextView.get().setClickable(true);
            mTextView.get().setBackgroundResource(R.color.blue);
            mTextView.get().setText(mContext.getString(R.string.get_code_again));
        }
    }

    public boolean isStart() {
        return isStart;
    }
}
