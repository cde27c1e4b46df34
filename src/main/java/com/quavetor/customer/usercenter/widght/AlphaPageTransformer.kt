/*
 * Fades ViewPager pages by their offset: the centred page is fully opaque, its neighbours fade
 * linearly towards minAlpha, and pages more than one width away stay at minAlpha.
 */
package com.quavetor.customer.usercenter.widght

import android.support.v4.view.ViewPager
import android.view.View

class AlphaPageTransformer : ViewPager.PageTransformer {
    private val pivotFactor = 0.5f
    private val thresholdScale = 0.85f
    private val minAlpha = 0.65f

    override fun transformPage(view: View, position: Float) {
        val width: Int = view.width
        if (position < -1) { // [-Infinity,-1) 此页面为左屏幕
            view.alpha = minAlpha
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                view.pivotX = width * (pivotFactor + pivotFactor * -position)
                // The thresholdScale terms cancel, leaving alpha = minAlpha + (1 + position) × (1
                // − minAlpha); at −0.5 that is 0.65 + 0.5 × 0.35 = 0.825, and pivotX sits at 0.75
                // × width.
                view.alpha = minAlpha + ((1 + position) * (1 - thresholdScale) + thresholdScale - thresholdScale) / (1 - thresholdScale) * (1 - minAlpha)
            } else {// [0,1] 此页面为右屏幕
                view.pivotX = width * (pivotFactor * (1 - position))
                // Mirror of the left case: alpha = minAlpha + (1 − position) × (1 − minAlpha),
                // while pivotX moves from the centre at 0 to the left edge at 1.
                view.alpha = minAlpha + ((1 - thresholdScale) * (1 - position) + thresholdScale - thresholdScale) / (1 - thresholdScale) * (1 - minAlpha)
            }
        } else { // (1,+Infinity] 此页面为右屏幕
            view.alpha = minAlpha
        }
    }
}
