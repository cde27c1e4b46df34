/*
 * Draws a ring in which a teal arc shows progress out of max, with a gray arc for the rest and a
 * dot where they meet. setMax only stores the total, while setProgress stores the value and
 * redraws, so max should be set first.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quavetor.customer.base.ext.dpToPx

class RecordProgressView(
        context: Context,
        attrs: AttributeSet? = null)
    : View(context, attrs) {
    private var max = 0
    private var progress = 0

    private val paint = Paint()
    private val arcBounds = RectF()

    init {
        paint.strokeWidth = dpToPx(1).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Both centre coordinates come from width, so the drawing assumes a square view.
        val x = width.toFloat() / 2
        val y = width.toFloat() / 2
        val diameter = dpToPx(6).toFloat()
        // Inset by the dot's 6dp radius plus half the stroke, so the dot and the stroke stay
        // inside the view.
        arcBounds.set(diameter + paint.strokeWidth / 2, diameter + paint.strokeWidth / 2,
                width - diameter - paint.strokeWidth / 2, height - diameter - paint.strokeWidth / 2)
        // Example: a progress of 25 out of a max of 100 gives 90 degrees.
        val sweep = progress.toFloat() / max * 360
        // remaining part of the ring
        canvas?.save()
        paint.color = Color.parseColor("#33888888")
        paint.style = Paint.Style.STROKE
        canvas?.rotate(-360f, x, y)
        canvas?.drawArc(arcBounds, -90f, 360 - sweep, false, paint)
        canvas?.restore()
        // progress arc and the dot at its head
        canvas?.save()
        // Rotating back by the sweep makes the teal arc end at twelve o'clock and moves the dot to
        // where the gray arc ends.
        canvas?.rotate(-sweep, x, y)
        paint.color = Color.parseColor("#19D3C5")
        canvas?.drawArc(arcBounds, -90f, sweep, false, paint)
        paint.color = Color.parseColor("#FFE4D7")
        paint.style = Paint.Style.FILL
        canvas?.drawCircle(x, dpToPx(6).toFloat(), dpToPx(6).toFloat(), paint)
        canvas?.restore()
    }

    fun setMax(max: Int) {
        this.max = max
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
