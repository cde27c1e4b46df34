/*
 * Shows plan poster images: each row loads its bean's full URL through Glide into the row's image
 * view, which replaces any image left on a recycled row.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroublePlanPosterArrayBean

class FixTroblePlanDetailImgAdapter : BaseQuickAdapter<FixTroublePlanPosterArrayBean, BaseViewHolder>(R.layout.item_online_retailers) {
    override fun convert(helper: BaseViewHolder, itme: FixTroublePlanPosterArrayBean) {
    Glide.with(mContext).load(itme.fullUrl).into(helper.getView<ImageView>(R.id.mImageView))

    }
}
