/*
 * Shows the mailing-info section. After createView inflates the layout, setData makes the mail row
 * open RecycleLogisticalInfoActivity through Anko's startActivity, with no extras.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.recycle.ui.activity.RecycleLogisticalInfoActivity

import org.jetbrains.anko.startActivity

/**
 * 寄件信息
 */
class FixMailInfoHolder(context: Context) : BaseHolder<String>(context) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_mail_info, null)
    }

    /**
     * Binding again replaces the row's click listener rather than adding another.
     */
    override fun setData(data: String) {
        mContentView.findViewById<LinearLayout>(R.id.mMailLL).setOnClickListener {
            mContext.startActivity<RecycleLogisticalInfoActivity>()
        }
    }


}
