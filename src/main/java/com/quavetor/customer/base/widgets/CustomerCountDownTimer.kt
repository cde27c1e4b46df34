/*
 * Counts down 60 seconds in one-second steps on a code-request TextView, disabling it and showing
 * the seconds left. When it finishes, it enables the view again with the get_identifying_code
 * text.
 */
package com.quavetor.customer.base.widgets

import android.os.CountDownTimer
import android.widget.TextView

import com.quavetor.customer.base.R

class CustomerCountDownTimer (private val textView: TextView) : CountDownTimer(durationMillis, intervalMillis) {

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = textView.context.getString(R.string.get_identifying_code)
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        // For example, 59400 ms left shows 59s.
        textView.text = "${millisUntilFinished / 1000}s"
    }

    companion object {
        private var durationMillis: Long = 60 * 1000
        private var intervalMillis: Long = 1000
    }
}
