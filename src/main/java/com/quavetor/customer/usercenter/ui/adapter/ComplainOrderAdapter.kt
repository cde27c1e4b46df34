/*
 * Lists orders that can be complained about, reusing the item_fix_order row layout and filling its
 * model, status and placement-time fields from each bean.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderBean

class ComplainOrderAdapter(list: List<UserComplainOrderBean>?)
    : BaseQuickAdapter<UserComplainOrderBean, BaseViewHolder>(R.layout.item_fix_order, list) {
    /**
     * All three texts are shown exactly as the bean holds them.
     */
    override fun convert(helper: BaseViewHolder, item: UserComplainOrderBean) {
        helper.setText(R.id.mFixModelTv, item.modelName)
                .setText(R.id.mFixOrderStatusTv, item.orderStatus)
                .setText(R.id.mPlaceTimeTv, item.placeTime)
    }
}
