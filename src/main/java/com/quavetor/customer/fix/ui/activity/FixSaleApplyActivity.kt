/*
 * Collects an after-sale application for one fix order and hands it to the presenter. Setup reads
 * the order from intent extras, wires the views, starts an AMap location fix and asks the
 * presenter for the warranty page, whose open-city list and plans come back through
 * showWarrantyPage. Province, city and district are shared state written by the address selector,
 * the location button and the PoiItem bus event; initInjection checks them against the open
 * cities, and when they fail setNoOpenCityAlert forces the second tab and mode "3". submitApply
 * gathers the form, checked plan ids and photos, and the success dialog then refreshes the order
 * detail and opens the application detail.
 */
package com.quavetor.customer.fix.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean
import com.quavetor.customer.fix.data.bean.SalePlanWarrantyInfoBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixSaleApplyPresenter
import com.quavetor.customer.fix.presenter.view.IFixSaleApplyView
import com.quavetor.customer.fix.ui.adapter.FixApplySaleMethodAdapter
import kotlinx.android.synthetic.main.activity_fix_apply_sale.*

import org.jetbrains.anko.startActivity

class FixSaleApplyActivity : BaseMvpActivity<IFixSaleApplyView, FixSaleApplyPresenter>(), AMapLocationListener, View.OnClickListener, IFixSaleApplyView {

