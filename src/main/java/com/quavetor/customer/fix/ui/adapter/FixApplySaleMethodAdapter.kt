/*
 * Binds each SalePlanWarrantyInfoBean as a titled section. Each entry of its sub list is inflated
 * into a row with a title, an expiry line and a check box, and the rows are stacked in one
 * LinearLayout. Ticking a box writes straight back into that entry's isCheck, so the list passed
 * in carries the user's choices for whoever reads it afterwards.
 */
package com.quavetor.customer.fix.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SalePlanWarrantyInfoBean

class FixApplySaleMethodAdapter(list: MutableList<SalePlanWarrantyInfoBean>?)
    : BaseQuickAdapter<SalePlanWarrantyInfoBean, BaseViewHolder>(R.layout.item_fix_sale_apply, list) {
    override fun convert(helper: BaseViewHolder, item: SalePlanWarrantyInfoBean) {
        helper.setText(R.id.mSectionTv, item.title)
        val mSaleMethodLL = helper.getView<LinearLayout>(R.id.mSaleMethodLL)
        // A recycled holder still has the rows of the item it showed before, so they are cleared
        // first; a null sub leaves the section with no rows.
        mSaleMethodLL.removeAllViews()
        item.sub?.forEach {bean->
            val view = View.inflate(mContext, com.quavetor.customer.fix.R.layout.layout_fix_apply_sale_method, null)
            val mTitleTv = view.findViewById<RobotoTextView>(com.quavetor.customer.fix.R.id.mTitleTv)
            mTitleTv.text = bean.title
            val mWarrantyPeriodTv = view.findViewById<RobotoTextView>(com.quavetor.customer.fix.R.id.mWarrantyPeriodTv)
            mWarrantyPeriodTv.text = String.format(mContext.getString(com.quavetor.customer.fix.R.string.expiry_time), " ${bean.expiryTime}")
            val mCheckMethod = view.findViewById<CheckBox>(com.quavetor.customer.fix.R.id.mCheckMethod)
            // A null isCheck shows as unchecked. The value is set before the listener is attached,
            // so this initial state is not written back.
            mCheckMethod.isChecked = bean.isCheck == true
            mCheckMethod.setOnCheckedChangeListener { _, isChecked ->
                bean.isCheck = isChecked
            }
            mSaleMethodLL.addView(view)
        }
        val mBottomLine = helper.getView<View>(R.id.mBottomLine)
        // indexOf walks the list to find the item's position. With three items, positions 0 and 1
        // show the divider and position 2 hides it.
        mBottomLine.setVisible(mData.indexOf(item) != mData.size - 1)
    }

}
