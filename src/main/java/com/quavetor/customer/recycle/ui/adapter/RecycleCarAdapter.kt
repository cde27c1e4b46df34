/*
 * Lists RecyclePhoneInfoBean devices with a picture, brand plus model name and counted price, and
 * lets the user delete a row. A delete tap removes the item from the adapter's own mData, redraws
 * the whole list, then calls the optional listener so the owner can react.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean

class RecycleCarAdapter(list: List<RecyclePhoneInfoBean>?) :
        BaseQuickAdapter<RecyclePhoneInfoBean, BaseViewHolder>(R.layout.item_recycle_equipment, list) {
    /**
     * Optional callback run after a row is removed; while it is null, deletion still happens but
     * nobody is told.
     */
    private var deleteListener: (() -> Unit)? = null

    fun setDeleteListener(listener: () -> Unit) {
        deleteListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: RecyclePhoneInfoBean) {
        Glide.with(mContext).load(item.picurl)
                .into(helper.getView<ImageView>(R.id.mRecycleEquipmentIv))
        helper.apply {
            // The price text is the money_sign string, a space, then countedPrice.
            setText(R.id.mModelTv, "${item.brand} ${item.modelname}")
                    .setText(R.id.mPriceTv, "${mContext.getString(R.string.money_sign)} ${item.countedPrice}")
        }
        helper.addOnClickListener(R.id.mDeleteIcon)
        // This listener is set again on every bind, so the item it captures is the one the row
        // currently shows.
        helper.getView<ImageView>(R.id.mDeleteIcon).setOnClickListener {
            // The position comes from indexOf at tap time, so the first item equal to this one is
            // the one removed.
            mData.removeAt(mData.indexOf(item))
            notifyDataSetChanged()
            deleteListener?.invoke()
        }
    }
}