    /**
     * Counts down on the verify-code button; started from showApplyDone and cancelled in
     * onDestroy.
     */
    private val mCountDownTimer: CustomerCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }

    /**
     * Both of its listeners are set in bindViews: one parses the picked region, the other runs the
     * open-city check.
     */
    private val mAddressSelectorDialog: AddressSelectorDialog by lazy {
        AddressSelectorDialog(this)
    }

    /**
     * Parsed from the "FixOrderDetail" extra and only read to fill the order header in
     * bindOrderInfo.
     */
    private var orderDetail: FixOrderDetailBean? = null
    /**
     * Null until the presenter delivers the page, and while null initInjection reports every city
     * as not open.
     */
    private var warrantyPage: SaleApplyWarrantyPageBean? = null
    /**
     * Province, city and district start empty and hold whatever the selector, location button or
     * bus event wrote last; submitApply sends the current values.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    private var aoiName: String? = null
    private var fullAddress: String? = null

    /**
     * Set from the "orderNo" extra in initListener, then used for the page request and for the
     * submit.
     */
    private lateinit var mOrderNo: String

    override fun getLayoutId() = R.layout.activity_fix_apply_sale

    override fun initListener() {
        // Gson returns null for a missing extra, and the safe calls in bindOrderInfo then set null
        // texts.
        val orderDetailJson = intent.getStringExtra("FixOrderDetail")
        orderDetail = Gson().fromJson(orderDetailJson, FixOrderDetailBean::class.java)

        // bindViews has to run before the page request, because it creates the adapter that
        // showWarrantyPage fills.
        bindViews()
        bindOrderInfo()
        startLocation()
        tv_opencity_tip.text = "注:当前仅在${BaseConstants.openCityRemarks}提供上门维修服务"
        mOrderNo = intent.getStringExtra("orderNo")
        presenter.loadApplyWarrantyPage(mOrderNo)
    }

    private fun startLocation() {
        locationClient = AMapLocationClient(BaseApplication.context)
        locationOption = AMapLocationClientOption()
        locationClient?.apply {
            setLocationOption(locationOption)
            setLocationListener(this@FixSaleApplyActivity)
            startLocation()
        }
    }

    /**
     * Injects the presenter that initListener, the click handlers and submitApply call, so it has
     * to run before them.
     */
    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    private fun bindOrderInfo() {
        mOrderSnTv.text = orderDetail?.orderInfo?.orderno
        mPlaceTimeTv.text = orderDetail?.orderInfo?.placetime
        mOrderStatusTv.text = orderDetail?.orderInfo?.status_text
        mModelNameTv.text = orderDetail?.orderInfo?.strmodel
    }

    private fun bindViews() {
        mCommitBt.setOnClickListener(this)
        mAddressRl.setOnClickListener(this)
        mGetIdentifyCodeTv.setOnClickListener(this)
        mLocationIv.setOnClickListener(this)
        mChooseAddressRl.setOnClickListener(this)
        // Expects space-separated parts: "A B C" gives province A, city B and district C, shown
        // joined as "ABC".
        mAddressSelectorDialog.setOnAddressSelectedListener { selectedAddress ->
            selectedAddress.split(" ").let {
                province = it[0]
                city = it[1]
                district = it[2]
            }
            mServiceAddressTv.text = "$province$city$district"
        }
        // Receives the region chosen in the dialog and re-runs the open-city check against it.
        mAddressSelectorDialog.setOnCheckIsOpenCityListener(object : AddressSelectorDialog.OnCheckIsOpenCityListener {
            override fun onCheckIsOpenCity(province: String, city: String) {
                this@FixSaleApplyActivity.province = province
                this@FixSaleApplyActivity.city = city
                // A closed city forces the second tab; an open city restores mode "1" only while
                // the first tab is showing, leaving a chosen second tab alone.
                if (!initInjection()) {
                    setNoOpenCityAlert()
                } else if (mTabLayout.currentTab == 0) {
                    saleMode = "1"
                }
            }
        })
        // Tab 0 maps to mode "1" and tab 1 to mode "3" in the listener below.
        mTabLayout.setTabData(resources.getStringArray(R.array.sale_way))
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)

        // Starts empty; showWarrantyPage replaces its data once the page arrives, and submitApply
        // reads the checked items from it.
        val dataList = ArrayList<SalePlanWarrantyInfoBean>()
        mFixSaleMethodAdapter = FixApplySaleMethodAdapter(dataList)
        mSaleMethodRcv.setHasFixedSize(true)
        mSaleMethodRcv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        mSaleMethodRcv.adapter = mFixSaleMethodAdapter

        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> saleMode = "1"
                    1 -> saleMode = "3"
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    // true when the chosen province and city are among the open cities of the warranty page
    fun initInjection() :Boolean{
        // Counts entries matching both province and city. With three open cities and one match,
        // isOpen is 1, and 1 > 0 and 1 <= 3 gives true; no match gives false.
        var isOpen = 0
        warrantyPage?.openCity?.forEach {cityInfo ->
            if (cityInfo.province == province && cityInfo.city == city) {
                isOpen++
            }
        }
        // The size is only read when isOpen > 0, which requires a loaded page with an open-city
        // list.
        return isOpen > 0 && isOpen <= warrantyPage?.openCity?.size!!
    }

    /**
     * Sets the second tab and mode "3" directly instead of through the tab listener, then shows a
     * tip whose confirm action does nothing.
     */
    fun setNoOpenCityAlert() {
        mTabLayout.currentTab = 1
        saleMode = "3"
        DialogUtil.showTipsDialog(this, getString(R.string.no_support_door_service_tip), getString(R.string.auto_choose_mail_sale), getString(R.string.confirm)) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 233 carrying data is used; its paths replace what the
        // picture grid shows.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && null != data) {
            val photos = data.getStringArrayListExtra("SELECTED_PHOTOS")
            mPictureChooseGridView.showPicturePaths(photos)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mGetIdentifyCodeTv -> {
                val phone = mPhoneEt.text.toString().trim()
                // Sends the trimmed phone with the "applyWarranty" purpose; an empty field is
                // passed on as is.
                presenter.requestVerifyCode(phone, "applyWarranty")
            }
            R.id.mLocationIv -> applyLocation()
            R.id.mAddressRl -> mAddressSelectorDialog.show()
            R.id.mCommitBt -> submitApply()
            R.id.mChooseAddressRl -> ARouter.getInstance().build("/userCenterModule/address").navigation()
        }
    }

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Holds the last fix that arrived with error code 0; failed fixes leave the earlier one in
     * place.
     */
    private var location: AMapLocation? = null

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the client and clears both references to it and its options.
        locationClient?.apply {
            onDestroy()
            locationClient = null
            locationOption = null
        }
        mCountDownTimer.cancel()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.apply {
            if (this.errorCode == 0) {
                location = aMapLocation
            }
        }
    }

    /**
     * Bus handler for a picked point of interest; it overwrites the region and detail address like
     * the other two paths, and its city is only checked at submit.
     */
    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        province = poiItem.provinceName
        // The stored city becomes "北京城区" for "北京市", while the label below shows the raw city name,
        // so the compared and sent city can differ from the text shown.
        city = if (poiItem.cityName == "北京市") "北京城区" else poiItem.cityName
        district = poiItem.adName
        mServiceAddressTv.text = "${poiItem.provinceName}${poiItem.cityName}${poiItem.adName}"
        mDetailAddressTv.text = poiItem.title
    }

    private fun applyLocation() {
        // Does nothing until a successful fix has arrived.
        location?.apply {
            this@FixSaleApplyActivity.province = this.province
            this@FixSaleApplyActivity.city = this.city
            this@FixSaleApplyActivity.district = this.district
            // Inside apply these names resolve to the location's own fields, which hold the same
            // values just copied.
            fullAddress = "$province$city$district"
            this@FixSaleApplyActivity.aoiName = this.aoiName
            mServiceAddressTv.text = fullAddress
            mDetailAddressTv.text = aoiName
            // Unlike the selector path, an open city here leaves saleMode unchanged.
            if (!initInjection()) {
                setNoOpenCityAlert()
            }
        }
    }

    private lateinit var mFixSaleMethodAdapter : FixApplySaleMethodAdapter
    private var saleMode: String = "1"

    private fun submitApply() {
        val content = mDetailDescEt.text.toString().trim()
        val name = mNameEt.text.toString().trim()
        val phone = mPhoneEt.text.toString().trim()
        val identifyCode = mIdentifyCodeEt.text.toString().trim()
        val serviceAddress = mDetailAddressTv.text.toString().trim()
        val doorNum = mDoorNumEt.text.toString().trim()

        // Joins the ids of checked plans with "|": checked ids 12 and 15 give "12|15|", trimmed
        // below to "12|15"; with none checked it stays empty.
        var planWarrantyIds = ""
        mFixSaleMethodAdapter.data.forEach{ saleMethod ->
            saleMethod.sub.forEach { planWarranty ->
                if (planWarranty.isCheck) {
                    planWarrantyIds += planWarranty.planwarranty_id
                    planWarrantyIds += "|"
                }
            }
        }
        if (planWarrantyIds.contains("|")) {
            planWarrantyIds = planWarrantyIds.substring(0, planWarrantyIds.length-1)
        }

        // Re-checked at submit because province and city can change by several paths (selector,
        // location, address pick) after the tab was chosen; a city outside the open list sends
        // mode "3" for this submit, whatever tab is showing, and the tab's own choice is kept.
        val mode = if (initInjection()) saleMode else "3"

        presenter.submitSaleApply(mode, mOrderNo, identifyCode, planWarrantyIds,
                content, phone, name, province, city, district, serviceAddress,
                mPictureChooseGridView.getPicturePaths().toMutableList(), doorNum)
    }

    override fun showApplyDone() {
        mCountDownTimer.start()
    }

    override fun showWarrantyPage(result: SaleApplyWarrantyPageBean) {
        // Stored first so later open-city checks see this page's list.
        warrantyPage = result
        mNameEt.setText(result.customerInfo.customername)
        mPhoneEt.setText(result.customerInfo.customermobilenum)

        // Replaces the adapter's list with the page's plans, which submitApply later scans for
        // checked ones.
        mFixSaleMethodAdapter.setNewData(result.planWarrantyList)
    }

    override fun isRxBusEnabled() = true

    /**
     * Ignores enable and only shows a toast saying the code was sent.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    override fun showSaleApplyResult(result: SaleApplyResultBean) {
        // Runs only on the dialog's confirm: posts a refresh for the order detail, opens the
        // application detail by its number and closes this screen.
        DialogUtil.showSuccessDialog(this, getString(R.string.apply_success), "", getString(R.string.ok)) {
            RxBus.get().post(FixOrderDetailRefreshEvent())
            startActivity<FixSaleDetailActivity>("applicationNo" to result.applicationNo)
            finish()
        }
    }
}
