/*
 * Gives each list item an entrance animation: it slides in from the left across the full root
 * width while scaling up to 1.2 and back. All parts play together under a spring-like
 * interpolator.
 */
package com.quavetor.customer.detection.ui.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.chad.library.adapter.base.animation.BaseAnimation
import com.quavetor.customer.fix.widget.SpringScaleInterpolator

class MyLeftAnimation :BaseAnimation {
    override fun getAnimators(view: View?): Array<Animator>? {
        val translationX = ObjectAnimator.ofFloat(view, "translationX", -view!!.rootView.width.toFloat(), 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f)
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0.8f, 1f)
        val set = AnimatorSet()
        // The set's interpolator is applied to each child animator it plays.
        set.interpolator = SpringScaleInterpolator(0.9f)
        set.playTogether(translationX, scaleX, scaleY)
        return arrayOf<Animator>(set)
    }
}
