/*
 * Shows a recycling order's detail screen as a list whose items each carry a type constant and a
 * shared `bean`. The `init` block maps each of three types to a row layout. `convert` sends each
 * item to the binder for its type, and each binder reads its fields from `item.bean`. The user row
 * and the order row register child clicks on `clCustomer` and `tvPlanHint`, which reach the
 * adapter's child-click listener.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.utils.BaseToolUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailMultipleItem

class RecycleOrderDetailAdapter(data : MutableList<RecycleOrderDetailMultipleItem>) :
        BaseMultiItemQuickAdapter<RecycleOrderDetailMultipleItem, BaseViewHolder>(data) {
    /**
     * These three type constants are the same ones `convert` branches on, so a layout and a binder
     * exist for each of them.
     */
    init {
        addItemType(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_USER_INFO, R.layout.item_recycler_order_user)
        addItemType(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_ORDERINFO, R.layout.item_recycler_order_info)
        addItemType(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_REPAIR_INFO, R.layout.item_recycler_order_message)
    }
    override fun convert(helper: BaseViewHolder?, item: RecycleOrderDetailMultipleItem?) {
        // A null item, or an item of any other type, matches no branch and is left unbound.
        when (item?.type) {
            RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_USER_INFO -> {
                bindUserInfo(helper, item)
            }
            RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_ORDERINFO -> {
                bindOrderInfo(helper, item)
            }
            RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_REPAIR_INFO -> {
                bindRepairInfo(helper, item)
            }
        }
    }

    /**
     * The status text comes from `orderInfo`, while name, number and address come from `userInfo`.
     */
    private fun bindUserInfo(helper: BaseViewHolder?, item: RecycleOrderDetailMultipleItem?) {
        helper?.setText(R.id.tvApplicationStatusToUserText,item?.bean?.orderInfo?.statusText)
                ?.setText(R.id.tvUserName,item?.bean?.userInfo?.customerName)
                ?.setText(R.id.tvMobileNum,item?.bean?.userInfo?.customerNum)
                ?.setText(R.id.tvUserAddress,item?.bean?.userInfo?.addressInfo)
                ?.addOnClickListener(R.id.clCustomer)
    }

    private fun bindOrderInfo(helper: BaseViewHolder?, item: RecycleOrderDetailMultipleItem?) {
        // The description is built by appending each item name plus a space. Names "A" and "B"
        // give "A B ", and an empty or null list gives "".
        var orderDescription = ""
        val imageView = helper?.getView<ImageView>(R.id.imgOrderDetailPhoto)
        Glide.with(mContext).load(item?.bean?.orderInfo?.modelPic).into(imageView)
        item?.bean?.itemInfoList?.forEach{
            orderDescription += it.name + " "
        }
        // Brand and model are joined with no separator. The price gets a "¥" prefix, and
        // `totalPrice` must be non-null because of the `!!`.
        helper?.setText(R.id.tvOrderDetailPhoneName,item?.bean?.orderInfo?.brandName + item?.bean?.orderInfo?.modelName)
                ?.setText(R.id.tvEquipmentInformation, orderDescription)
                ?.setText(R.id.tvEnvelopePrice,"¥"+BaseToolUtil.getFloatRetain2Sting(item?.bean?.orderInfo?.totalPrice?.toFloat()!!))
                ?.addOnClickListener(R.id.tvPlanHint)
    }

    /**
     * Each order field is set with its own call on the holder, with no chaining.
     */
    private fun bindRepairInfo(helper: BaseViewHolder?, item: RecycleOrderDetailMultipleItem?) {
        helper?.setText(R.id.tvOrderNoData,item?.bean?.orderInfo?.orderNo)
        helper?.setText(R.id.tvPlaceOrderTimeData,item?.bean?.orderInfo?.placeOrderTime)
        helper?.setText(R.id.tvRepairModeData,item?.bean?.orderInfo?.orderType)
        helper?.setText(R.id.tvExpectedTimeData,item?.bean?.orderInfo?.expectedTime)
        helper?.setText(R.id.tvNoteData,item?.bean?.orderInfo?.orderRemark)
    }
}
