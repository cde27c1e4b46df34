/*
 * Timing curve for the center-marker jump: the output climbs from 0 to 0.5 at the midpoint, then
 * falls back to 0 at the end.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.animation.Interpolator

internal object JumpInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // 模拟重力加速度
        return (if (input <= 0.5) 0.5f - 2 * (0.5 - input) * (0.5 - input) else 0.5 - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
    }
}
