/*
 * Renders an after-sale order detail screen as a list of four kinds of rows, each tied in the init
 * block to its own layout and chosen in convert by the item's type. Every row reads from the same
 * bean on its item: the progress row shows the latest tracking entry, the user row shows the
 * customer contact with a masked phone number, the repair row shows the device picture and a
 * nested plan list, and the message row shows the application data plus express details whose
 * views hide or show depending on whether the values are present.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailMultipleItem

class MyOrderAfterSaleDetailAdapter(data: MutableList<UserOrderAfterSaleDetailMultipleItem>) : BaseMultiItemQuickAdapter<UserOrderAfterSaleDetailMultipleItem, BaseViewHolder>(data) {

    /**
     * Maps each row type to the layout that the base adapter inflates for it, so every view id
     * bound below must exist in the matching layout.
     */
    init {
        addItemType(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_PROGRESS, R.layout.item_order_after_sale_detail_progress)
        addItemType(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_USER_INFO, R.layout.item_order_after_sale_detail_user_info)
        addItemType(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO, R.layout.item_order_after_sale_detail_repair_info)
        addItemType(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_MESSAGE, R.layout.item_order_after_sale_detail_message)
    }

    /**
     * Runs for each row being bound; item!! throws if the item is null, and a type other than the
     * four registered ones matches no branch and binds nothing.
     */
    override fun convert(holder: BaseViewHolder?, item: UserOrderAfterSaleDetailMultipleItem?) {
        when(item!!.type) {
            UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_PROGRESS -> bindProgressInfo(holder, item)
            UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_USER_INFO -> bindUserInfo(holder, item)
            UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO -> bindRepairInfo(holder,item)
            UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_MESSAGE -> bindMessageInfo(holder, item)
        }
    }


    private fun bindProgressInfo(holder: BaseViewHolder?, item: UserOrderAfterSaleDetailMultipleItem?) {
        // Registering tvOrderStateText as a child click lets the code that sets this adapter's
        // item-child click listener react to taps on the state title.
        holder?.setText(R.id.tvOrderStateText, item?.bean?.latestTrackingInfo?.title)
                ?.setText(R.id.tvOrderDate, item?.bean?.latestTrackingInfo?.trackingTime)
                ?.setText(R.id.tvApplicationStatusToUserText, item?.bean?.applicationInfo?.applicationStatusToUserText)
                ?.addOnClickListener(R.id.tvOrderStateText)
    }

    private fun bindUserInfo(holder: BaseViewHolder?, item: UserOrderAfterSaleDetailMultipleItem?) {
        // The phone number keeps its first three characters and has positions 3 to 7 replaced by
        // four asterisks, e.g. 13812345678 becomes 138****5678; StringBuffer clamps the end to the
        // length, so 12345 becomes 123****, and numbers shorter than three characters are shown
        // unchanged.
        holder?.setText(R.id.tvUserName, item?.bean?.customerInfo?.customerName)
                ?.setText(R.id.tvMobileNum, item?.bean?.customerInfo?.mobileNum?.let { if (it.length >= 3) StringBuffer(it).replace(3,7,"****") else it })
                ?.setText(R.id.tvUserAddress, item?.bean?.customerInfo?.address)
    }

    private fun bindRepairInfo(holder: BaseViewHolder?, item: UserOrderAfterSaleDetailMultipleItem?) {
        val imageView = holder?.getView<ImageView>(R.id.imgOrderDetailPhoto)

        // Glide shows the placeholder icon in the photo view while the model picture loads.
        Glide.with(mContext).load(item?.bean?.orderInfo?.modelPicUrl).apply(RequestOptions().placeholder(R.mipmap.icon_order_detail_photo)).into(imageView)

        // clOrderDetailContent is registered as a child click target, so taps on the device block
        // reach the adapter's item-child click listener.
        holder?.setText(R.id.tvOrderDetailPhoneName, item?.bean?.orderInfo?.brandName)
                ?.setText(R.id.tvOrderPhoneColor, item?.bean?.orderInfo?.modelColor)
                ?.setText(R.id.tvOrderPlanCount, "共" + item?.bean?.orderInfo?.countPlan + "项")
                ?.addOnClickListener(R.id.clOrderDetailContent)

        // The nested plan list gets a fresh adapter each time this row is bound, and its layout
        // manager refuses vertical scrolling so the outer list does all the scrolling.
        val recyclerView: RecyclerView? = holder?.getView(R.id.rvOrderDetailPlan)

        val adapter: MyOrderAfterSaleDetailPlanAdapter = MyOrderAfterSaleDetailPlanAdapter()

        recyclerView?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        recyclerView?.adapter = adapter

        // setNewData replaces the nested adapter's whole list with this item's warranty plans.
        adapter.setNewData(item?.bean?.applyWarrantyPlanList)
    }

    private fun bindMessageInfo(holder: BaseViewHolder?, item: UserOrderAfterSaleDetailMultipleItem?) {
        holder?.setText(R.id.tvOrderNoData, item?.bean?.applicationInfo?.applicationNo)
                ?.setText(R.id.tvPlaceOrderTimeData, item?.bean?.applicationInfo?.applyTime)
                ?.setText(R.id.tvRepairModeData, item?.bean?.applicationInfo?.applicationTypeText)

        // The express label and value are hidden when the value is null or empty; because row
        // views are recycled, the else branch must turn both back on.
        if (item?.bean?.expressInfo?.express == null || item?.bean?.expressInfo?.express == "") {
            holder?.setVisible(R.id.tvNoteData, false)
            holder?.setVisible(R.id.tvNoteText, false)
        } else {
            holder?.setVisible(R.id.tvNoteData, true)?.setVisible(R.id.tvNoteText, true)?.setText(R.id.tvNoteData, item?.bean?.expressInfo?.express)
        }

        // Likewise for the tracking number, with flview shown only while the tracking views are
        // hidden, so exactly one of the two is visible.
        if (item?.bean?.expressInfo?.trackingNum == null || item?.bean?.expressInfo?.trackingNum == "") {
            holder?.setVisible(R.id.tvExpectedTimeData, false)
            holder?.setVisible(R.id.tvExpectedTime, false)
            holder?.setVisible(R.id.flview,true)
        } else {
            holder?.setVisible(R.id.tvExpectedTimeData, true)?.setText(R.id.tvExpectedTimeData, item?.bean?.expressInfo?.trackingNum)?.setVisible(R.id.tvExpectedTime, true)?.setVisible(R.id.flview,false)
        }

    }


}
