/*
 * Person-centre row inflated from layout_person_center_operate_mall. Its left icon and text are
 * set once, from attributes of the PersonCenterOperateView styleable. The red dot, the unread
 * marker and the right-hand text are switched later by callers through the public setters.
 */
package com.quavetor.customer.usercenter.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.usercenter.R
import kotlinx.android.synthetic.main.layout_person_center_operate_mall.view.*

class PersonCenterOperateMallView(private val mContext: Context, private val attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {
    init {
        View.inflate(context, R.layout.layout_person_center_operate_mall, this)
        // Must follow inflate, because the synthetic view references used in applyAttributes
        // resolve against the inflated children.
        applyAttributes()
    }

    private fun applyAttributes() {
        mContext.obtainStyledAttributes(attrs, R.styleable.PersonCenterOperateView).apply {
            val leftText = getString(R.styleable.PersonCenterOperateView_leftText)
            val leftIconResId = getResourceId(R.styleable.PersonCenterOperateView_leftIcon, 0)
            // 0 is the default for a missing leftIcon, so the icon view is made visible only when
            // a resource is given.
            if (leftIconResId > 0) {
                mLeftIv.setVisible(true)
                mLeftIv.setImageResource(leftIconResId)
            }
            if (!leftText.isNullOrEmpty()) {
                mLeftTextTv.text = leftText
            }
            // Recycling releases the TypedArray, so it has to come after every read.
            recycle()
        }
    }

    fun setRedCircleHotVisible(visible: Boolean) {
        mRedCircleDotView.setVisible(visible)
    }

    fun setUnReadVisiable(visible: Boolean) {
        mRureadIv.setVisible(visible)
    }

    fun setRightText(text: String) {
        mRightTextTv.text = text
    }

    fun setRightTextVisible(visible: Boolean) {
        mRightTextTv.setVisible(visible)
    }
}
