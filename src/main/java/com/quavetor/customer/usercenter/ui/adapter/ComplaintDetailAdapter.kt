/*
 * Shows each complaint message with its sender and text, followed by a strip of thumbnails built
 * at bind time. Each image URL gets one inflated view loaded through Glide. Tapping a thumbnail
 * opens PicturePreviewActivity with the whole URL list and the tapped index.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserWorkOrderItemBean
import com.quavetor.customer.usercenter.ui.activity.PicturePreviewActivity
import org.jetbrains.anko.startActivity

/**
 *
 * 申诉详情adapter
 */
class ComplaintDetailAdapter(list: List<UserWorkOrderItemBean>?)
    : BaseQuickAdapter<UserWorkOrderItemBean, BaseViewHolder>(R.layout.item_complaint_info, list) {

    override fun convert(helper: BaseViewHolder, b: UserWorkOrderItemBean) {

        val suggestionLl = helper.getView<LinearLayout>(R.id.mImageListLL)
        // Holders are recycled, so the previous item's thumbnails must be cleared first or they
        // would pile up.
        suggestionLl.removeAllViews()

        helper.setText(R.id.mTitleTv, b.from)
            .setText(R.id.mContentTv, b.content)

        val urls = b.imageArray
        // A null or empty imageArray leaves the strip empty.
        if (urls != null && urls.size > 0) {
            for (i in urls.indices) {

                val container = View.inflate(
                    mContext,
                    R.layout.item_complaint_suggesstion_picture,
                    null
                )
                val finalI = i
                container.setOnClickListener {
                    // With three URLs, tapping the second thumbnail passes previewposition 1 along
                    // with all three URLs.
                    mContext.startActivity<PicturePreviewActivity>(
                        "picturepreview" to b.imageArray, "previewposition" to finalI
                    )
                }
                Glide.with(mContext)
                    .load(urls[i])
                    .into(container.findViewById<View>(R.id.mPictureIv) as ImageView)
                suggestionLl.addView(container)

            }

        }
    }

}
