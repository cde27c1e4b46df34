/*
 * Collects a service address for a request form, either picked from an address selector dialog or
 * filled in from the device's current location. initView wires the dialog and click handlers and
 * then starts an AMap location client. Each successful location callback overwrites the cached
 * region and detail address. Tapping the location icon copies those cached values into the form.
 * onDestroy releases the location client.
 */
package com.quavetor.customer.fix.ui.activity

import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.activity_fix_apply_bill.*

class FixApplyBillActivity : BaseActivity(), AMapLocationListener, View.OnClickListener {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private lateinit var mAddressSelectorDialog: AddressSelectorDialog
    // Stays null until the first successful location callback, together with detailAddress.
    private var locationRegion:String? = null
    private var detailAddress:String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_apply_bill
    }

    override fun initView() {
        mAddressSelectorDialog = AddressSelectorDialog(this)
        // The dialog's selection replaces only the region text; the detail address field is left
        // unchanged.
        mAddressSelectorDialog.setOnAddressSelectedListener {
            mServiceAddressTv.text = it
        }
        mLocationIv.setOnClickListener(this)
        mAddressRl.setOnClickListener(this)
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)
        initLocation()
    }

    private fun initLocation(){
        locationClient = AMapLocationClient(BaseApplication.context)
        locationOption = AMapLocationClientOption()
        // An unmodified default option is applied before the listener is attached and location is
        // started.
        locationClient?.setLocationOption(locationOption)
        // 设置定位监听
        locationClient?.setLocationListener(this)
        locationClient?.startLocation()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mLocationIv -> {
                // If no successful fix has arrived yet, both cached values are null and are passed
                // to the views as they are.
                mServiceAddressTv.text = locationRegion
                mDetailAddressEt.setText(detailAddress)
            }
            R.id.mAddressRl -> {
                mAddressSelectorDialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check and the reset to null mean the client is destroyed at most once here.
        if (locationClient != null) {
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        //定位成功回调信息，设置相关消息
        if (location != null) {
            // Only error code 0 updates the cache, so a failed callback keeps the last good
            // values.
            if (location.errorCode == 0) { //可在其中解析AMapLocation获取相应内容。
                // The three parts are joined with no separator.
                locationRegion = location.province + location.city + location.district
                detailAddress = location.address
            }
        }
    }
}
