/*
 * Renders RecycleMoreTypeBean items as item_operation_model_type rows that show the type name and
 * highlight the checked entry.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMoreTypeBean

class ModelTypeAdapter : BaseQuickAdapter<RecycleMoreTypeBean, BaseViewHolder>(R.layout.item_operation_model_type) {

    override fun convert(helper: BaseViewHolder?, item: RecycleMoreTypeBean?) {
        helper?.apply {
            // isCheck drives both the selection marker and the name colour, teal when checked and
            // near-black otherwise; a null item or null isCheck throws at the !!.
            setVisible(R.id.mSelectedView, item?.isCheck!!)
                ?.setText(R.id.mTypeTv, item.name)
                ?.setTextColor(R.id.mTypeTv, if (item.isCheck) Color.parseColor("#19D3C5") else Color.parseColor("#212121"))
        }
    }
}
