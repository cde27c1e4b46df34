/*
 * Renders RecycleMoreBrandBean items as item_model_type rows that show the brand name, with each
 * row's look driven by its isCheck flag.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMoreBrandBean

class ModelBrandAdapter : BaseQuickAdapter<RecycleMoreBrandBean, BaseViewHolder>(R.layout.item_model_type) {

    override fun convert(helper: BaseViewHolder?, item: RecycleMoreBrandBean?) {
        helper?.apply {
            // A checked item gets a white background and a visible mSelectedView, and an unchecked
            // one a light grey background; a null item throws at the !! here.
            setBackgroundColor(R.id.mContentLayout, if (item!!.isCheck) Color.parseColor("#ffffff") else Color.parseColor("#F6F6F6"))
                    ?.setText(R.id.mTypeTv, item.brandName)
                    ?.setVisible(R.id.mSelectedView, item.isCheck)
        }
    }
}
