/*
 * Binds each after-sale tracking stage as one timeline row: a round marker, the stage title, and a
 * nested list of the stage's entries drawn by OrderAfterSaleTrackContentAdapter. The row at
 * position 0 is the head, with a 22dp marker, the head drawable and the line above the title
 * hidden; every other row gets a 12dp default marker. Each bind creates a fresh nested adapter and
 * fills it from tempList. On the last stage, the final entry is flagged isShowLastViewLine so the
 * content adapter leaves out its trailing line.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackListBean

class OrderAfterSaleTrackAdapter : BaseQuickAdapter<OrderAfterSaleTrackListBean, BaseViewHolder>(R.layout.item_order_track_content) {
    override fun convert(helper: BaseViewHolder?, item: OrderAfterSaleTrackListBean?) {

        val rv = helper?.getView<RecyclerView>(R.id.rvOrderTrackContent)
        val round = helper?.getView<ImageView>(R.id.viewRound)
        val viewTitleOnLine = helper?.getView<View>(R.id.viewTitleOnLine)

        val layoutParams = round?.layoutParams

        // A null holder also takes the default branch, so only a real holder at position 0 is
        // drawn as the head.
        if (helper == null || helper.position != 0) {
            //默认
            viewTitleOnLine?.visibility = View.VISIBLE
            layoutParams?.width = ConvertUtils.dp2px(12f)
            layoutParams?.height = ConvertUtils.dp2px(12f)
            round?.setBackgroundResource(R.drawable.shape_order_track_default_round)
        } else {
            //第一行
            viewTitleOnLine?.visibility = View.INVISIBLE
            layoutParams?.width = ConvertUtils.dp2px(22f)
            layoutParams?.height = ConvertUtils.dp2px(22f)
            round?.setBackgroundResource(R.drawable.shape_order_track_default_head_round)

        }
        // The params object was changed in place; assigning it back makes the marker lay out again
        // at the new size.
        round?.layoutParams = layoutParams

        helper?.setText(R.id.tvOrderTrackStace, item?.title)

        // A new adapter on every bind means a recycled row keeps nothing from its previous stage's
        // nested adapter.
        val recyclerAdapter = OrderAfterSaleTrackContentAdapter()
        // The inner list never scrolls on its own, so vertical drags go to the outer timeline.
        rv?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv?.adapter = recyclerAdapter
        recyclerAdapter.setNewData(item?.tempList)
        // Only the entries of the last stage get their trailing line hidden; an empty entry list
        // has no trailing line to hide and is left as it is.
        if (helper?.position == data.size - 1) {
            // Example: with 3 stages, only the row at position 2 reaches this code.
            val tempData = recyclerAdapter.data
            if (tempData.isNotEmpty()) {
                tempData[tempData.size - 1].isShowLastViewLine = true
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

}
