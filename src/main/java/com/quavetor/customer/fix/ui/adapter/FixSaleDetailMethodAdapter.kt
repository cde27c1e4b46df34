/*
 * Binds each string row by filling its method container with three inflated method views and
 * hiding the bottom divider on the last row; the string itself is never shown.
 */
package com.quavetor.customer.fix.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R

/**
 * Description: <售后服务方式 - FixSaleDetailMethodAdapter><br>
 */
class FixSaleDetailMethodAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fix_sale_apply) {

    override fun convert(helper: BaseViewHolder, item: String) {
        /* 添加保修方式 */
        val methodLL = helper.getView<LinearLayout>(R.id.mSaleMethodLL)
        // Recycled rows keep their old children, so clearing first stops views from piling up on
        // each rebind.
        methodLL.removeAllViews()
        for (i in 0..2)
            methodLL.addView(View.inflate(mContext, R.layout.layout_fix_sale_detail_method, null))
        helper.getView<View>(R.id.mBottomLine).setVisible(mData.indexOf(item) != mData.size - 1)
    }
}
