/*
 * Scales and fades ViewPager pages by their offset. The centred page is at full size and opacity.
 * Neighbours shrink towards minScale and fade towards minAlpha as they slide away, and pages more
 * than one width away stay at those minimums.
 */
package com.quavetor.customer.usercenter.widght

import android.support.v4.view.ViewPager
import android.view.View

class ScaleInTransformer : ViewPager.PageTransformer {
    private val pivotFactor = 0.5f
    private val minScale = 0.9f
    private val minAlpha = 0.65f

    override fun transformPage(view: View, position: Float) {
        val width: Int  = view.width
        // Scaling is anchored at the bottom edge, so shrunken pages stay bottom-aligned; each
        // branch below overrides this default centred pivotX.
        view.pivotY = view.height.toFloat()
        view.pivotX = (width / 2).toFloat()
        if (position < -1) {
            view.apply {
                pivotX = width.toFloat()
                scaleY = minScale
                scaleX = minScale
                alpha = minAlpha
            }
        } else if (position <= 1) {
            if (position < 0) {
                // Grows linearly from minScale at −1 to 1 at 0; at −0.5 it is 0.9 + 0.5 × 0.1 =
                // 0.95, which gives alpha 0.65 + 0.5 × 0.35 = 0.825.
                val scaleFactor = minScale + (1 + position) * (1 - minScale)
                view.apply {
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    pivotX = width * (pivotFactor + -position * pivotFactor)
                    // (scaleFactor − minScale) / (1 − minScale) maps scale 0.9..1 onto 0..1, so
                    // alpha follows scale.
                    alpha = (minAlpha + (((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))
                }
            } else {
                val scaleFactor = (1 - position) * (1 - minScale) + minScale
                view.apply {
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    pivotX = width * (pivotFactor * (1 - position))
                    alpha = (minAlpha + (((scaleFactor - minScale) / (1 - minScale)) * (1 - minAlpha)))
                }
            }
        } else {
            view.apply {
                // Left-edge pivot for pages off to the right, the same value the right-hand branch
                // reaches at position 1.
                pivotX = 0f
                scaleY = minScale
                scaleX = minScale
                alpha = minAlpha
            }
        }
    }
}
