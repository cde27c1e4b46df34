/*
 * Detects the soft keyboard by watching the height of the activity window's visible display frame
 * on every global layout pass of the decor view. The constructor registers the observer, and
 * keyboardHeight holds the last recorded visible height. A drop or rise of more than 200 pixels
 * from that height is reported to the listener as shown or hidden, with the difference passed as
 * height.
 */
package com.quavetor.customer.base.widgets

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View
    /**
     * Holds the last recorded visible frame height, not a keyboard height; zero means nothing has
     * been recorded yet.
     */
    var keyboardHeight: Int = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    init {
        val window = activity.window
        val decorView = window.decorView
        rootView = decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                println(visibleHeight)
                // The first layout only records a baseline, for example 1800, and reports nothing.
                if (keyboardHeight == 0) {
                    keyboardHeight = visibleHeight
                    return
                }

                if (keyboardHeight == visibleHeight) {
                    return
                }

                // A change of more than 200px in the visible height counts as the keyboard showing or hiding
                if (keyboardHeight - visibleHeight > 200) {
                    listener?.onKeyboardShown(keyboardHeight - visibleHeight)
                    keyboardHeight = visibleHeight
                    return
                }

                // Example: with a baseline of 1800, the keyboard going up gives 1000, so
                // onKeyboardShown(800) fires and 1000 is stored; going back to 1800 gives
                // onKeyboardHidden(800). Changes of 200 or less leave the stored height as it is.
                if (visibleHeight - keyboardHeight > 200) {
                    listener?.onKeyboardHidden(visibleHeight - keyboardHeight)
                    keyboardHeight = visibleHeight
                    return
                }
            }
        })
    }

    fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        listener = onSoftKeyBoardChangeListener
    }

    /**
     * Builds a separate instance for the given activity and hands it the listener; the listener of
     * the instance this is called on is not changed.
     */
    fun attach(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener)
    }
}
