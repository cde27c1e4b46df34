/*
 * Shows each poster as an image only, loading its fullUrl through Glide into the row's image view.
 * The adapter keeps no state of its own and sets no click handling.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.MalfunctionPosterBean

class OnlineRetailersAdapter :
        BaseQuickAdapter<MalfunctionPosterBean, BaseViewHolder>(R.layout.item_online_retailers) {
    override fun convert(helper: BaseViewHolder, model: MalfunctionPosterBean) {
        Glide.with(mContext).load(model.fullUrl).into(helper.getView(R.id.mImageView) as ImageView)
    }
}
