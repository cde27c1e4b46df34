/*
 * Renders V2 recycle orders as cards with order number, status, brand plus model name, order type,
 * a ¥ price and a photo, plus two action buttons. Both buttons are registered as child clicks, so
 * taps go to the adapter's item-child click listener instead of being handled here. Rows are
 * recycled, so each bind resets the second button's visibility, both backgrounds and both labels.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.utils.BaseToolUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderV2Bean

class RecycleOrderNewAdapter : BaseQuickAdapter<UserRecycleOrderV2Bean, BaseViewHolder>(R.layout.item_recycle_order_new) {

    override fun convert(holder: BaseViewHolder?, bean: UserRecycleOrderV2Bean?) {
        holder?.setText(R.id.tvOrderNumber, "订单号：${bean?.orderNo}")
            ?.setText(R.id.tvOrderState, bean?.statusText)
            ?.setText(R.id.tvOrderPhoneName, bean?.brandName + bean?.modelName)
            ?.setText(R.id.tvOrderPlan, bean?.orderType)
            ?.setText(R.id.tvOrderPlanPrice, "¥${BaseToolUtil.getFloatRetain2Sting(bean?.totalPrice?.toFloat()!!)}")
            ?.addOnClickListener(R.id.tvOrderStateOne)
            ?.addOnClickListener(R.id.tvOrderStateTwo)

        val imgPhoto = holder?.getView<ImageView>(R.id.imgOrderPhoto)
        Glide.with(mContext).load(bean?.modelPic).into(imgPhoto)

        val tvStateOne = holder?.getView<TextView>(R.id.tvOrderStateOne)
        val tvStateTwo = holder?.getView<TextView>(R.id.tvOrderStateTwo)

        tvStateOne?.setVisible(true)
        // The second button is hidden only when statusText exactly equals one of the two listed
        // texts; any other status, including null, shows it.
        when {
            bean?.statusText == "已取消" || bean?.statusText == "已完成" -> tvStateTwo?.setVisible(false)
            else -> tvStateTwo?.setVisible(true)
        }

        // Backgrounds and labels are written on every bind so a recycled row never keeps values
        // from an earlier order.
        tvStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
        tvStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)

        tvStateOne?.text = "联系客服"
        tvStateTwo?.text = "取消订单"
    }

}
