/*
 * Draws a compass dial of 36 tick marks, one every 10 degrees, around the view's center. setRotate
 * stores an angle and invalidates, and onDraw applies that angle as an outer rotation before each
 * tick's own rotation.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quavetor.customer.base.ext.dpToPx

/**
 * 罗盘
 */

class CompassView : View {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var mPaint = Paint()

    private var rotateAngle = 0f

    init {
        mPaint.strokeWidth = dpToPx(1).toFloat()
        mPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.save()

        canvas?.rotate(rotateAngle, (width / 2).toFloat(), (height / 2).toFloat())

        for (i: Int in 0 until 360 / 10) {
            // Each tick saves and restores the canvas so its rotation doesn't pile onto the next;
            // every line runs down from the top edge at the horizontal center.
            canvas?.save()
            canvas?.rotate((i * 10).toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
            // Only i = 0, 9, 18 and 27 pass, so the ticks at 0°, 90°, 180° and 270° are 20dp long
            // in the first color, and the rest are 10dp.
            if (i % 9 == 0) {
                mPaint.color = Color.parseColor("#D8D8D8")
                canvas?.drawLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), dpToPx(20).toFloat(), mPaint)
            } else {
                mPaint.color = Color.parseColor("#F0F0F0")
                canvas?.drawLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), dpToPx(10).toFloat(), mPaint)
            }
            canvas?.restore()
        }
        canvas?.restore()
    }

    fun setRotate(angle: Float) {
        this.rotateAngle = angle
        invalidate()
    }

}
