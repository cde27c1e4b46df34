/*
 * Binds a VIP growth task row with its name, growth value and an action label styled by task
 * progress. Taps on that label go to the adapter's child-click listener.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.TaskItem

class VipTaskAdapter : BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_vip_task) {

    /**
     * There are three states. Done and received gets #999999 text and no background; done but not
     * received gets shape_get_task_value; not done gets shape_do_task. The latter two use #CA8934
     * text.
     */
    override fun convert(helper: BaseViewHolder, item: TaskItem) {
        helper.setText(R.id.mContentTv, item.taskName)
                .setText(R.id.mGrowthTv, "成长值" + item.growthValue)
                .setTextColor(R.id.mOperateTaskTv, Color.parseColor(if (item.taskDoneBool && item.hasReceive) "#999999" else "#CA8934"))
                .setText(R.id.mOperateTaskTv, item.taskText)
                .setBackgroundRes(R.id.mOperateTaskTv, if (item.taskDoneBool && item.hasReceive) 0 else if (item.taskDoneBool && !item.hasReceive) R.drawable.shape_get_task_value else R.drawable.shape_do_task)
                .addOnClickListener(R.id.mOperateTaskTv)
    }
}
