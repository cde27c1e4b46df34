/*
 * Shows a list of image URL strings as item_new_fix_about_bottom rows. Each URL is loaded into the
 * row's ImageView by Glide, which is bound to the adapter's context.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R

class FixNewAboutBottomAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_fix_about_bottom) {

    override fun convert(helper: BaseViewHolder, url: String) {
        val imgAboutBottom = helper.getView<ImageView>(R.id.imgAboutBottom)
        Glide.with(mContext).load(url)
            .into(imgAboutBottom)
    }
}
