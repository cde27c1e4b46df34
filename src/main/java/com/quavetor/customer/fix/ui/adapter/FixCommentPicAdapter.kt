/*
 * Loads each string into the picture view with Glide, showing a placeholder until the image
 * arrives. FixCommentAdapter creates one of these adapters for each row's picture grid.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R

class FixCommentPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fix_comment_pic) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // A new RequestOptions is built per bind and carries only the placeholder.
        val options = RequestOptions()
        options.placeholder(R.mipmap.icon_place_holder)
        Glide.with(mContext).load(item).apply(options).into(helper.getView<ImageView>(R.id.mPicIv))

    }

}
