/*
 * Shows where the assigned engineer is relative to the order address and draws a cycling route
 * between the two on an AMap map, with buttons to chase or contact the engineer. initListener runs
 * setup in a fixed order: status bar styling, then reading the order number and phone and building
 * the dialogs and map, then asking the presenter for the location, then wiring the buttons. When
 * the presenter answers through showEngineerLocation, the engineer becomes startPoint and the
 * order address becomes endPoint. The header is then filled and searchRideRoute starts an
 * asynchronous ride query, whose answer arrives in onRideRouteSearched and is drawn. The lifecycle
 * overrides forward each activity event to mapView.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.RideRouteOverlay
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.widget.EngineerCallOutDialog
import com.quavetor.customer.fix.widget.EngineerPhoneInputDialog
import com.quavetor.customer.fix.widget.EngineerVirtualPhoneDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderEngineerLocationPresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderEngineerLocationView
import kotlinx.android.synthetic.main.activity_order_engineer_location.*

class OrderEngineerLocationActivity : BaseMvpActivity<IOrderEngineerLocationView, OrderEngineerLocationPresenter>(),
        IOrderEngineerLocationView, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    override fun getInfoWindow(marker: Marker?): View? = null

    override fun getInfoContents(marker: Marker?): View? = null

    override fun onInfoWindowClick(marker: Marker?) {
    }

    // Returning false leaves the marker tap unconsumed.
    override fun onMarkerClick(marker: Marker?): Boolean = false

    override fun onMapClick(latLng: LatLng?) {
    }

    // Taken from mapView in initMap, so it stays null until readIntent has run.
    private var aMap: AMap? = null
    private var routeSearch: RouteSearch? = null
    // Set only by a successful search in onRideRouteSearched and then read back to build the
    // overlay.
    private var rideRouteResult: RideRouteResult? = null
    // Engineer position; searchRideRoute refuses to search while this is null.
    private var startPoint: LatLonPoint? = null
    private var endPoint: LatLonPoint? = null
    // The only mode value for which searchRideRoute builds a query; showEngineerLocation always
    // passes it.
    private val rideMode = 4
    private var callOutDialog: EngineerCallOutDialog? = null
    private var virtualPhoneDialog: EngineerVirtualPhoneDialog? = null
    private var phoneInputDialog: EngineerPhoneInputDialog? = null
    // Both stay empty until readIntent copies the "orderNo" and "phone" extras.
    private var orderNo: String = ""
    private var phone: String = ""
    override fun getLayoutId() = R.layout.activity_order_engineer_location

    // Order matters: loadLocation needs orderNo from readIntent, and bindEvents registers
    // callbacks on dialogs that readIntent creates.
    override fun initListener() {
        initInjection()
        readIntent()
        loadLocation()
        bindEvents()
    }

    override fun initView() {
        // Injects this activity through the Dagger component, which the presenter calls in this
        // class rely on.
        DaggerAuthComponent.builder()
            .activityComponent(activityComponent).authModule(AuthModule())
            .build().inject(this)
    }

    // The map is cleared before the error code is checked, so a failed search also removes the old
    // route. A success with at least one path draws that route, a null result or null path list
    // shows a no-data toast, and any other code is shown as a bare number.
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        aMap?.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    rideRouteResult = result
                    // Only the first path is drawn, even when several are returned.
                    val rideSetep = rideRouteResult?.paths?.get(0) ?: return
                    val rideRouteOverlay = RideRouteOverlay(this, aMap, rideSetep, rideRouteResult?.startPos, rideRouteResult?.targetPos)
                    // Any previous overlay is removed, the new one is added, and then the camera
                    // zooms to fit both ends.
                    rideRouteOverlay.apply {
                        removeFromMap()
                        addToMap()
                        zoomToSpan()
                    }
                } else if (result.paths == null) {
                    ToastUtil.toast(this, "对不起，没有搜索到相关数据！")
                }
            } else {
                ToastUtil.toast(this, "对不起，没有搜索到相关数据！")
            }
        } else {
            ToastUtil.toast(this, "$errorCode")
        }
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        TODO("not implemented")
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        TODO("not implemented")
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        TODO("not implemented")
    }

    override fun showEngineerLocation(data: UpToDoorTechnicianLocationBean) {

        val engineerLat = data.technicianInfo.technicianLat.toDouble()
        val engineerLong = data.technicianInfo.technicianLng.toDouble()
        startPoint = LatLonPoint(engineerLat, engineerLong)
        val orderLat = data.orderLocation.lat.toDouble()
        val orderLong = data.orderLocation.lng.toDouble()
        endPoint = LatLonPoint(orderLat, orderLong)
        tvName.text = data.technicianInfo.technicianName
        Glide.with(this)
                .load(data.technicianInfo.portraitUrl)
                .into(mWorkIconTv)
        // avgRate is converted to Float because the rating bar takes a float rating.
        textBar.rating = data.technicianInfo.avgRate.toFloat()
        tvEngineerTime.text = data.technicianInfo.appointmentTime
        // Passes 0 as the seq argument that searchRideRoute puts into the ride query.
        searchRideRoute(rideMode, 0)
    }

    // The phone argument is passed straight to the virtual phone dialog.
    override fun showLocationError(phone: String) {
        virtualPhoneDialog?.showPhone(phone)
    }

    private fun initInjection() {
        StatusBarUtil.immersive(this, Color.WHITE, 1f)
        StatusBarUtil.darkMode(this)
    }


    // Creates the three dialogs before bindEvents so their callbacks can be set, and builds the
    // map and RouteSearch before any result can arrive.
    private fun readIntent() {
        orderNo = intent.getStringExtra("orderNo")
        phone = intent.getStringExtra("phone")
        callOutDialog = EngineerCallOutDialog(this)
        virtualPhoneDialog = EngineerVirtualPhoneDialog(this)
        phoneInputDialog = EngineerPhoneInputDialog(this)
        initMap()
    }

    private fun loadLocation() {
        presenter.loadEngineerLocation(orderNo)
    }

    override fun onLocationEmpty() {
        ToastUtil.toast(this, getString(R.string.remindOrderSuccess))
    }

    // The contact flow runs through the dialogs: the call-out dialog either calls
    // presenter.bindPrivateCall with the given phone or opens the input dialog, whose confirm
    // calls the same method with the typed phone.
    private fun bindEvents() {
        imgReminder.setOnClickListener {
            // presenter.remindEngineer runs only when the user confirms the warning dialog.
            DialogUtil.showWaringDialog(this, "提示", "工程师正快马加鞭赶来，确定立即催单吗", "确定") {
                presenter.remindEngineer(orderNo)
            }
        }
        imgContact.setOnClickListener {
            callOutDialog?.showPhoneAndOrder(phone, orderNo)
        }
        callOutDialog?.setCallback(object : EngineerCallOutDialog.EngineerCallOutCallback {
            override fun onAlterPhone(orderNo: String) {
                phoneInputDialog?.showOrder(orderNo)
            }

            override fun onCallPhone(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
        phoneInputDialog?.setCallback(object : EngineerPhoneInputDialog.EngineerPhoneInputCallBack {
            override fun onConfirm(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
    }

    // Keeps an existing map instance, hides the zoom buttons, and registers this activity as the
    // route search listener so results reach onRideRouteSearched.
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView.map
        }
        aMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
        }
        bindMapListeners()
        routeSearch = RouteSearch(this)
        routeSearch?.setRouteSearchListener(this)
    }


    private fun bindMapListeners() {
        aMap?.setOnMapClickListener(this)
        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnInfoWindowClickListener(this)
        aMap?.setInfoWindowAdapter(this)
    }


    // Builds a FromAndTo from startPoint and endPoint and starts an asynchronous ride query. With
    // a null startPoint it shows a "locating" toast and returns without searching.
    fun searchRideRoute(mode: Int, seq: Int) {
        if (startPoint == null) {
            ToastUtil.toast(this, "定位中，稍后再试...")
            return
        }
        if (endPoint == null) {
            ToastUtil.toast(this, "终点未设置")
        }
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        // Any mode other than rideMode builds no query, so nothing is searched.
        if (mode == rideMode) {
            val query = RouteSearch.RideRouteQuery(fromAndTo, seq)
            routeSearch?.calculateRideRouteAsyn(query)// 异步路径规划骑行模式查询
        }
    }


    // The map view is driven by the activity lifecycle, so each override forwards its event to
    // mapView after calling super.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }
}
