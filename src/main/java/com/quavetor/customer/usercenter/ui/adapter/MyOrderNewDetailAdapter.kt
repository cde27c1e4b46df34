/*
 * Fills an order detail screen from a list of items of four kinds: progress, user info, repair
 * info and message. Each kind gets its layout in init, and convert sends it to one bind method by
 * its type. Each bind method reads the item's bean and writes text, visibility and images into the
 * holder's views. The progress bind can also show a map marker for the technician with the
 * distance to the user, and can turn the subtitle into a tappable dial link. Click targets
 * registered with addOnClickListener report to the base adapter's item-child click listener, not
 * to this class.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailMultipleItem

class MyOrderNewDetailAdapter(data: List<UserOrderDetailMultipleItem>) :
        BaseMultiItemQuickAdapter<UserOrderDetailMultipleItem, BaseViewHolder>(data) {

    /**
     * Each type constant is paired with a layout here, and convert's when uses the same four
     * constants, so a new kind needs an entry in both places.
     */
    init {
        addItemType(UserOrderDetailMultipleItem.ORDER_DETAILP_PROGRESS, R.layout.item_order_detail_progress)
        addItemType(UserOrderDetailMultipleItem.ORDER_DETAILP_USER_INFO, R.layout.item_order_detail_user_info)
        addItemType(UserOrderDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO, R.layout.item_order_detail_repair_info)
        addItemType(UserOrderDetailMultipleItem.ORDER_DETAILP_MESSAGE, R.layout.item_order_detail_message)
    }

    override fun convert(helper: BaseViewHolder?, item: UserOrderDetailMultipleItem?) {
        // The item is asserted non-null; a type outside the four matches no branch and nothing is
        // bound.
        when (item!!.type) {
            UserOrderDetailMultipleItem.ORDER_DETAILP_PROGRESS -> bindProgressItem(helper, item)
            UserOrderDetailMultipleItem.ORDER_DETAILP_USER_INFO -> bindUserInfoItem(helper, item)
            UserOrderDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO -> bindRepairInfoItem(helper, item)
            UserOrderDetailMultipleItem.ORDER_DETAILP_MESSAGE -> bindMessageItem(helper, item)
        }
    }

    private fun bindMessageItem(helper: BaseViewHolder?, item: UserOrderDetailMultipleItem) {
        // Order type "1" labels the two shared rows as engineer and appointment time. Type "5"
        // reuses the same views for express company and tracking number. Any other type sets
        // neither their text nor their visibility in this method.
        when (item.bean?.orderInfo?.orderType) {
            "1" -> {
                helper?.setText(R.id.tvEngineerNameText, "工程师")
                        ?.setText(R.id.tvAppointmentTimeText, "预约时间")
                        ?.setText(R.id.tvAppointmentTimeData, item.bean?.orderInfo?.appointmentTime)
                        ?.setText(R.id.tvEngineerNameData, if (item.bean.technicianInfo.technician != null) {
                            if (item.bean.technicianInfo.technician == "")
                                "暂无"
                            else
                                item.bean.technicianInfo.technician
                        } else {
                            "暂无"
                        })
            }
            "5" -> {
                // A row pair is hidden only when its field equals ""; a null field is not equal to
                // "", so its rows stay visible.
                if (item.bean?.orderInfo?.expressCompany == "") {
                    helper?.setVisible(R.id.tvEngineerNameText, false)
                    helper?.setVisible(R.id.tvEngineerNameData, false)
                } else {
                    helper?.setVisible(R.id.tvEngineerNameText, true)
                    helper?.setVisible(R.id.tvEngineerNameData, true)
                }
                if (item.bean?.orderInfo?.trackingNum == "") {
                    helper?.setVisible(R.id.tvAppointmentTimeText, false)
                    helper?.setVisible(R.id.tvAppointmentTimeData, false)
                } else {
                    helper?.setVisible(R.id.tvAppointmentTimeText, true)
                    helper?.setVisible(R.id.tvAppointmentTimeData, true)
                }

                // The divider under the note is hidden only when both courier fields are "".
                // INVISIBLE keeps the space it takes in the layout.
                if ((item.bean?.orderInfo?.expressCompany == "") && (item.bean?.orderInfo?.trackingNum == "")) {
                    val view = helper?.getView<View>(R.id.view_note_bottom_line)
                    view?.visibility = View.INVISIBLE
                } else {
                    helper?.setVisible(R.id.view_note_bottom_line, true)
                }
                helper?.setText(R.id.tvEngineerNameText, "快递公司")
                        ?.setText(R.id.tvAppointmentTimeText, "快递单号")
                        ?.setText(R.id.tvAppointmentTimeData, item.bean?.orderInfo?.trackingNum)
                        ?.setText(R.id.tvEngineerNameData, item.bean?.orderInfo?.expressCompany)
            }
            else -> {

            }
        }

        // Only an empty remark becomes 暂无; a null remark is passed on as null.
        val text = if (item.bean?.orderInfo?.remarks == "") "暂无" else item.bean?.orderInfo?.remarks

        helper?.setText(R.id.tvRepairModeData, item.bean?.orderInfo?.orderTypeText)
                ?.setText(R.id.tvOrderNoData, item.bean?.orderInfo?.orderNo)
                ?.setText(R.id.tvExpectedTimeData, item.bean?.orderInfo?.expectTime)
                ?.setText(R.id.tvPlaceOrderTimeData, item.bean?.orderInfo?.placeOrderTime)
                ?.setText(R.id.tvNoteData, text)
    }

    private fun bindRepairInfoItem(helper: BaseViewHolder?, item: UserOrderDetailMultipleItem) {
        val img = helper?.getView<ImageView>(R.id.imgOrderDetailPhoto)
        // The placeholder shows until the model picture loads, and stays in place if no picture is
        // loaded.
        Glide.with(mContext).load(item.bean?.modelInfo?.modelPicUrl).apply(RequestOptions().placeholder(R.mipmap.icon_order_detail_photo)).into(img)
        val recycler = helper?.getView<RecyclerView>(R.id.rvOrderDetailPlan)
        val planAdapter = MyOrderNewDetailPlanAdapter()
        val planCount = item.bean?.modelInfo?.planCount
        val totalPrice = item.bean?.planInfo?.totalPrice
        // The plan count and price are built by string concatenation; for example, a count of 3
        // and a price of 199 give 共3项 and ¥199.
        helper?.setText(R.id.tvOrderDetailPhoneName, item.bean?.modelInfo?.formatterName)
                ?.setText(R.id.tvOrderPhoneColor, item.bean?.modelInfo?.colorName)
                ?.setText(R.id.tvOrderPlanCount, "共" + planCount + "项")
                ?.setText(R.id.tvOrderTotalPriceNum, "¥" + totalPrice)
                ?.addOnClickListener(R.id.clOrderDetailContent)

        recycler?.run {
            // A layout manager that refuses vertical scrolling makes the nested plan list take its
            // full height inside the outer list instead of scrolling on its own. A new adapter and
            // layout manager are created on each bind.
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = planAdapter
        }

        // setNewData replaces whatever plan list the new adapter holds with this item's plans.
        planAdapter.setNewData(item.bean?.planInfo?.planList)
    }

    private fun bindUserInfoItem(helper: BaseViewHolder?, item: UserOrderDetailMultipleItem) {
        // The mobile number is masked from index 3 up to index 7, so 11 digits such as 13800001111
        // become 138****1111. For a length from 3 to 6, StringBuffer.replace clamps the end, so
        // 12345 becomes 123****. A number shorter than 3 characters is shown unchanged. userInfo
        // is asserted non-null.
        helper?.setText(R.id.tvUserName, item.bean?.userInfo?.userName)
                ?.setText(R.id.tvMobileNum, item.bean?.userInfo!!.mobileNum?.let { if (it.length >= 3) StringBuffer(it).replace(3, 7, "****") else it })
                ?.setText(R.id.tvUserAddress, item.bean?.userInfo?.address)

    }

    private fun bindProgressItem(helper: BaseViewHolder?, item: UserOrderDetailMultipleItem) {
        val tvPrompt = helper?.getView<TextView>(R.id.tvPrompt)
        val mapView = helper?.getView<TextureMapView>(R.id.tmMap)
        // hasTechnicianLocation is asserted non-null. When it is true, the holder is marked
        // non-recyclable so that its map view is not handed to another item.
        if (item.bean?.technicianInfo?.hasTechnicianLocation!!) {
            helper?.setIsRecyclable(false)
            helper?.setVisible(R.id.flClickMap, true)
            mapView?.setVisible(true)
            // The map view is created here with no saved state, on the first bind that shows a map.
            if (mapView?.getTag(R.id.tmMap) == null) {
                mapView?.onCreate(null)
                // Any non-null tag, keyed by the map's own id, marks the view as created, so a
                // later bind skips onCreate.
                mapView?.setTag(R.id.tmMap, true)
            }
            val mAMap = mapView?.map

            val mUiSettings = mAMap?.uiSettings
            // This only hides the zoom buttons; gestures are left as they are.
            mUiSettings?.isZoomControlsEnabled = false
            addTechnicianMarker(mAMap, item)
        } else {
            mapView?.setVisible(false)
            helper?.setVisible(R.id.flClickMap, false)
        }
        // The prompt is shown only when the subtitle is not "", and the left arrow follows
        // canClick, which is asserted non-null.
        helper?.setText(R.id.tvOrderStateText, item.bean?.latestTrackingInfo?.title)
                ?.setText(R.id.tvOrderDate, item.bean?.latestTrackingInfo?.trackingTime)
                ?.setVisible(R.id.tvPrompt, item.bean?.latestTrackingInfo?.subTitle != "")
                ?.setVisible(R.id.imgLeft, item.bean?.latestTrackingInfo!!.canClick)
                ?.setText(R.id.tvApplicationStatusToUserText, item.bean?.orderInfo?.orderStatusText)
                ?.addOnClickListener(R.id.tvOrderStateText)
                ?.addOnClickListener(R.id.clCustomer)
                ?.addOnClickListener(R.id.flClickMap)
        // 订单类型 1、状态 11：副标题末尾显示可拨号的文本
        if (item.bean?.orderInfo?.orderType == "1" && item.bean?.orderInfo?.orderStatus == "11") {
            // The condition above chooses the span version. In every other case the subtitle is
            // set as plain text.
            bindClickableSubTitle(tvPrompt, item)
        } else {
            tvPrompt?.text = item.bean?.latestTrackingInfo?.subTitle
        }
    }

    /**
     * 工程师标记
     */
    @SuppressLint("SetTextI18n")
    private fun addTechnicianMarker(mAMap: AMap?, item: UserOrderDetailMultipleItem) {
        // p1 is the technician and p2 is the user; the marker goes at p1 and the distance runs
        // from p1 to p2.
        val p1 = LatLng(item.bean.technicianInfo.technicianLat.toDouble(), item.bean.technicianInfo.technicianLng.toDouble())
        val p2 = LatLng(item.bean.userInfo.lat.toDouble(), item.bean.userInfo.lng.toDouble())
        val view = View.inflate(mContext, R.layout.layout_worker_map_marker, null)
        // calculateLineDistance returns metres, so dividing by 1000 gives km. For example, 2345 m
        // becomes 2.345 and shows as 距您2.3km.
        val km = AMapUtils.calculateLineDistance(p1, p2) / 1000
        view.findViewById<TextView>(R.id.tv_distance).text = "距您${String.format("%.1f", km)}km"
        // Earlier markers are cleared so that rebinding leaves exactly one technician marker.
        mAMap?.clear()
        val mMarker = mAMap?.addMarker(MarkerOptions()
                .position(p1)
                .icon(BitmapDescriptorFactory.fromView(view)))
        mMarker?.isVisible = true
        // The camera centres on the technician at zoom level 14.
        mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(p1, 14f))
    }

    /**
     * 绑定带文本点击的subTitle
     */
    private fun bindClickableSubTitle(tvPrompt: TextView?, item: UserOrderDetailMultipleItem) {
        // s1 is the subtitle plus a space, and s2 is the action string; both are asserted
        // non-null. With a 5-character subtitle, s1 spans 0 to 6, and an 8-character s2 is
        // coloured and clickable from 6 to 14.
        val s1 = item.bean?.latestTrackingInfo?.subTitle!! + " "
        val s2 = item.bean?.latestTrackingInfo?.actionString!!
        val ss = SpannableStringBuilder()
        ss.append(s1 + s2)
        val fcs = ForegroundColorSpan(Color.parseColor("#909399"))
        val colorSpan = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        ss.setSpan(fcs, 0, s1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(colorSpan, s1.length, s1.length + s2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                // ACTION_DIAL opens the dialer with s2 already filled in. It does not place the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$s2"))
                mContext.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint?) {
                // This removes the link's default underline; the span's colour still comes from
                // colorSpan.
                ds?.isUnderlineText = false
            }
        }, s1.length, s1.length + s2.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        tvPrompt?.text = ss
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        tvPrompt?.movementMethod = LinkMovementMethod.getInstance()
    }
}
