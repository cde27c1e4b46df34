/*
 * Shows one recycling order's detail screen: a map with the technician's position above a
 * scrolling panel of info sections, each filled by a view holder. initData starts the map view,
 * makes this activity the map's location source, sets up pull-to-refresh, attaches the holder
 * views, reads orderNo from the intent and asks the presenter to load. The presenter answers
 * through showOrderDetail, which toggles sections and places or moves the worker marker. Fixes
 * from AMapLocationClient flow through onLocationChanged into an own-position marker. The agree
 * dialog, swipe refresh and the RxBus event all reload using the same orderNo.
 */
package com.quavetor.customer.recycle.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.hwangjr.rxbus.annotation.Subscribe
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.event.RecycleOrderDetailRefreshEvent
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleOrderDetailPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleOrderDetailView
import com.quavetor.customer.recycle.ui.holder.RecycleEstimateAccountHolder
import com.quavetor.customer.recycle.ui.holder.RecycleExpressInfoHolder
import com.quavetor.customer.recycle.ui.holder.RecycleOrderInfoHolder
import com.quavetor.customer.recycle.ui.holder.RecycleStoreInfoHolder
import com.quavetor.customer.recycle.ui.holder.RecycleUserInfoHolder
import com.quavetor.customer.recycle.ui.holder.RecycleWorkerInfoHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_recycle_order_detail.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class RecycleOrderDetailActivity : BaseMvpActivity<IRecycleOrderDetailView, RecycleOrderDetailPresenter>(), IRecycleOrderDetailView, LocationSource,
        AMapLocationListener {

    private var aMap: AMap? = null
    private var myLocationStyle: MyLocationStyle? = null
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Height of mScrollView, measured once before its first draw; expandMapLayout uses it as
     * translationY, so a 1200px panel slides 1200px down and clears the map.
     */
    private var scrollOffset = 0
    private var myLocationMarker: Marker? = null
    private var workerMarker: Marker? = null
    private var currentLatLng: LatLng? = null
    /**
     * Empty until initContentViews reads the intent extra; every presenter call in this class
     * passes this value.
     */
    private var orderNo = ""

    /**
     * Lazy holders are built on first access, which happens in initContentViews when their views
     * are attached, before any detail result can arrive.
     */
    private val mRecycleWorkerInfoHolder: RecycleWorkerInfoHolder by lazy {
        RecycleWorkerInfoHolder(this)
    }

    private val mRecycleOrderInfoHolder: RecycleOrderInfoHolder by lazy {
        RecycleOrderInfoHolder(this)
    }

    private val mRecycleExpressInfoHolder: RecycleExpressInfoHolder by lazy {
        RecycleExpressInfoHolder(this)
    }

    private val mRecycleStoreInfoHolder: RecycleStoreInfoHolder by lazy {
        RecycleStoreInfoHolder(this)
    }

    private val mRecycleUserInfoHolder: RecycleUserInfoHolder by lazy {
        RecycleUserInfoHolder(this)
    }

    private val mRecycleEstimateAccountHolder: RecycleEstimateAccountHolder by lazy {
        RecycleEstimateAccountHolder(this)
    }

    /**
     * Stays true until the first successful fix creates myLocationMarker; later fixes only move
     * that marker.
     */
    private var firstLocation = true

    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_order_detail
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun initView() {
        // Builds the recycle Dagger component on top of the base activity's component and injects
        // this activity.
        DaggerRecycleComponent
                .builder()
                .activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    /**
     * The map calls this once setLocationSource and isMyLocationEnabled are set; the null check
     * means a repeated call only swaps the listener and keeps the running client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        }
    }

    /**
     * Stops and destroys the client, then nulls it so the next activate builds a fresh one.
     */
    override fun deactivate() {
        locationChangedListener = null
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
        locationClient = null
    }

    /**
     * The result flag is not read; after the user confirms the success dialog, the detail is
     * reloaded to show the new state.
     */
    override fun onAgreeRecycleResult(result: Boolean) {
        DialogUtil.showSuccessDialog(this,
                getString(com.quavetor.customer.base.R.string.operation_success),
                getString(R.string.agree_success_content),
                getString(R.string.ok)) {
            presenter.loadOrderDetail(orderNo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        // Only destroys a client still held here; deactivate has already nulled it if the map
        // deactivated first.
        locationClient?.let {
            locationClient?.onDestroy()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Fixes are used only while the map has an active listener (between activate and
        // deactivate) and errorCode is 0, meaning success.
        if (locationChangedListener != null && location != null) {
            if (location.errorCode == 0) {
                val latLng = LatLng(location.latitude, location.longitude)
                currentLatLng = latLng
                if (firstLocation) {
                    firstLocation = false
                    // 创建当前位置标记
                    val markView = RoundedImageView(this)
                    markView.setImageResource(com.quavetor.customer.base.R.mipmap.icon_location_worker)
                    markView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The marker view gets a 2dp white border and 20dp corner radius, then is
                    // rendered to a bitmap by fromView.
                    markView.borderWidth = dip(2).toFloat()
                    markView.borderColor = Color.WHITE
                    markView.cornerRadius = dip(20).toFloat()
                    myLocationMarker = aMap?.addMarker(MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromView(markView)))
                } else {
                    myLocationMarker?.position = latLng
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        super.onSaveInstanceState(bundle)
        mMapView.onSaveInstanceState(bundle)
    }

    override fun initData(bundle: Bundle?) {
        // mMapView.onCreate must run before initMapLocation reads mMapView.map, and
        // initContentViews comes last because it starts the load whose result touches the holders
        // and map.
        mMapView.onCreate(bundle)
        initMapLocation()
        initSwipeRefresh()
        initContentViews()
    }

    override fun showOrderDetail(result: RecycleOrderDetailBean) {
        // 技师信息布局
        mWorkerInfoFl.setVisible(result.todoorInfo?.technicianInfo != null)
        if (result.todoorInfo?.technicianInfo != null) {
            mRecycleWorkerInfoHolder.setData(result)
        }
        // 寄件快递信息
        if (result.sendInfo != null)
            mRecycleExpressInfoHolder.setData(result.sendInfo!!)
        // 到店回收门店
        if (result.tostoreInfo != null)
            mRecycleStoreInfoHolder.setData(result.tostoreInfo!!)

        // 设置寄件快递布局
        mExpressFl.setVisible(result.sendInfo != null && !result.sendInfo!!.waitForExpress)

        // 快递公司和单号都有时才显示寄件快递布局
        if (result.sendInfo != null)
            // When sendInfo exists this overrides the line above: with company set, number empty
            // and waitForExpress false, the first pass shows the section and this one hides it.
            mExpressFl.setVisible(!(result.sendInfo!!.expressCompany.isNullOrEmpty() || result.sendInfo!!.expressNum.isNullOrEmpty() || result.sendInfo!!.waitForExpress))

        // 设置到店门店布局
        mStoreFl.setVisible(result.tostoreInfo != null)

        // 设置底部按钮布局隐藏
        mBottomLL.setVisible(result.needConfirm)

        mRecycleOrderInfoHolder.setData(result)
        mRecycleUserInfoHolder.setData(result)
        mRecycleEstimateAccountHolder.setData(result)
        if (result.todoorInfo?.technicianInfo?.technicianLocation != null &&
                result.todoorInfo!!.technicianInfo?.technicianLocation!!.size > 0) {
            showMapState()
            val location = result.todoorInfo!!.technicianInfo?.technicianLocation
            val latitude = location!![1].toDouble()
            val longitude = location[0].toDouble()
            val latLng = LatLng(latitude, longitude)

            // 添加技师位置显示
            if (workerMarker == null) {
                // 创建RecycleWorkerMarker
                val markView = RoundedImageView(this)
                markView.setImageResource(com.quavetor.customer.base.R.mipmap.icon_location_worker)
                markView.scaleType = ImageView.ScaleType.CENTER_CROP
                markView.borderWidth = dip(2).toFloat()
                markView.borderColor = Color.WHITE
                markView.cornerRadius = dip(20).toFloat()
                workerMarker = aMap?.addMarker(MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(markView)))
            } else {
                workerMarker?.position = latLng
            }
            // Centres on the technician at zoom 16, tilt 30, bearing 0, on every detail load that
            // carries a location.
            aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 30f, 0f)))
        } else {
            // Only the map views are hidden here; an existing workerMarker stays on the map.
            hideMapState()
        }
    }

    private fun agreeRecycle() {
        // Submits the "agree" action only after the user confirms the warning; the presenter
        // reports back through onAgreeRecycleResult.
        DialogUtil.showWaringDialog(this@RecycleOrderDetailActivity) {
            presenter.submitAgreeRecycle(orderNo, "agree")
        }
    }

    private fun expandMapLayout() {
        // Pull-to-refresh is off while the map fills the screen and is re-enabled by
        // collapseMapLayout.
        mScrollSwipeRefreshLayout.isEnabled = false
        mCloseIv.setVisible(true)
        // Over 400 ms the panel slides down by scrollOffset while the map grows to the full
        // display height.
        mScrollView.animate().setDuration(400).translationY(scrollOffset.toFloat()).start()
        val mapLayoutParams = mMapView.layoutParams
        mapLayoutParams.height = resources.displayMetrics.heightPixels
        mMapView.layoutParams = mapLayoutParams
    }

    private fun initMapLocation() {
        // Keeps an existing map object and fetches it from mMapView only the first time.
        aMap = aMap ?: mMapView.map
        myLocationStyle = MyLocationStyle()
        // Location updates every 2000 ms, with the marker rotating to the device heading.
        myLocationStyle?.interval(2000)
        myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        aMap?.myLocationStyle = myLocationStyle
        // Registers this activity so the map drives activate and deactivate.
        aMap?.setLocationSource(this)
        aMap?.isMyLocationEnabled = true
        aMap?.uiSettings?.isZoomControlsEnabled = false

        mCloseIv.setOnClickListener {
            collapseMapLayout()
        }
    }

    private fun initContentViews() {
        mScrollView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on its first call, so the height is measured exactly
                // once; returning true lets that draw go ahead.
                mScrollView.viewTreeObserver.removeOnPreDrawListener(this)
                scrollOffset = mScrollView.measuredHeight
                return true
            }
        })
        // Same "orderNo" key is passed on to RecycleRefuseActivity below.
        orderNo = intent.getStringExtra("orderNo")
        mWorkerInfoFl.addView(mRecycleWorkerInfoHolder.view)
        mOrderInfoFl.addView(mRecycleOrderInfoHolder.view)
        mExpressFl.addView(mRecycleExpressInfoHolder.view)
        mStoreFl.addView(mRecycleStoreInfoHolder.view)
        mAddressInfoFl.addView(mRecycleUserInfoHolder.view)
        mEstimateAccountInfoFl.addView(mRecycleEstimateAccountHolder.view)
        // mEmptyFl is visible only in map state, so a tap over the map area expands it.
        mEmptyFl.setOnClickListener {
            expandMapLayout()
        }
        mRefuseRecycleBt.setOnClickListener {
            startActivity<RecycleRefuseActivity>("orderNo" to orderNo)
        }
        mAgreeRecycleBt.setOnClickListener {
            agreeRecycle()
        }
        // Initial load; its result arrives in showOrderDetail.
        presenter.loadOrderDetail(orderNo)
    }


    private fun initSwipeRefresh() {
        mScrollSwipeRefreshLayout.setOnRefreshListener {
            // Waits 500 ms, then on the main thread reloads with false as the second argument and
            // stops the refresh spinner.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        presenter.loadOrderDetail(orderNo, false)
                        mScrollSwipeRefreshLayout.isRefreshing = false
                    }
        }
    }

    private fun showMapState() {
        mMapView.setVisible(true)
        mEmptyFl.setVisible(true)
        // Makes the scroll view transparent and colours the content instead, so the map behind
        // shows through the empty area above the content.
        mContentLL.setBackgroundColor(ContextCompat.getColor(this, R.color.common_bg_color))
        mScrollView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    private fun hideMapState() {
        mMapView.setVisible(false)
        mEmptyFl.setVisible(false)
        // Reverses showMapState: the scroll view takes the background colour while the content
        // becomes transparent.
        mContentLL.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        mScrollView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_bg_color))
    }

    private fun collapseMapLayout() {
        mScrollSwipeRefreshLayout.isEnabled = true
        mCloseIv.setVisible(false)
        // Slides the panel back to 0 and restores the map to its 250dp height.
        mScrollView.animate().setDuration(400).translationY(0f).start()
        val mapLayoutParams = mMapView.layoutParams
        mapLayoutParams.height = dip(250)
        mMapView.layoutParams = mapLayoutParams
    }

    /**
     * Delivered over RxBus only because isRxBusEnabled returns true; each event reloads the
     * current order.
     */
    @Subscribe
    fun refreshData(event: RecycleOrderDetailRefreshEvent) {
        presenter.loadOrderDetail(orderNo)
    }
}
