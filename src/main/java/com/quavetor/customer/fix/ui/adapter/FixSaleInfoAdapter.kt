/*
 * Binds warranty-info rows with their status text and description, and opens the sale detail
 * screen for the row's application number when the detail text is tapped.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixWarrantyInfoBean
import com.quavetor.customer.fix.ui.activity.FixSaleDetailActivity
import org.jetbrains.anko.startActivity

/**
 * Description: <售后信息 - FixSaleInfoAdapter><br>
 */
class FixSaleInfoAdapter(list: List<FixWarrantyInfoBean>?) :
        BaseQuickAdapter<FixWarrantyInfoBean, BaseViewHolder>(R.layout.item_fix_sale_info, list) {

    override fun convert(helper: BaseViewHolder, item: FixWarrantyInfoBean) {
        helper.setText(R.id.mSaleStatusTv, item.statusText)
                .setText(R.id.mSaleDesTv, item.description)
        helper.addOnClickListener(R.id.mSaleDetailTv)
        helper.getView<TextView>(R.id.mSaleDetailTv).setOnClickListener {
            // Anko builds the intent with applicationNo as the extra key and this row's
            // application number as its value.
            mContext.startActivity<FixSaleDetailActivity>("applicationNo" to item.applicationNo)
        }
    }
}
