/*
 * A labeled row with an icon, content text and state text. The icon and content come from XML
 * attributes read once in init; callers later set or clear the state text, whose color depends on
 * pass or fail.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.detection.R
import kotlinx.android.synthetic.main.item_my_phone_detect.view.*

/**
 * 我的手机item
 */
class MyPhoneDetectItemView constructor(private val mContext: Context, private val attrs: AttributeSet? = null) : RelativeLayout(mContext, attrs) {

    init {
        View.inflate(mContext, R.layout.item_my_phone_detect, this)
        readAttributes()
    }

    private fun readAttributes() {
        val t = mContext.obtainStyledAttributes(attrs, R.styleable.MyPhoneDetectItemView)
        val contentText = t.getString(R.styleable.MyPhoneDetectItemView_contentText)
        val icon = t.getResourceId(R.styleable.MyPhoneDetectItemView_leftIcon, 0)
        // A resource id of 0 means the attribute is absent, so the layout's default icon stays.
        if (icon > 0) {
            mIconIv.setImageResource(icon)
        }
        if (!contentText.isNullOrEmpty()) {
            mContentTv.text = contentText
        }
    }

    fun clearState() {
        mStateTv.text = ""
    }

    fun setStateText(state: String, isPass: Boolean) {
        mStateTv.text = state
        // isPass selects one of two colors for the state text.
        mStateTv.setTextColor(if (isPass) Color.parseColor("#212121") else Color.parseColor("#19D3C5"))
    }
}
