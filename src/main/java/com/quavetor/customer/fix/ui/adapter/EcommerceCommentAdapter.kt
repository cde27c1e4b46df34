/*
 * Binds a customer comment row with an avatar loaded through Glide, name, area, time and text.
 * Below these it shows an optional three-column grid of pictures built from imgKeyList with a
 * fresh CommentPicAdapter. Rows without pictures hide the grid.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixRataListBean
import javax.inject.Inject

class EcommerceCommentAdapter @Inject constructor() : BaseQuickAdapter<FixRataListBean, BaseViewHolder>(R.layout.item_ecommerce_comment) {
    override fun convert(helper: BaseViewHolder, item: FixRataListBean) {
        Glide.with(BaseApplication.context).load(item.avatarUrl).into(helper.getView<ImageView>(R.id.mFaceIv))
        helper.setText(R.id.mNameTv, item.customerName)
                .setText(R.id.mLocalTv, item.areaInfo)
                .setText(R.id.mTimeTv, item.rateTime)
                .setText(R.id.mContentTv, item.content)

        // Pictures are bound only when the list is non-empty. A row with no images hides its
        // picture grid.
        if (item.imgKeyList.size > 0) {
            val rv = helper.getView<RecyclerView>(R.id.mPicRv)
            rv.visibility = View.VISIBLE
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // shows the previous comment's pictures.
            val adp = CommentPicAdapter()
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            rv.adapter = adp
            // With three columns, five keys lay out as two grid rows: three pictures, then two.
            adp.setNewData(item.imgKeyList)
        } else {
            helper.getView<RecyclerView>(R.id.mPicRv).visibility = View.GONE
        }
    }
}
