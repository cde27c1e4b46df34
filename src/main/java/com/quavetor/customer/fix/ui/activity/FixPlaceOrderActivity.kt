/*
 * Runs the quick repair-order screen. The user picks a region in a selector dialog, picks an
 * address that arrives over RxBus as a PoiItem, or gets a region from an AMap location fix, and
 * each of these writes the shared mProvince, mCity and mDistrict fields. Those fields are checked
 * against the open-city list the presenter loads, and then sent with the contact details and
 * verification code through presenter.submitQuickOrder. The presenter answers through the view
 * callbacks: showOpenCity stores the list, startCodeCountdown starts the timer and
 * showPlaceOrderResult stores the token and leaves the screen. Injection in initView has to happen
 * before initListener uses the presenter.
 */
package com.quavetor.customer.fix.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.OpenCityBean
import com.quavetor.customer.base.event.MemberBenefirtEvent
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixPlaceOrderPresenter
import com.quavetor.customer.fix.presenter.view.IFixPlaceOrderView
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_fix_place_order.*
import org.jetbrains.anko.startActivity

@Route(path = "/fixModule/placeOrder")
class FixPlaceOrderActivity : BaseMvpActivity<IFixPlaceOrderView, FixPlaceOrderPresenter>(),
    IFixPlaceOrderView, View.OnClickListener, AMapLocationListener{
    /**
     * Created in initLocation and released and set to null in onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mFullAddress: String? = null
    private var mAoiName: String? = null
    private var mLatitudeText = ""
    private var mLongitudeText = ""
    /**
     * The first successful fix fills only the region fields, while later fixes triggered by
     * mLocationIv also fill the two address views.
     */
    private var mIsFirstLocation = true
    /**
     * Phone number stored in SPUtils. When it is empty the user types a number; otherwise the
     * field is masked and locked, and this full value is what gets submitted.
     */
    private var mPhone = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    /**
     * Only resetAddress writes these coordinates, so a location fix or a selector choice leaves
     * them at 0.0 or at the last picked address.
     */
    private var mLatitude: Double = 0.toDouble()
    private var mLongitude: Double = 0.toDouble()
    /**
     * Stays null until showOpenCity runs, and while it is null initInjection returns false.
     */
    private var mOpenCityList: List<OpenCityBean>? = null
    private val addressSelectorDialog: AddressSelectorDialog by lazy { AddressSelectorDialog(this) }
    /**
     * Lazily bound to the code button. Because onDestroy calls cancel, the timer is created at
     * that point even if no code was ever requested.
     */
    private val countDownTimer: CustomerCountDownTimer by lazy {
        CustomerCountDownTimer(
            this@FixPlaceOrderActivity.mGetIdentifyCodeTv
        )
    }

    override fun isRxBusEnabled() = true

    override fun getLayoutId() = R.layout.activity_fix_place_order

    override fun initView() {
        DaggerFixComponent.builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    override fun initListener() {
        mPhone = SPUtils[this, "phone", ""] as String
        if (mPhone.isNotEmpty()){
            // Show the stored phone number masked and lock the field
            mPhoneEt.setText("${mPhone.substring(0,3)}****${mPhone.substring(7,11)}")
            mPhoneEt.isEnabled = false
        }
        initAddressSelector()
        initListeners()
        presenter.loadOpenCityList()
        // With TYPE_NULL no keyboard opens, so a tap only opens the address route.
        mDetailAddressEt.inputType = EditorInfo.TYPE_NULL
        mDetailAddressEt.setOnClickListener{
           ARouter.getInstance().build("/userCenterModule/address").navigation()
        }
        initLocation()
    }

    override fun setPlaceOrderEnabled(isEnabled: Boolean) {
        // Shows the code-sent toast whatever the value of isEnabled.
        ToastUtil.toast(this,getString(R.string.code_send_success))
    }

    override fun showOpenCity(result: FixOpenCityBean) {
        mOpenCityList = result.list
    }

    // True when the selected province and city are in the open city list
    fun initInjection(): Boolean {
        mOpenCityList?.run {
            val tempCount: Int
            tempCount = this.count {
                it.province == mProvince && it.city == mCity
            }
            // A count between 1 and the list size simply means at least one entry has the same
            // province and city. For example, one matching entry in a list of 20 gives a count of
            // 1, so the method returns true, and zero matches returns false.
            if (tempCount in 1..this.size) {
                return true
            }
        }
        return false
    }

    fun submitOrder() {

        val detailAddress = mDetailAddressEt.text.toString()
        val houseNumber = mHouseNumberEt.text.toString()
        val identify = mIdentifyCodeEt.text.toString()
        val contactName = mNameEt.text.toString()
        // The stored full number is sent instead of the masked text in the field. A typed number
        // is sent untrimmed here, but it is trimmed when the code is requested.
        if(mPhone.isEmpty()){
            val contactPhone = mPhoneEt.text.toString()
            presenter.submitQuickOrder(mProvince, mCity, mDistrict,
                    detailAddress, houseNumber, identify, contactPhone, contactName, mLatitude, mLongitude)
        }else{
            presenter.submitQuickOrder(mProvince, mCity, mDistrict,
                    detailAddress, houseNumber, identify, mPhone, contactName, mLatitude, mLongitude)
        }
    }

    fun showNoOpenCityAlert() {
        val message = getString(R.string.no_support_door_service_tip)
        val sure = getString(R.string.auto_choose_mail_fix)
        val confirm = getString(R.string.confirm)
        // The callback is empty, so the dialog only informs and does not change any state.
        DialogUtil.showTipsDialog(this, message, sure, confirm) {
        }
    }

    override fun startCodeCountdown() {
        countDownTimer.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mCommitBt -> {
                submitOrder()
            }
            R.id.mChooseAddressTv -> {
                addressSelectorDialog.show()
            }
            R.id.mChooseDetailIv -> {
                ARouter.getInstance().build("/userCenterModule/address").navigation()
            }
            R.id.mGetIdentifyCodeTv -> {
               // Uses the same phone choice as submitOrder and the "fastOrder" scene.
               if (mPhone.isEmpty()){
                   presenter.requestVerificationCode(mPhoneEt.text.toString().trim(), "fastOrder")
               }else{
                   presenter.requestVerificationCode(mPhone, "fastOrder")
               }
            }
            R.id.mUserAgreeTv -> {
                startActivity<AgreementActivity>("url" to BaseConstants.accountId, "hearder_type" to 1)
            }
            R.id.mLocationIv ->{
                mLocationClient?.startLocation()
            }
        }
    }

    override fun showPlaceOrderResult(result: FixPlaceOrderResultBean) {
        // Saves credentials only when a token comes back, and writes the typed phone only if none
        // was stored. The three refresh events are posted in every case, before the success screen
        // opens and this activity finishes.
        result.token?.let {
            if (mPhone.isEmpty()){
                SPUtils[this, "phone"] = mPhoneEt.text.toString()
            }
            SPUtils[this, "token"] = it
        }
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())
        RxBus.get().post(MemberBenefirtEvent())
        startActivity<FixPlaceOrderNewSuccessActivity>("FixPlaceOrderResult" to result)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the AMap client and drops both references, so no later fix reaches this
        // activity.
        if (null != mLocationClient) {
            mLocationClient?.onDestroy()
            mLocationClient = null
            mLocationOption = null
        }
        countDownTimer.cancel()
    }

    /**
     * RxBus delivers a PoiItem posted elsewhere; isRxBusEnabled returning true enables this
     * subscriber.
     */
    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        mProvince = poiItem.provinceName
        // Replaces this one city name with another before it is stored and checked, while the
        // label below still shows the original poiItem.cityName.
        mCity = if (poiItem.cityName == "北京市") "北京城区" else poiItem.cityName
        mDistrict = poiItem.adName
        mChooseAddressTv.text = "${poiItem.provinceName}${poiItem.cityName}${poiItem.adName}"
        mDetailAddressEt.setText(poiItem.title)
        mLongitude = poiItem.latLonPoint.longitude
        mLatitude = poiItem.latLonPoint.latitude
        // A picked address outside the open cities raises the alert, but the fields keep the new
        // values.
        if (!initInjection()) {
            showNoOpenCityAlert()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        location?.run {
            // A non-zero errorCode is ignored, and the client keeps running until a successful fix
            // stops it.
            if(this.errorCode == 0){
                mProvince = this.province
                mCity = this.city
                mDistrict = this.district
                mFullAddress = "${mProvince}${mCity}${mDistrict}"
                mAoiName = this.aoiName
                mLatitudeText = this.latitude.toString()
                mLongitudeText = this.longitude.toString()
                // Skips the views on the first fix, so opening the screen does not overwrite them
                // and only taps on mLocationIv do.
                if (!mIsFirstLocation)
                {
                    mChooseAddressTv.text = mFullAddress
                    mDetailAddressEt.setText(mAoiName)
                }
                mIsFirstLocation = false
                // Stops after one successful fix; onClick restarts it for mLocationIv.
                mLocationClient?.stopLocation()
            }
        }

    }



    private fun initAddressSelector() {
        addressSelectorDialog.setOnAddressSelectedListener {
            // Expects text separated by single spaces with at least three parts, for example "A B
            // C" gives province A, city B and district C. Fewer parts throw, and extra parts are
            // ignored.
            val (firstAddress, secondAddress, thirdAddress) = it.split(
                " "
            )
            mProvince = firstAddress
            mCity = secondAddress
            mDistrict = thirdAddress
            mChooseAddressTv.text = "${mProvince}${mCity}${mDistrict}"
        }
        addressSelectorDialog.setOnCheckIsOpenCityListener(object :
            AddressSelectorDialog.OnCheckIsOpenCityListener {
            // Updates only the province and city before the check, so mDistrict keeps its earlier
            // value until the address-selected listener runs.
            override fun onCheckIsOpenCity(province: String, city: String) {
                mProvince = province
                mCity = city
                if (!initInjection()) {
                    showNoOpenCityAlert()
                }
            }
        })


    }

    private fun initListeners() {
        // Keeps the commit button visible above the soft keyboard within mContentRl.
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)
        mChooseDetailIv.setOnClickListener(this)
        mCommitBt.setOnClickListener(this)
        mUserAgreeTv.setOnClickListener(this)
        mGetIdentifyCodeTv.setOnClickListener(this)
        mChooseAddressTv.setOnClickListener(this)
        mLocationIv.setOnClickListener(this)
    }

    private fun initLocation() {
        // Uses the application context for the client and this activity as its listener.
        mLocationClient = AMapLocationClient(BaseApplication.context)
        mLocationOption = AMapLocationClientOption()
        mLocationClient?.setLocationOption(mLocationOption)
        // 设置定位监听
        mLocationClient?.setLocationListener(this)
        // Starts the silent first fix as soon as the screen opens.
        mLocationClient?.startLocation()
    }
}
