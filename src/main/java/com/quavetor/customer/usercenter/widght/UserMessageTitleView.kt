/*
 * A FrameLayout that inflates its own layout, takes its text from the messageTitle attribute, and
 * lets its owner switch the unread dot and the selected look at run time.
 */
package com.quavetor.customer.usercenter.widght

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.usercenter.R
import kotlinx.android.synthetic.main.layout_user_message_title.view.*

/**
 * One tab title of the message centre: its text, a red dot while the tab has unread messages, and
 * a line under the selected tab.
 */
class UserMessageTitleView(private val mContext: Context, private val attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {
    init {
        View.inflate(context, R.layout.layout_user_message_title, this)
        // The attributes are read after inflating, because mMessageTitleTv exists only once the
        // layout is in place. With no messageTitle set, getString gives null and the title shows
        // empty. recycle frees the TypedArray.
        mContext.obtainStyledAttributes(attrs, R.styleable.UserMessageTitleView).apply {
            mMessageTitleTv.text = getString(R.styleable.UserMessageTitleView_messageTitle)
            recycle()
        }
    }

    fun setUnreadState(unread: Boolean) {
        mMessageUnreadView.setVisible(unread)
    }

    fun setViewSelectState(selected: Boolean) {
        // INVISIBLE rather than GONE keeps the line's space, so the tab's height stays the same as
        // selection moves.
        mMessageSelectView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // Selected and unselected each set their colour, so repeated calls in any order leave the
        // matching look.
        mMessageTitleTv.setTextColor(Color.parseColor(if (selected) "#19D3C5" else "#333333"))
    }
}
