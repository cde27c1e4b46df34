/*
 * Shows each string item as a picture loaded by Glide into the row's image view.
 * EcommerceCommentAdapter creates one of these for each comment's picture grid.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.fix.R
import javax.inject.Inject

class CommentPicAdapter @Inject constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_pic) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(BaseApplication.context).load(item).into(helper.getView<ImageView>(R.id.mPicIv))
    }
}
