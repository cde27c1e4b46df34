/*
 * Stacks three children vertically and lets the user drag the first or the third to switch pages:
 * page 0 has the first child at the top, page 1 the third. A gesture detector approves mostly
 * vertical scrolls, and a ViewDragHelper captures the dragged child. The helper's callback damps
 * and clamps the move and shifts the other two children by the same amount, so the column moves as
 * one. On release, settleChild picks a page from the drag offset and fling speed, starts an
 * animation that computeScroll advances, and reports 0 or 1 to the listener.
 */
package com.quavetor.customer.fix.widget

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v4.widget.ViewDragHelper
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * 三个子 view 纵向排列，拖动第一个或第三个子 view 可在两个页面之间切换
 *
 *  1、slide the first view back to the top with setScrollChildView1Top()
 *  2、listen for page change
 */
class DragHelperView constructor(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs) {

    /**
     * Taken from the middle child's height at first layout. It bounds how far a drag may move, and
     * that value less 10 is the offset past which a release switches pages.
     */
    private var distanceThreshold = 0//根据滑动的距离，是否切换到另一个页面

    /**
     * Sum of vertical moves in the current drag, negative upwards; reset to 0 after each release.
     */
    private var scrollOffset = 0//本次拖动在y轴移动的距离

    /**
     * Set true on release and cleared when the helper goes idle, so it covers the settle
     * animation. During that time touches are not intercepted and moves are not added to
     * scrollOffset.
     */
    private var dragging = false//是否正在拖动

    private lateinit var childView1: View
    private lateinit var childView2: View

    private lateinit var childViewMiddle: View

    private var pageChangeListener: ((Int) -> Unit)? = null//切换页面回调

    private val velocityThreshold = 100//根据滑动的速度(垂直方向) 是否切换到另一个页面

    private val dragHelper: ViewDragHelper
    private val gestureDetector: GestureDetector

    init {
        // A sensitivity of 10 shrinks the helper's touch slop to a tenth of the platform value, so
        // a drag starts after very little movement.
        dragHelper = ViewDragHelper.create(this, 10.0f, DragHelperCallback())
        dragHelper.setEdgeTrackingEnabled(8)
        gestureDetector = GestureDetector(context, YScrollDetector())
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        childView1 = getChildAt(0)
        childViewMiddle = getChildAt(1)
        childView2 = getChildAt(2)
    }

    /**
     * Intercepts only when the detector sees a mostly vertical scroll and the helper also wants
     * the gesture. The down event is handed to the helper too, so it knows where the pointer
     * started when later moves reach onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragging) {
            return false
        }
        val y = gestureDetector.onTouchEvent(ev)
        val shouldIntercept = dragHelper.shouldInterceptTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            dragHelper.processTouchEvent(ev)
        }

        return y && shouldIntercept
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
//l    left position of this view relative to its parent.  view 水平方向的初始值
//t    top position of this view relative to its parent.   view 垂直方向上的初始值
//r    right position of this view relative to its parent. view 水平方向初始值+ view 宽
//b    bottom position of this view relative to its parent. view 垂直方向上的初始值+ view 的高

        Log.d("zfz", "onLayout    l=$l  t=$t  r=$r  b=$b   childView1.top=${childView1.top}")
        // A first child at top 0 means the first layout or page 0, so positions are computed from
        // scratch. Otherwise the current tops are kept, so a relayout mid-drag or on page 1 does
        // not snap the column back.
        if (childView1.top == 0) {
            //第一次布局
            childView1.layout(0, 0, r - l, b - t)
            childViewMiddle.layout(
                0,
                childView1.measuredHeight,
                r - l,
                childView1.measuredHeight + childViewMiddle.measuredHeight
            )
            childView2.layout(
                0,
                childView1.measuredHeight + childViewMiddle.measuredHeight,
                r - l,
                childView1.measuredHeight + childViewMiddle.measuredHeight + childView2.measuredHeight
            )
            distanceThreshold = childViewMiddle.measuredHeight
        } else {
            //保持子 view 当前的位置
            childView1.layout(0, childView1.top, r - l, childView1.bottom)
            childViewMiddle.layout(0, childViewMiddle.top, r - l, childViewMiddle.bottom)
            childView2.layout(0, childView2.top, r - l, childView2.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        dragHelper.processTouchEvent(e)
        // Consumes every event so that the helper keeps receiving the move and up events of a
        // captured drag.
        return true
    }

    fun setPageChangeListener(pageChangeListener: ((Int) -> Unit)) {
        this.pageChangeListener = pageChangeListener
    }

    /**
     * 将第一个 view 滑回顶部
     * slide the first view back to the top
     */
    fun setScrollChildView1Top() {
        dragHelper.smoothSlideViewTo(childView1, 0, 0)
        invalidate()
    }

