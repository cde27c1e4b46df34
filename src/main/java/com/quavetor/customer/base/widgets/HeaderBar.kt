/*
 * Builds a title bar from a layout with a back icon, a title and an optional end text, set up
 * first from XML attributes and then through setters. applyAttributes runs once during
 * construction to apply titleText, moreText and hideBack and to wire both click handlers. The
 * end-text click calls whatever callback setMoreClickListener stored.
 */
package com.quavetor.customer.base.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.base.R
import com.quavetor.customer.base.ext.setVisible
import kotlinx.android.synthetic.main.layout_header_bar.view.*

/**
 * Description: 自定义头部标题
 *
 */
class HeaderBar(
    private val mContext: Context,
    private val attrs: AttributeSet? = null
) : RelativeLayout(mContext, attrs) {

    // Assigned through setMoreClickListener, and because it is lateinit it must be assigned before
    // the end text is tapped.
    private lateinit var listener: () -> Unit

    init {
        View.inflate(mContext, R.layout.layout_header_bar, this)
        applyAttributes()
    }


    private fun applyAttributes() {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        val title = typedArray.getString(R.styleable.HeaderBar_titleText)
        val more = typedArray.getString(R.styleable.HeaderBar_moreText)
        val hideBack = typedArray.getBoolean(R.styleable.HeaderBar_hideBack, false)
        // A missing or empty attribute leaves the layout's own text and visibility as they are.
        if (!title.isNullOrEmpty()) {
            mTitleTv.text = title
        }
        if (!more.isNullOrEmpty()) {
            mMoreTv.visibility = visibility
            mMoreTv.text = more
        }
        if (hideBack) {
            mBackIv.visibility = View.GONE
        }
        mBackIv.setOnClickListener {
            // Back closes the screen only when the bar was created with an Activity context;
            // otherwise the click does nothing.
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
        }
        mMoreTv.setOnClickListener {
            listener()
        }
    }


    // This also makes the end text visible, so calling it alone is enough to show the text.
    fun setEndText(endText: String) {
        mMoreTv.setVisible(true)
        mMoreTv.text = endText
    }


    // The value is passed to textSize as a float, which is read in scaled pixel units.
    fun setEndTextSize(size: Int) {
        mMoreTv.textSize = size.toFloat()
    }

    fun setHeaderBarRlbg(color: Int) {
        mHeaderBarRl.setBackgroundColor(color)
    }

    fun setImgSrc(id: Int) {
        mBackIv.setImageDrawable(resources.getDrawable(id))
    }


    fun setTitle(title: String) {
        mTitleTv.text = title
    }


    fun hideBackIcon() {
        mBackIv.setVisible(false)
    }

    fun setTextColor(color: Int) {
        mTitleTv.setTextColor(color)
    }


    fun setMoreClickListener(listener: () -> Unit) {
        this.listener = listener
    }
}
