/*
 * Binds each recycle order bean to an item_recycle_order row, filling three text views and loading
 * the model picture URL into the phone image through Glide.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderBean

class RecycleOrderListAdapter(list: MutableList<UserRecycleOrderBean>?) :
    BaseQuickAdapter<UserRecycleOrderBean, BaseViewHolder>(R.layout.item_recycle_order, list) {

    override fun convert(helper: BaseViewHolder, item: UserRecycleOrderBean) {
        helper.setText(R.id.mRecycleModelTv, item.formatterName)
            .setText(R.id.mRecycleOrderStatusPTv, item.statusText)
            .setText(R.id.mPlaceTimeTv, item.placeTime)
        // Glide is bound to the adapter's context, so the image load follows that context's
        // lifecycle.
        Glide.with(mContext).load(item.modelPic)
            .into(helper.getView<ImageView>(R.id.mPhoneIv))
    }

}
