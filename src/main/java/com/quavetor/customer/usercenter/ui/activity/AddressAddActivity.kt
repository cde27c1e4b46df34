/*
 * Runs the screen for adding a delivery address. It collects province, city, district, a detail
 * address and coordinates, then hands them to the presenter. Region and coordinate fields are
 * shared state with three writers: the region selector dialog, AMap location callbacks, and
 * PoiItem events from RxBus. submitAddress reads them back. Opening the screen starts one location
 * fix; tapping the location icon asks for another. Presenter replies arrive through the
 * IAddAddressView callbacks, which show dialogs, start the code countdown or post RxBus events
 * before finishing.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.ChooseLocationModel
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.base.widgets.LoadingDialog
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.AddAddressPresenter
import com.quavetor.customer.usercenter.presenter.view.IAddAddressView
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_usercenter_address_add.*

import org.jetbrains.anko.startActivity

@Route(path = "/userCenterModule/addAddress")
class AddressAddActivity : BaseMvpActivity<IAddAddressView, AddAddressPresenter>(), View.OnClickListener, AMapLocationListener, IAddAddressView {

    /**
     * Shown when the user taps the location icon and dismissed in onLocationChanged, whether the
     * fix succeeds or fails.
     */
    private var loadingDialog2: LoadingDialog? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var fullAddress: String? = null
    private val mAddressSelectorDialog by lazy { AddressSelectorDialog(this) }
    /**
     * Lazy, so the timer is built against mGetIdentifyCodeTv only on first use: start in
     * onAddressSaveFinished or cancel in onDestroy.
     */
    private val mCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }
    private var province = ""
    private var city = ""
    private var district = ""
    private var aoiName: String? = null
    /**
     * latitude and longitude are the values submitted; only resetAddress and non-first location
     * fixes write them.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Holds the newest fix. It is copied into latitude/longitude only when firstLocation is false,
     * so the automatic fix on opening never sets the submitted coordinates.
     */
    private var latitudeText: String = ""
    private var longitudeText: String = ""
    /**
     * An empty value sends submitAddress down the plain addAddress path. Otherwise it uses
     * addAddressWithMobile and builds userAddress.
     */
    private var from: String = ""
    private var phone: String = ""
    private var locationData: ChooseLocationModel? = null
    private var firstLocation = true
    /**
     * Built only on the non-empty "from" path of submitAddress, then posted on RxBus from
     * showAddressWarning; it stays null otherwise.
     */
    private var userAddress: UserAddressBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_usercenter_address_add
    }

    override fun initListener() {
        loadingDialog2 = LoadingDialog(this)
        mAddressDescTv.text = "注:当前仅在${BaseConstants.getCityTipMsg()}"
        from = intent.getStringExtra("from")
        mAddressSelectorDialog.setOnAddressSelectedListener {
            // Expects at least three space-separated parts, e.g. "A B C" gives province A, city B,
            // district C; fewer parts throw on indexing.
            val temp = it.split(" ")
            province = temp[0]
            city = temp[1]
            district = temp[2]
            mServiceAddressTv.text = province + city + district
            // A newly chosen region clears the previous detail address so it can't be submitted
            // with the wrong district.
            aoiName = ""
            mDetailAddressTv.text = aoiName
            mDetailAddressTv.hint = getString(R.string.detail_address_hinit)
            // Keeps locationData in step with the chosen region, creating it on first use, so
            // AddDeliveryActivity receives the current region.
            locationData?.apply {
                this.province = this@AddressAddActivity.province
                this.city = this@AddressAddActivity.city
                this.district = this@AddressAddActivity.district
            } ?: let {
                locationData = ChooseLocationModel().apply {
                    this.province = this@AddressAddActivity.province
                    this.city = this@AddressAddActivity.city
                    this.district = this@AddressAddActivity.district
                }
            }
        }
        phone = SPUtils.get(this, "phone", "") as String
        if (phone.isNotEmpty()) {
            mPhoneEt.isEnabled = false
            // Masks the middle digits: "13812345678" shows as "138****5678". It needs at least 11
            // characters, and the field is locked because the stored number is used.
            mPhoneEt.setText(phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, 11))
        }
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)
        mAddressRl.setOnClickListener(this)
        mGetIdentifyCodeTv.setOnClickListener(this)
        mLocationIv.setOnClickListener(this)
        mCommitBt.setOnClickListener(this)
        mChooseAddressRl.setOnClickListener(this)
        startLocating()
    }

    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    /**
     * Saves result as the token and, when no phone was stored, the typed number too. After the
     * user confirms, it posts refresh events and userAddress, then closes.
     */
    override fun showAddressWarning(result: String) {
        SPUtils.putApply(this@AddressAddActivity, "token", result)
        if (phone.isEmpty()) {
            SPUtils.putApply(this@AddressAddActivity, "phone", mPhoneEt.text.toString())
        }
        DialogUtil.showSuccessDialog(this, getString(R.string.add_success), "", getString(R.string.ok)) {
            RxBus.get().post(UserCenterRefreshEvent())
            RxBus.get().post(UpdateDeviceInfoEven())
            RxBus.get().post(userAddress)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAddressRl -> {
                showAddressSelector()
            }
            R.id.mGetIdentifyCodeTv -> {
                // Without a token the code goes to the typed number via sendVerificationCode; with
                // one, sendVerifyCode is called with no number.
                BaseApplication.instance.run {
                    val token = SPUtils.get(this, "token", "") as String
                    if (token.isEmpty()) {
                        presenter.sendVerificationCode(mPhoneEt.text.toString(), "addNewAddress")
                    } else {
                        presenter.sendVerifyCode("addNewAddress")
                    }
                }
            }
            R.id.mLocationIv -> {
                // Its result updates the visible fields and submitted coordinates only if
                // firstLocation is already false.
                locationClient?.startLocation()
                loadingDialog2?.show()
            }
            R.id.mCommitBt -> {
                submitAddress()
            }
            R.id.mChooseAddressRl -> {
                startActivity<AddDeliveryActivity>("locationdata" to locationData)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AMap client only if startLocating created it, and drops both references so
        // nothing else reuses them.
        locationClient?.apply {
            onDestroy()
            locationClient = null
            locationOption = null
        }
        mCountDownTimer.cancel()
    }

    /**
     * An errorCode of 0 is a successful fix in AMap; any other code just closes the loading
     * dialog, leaving all fields as they were.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        location?.let {
            if (it.errorCode == 0) {
                province = it.province
                city = it.city
                district = it.district
                fullAddress = province + city + district
                aoiName = it.aoiName
                latitudeText = it.latitude.toString()
                longitudeText = it.longitude.toString()
                // The first successful fix fills the region fields silently; later fixes also
                // update the text views and coordinates.
                if (!firstLocation) {
                    mServiceAddressTv.text = fullAddress
                    mDetailAddressTv.text = aoiName
                    latitude = latitudeText
                    longitude = longitudeText
                    loadingDialog2?.dismiss()
                }
                firstLocation = false
                // Stops after each successful fix so the client does not keep reporting.
                locationClient?.stopLocation()
            } else {
                loadingDialog2?.dismiss()
            }
        }
    }

    /**
     * Receives PoiItem posts from RxBus; this depends on isRxBusEnabled returning true.
     */
    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        province = poiItem.provinceName
        city = poiItem.cityName
        district = poiItem.adName
        mServiceAddressTv.text = poiItem.provinceName + poiItem.cityName + poiItem.adName
        mDetailAddressTv.text = poiItem.title
        // POI coordinates go straight into the submitted values, replacing any earlier location
        // fix.
        latitude = poiItem.latLonPoint.latitude.toString()
        longitude = poiItem.latLonPoint.longitude.toString()
    }

    /**
     * Ignores result and shows the code-sent toast.
     */
    override fun showAddressError(result: String) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    /**
     * Starts the countdown on the get-code button.
     */
    override fun onAddressSaveFinished() {
        mCountDownTimer.start()
    }

    override fun setAddressLoading(pullToRefresh: Boolean) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    /**
     * Reads the form as text; only door number is left untrimmed. The region and coordinates come
     * from shared fields, which may still be empty strings if nothing set them.
     */
    private fun submitAddress() {
        val name = mNameEt.text.toString().trim()
        val identifyCode = mIdentifyCodeEt.text.toString().trim()
        val detailAddress = mDetailAddressTv.text.toString().trim()
        val doorNum = mDoorNumEt.text.toString()
        if (from.isEmpty()) {
            presenter.addAddress(name, province, city, district, detailAddress, identifyCode, latitude, longitude, doorNum)
        } else {
            // Rereads the stored phone, shadowing the field, and falls back to the typed number
            // when none is saved.
            val phone = SPUtils.get(this, "phone", "") as String
            userAddress = UserAddressBean(province, city, district, detailAddress, name, -1, true, latitude, longitude, 0, 0, "", doorNum)
            if (phone.isEmpty()) {
                presenter.addAddressWithMobile(name, province, city, district, detailAddress, identifyCode, latitude, longitude, mPhoneEt.text.toString(), doorNum)
            } else {
                presenter.addAddressWithMobile(name, province, city, district, detailAddress, identifyCode, latitude, longitude, phone, doorNum)
            }

        }
    }

    private fun startLocating() {
        //初始化client
        locationClient = AMapLocationClient(BaseApplication.instance)
        locationOption = AMapLocationClientOption()
        // 设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 设置定位监听
        locationClient?.setLocationListener(this)
        locationClient?.startLocation()
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun showAddAddressResult(userAddAddressBean: UserAddAddressBean) {
        // Unlike showAddressWarning, this closes without posting any RxBus event.
        DialogUtil.showSuccessDialog(this, getString(R.string.add_success), "", getString(R.string.ok)) {
            finish()
        }
    }

    private fun showAddressSelector() {
        mAddressSelectorDialog.show()
    }

}
