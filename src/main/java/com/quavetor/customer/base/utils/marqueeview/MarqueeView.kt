/*
 * A ViewFlipper holding one single-line TextView per text, turning to the next every 3000 ms.
 * startWithList rebuilds the children, and each TextView's click reports its own index to the
 * listener.
 */
package com.quavetor.customer.base.utils.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Shows a list of one-line texts one after another (a news ticker); a tap on the shown text tells
 * the listener its position.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Replaces the texts and starts turning them every few seconds. */
    fun startWithList(texts: List<String>) {
        stopFlipping()
        removeAllViews()
        texts.forEachIndexed { position, text ->
            val textView = TextView(context)
            textView.text = text
            textView.setSingleLine()
            // The listener is read at tap time, so one set after startWithList still gets the
            // taps; position is the text's index in the given list.
            textView.setOnClickListener { listener?.onItemClick(position, textView) }
            addView(textView)
        }
        setFlipInterval(3000)
        // With one text or none there is nothing to turn to, so flipping never starts.
        if (texts.size > 1) {
            startFlipping()
        }
    }
}
