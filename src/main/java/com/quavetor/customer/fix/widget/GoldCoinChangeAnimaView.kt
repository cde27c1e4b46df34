/*
 * Tracks a count that moves between three steps and plays a floating gold-coin label each time the
 * count changes. updateState moves stage between 0 and 2 from a checked flag, writes the matching
 * texts into tvOpen and tvClose, and calls startAnimation. startAnimation lifts tvClose while
 * fading it in, then fades it out and puts it back in place. animaFlag stays true for the whole
 * 1500 ms run. A change that arrives during that time still updates stage and the texts, but plays
 * no animation.
 */
package com.quavetor.customer.fix.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.quavetor.customer.fix.R

class GoldCoinChangeAnimaView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    //偏移最大值
    private var maxOffset: Int = 150
    //动画执行时长
    private val upDuration: Long = 750
    private val disDuration: Long = 750
    //文案集合
    private val openTexts: Array<String> = arrayOf("+04", "+08", "+12")
    private val closeTexts: Array<String> = arrayOf("+04", "-04")
    private var stage = 0


    var animaFlag = false
    init {
        View.inflate(context, R.layout.view_goldcoin_change_anima, this)
    }

    /**
     * An unchecked call at stage 0 and a checked call at stage 2 return with no change. For
     * example, from stage 1 an unchecked call sets stage to 0, tvOpen to "+04" and tvClose to
     * "-04".
     */
    fun updateState(checked: Boolean) {
        if (stage == 0) {
            if (!checked) {
                return
            }
            stage += 1
            findViewById<TextView>(R.id.tvOpen).text = openTexts[stage]
            findViewById<TextView>(R.id.tvClose).text = closeTexts[0]
            startAnimation()
        } else if (stage == 1) {
            if (!checked) {// 取消点赞
                stage -= 1
                findViewById<TextView>(R.id.tvOpen).text = openTexts[stage]
                findViewById<TextView>(R.id.tvClose).text = closeTexts[1]
                startAnimation()
            } else {//点赞
                stage += 1
                findViewById<TextView>(R.id.tvOpen).text = openTexts[stage]
                findViewById<TextView>(R.id.tvClose).text = closeTexts[0]
                startAnimation()
            }
        } else if (stage == 2) {//取消点赞
            if (checked) {
                return
            }
            stage -= 1
            findViewById<TextView>(R.id.tvOpen).text = openTexts[stage]
            findViewById<TextView>(R.id.tvClose).text = closeTexts[1]
            startAnimation()
        }
    }

    private fun startAnimation() {
        if (animaFlag.not()) {
            animaFlag = true
            val tvClose = findViewById<TextView>(R.id.tvClose)
            tvClose.visibility = View.VISIBLE
            // The resting box is saved before any movement. Each frame offsets from it, and the
            // end listener puts the view back at exactly this box.
            val originLeft = tvClose.left
            val originTop = tvClose.top
            val originRight = tvClose.right
            val originBottom = tvClose.bottom
            val upAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = upDuration
                repeatCount = 0
                interpolator = LinearInterpolator()
            }
            val disAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = disDuration
                repeatCount = 0
                interpolator = LinearInterpolator()
            }
            upAnimation.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                tvClose.alpha = value
                val offSet = (maxOffset * value).toInt()
                // layout() moves the view directly. Top and bottom shift by the same amount, so
                // the label keeps its height while it rises.
                tvClose.layout(originLeft, originTop - offSet, originRight, originBottom - offSet)
            }
            disAnimation.addUpdateListener { animation -> tvClose.alpha = animation.animatedValue as Float }
            upAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                // The fade-out starts only when the rise ends, which joins the two 750 ms phases
                // into one sequence.
                override fun onAnimationEnd(animation: Animator?) {
                    disAnimation.start()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            disAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    tvClose.layout(originLeft, originTop, originRight, originBottom)
                    tvClose.visibility = View.INVISIBLE
                    // The flag is cleared only after the fade-out ends, so the next startAnimation
                    // call can play.
                    animaFlag = false
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            upAnimation.start()
        } else {
            Log.i("测试", "点赞-重复点击")
        }

    }

}