    // determines whether or not the childView should be automatically scrolled to the
    // top/bottom onTouchEvent
    private fun settleChild(child: View, yvel: Float) {
        dragging = true
        if (child == childView1) {
            // Example with a 200 px middle child: a release at scrollOffset -195 fails -195 >=
            // -190 and switches to page 1. A release at -150 with velocity -50 slides back. An
            // upward fling faster than 100 switches whatever the distance.
            if (!(yvel < -velocityThreshold) && scrollOffset >= -(distanceThreshold - 10)) {
                dragHelper.smoothSlideViewTo(childView1, 0, 0)
            } else {
                dragHelper.smoothSlideViewTo(childView2, 0, 0)
                pageChangeListener?.invoke(1)
            }
            ViewCompat.postInvalidateOnAnimation(this)
            scrollOffset = 0
        } else {
            // Mirror case: a downward offset beyond distanceThreshold - 10, or a downward fling
            // faster than 100, returns to page 0.
            if (!(yvel > velocityThreshold) && scrollOffset <= distanceThreshold - 10) {
                dragHelper.smoothSlideViewTo(childView2, 0, 0)
            } else {
                dragHelper.smoothSlideViewTo(childView1, 0, 0)
                pageChangeListener?.invoke(0)
            }
            ViewCompat.postInvalidateOnAnimation(this)
            scrollOffset = 0
        }
    }

    /**
     * 事件监听
     */
    inner class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
//            distanceX - the distance along X to scroll. As given by   e1.x - e2.x.
//            distanceY - the distance along Y to scroll. As given by   e1.y - e2.y.
            return Math.abs(distanceY) > Math.abs(distanceX)
        }
    }

    private inner class DragHelperCallback : ViewDragHelper.Callback() {
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // adjust frame positions
            if (!dragging) {
                // Moves made while settling after a release are not counted, so the offset follows
                // only the finger.
                scrollOffset += dy
            }
            if (changedView === childView1) {
                childView2.offsetTopAndBottom(dy)
                childViewMiddle.offsetTopAndBottom(dy)
            } else if (changedView === childView2) {
                childView1.offsetTopAndBottom(dy)
                childViewMiddle.offsetTopAndBottom(dy)
            }
            invalidate()
        }

        override fun tryCaptureView(child: View, i: Int): Boolean {
            return child === childView1 || child === childView2
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                dragging = false
            }
            super.onViewDragStateChanged(state)
        }

        /**
         * The first child's top stays between -distanceThreshold and 0, and the third's between 0
         * and distanceThreshold. Inside that band, the child moves a third of the proposed
         * distance with integer division. From top 0, a proposed -30 gives -10, while -2 gives 0.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            Log.d("zfz", "top = $top  DISTANCE_THRESHOLD = $distanceThreshold")
            if (child === childView1) {
                if (top > 0) {
                    return 0
                }
                if (top <= -distanceThreshold) {
                    return -distanceThreshold
                }
            } else if (child === childView2) {
                if (top < 0) {
                    return 0
                }
                if (top >= distanceThreshold) {
                    return distanceThreshold
                }
            }
            val finalTop = child.top + (top - child.top) / 3
            return finalTop
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            settleChild(releasedChild, yvel)
        }

        /**
         * A positive range lets the helper treat vertical movement past the slop as a drag; the
         * real limits come from clampViewPositionVertical.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return 1
        }
    }

}
