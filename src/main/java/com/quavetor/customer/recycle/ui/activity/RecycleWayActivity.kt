/*
 * Collects the details of a recycle order and posts them as a RecycleWayInfoBean on RxBus, then
 * closes. The details are the customer's name and phone, where the device came from, and one of
 * three service ways: door visit, store drop-off or mail. initListener reads the intent extras
 * (any earlier order, the price and the store list) and fills the views, then wires up the region
 * dialog, the tabs, location, both lists and the click handlers. Region fields can be set from the
 * dialog, the location fix or a posted PoiItem, and each path checks the open-city list.
 * submitForm validates by the tab index held in mWayType.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.GridLayoutManager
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
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.ChooseLocationModel
import com.quavetor.customer.base.data.bean.OpenCityBean
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMachineSourceBean
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean
import com.quavetor.customer.recycle.event.RecycleWayInfoBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleGetVerifyCodePresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleGetVerifyCodeView
import com.quavetor.customer.recycle.ui.adapter.RecycleMachineSourceAdapter
import com.quavetor.customer.recycle.ui.adapter.RecycleStoreAddressAdapter
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_recycle_way.*

class RecycleWayActivity : BaseMvpActivity<IRecycleGetVerifyCodeView, RecycleGetVerifyCodePresenter>(),
        AMapLocationListener, IRecycleGetVerifyCodeView, View.OnClickListener {
    // Routes clicks to their actions. The detail-address route gets mChooseLocation, which stays
    // null until a region is picked in the dialog. A place picked elsewhere comes back only
    // through resetAddress, when a PoiItem is posted on the bus.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.mGetIdentifyCodeTv -> {
                val phone = mPhoneEt.text.toString().trim()
                // The raw trimmed text is passed on as it is, with no length or format check in
                // this class.
                presenter.requestVerifyCode(phone)
            }
            R.id.mLocationIv -> {
                applyLocation()
            }
            R.id.mServiceAddressTv -> {
                mAddressSelectorDialog.show()
            }
            R.id.mDetailAddressTv -> {
                ARouter.getInstance().build("/userCenterModule/address")
                        .withSerializable("locationdata", mChooseLocation)
                        .navigation()
            }
            R.id.mCommitBt -> {
                submitForm()
            }
        }
    }

    // Shows the code-sent toast whatever the loading flag is.
    override fun setVerifyCodeLoading(loading: Boolean) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    // The client and option are created in initLocation and released in onDestroy. mLocation keeps
    // only the last fix whose error code was 0.
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocation: AMapLocation? = null
    //回收详单
    private var mRecycleWayInfo: RecycleWayInfoBean? = null
    //回收金额
    private var mRecyclePrice = 0.0
    // 门店列表
    private lateinit var mStoreList: MutableList<RecycleStoreAddressBean>
    // Parsed from the stored "opencity" JSON at the end of initListener, so isOpenCity must not
    // run before that.
    private lateinit var mOpenCityList: MutableList<OpenCityBean>
    //回收机器来源
    private lateinit var mMachineSourceAdapter: RecycleMachineSourceAdapter
    //门店地址
    private lateinit var mStoreAddressAdapter: RecycleStoreAddressAdapter

    // Bound to the get-code view, started by resetVerifyCodeButton and cancelled in onDestroy.
    private lateinit var mCountDownTimer: CustomerCountDownTimer

    //服务方式0:上门/1:到店/2:寄卖
    private var mWayType = 0
    // Only the door-visit event sends these; the store and mail events send 0.0.
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    //选择的地址
    private var mChooseLocation: ChooseLocationModel? = null
    // Created on first access, which happens in initAddressSelectorDialog during initListener.
    private val mAddressSelectorDialog by lazy { AddressSelectorDialog(this@RecycleWayActivity) }

    // mPhoneWay holds the chosen source's list index as a string, and it stays empty until a
    // source is picked or restored.
    private var mPhoneWay = ""
    private var mStoreId = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    // Counts open-city entries whose province and city both equal the current ones. The result is
    // true once at least one matches; the district plays no part.
    private fun isOpenCity(): Boolean {
        val size = mOpenCityList.filter {
            it.province == mProvince && it.city == mCity
        }.size
        return size > 0 && size <= mOpenCityList.size
    }

    // Checks run in a fixed order and the first failure shows a tip and returns. An event is
    // posted only when every check for the current way passes.
    private fun submitForm() {
        // A non-empty stored phone means the user is logged in; this value decides both the phone
        // that is sent and whether a code is required.
        val mobile = SPUtils.getParam(this, "phone", "") as String
        val customerName = mNameEt.text.toString().trim()
        // A logged-in user's field shows the masked number, so the stored one is sent.
        val phone = if (mobile.isEmpty()) mPhoneEt.text.toString().trim() else mobile
        val vcode = mIdentifyCodeEt.text.toString().trim()
        val doorNum = mDoorNumEt.text.toString().trim()
        if (customerName.isEmpty()) {
            showTip(getString(R.string.please_input_complete_info))
            return
        } else if (mobile.isEmpty() && (phone.isEmpty() || vcode.isEmpty())) {
            showTip(getString(R.string.please_input_complete_info))
            return
        } else if (mPhoneWay.isEmpty()) {
            showTip(getString(R.string.please_input_complete_info))
            return
        } else if (doorNum.isEmpty()) {
            showTip(getString(R.string.please_input_door_num))
            return
        }
        var sourceremarks = ""
        // Source index "3" needs free-text remarks; for every other source, sourceremarks is sent
        // empty.
        if (mPhoneWay == "3") {
            sourceremarks = mOtherSourceEt.text.toString().trim()
            if (sourceremarks.isEmpty()) {
                showTip(getString(R.string.please_input_complete_info))
                return
            }
        }

        val price = mRecyclePrice
        // The tab index maps to a way code on the event: tab 0 sends "1", tab 1 sends "3" and tab
        // 2 sends "2". fillRecycleWayInfo reverses this mapping.
        when (mWayType) {
            0 -> {
                if (mProvince.isEmpty()) {
                    showTip(getString(R.string.please_input_complete_info))
                    return
                } else if (mCity.isEmpty()) {
                    showTip(getString(R.string.please_input_complete_info))
                    return
                } else if (mDistrict.isEmpty()) {
                    showTip(getString(R.string.please_input_complete_info))
                    return
                }

                val address = mDetailAddressTv.text.toString()
                if (address.isEmpty()) {
                    showTip(getString(R.string.please_input_complete_info))
                    return
                }
                // Door visits are refused when the price is 150 or less. For example, 150.0 shows
                // the tip and 150.01 passes.
                if (price <= 150){
                    showTip(getString(R.string.no_recycle_tip))
                    return
                }

                val event = RecycleWayInfoBean(customerName, phone, vcode, mPhoneWay, sourceremarks, mProvince, mCity, mDistrict, address, doorNum,
                        "", "", "1", mLongitude, mLatitude)
                RxBus.get().post(event)
            }
            1 -> {
                if (mStoreId.isEmpty()) {
                    showTip(getString(R.string.please_input_complete_info))
                    return
                }
                // For store drop-off, only the store id is filled and the address fields are
                // empty.
                val event = RecycleWayInfoBean(customerName, phone, vcode, mPhoneWay, sourceremarks, "", "", "", "", "", mStoreId, "", "3", 0.0, 0.0)
                RxBus.get().post(event)
            }
            2 -> {
                // The mail way has no further check, so the field may be sent empty.
                val icloud = mICloudEt.text.toString().trim()
                val event = RecycleWayInfoBean(customerName, phone, vcode, mPhoneWay, sourceremarks, "", "", "", "", "", "", icloud, "2", 0.0, 0.0)
                RxBus.get().post(event)
            }
        }
        // This is reached only after one of the three branches has posted its event.
        finish()
    }

    private fun initAddressSelectorDialog() {
        mAddressSelectorDialog.setOnAddressSelectedListener {
            // The dialog's result is split on spaces and indexed 0 to 2, so it must hold at least
            // three space-separated parts.
            val arrayList = it.split(" ")
            mProvince = arrayList[0]
            mCity = arrayList[1]
            mDistrict = arrayList[2]
            mServiceAddressTv.text = "$mProvince$mCity$mDistrict"

            // Created on first selection so the address page receives the chosen region; later
            // selections overwrite its fields.
            if (mChooseLocation == null) {
                mChooseLocation = ChooseLocationModel()
            }
            mChooseLocation!!.province = mProvince
            mChooseLocation!!.city = mCity
            mChooseLocation!!.district = mDistrict
        }
        // Runs the open-city check on the province and city chosen in the dialog.
        mAddressSelectorDialog.setOnCheckIsOpenCityListener(object : AddressSelectorDialog.OnCheckIsOpenCityListener {
            override fun onCheckIsOpenCity(province: String, city: String) {
                mProvince = province
                mCity = city
                if (!isOpenCity()) {
                    // Moves the tab indicator to mail before the alert. showNoOpenCityAlert itself
                    // only sets mWayType and visibility.
                    mTabLayout.currentTab = 2
                    showNoOpenCityAlert()
                }
            }
        })
    }

    // Starts locating with default options. Fixes arrive asynchronously in onLocationChanged and
    // are applied only when the location icon is tapped.
    private fun initLocation() {
        mLocationClient = AMapLocationClient(BaseApplication.context)
        mLocationOption = AMapLocationClientOption()
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.setLocationListener(this)
        mLocationClient?.startLocation()
    }

    private fun initMachineSourceList() {
        val list = resources.getStringArray(R.array.machine_source)
        val machineSourceList = list.map { RecycleMachineSourceBean(it, false) }

        // Restores an earlier choice by comparing each item's index, as a string, with the saved
        // phoneway.
        mRecycleWayInfo?.let {
            machineSourceList.forEachIndexed { index, _ ->
                if (index.toString() == it.phoneway) {
                    machineSourceList[index].isCheck = true
                }
            }
            if (it.phoneway == "3") {
                mOtherSourceLL.setVisible(true)
                mOtherSourceEt.setText(it.sourceremarks)
            }
        }

        mMachineSourceAdapter = RecycleMachineSourceAdapter(machineSourceList.toMutableList())
        with(mMachineSourceRcv) {
            setHasFixedSize(true)
            adapter = mMachineSourceAdapter
            // A fixed three-column grid that does not scroll on its own.
            layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically() = false
            }
            // Single selection: every item is cleared, the tapped one is checked, and the list is
            // redrawn.
            mMachineSourceAdapter.setOnItemClickListener { _, _, position ->
                mMachineSourceAdapter.data.forEach {
                    it.isCheck = false
                }
                (mMachineSourceAdapter.data[position] as RecycleMachineSourceBean).isCheck = true
                mMachineSourceAdapter.notifyDataSetChanged()
                // The remarks field is shown only for the last item in the list.
                mOtherSourceLL.setVisible(position == mMachineSourceAdapter.data.size - 1)
                mPhoneWay = "$position"
            }
        }
    }

    // With no stored phone, the code row is shown and any earlier number and code are restored.
    // Otherwise the field is locked and shows a masked number.
    private fun initPhoneInfo() {
        val phone = SPUtils.getParam(this, "phone", "") as String
        if (phone.isEmpty()) {
            mGetIdentifyCodeLine.setVisible(true)
            mGetIdentifyCodeLL.setVisible(true)
            mRecycleWayInfo?.let {
                mPhoneEt.setText(it.customernum)
                mIdentifyCodeEt.setText(it.vcode)
            }
        } else {
            mGetIdentifyCodeLine.setVisible(false)
            mGetIdentifyCodeLL.setVisible(false)
            mPhoneEt.isFocusable = false
            mPhoneEt.isFocusableInTouchMode = false
            // Keeps the first three characters and characters 7 to 10. For example, 12345678901
            // becomes 123****8901.
            mPhoneEt.setText(phone.substring(0, 3) + "****" + phone.subSequence(7, 11))
        }
    }

    private fun initStoreAddressList() {
        mRecycleWayInfo?.let {
            // Restores the saved store by comparing ids as strings, which also sets mStoreId so
            // the store way can be submitted without a new tap.
            mStoreList.forEach { storeBean ->
                if (storeBean.store_id.toString() == it.store) {
                    mStoreId = storeBean.store_id.toString()
                    storeBean.isCheck = true
                }
            }
        }
        mStoreAddressAdapter = RecycleStoreAddressAdapter(mStoreList)
        with(mStoreAddressRcv) {
            setHasFixedSize(true)
            adapter = mStoreAddressAdapter
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }

            // Single selection like the source list; the tapped store's id becomes mStoreId.
            mStoreAddressAdapter.setOnItemClickListener { _, _, position ->
                mStoreAddressAdapter.data.forEach {
                    it.isCheck = false
                }
                (mStoreAddressAdapter.data[position] as RecycleStoreAddressBean).isCheck = true
                mStoreAddressAdapter.notifyDataSetChanged()

                mStoreId = (mStoreAddressAdapter.data[position] as RecycleStoreAddressBean).store_id.toString()
            }
        }
    }

    private fun initRecycleWayTab() {
        with(mTabLayout) {
            setTabData(resources.getStringArray(R.array.recycle_way))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // The tab position is stored directly as the way type that submitForm switches
                    // on.
                    mWayType = position
                    when (position) {
                        0 -> {
                            applyWayVisibility(true, false, false)
                        }
                        1 -> {
                            applyWayVisibility(false, true, false)
                        }
                        2 -> {
                            applyWayVisibility(false, false, true)
                        }
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    // Refills the form from an earlier order. It maps the way code back to a tab, so "1" gives
    // door, "2" gives mail and "3" gives store, and shows the matching section.
    private fun fillRecycleWayInfo() {
        mRecycleWayInfo?.let {
            mNameEt.setText(it.customername)
            mPhoneWay = it.phoneway

            if (it.way == "1") {
                mTabLayout.currentTab = 0
                mWayType = 0

                mProvince = it.province
                mCity = it.city
                mDistrict = it.district

                mServiceAddressTv.text = "$mProvince$mCity$mDistrict"
                mDetailAddressTv.text = it.address
                applyWayVisibility(true, false, false)
            } else if (it.way == "2") {
                mTabLayout.currentTab = 2
                mWayType = 2
                mICloudEt.setText(it.password)
                applyWayVisibility(false, false, true)
            } else if (it.way == "3") {
                mTabLayout.currentTab = 1
                mWayType = 1
                applyWayVisibility(false, true, false)
            }
        }
    }

    //自动定位地址
    private fun applyLocation() {
        // Does nothing until a successful fix has arrived. Coordinates and address text are
        // applied only for an open city.
        mLocation?.let {
            mProvince = it.province
            mCity = it.city
            mDistrict = it.district
            //未开通城市
            if (!isOpenCity()) {
                showNoOpenCityAlert()
            } else {
                mServiceAddressTv.text = "$mProvince$mCity$mDistrict"
                mDetailAddressTv.text = it.aoiName
                mLatitude = it.latitude
                mLongitude = it.longitude
            }
        }
    }

    // Clears the region, forces the mail way and shows the mail section. The text hints come back
    // so the empty fields still prompt for input, and the dialog is closed before the tip appears.
    private fun showNoOpenCityAlert() {
        mProvince = ""
        mCity = ""
        mDistrict = ""
        mWayType = 2
        mServiceAddressTv.text = ""
        mDetailAddressTv.text = ""
        mServiceAddressTv.hint = getString(R.string.please_choose_service_address)
        mDetailAddressTv.hint = getString(R.string.detail_address_hinit)
        mDoorLL.setVisible(false)
        mMailLL.setVisible(true)
        mAddressSelectorDialog.dismiss()
        DialogUtil.showTipsDialog(this, getString(R.string.no_support_door_service_tip),
                getString(R.string.auto_choose_mail_sale), getString(R.string.confirm)) {}
    }

    // Exactly one of the three sections is meant to be visible; every caller passes a single true.
    private fun applyWayVisibility(door: Boolean, arrival: Boolean, mail: Boolean) {
        mDoorLL.setVisible(door)
        mArrivalRl.setVisible(arrival)
        mMailLL.setVisible(mail)
    }

    override fun getLayoutId() = R.layout.activity_recycle_way

    override fun initListener() {
        // The tip text includes the city list from BaseConstants.
        tv_opencity_tip.text = "注:当前仅在${BaseConstants.getCityTipMsg()}提供上门回收服务，若为其他地区，请选择到店回收或邮寄回收。"
        mCountDownTimer = CustomerCountDownTimer(mGetIdentifyCodeTv)
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)
        // Earlier order details, if any. Many init steps below read this, so it must be set first.
        mRecycleWayInfo = intent.getParcelableExtra("recycleitemdata")
        mRecyclePrice = intent.getDoubleExtra("recycleprice", 0.0)
        // A non-null cast, so the caller must always pass this extra.
        mStoreList = intent.getSerializableExtra("recyclestore") as MutableList<RecycleStoreAddressBean>
        // initPhoneInfo and fillRecycleWayInfo read the extras above. The store list must be set
        // before initStoreAddressList.
        initPhoneInfo()
        fillRecycleWayInfo()
        initAddressSelectorDialog()
        initRecycleWayTab()
        initLocation()
        initMachineSourceList()
        initStoreAddressList()
        mGetIdentifyCodeTv.setOnClickListener(this)
        mServiceAddressTv.setOnClickListener(this)
        mDetailAddressTv.setOnClickListener(this)
        mLocationIv.setOnClickListener(this)
        mCommitBt.setOnClickListener(this)
        // Loaded last, which still comes before any click or dialog callback that calls
        // isOpenCity.
        val gson = Gson()//获取已开通的城市列表，查看当前所选城市是否开通
        mOpenCityList = gson.fromJson<MutableList<OpenCityBean>>(SPUtils.getParam(
                BaseApplication.context!!,
                "opencity",
                ""
        ) as String, object : TypeToken<MutableList<OpenCityBean>>() {}.type)
    }

    // Injection supplies the presenter used for verification codes.
    override fun initView() {
        DaggerRecycleComponent
                .builder()
                .activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    // Registers this screen on RxBus so resetAddress receives posted PoiItem objects.
    override fun isRxBusEnabled(): Boolean {
        return true
    }

    // Starts the countdown on the get-code view.
    override fun resetVerifyCodeButton() {
        mCountDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and location updates so neither fires after the screen is gone.
        mCountDownTimer.cancel()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            val errorCode = location.errorCode
            // Failed fixes are ignored and the previous good fix is kept.
            if (errorCode == 0) { //定位成功回调信息，设置相关消息
                mLocation = location
            }
        }
    }

    // Handles a place posted on the bus. The province and city are set first because isOpenCity
    // compares them.
    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        mProvince = poiItem.provinceName
        // That city name is rewritten before the open-city comparison and before being stored, but
        // the label below uses the unchanged name.
        mCity = if (poiItem.cityName == "北京市") "北京城区" else poiItem.cityName
        // Coordinates are stored from the picked PoiItem or the auto-location fix. The door-visit
        // event sends them, and they stay 0.0 if neither was ever used.
        poiItem.latLonPoint.let {
            mLatitude = it.latitude
            mLongitude = it.longitude
        }
        // When the city is not open, the district is never set, and the alert clears the region
        // that was just assigned.
        if (!isOpenCity()) {
            showNoOpenCityAlert()
        } else {
            mDistrict = poiItem.adName
            mServiceAddressTv.text = "${poiItem.provinceName}${poiItem.cityName}${poiItem.adName}"
            mDetailAddressTv.text = poiItem.title
        }
    }
}
