/*
 * Binds each rating with the customer name, time, text and a "model·problem" line, plus a nested
 * grid of pictures. The image count picks the grid shape: one image gives a single 200 dp square
 * cell, and more give three columns, 98 dp high, at the width the layout first had. Tapping a
 * picture opens PicPreviewActivity with the row's full list and the tapped position.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixRateBean
import com.quavetor.customer.fix.ui.activity.PicPreviewActivity
import org.jetbrains.anko.startActivity

class FixCommentAdapter : BaseQuickAdapter<FixRateBean, BaseViewHolder>(R.layout.item_fix_comment) {

    /**
     * Holds the grid width from the layout before any bind resizes it. It is used to restore
     * multi-image rows after a recycled view was shrunk to 200 dp for a single image.
     */
    private var itemWidth = 0

    override fun convert(helper: BaseViewHolder, item: FixRateBean) {
        helper.setText(R.id.mNameTv, item.customerName)
                .setText(R.id.mTimeTv, item.rateTime)
                .setText(R.id.mContentTv, item.content)
                .setText(R.id.mModelNameTv,"${item.modelName}·${item.problemName}")
        val imgKeyList = item.imgKeyList
        val mPicRv = helper.getView<RecyclerView>(R.id.mPicRv)
        // A layoutManager is set only once a row has shown pictures, so null means this view still
        // has its original width.
        if (mPicRv.layoutManager == null) {
            itemWidth = mPicRv.layoutParams.width
        }
        if (imgKeyList.isNotEmpty()) {
            mPicRv.setVisible(true)
            // For example, one image gives 200×200 dp with span 1, and four images give itemWidth
            // × 98 dp with span 3.
            if(imgKeyList.size == 1){
                val layoutParams = mPicRv.layoutParams
                layoutParams.width = ConvertUtils.dp2px(200f)
                layoutParams.height = ConvertUtils.dp2px(200f)
                mPicRv.layoutParams = layoutParams
            }else {
                val layoutParams = mPicRv.layoutParams
                layoutParams.width = itemWidth
                layoutParams.height = ConvertUtils.dp2px(98f)
                mPicRv.layoutParams = layoutParams
            }
            val mAdapter = FixCommentPicAdapter()
            mPicRv.isNestedScrollingEnabled = false
            mPicRv.layoutManager = GridLayoutManager(mContext, if (imgKeyList.size == 1) 1 else 3)
            mPicRv.adapter = mAdapter
            // The lambda captures this row's item, so the preview always gets the pictures of the
            // row that was tapped.
            mAdapter.setOnItemClickListener { _, _, position ->
                mContext.startActivity<PicPreviewActivity>("intent_pic_list" to item.imgKeyList,
                        "intent_pic_position" to position)
            }
            mAdapter.setNewData(item.imgKeyList)
        } else {
            // With no images the grid is only hidden; its old adapter stays attached until a later
            // bind replaces it.
            mPicRv.setVisible(false)
        }
    }

}
