/*
 * A NestedScrollView that hands a vertical drag to its parent once its own content cannot scroll
 * further in that direction. The view_location attribute picks which edge to watch: 0 watches the
 * bottom and 1 watches the top. Each ACTION_DOWN resets the state. Each move rechecks the edge,
 * and once the view releases the gesture it keeps returning false until the next down.
 */
package com.quavetor.customer.fix.widget

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent
import com.quavetor.customer.fix.R

class SmartSrollview(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    private var atEdge = true
    private var downY = 0F
    /**
     * Stays true while this view keeps the parent from intercepting. It becomes false once the
     * drag passes the edge and is reset only on ACTION_DOWN.
     */
    private var allowIntercept = true
    private var viewLocation = 0

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartSrollview)
            // Defaults to 0, the bottom edge. Any value other than 0 or 1 skips both branches in
            // dispatchTouchEvent, so the view then scrolls as a plain NestedScrollView.
            viewLocation = typedArray.getInt(R.styleable.SmartSrollview_view_location, 0)
            typedArray.recycle()
        }

    }

    // Hands the gesture back to the parent once the content is scrolled to its edge
    // (bottom for location 0, top for location 1) and the finger keeps pulling past it.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (viewLocation) {
            0 -> {
                if (ev?.action == MotionEvent.ACTION_DOWN) {
                    downY = ev.rawY
                    allowIntercept = true
                    atEdge = getChildAt(0).height - height == scrollY
                } else if (ev?.action == MotionEvent.ACTION_MOVE) {
                    // Unlike the check on ACTION_DOWN, this also treats content shorter than the
                    // view as being at the edge. Example: a child of 1200px in an 800px view with
                    // scrollY 400 gives 1200 - 800 = 400, so the view is at the bottom.
                    atEdge = height > getChildAt(0).height || (getChildAt(0).height - height) == scrollY
                    if (!allowIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    if (atEdge) {
                        // True when the finger has moved up by more than 2px. For example, a down
                        // at rawY 500 and a move to 497 gives 3, so the gesture is released.
                        if ((downY - ev.rawY) > 2) {
                            allowIntercept = false
                            parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                    }
                }
                // While allowIntercept is true, the parent is kept from stealing the gesture and
                // this view scrolls it itself.
                parent.requestDisallowInterceptTouchEvent(allowIntercept)
            }
            1 -> {
                if (ev?.action == MotionEvent.ACTION_DOWN) {
                    downY = ev.rawY
                    allowIntercept = true
                    atEdge = scrollY == 0
                } else if (ev?.action == MotionEvent.ACTION_MOVE) {
                    atEdge = scrollY == 0
                    if (!allowIntercept) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    if (atEdge) {
                        // Mirror of the bottom case: the finger has moved down by more than 2px
                        // while the content is already at the top.
                        if ((ev.rawY - downY) > 2) {
                            allowIntercept = false
                            parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                    }
                }
                parent.requestDisallowInterceptTouchEvent(allowIntercept)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (scrollY == 0 && clampedY) {
            when (viewLocation) {
            }
        }
    }
}
