/*
 * Binds each order tracking stage as a timeline row: a round marker, the stage title, and a nested
 * non-scrolling list of entries drawn by OrderTrackContentAdapter. The row at position 0 is the
 * head, with a 22dp marker and the line above the title hidden. For the head, its isPay flag
 * chooses between the complete icon and the head drawable. Other rows get the 12dp default marker.
 * Each bind builds a new nested adapter from tempList, and on the last stage flags the final
 * entry's isShowLastViewLine so its trailing line is left out.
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
import com.quavetor.customer.usercenter.data.bean.OrderTrackListBean

class OrderTrackAdapter : BaseQuickAdapter<OrderTrackListBean, BaseViewHolder>(R.layout.item_order_track_content) {
    override fun convert(helper: BaseViewHolder?, item: OrderTrackListBean?) {
        val rv = helper?.getView<RecyclerView>(R.id.rvOrderTrackContent)
        val round = helper?.getView<ImageView>(R.id.viewRound)
        val viewTitleOnLine = helper?.getView<View>(R.id.viewTitleOnLine)

        val layoutParams = round?.layoutParams

        // A null holder also falls into the default branch, so only a real holder at position 0 is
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
            // The `!!` throws if the head item is null. A paid head shows the complete icon in
            // place of the head round drawable.
            if (item?.isPay!!) {
                round?.setBackgroundResource(R.mipmap.icon_order_track_complete)
            } else {
                round?.setBackgroundResource(R.drawable.shape_order_track_default_head_round)
            }

        }
        // Assigning the changed params back makes the marker lay out again at its new size.
        round?.layoutParams = layoutParams

        helper?.setText(R.id.tvOrderTrackStace, item?.title)

        // A fresh adapter on each bind stops a recycled row from keeping another stage's entries.
        val recyclerAdapter = OrderTrackContentAdapter()
        // The inner list never scrolls on its own, so vertical drags reach the outer list.
        rv?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv?.adapter = recyclerAdapter
        recyclerAdapter.setNewData(item?.tempList)
        // Flags the final entry of the last stage to hide its trailing line; an empty entry list
        // has nothing to flag.
        if (helper?.position == data.size - 1 && recyclerAdapter.data.isNotEmpty()) {
            val tempData = recyclerAdapter.data
            tempData[tempData.size - 1].isShowLastViewLine = true
            recyclerAdapter.notifyDataSetChanged()
        }

    }
}
