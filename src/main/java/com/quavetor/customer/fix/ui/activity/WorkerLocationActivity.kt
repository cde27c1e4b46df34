/*
 * Shows where the assigned technician is relative to the repair address on an AMap map, and lets
 * the customer call or complain about that technician. initData asks the presenter for the order
 * detail. showOrderDetail stores it in workData, fills the technician card and wires the buttons,
 * and only then builds the map, because every marker step reads workData. initMap turns on the
 * location layer with this class as its LocationSource, places the order marker and then the
 * worker marker with its distance label, and fits the camera to both.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.BindPrivateCallPresenter
import com.quavetor.customer.fix.presenter.view.BindPrivateCallView
import com.quavetor.customer.fix.widget.CallOutDialog
import com.quavetor.customer.fix.widget.PhoneInputDialog
import com.quavetor.customer.fix.widget.VirtualPhoneDialog
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_worker_location.*

@Route(path = "/fixModule/workerLocation")
class WorkerLocationActivity : BaseMvpActivity<BindPrivateCallView, BindPrivateCallPresenter>(), AMapLocationListener, LocationSource, BindPrivateCallView {

    private var aMap: AMap? = null
    private var myLocationStyle: MyLocationStyle? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var orderLatLng: LatLng? = null
    private var workerLatLng: LatLng? = null
    override fun getLayoutId(): Int = R.layout.activity_worker_location

    override fun initData(savedInstanceState: Bundle?) {
        val orderNo = intent.getStringExtra("orderNo")
        presenter.loadFixOrderDetail(orderNo, true)
    }

    override fun initView() {
        DaggerFixComponent.builder().activityComponent(activityComponent).fixModule(FixModule()).build().inject(this)
    }

    // Called by the map once initMap enables the location layer; the null check keeps repeated
    // activations from creating a second client, and the client reports to this class in
    // high-accuracy mode.
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        }
    }

    // Receives the phone value from the presenter after bindPrivateCall and shows it in
    // VirtualPhoneDialog.
    override fun showMessage(phone: String) {
        VirtualPhoneDialog(this, phone).show()
    }

    // Stops and releases the client, then clears the field so the next activate builds a new one;
    // with no client it only clears the field.
    override fun deactivate() {
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs onCreate with the saved state before its map is used; the other
        // lifecycle overrides forward the matching calls.
        mMapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        locationClient?.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation?) {

    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        // Location updates stop whenever the screen leaves the foreground.
        deactivate()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    // Set only in showOrderDetail; the click handlers and marker helpers read it, so none of them
    // may run before the detail has loaded.
    private lateinit var workData: FixOrderDetailBean
    override fun showOrderDetail(result: FixOrderDetailBean) {
        workData = result
        mWorkNameTv.text = workData.technicianInfo.technicianname
        mOrderNumTv.text = workData.technicianInfo.technicianno
        mRateTv.text = workData.technicianInfo.avgRate
        Glide.with(this).load(workData.technicianInfo.portraiturl).into(mWorkIconTv)
        mContactWorker.setOnClickListener {
            CallOutDialog(this).setCallOutCallback(object : CallOutDialog.onCallOutCallback {
                override fun onCallOut() {
                    // Calls out with the number kept in SPUtils under phone, or an empty string if
                    // none is stored; onChancePhone lets the customer type another number instead.
                    presenter.bindPrivateCall(workData.orderInfo.orderno, SPUtils.getString(BaseApplication.context, "phone", "") as String)
                }

                override fun onChancePhone() {
                    PhoneInputDialog(this@WorkerLocationActivity).setCallOutCallback(object : PhoneInputDialog.onCallOutCallback {
                        override fun callOut(phone: String) {
                            presenter.bindPrivateCall(workData.orderInfo.orderno, phone)
                        }
                    }).show()
                }
            }).show()
        }
        mComplaintTv.setOnClickListener {
            // Opens the complaint screen by route path, tagging the order as a fix order.
            ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", workData.orderInfo.orderno).withString("orderType", "fix").navigation()
        }

        initMap()
    }

    private fun initMap() {
        if (aMap == null) {
            aMap = mMapView.map
        }
        myLocationStyle = MyLocationStyle()
        //初始化自定义蓝点样式类
        myLocationStyle?.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle?.myLocationType(4) // 连续定位、且将视角移动到地图中心点，定位蓝点跟随设备移动。
        aMap?.myLocationStyle = myLocationStyle //设置定位蓝点的Style
        aMap?.setLocationSource(this) // 设置定位监听
        aMap?.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // Order matters: addWorkerMarker measures its distance from orderLatLng, which
        // addOrderMarker sets.
        addOrderMarker()
        addWorkerMarker()

    }

    private fun addOrderMarker() {
        val userMarker = View.inflate(this, R.layout.layout_worker_marker, null)
        val tvDistance = userMarker.findViewById<TextView>(R.id.tv_distance)
        tvDistance.setVisible(false)
        userMarker.findViewById<RoundedImageView>(R.id.iv_worker_face).setImageResource(R.mipmap.icon_default_head)
        val orderLat = workData.orderInfo.lat.toDouble()
        val orderLng = workData.orderInfo.lng.toDouble()
        orderLatLng = LatLng(orderLat, orderLng)
        aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(userMarker)).position(orderLatLng))
    }

    private fun addWorkerMarker() {
        val workerMarker = View.inflate(this, R.layout.layout_worker_marker, null)
        Glide.with(this).load(workData.technicianInfo.portraiturl).into(workerMarker.findViewById<RoundedImageView>(R.id.iv_worker_face))
        // technicianLocation holds longitude at index 0 and latitude at index 1, so the pair is
        // swapped into LatLng's latitude-first order.
        val workLat = workData.technicianInfo.technicianLocation[1].toDouble()
        val workLng = workData.technicianInfo.technicianLocation[0].toDouble()
        workerLatLng = LatLng(workLat, workLng)
        // calculateLineDistance gives metres, so dividing by 1000 gives kilometres; 1840 m becomes
        // 1.84 and shows as 1.8 after %.1f.
        val distance = AMapUtils.calculateLineDistance(workerLatLng, orderLatLng) / 1000
        workerMarker.findViewById<TextView>(R.id.tv_distance).text = "距您${String.format("%.1f", distance)}km"
        aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(workerMarker)).position(workerLatLng))
        // Called last so both workerLatLng and orderLatLng are set when the camera bounds are
        // built.
        initInjection()
    }

    private fun initInjection() {
        val builder = LatLngBounds.Builder()
        builder.include(workerLatLng)//维修人员
        builder.include(orderLatLng)//订单
        // The bounds cover both markers, and the 100 pixel padding keeps them off the map edges.
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }
}
