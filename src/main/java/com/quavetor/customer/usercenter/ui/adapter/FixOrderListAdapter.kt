/*
 * Fills one fix-order row per bean with the model, status, placement time, button text and
 * malfunction. It registers the right-hand text as a child click target, so taps on it reach the
 * screen's item-child listener.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserFixOrderBean

class FixOrderListAdapter(list: MutableList<UserFixOrderBean>?) :
        BaseQuickAdapter<UserFixOrderBean, BaseViewHolder>(R.layout.item_fix_order, list) {

    override fun convert(helper: BaseViewHolder, item: UserFixOrderBean) {
        // A model name of exactly "-" is replaced by fixed placeholder text, and so is a null or
        // empty malfunction name.
        helper
                .setText(R.id.mFixModelTv, if (item.formatterName == "-") "机型未确认" else item.formatterName)
                .setText(R.id.mFixOrderStatusTv, item.statusText)
                .setText(R.id.mPlaceTimeTv, item.placeTime)
                .setText(R.id.mRightTv, item.buttonInfo.text)
                .setText(R.id.mMalfunctionTv, if (item.malfunctionName.isNullOrEmpty()) "方案未确认" else item.malfunctionName)
                .addOnClickListener(R.id.mRightTv)

    }


}
