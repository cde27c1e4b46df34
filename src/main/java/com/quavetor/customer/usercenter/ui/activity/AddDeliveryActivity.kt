/*
 * Lets the user pick a delivery location on an AMap view, either from places near the map center
 * or from a keyword search in the chosen city, then posts the picked PoiItem on RxBus and
 * finishes. A single location fix moves the camera, and each finished camera move can start a
 * reverse-geocode of the map center. A successful reverse-geocode starts a nearby POI search
 * within radius 1000. Typing a keyword instead runs a city-limited search, and onPoiSearched sends
 * the results to one of two adapters based on searchMode. The callbacks share the flags
 * cameraSuppressed, locationPending, nearbyPending and keywordSearchActive. These flags decide
 * when a query runs and which panel is visible: the shadow overlay, the nearby list or the search
 * list.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.data.bean.ChooseLocationModel
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.LoadingDialog
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.ui.adapter.NearPoiAdapter
import com.quavetor.customer.usercenter.ui.adapter.SearchPoiAdapter
import kotlinx.android.synthetic.main.activity_add_delivery.*
import org.jetbrains.anko.dip

/**
 * Description：在地图上选择收货地址位置
 */
@Route(path = "/userCenterModule/address")
class AddDeliveryActivity : BaseActivity(), LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener {
    /**
     * Taken from mMapView once in initMap; later code dereferences it with !! and relies on
     * initMap having run in onCreate.
     */
    private var aMap: AMap? = null
    /**
     * Set by the map in activate and cleared in deactivate; onLocationChanged ignores any fix that
     * arrives while it is null.
     */
    private var locationListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Built in activate only when null, and reset to null by deactivate so that the next activate
     * creates a fresh client.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /** 屏幕中心marker */
    private var centerMarker: Marker? = null
    /** 地理编码和逆地理编码查询 */
    private var geocodeSearch: GeocodeSearch? = null
    /** POI搜索页码 */
    private var pageNum = 0
    /** POI搜索查询条件 */
    private var poiQuery: PoiSearch.Query? = null
    /** POI搜索 */
    private var poiSearch: PoiSearch? = null
    /** POI搜索结果数据 */
    private var poiItems: List<PoiItem>? = null
    /** 当前坐标点 query的关键参数 */
    private var currentPoint: LatLonPoint? = null
    /** 附近搜索结果列表Adapter */
    private lateinit var nearPoiAdapter: NearPoiAdapter
    /** 搜索结果列表Adapter */
    private lateinit var searchPoiAdapter: SearchPoiAdapter
    /** 为true时地图移动结束后不进行逆地理查询 */
    private var cameraSuppressed = false
    /** 为true时地图移动结束后不进行逆地理查询 */
    private var locationPending = false
    /** 定位信息城市第一次赋值 */
    private var cityInitialized = false
    /** 尚未输入过关键字 */
    private var nearbyPending = true
    /** 是否已通过遮罩退出关键字搜索 */
    private var keywordSearchActive = false
    /** 搜索模式，0为附近，1为关键字 */
    private var searchMode = 0
    /** 当前城市，用于关键字搜索 */
    private var city = ""
    /** loading弹框 */
    private lateinit var progressDialog: LoadingDialog
    /** 传递进来的编辑地址数据 */
    private var chosenLocation: ChooseLocationModel? = null
    /** 城市选择弹框 */
    private val addressSelector: AddressSelectorDialog by lazy { AddressSelectorDialog(this) }

    override fun getLayoutId() = R.layout.activity_add_delivery

    /**
     * mMapView.onCreate must receive the saved state before initMap reads mMapView.map. initViews
     * then creates the dialog, the adapters and the GeocodeSearch that later callbacks use with
     * !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMapView.onCreate(savedInstanceState)
        initMap()
        initViews()
    }

    private fun initViews() {
        progressDialog = LoadingDialog(this)
        // The selected string must have at least three space-separated parts. The first three are
        // joined for the label, and the second becomes city for keyword searches.
        addressSelector.setOnAddressSelectedListener {
            val tmp = it.split(" ")
            mCityTv.text = tmp[0] + tmp[1] + tmp[2]
            city = tmp[1]
        }
        mChooseCity.setOnClickListener {
            addressSelector.show()
        }
        nearPoiAdapter = NearPoiAdapter(ArrayList())
        mNearRcv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AddDeliveryActivity)
            adapter = nearPoiAdapter
        }
        // Tapping a nearby result posts that item on RxBus and closes the screen.
        nearPoiAdapter.setOnItemClickListener { _, _, position ->
            RxBus.get().post(nearPoiAdapter.getItem(position) as PoiItem?)
            finish()
        }
        searchPoiAdapter = SearchPoiAdapter(ArrayList())
        mSearchRcv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AddDeliveryActivity)
            adapter = searchPoiAdapter
        }
        searchPoiAdapter.setOnItemClickListener { _, _, position ->
            RxBus.get().post(searchPoiAdapter.getItem(position) as PoiItem?)
            // The keyboard is closed before finishing because the search list is only shown while
            // the keyword box is in use.
            hideKeyboard(mKeyWordEt)
            finish()
        }
        mKeyWordEt.run {
            // Focusing the keyword box covers both lists with the shadow overlay until text is
            // typed or the overlay is tapped.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mShadowFl.setVisible(true)
                    mContentLL.setVisible(false)
                    mSearchRcv.setVisible(false)
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // For example, "  mall " trims to "mall", which switches to keyword mode and
                    // searches; input made only of whitespace is treated as empty.
                    val keyWord = s.toString().trim()
                    if (keyWord.isNotEmpty()) {
                        if (nearbyPending) {
                            nearbyPending = false
                        }
                        mShadowFl.setVisible(false)
                        mContentLL.setVisible(false)
                        mSearchRcv.setVisible(true)
                        keywordSearchActive = false
                        searchMode = 1
                        searchPois(keyWord)
                    } else {
                        // Clearing the text brings the overlay back only if a keyword was typed
                        // before and the overlay has not been tapped since. This check also
                        // applies to the programmatic clears in requestRegeocode and
                        // onLocationChanged.
                        if (!nearbyPending && !keywordSearchActive) {
                            mShadowFl.setVisible(true)
                            mContentLL.setVisible(false)
                            mSearchRcv.setVisible(false)
                        }
                    }
                }
            })
        }
        // Tapping the overlay returns to the nearby list and sets keywordSearchActive. As a
        // result, later clears of the text leave the nearby list visible.
        mShadowFl.setOnClickListener {
            mShadowFl.setVisible(false)
            mSearchRcv.setVisible(false)
            mContentLL.setVisible(true)
            mKeyWordEt.clearFocus()
            keywordSearchActive = true
            hideKeyboard(mKeyWordEt)
        }
        // 逆地理编码查询
        geocodeSearch = GeocodeSearch(this)
        // Both geocode and reverse-geocode results are delivered to this activity's callbacks.
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        hideKeyboard(mKeyWordEt)
    }

    /**
     * 开始进行关键字poi搜索
     */
    private fun searchPois(keyWord: String) {
        // Each keyword search restarts at page 0, asks for 20 results and is limited to the
        // current city.
        pageNum = 0
        poiQuery = PoiSearch.Query(keyWord, "", city)
        poiQuery?.run {
            cityLimit = true
            pageSize = 20
            pageNum = this@AddDeliveryActivity.pageNum
        }
        // A new PoiSearch is created for each call, and onPoiSearched matches the response against
        // poiQuery.
        poiSearch = PoiSearch(this, poiQuery)
        poiSearch?.let {
            it.setOnPoiSearchListener(this)
            it.searchPOIAsyn()
        }
    }

    /**
     * 开始进行附近poi搜索
     */
    private fun searchNearbyPois() {
        pageNum = 0
        // No keyword, type or city is given; the area comes from the bound set below around
        // currentPoint, with 50 results per page.
        poiQuery = PoiSearch.Query("", "", "")
        poiQuery?.run {
            cityLimit = true
            pageSize = 50
            pageNum = this@AddDeliveryActivity.pageNum
        }
        // If currentPoint is null, no search is sent and the nearby list keeps its old data.
        currentPoint?.let {
            poiSearch = PoiSearch(this, poiQuery)
            poiSearch?.let {
                it.setOnPoiSearchListener(this)
                it.bound = PoiSearch.SearchBound(currentPoint, 1000, true)
                it.searchPOIAsyn()
            }
        }
    }

    /**
     * 逆地理编码搜索
     */
    fun requestRegeocode() {
        // The loading dialog is dismissed in onRegeocodeSearched. Clearing the keyword text here
        // also triggers onTextChanged with empty input.
        progressDialog.show()
        mKeyWordEt.setText("")
        currentPoint?.let {
            // Searches within radius 200 of currentPoint; on success, the result callback starts
            // the nearby POI search.
            val query = RegeocodeQuery(it, 200f, GeocodeSearch.AMAP)
            geocodeSearch!!.getFromLocationAsyn(query)
        }
    }

    /**
     * 屏幕中心marker 跳动
     */
    fun startJumpAnimation() {
        // Targets a point 125 dp higher on screen. JumpInterpolator returns 0.5 at the midpoint
        // and 0 at both ends, so over 600 ms the marker rises about 62.5 dp and comes back to its
        // start.
        if (centerMarker != null) {
            val latLng = centerMarker!!.position
            val point = aMap!!.projection.toScreenLocation(latLng)
            point.y -= dip(125f)
            val target = aMap!!.projection.fromScreenLocation(point)
            val animation = TranslateAnimation(target)
            animation.setInterpolator(JumpInterpolator)
            animation.setDuration(600)//动画时间
            centerMarker!!.setAnimation(animation)
            centerMarker!!.startAnimation()
        }
    }

    /**
     * 将传递的地址信息进行地理编码搜索显示在地图中心
     * @param city 城市
     * @param address 地址
     */
    private fun geocodeAddress(city: String, address: String) {
        // The caller passes the model's city and district, so the camera centers on the district.
        // onGeocodeSearched performs the camera move.
        val query = GeocodeQuery(address, city)
        geocodeSearch!!.getFromLocationNameAsyn(query)
    }

    /**
     * 收起键盘
     */
    private fun hideKeyboard(view: View?) {
        // view must not be null because its window token is used to close the keyboard.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.RESULT_SHOWN)
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /**
     * 初始化地图的方法
     */
    private fun initMap() {
        // The optional "locationdata" extra holds an address being edited; it is applied after the
        // first location fix.
        val intent = intent.getSerializableExtra("locationdata")
        if (intent != null) {
            chosenLocation = intent as ChooseLocationModel
        }
        if (aMap == null) {
            aMap = mMapView.map
            aMap?.uiSettings?.isZoomControlsEnabled = false
            // 设置定位源和我的位置按钮
            aMap?.setLocationSource(this)
            aMap?.uiSettings?.isMyLocationButtonEnabled = true
            aMap?.isMyLocationEnabled = true
            aMap?.myLocationType = AMap.LOCATION_TYPE_LOCATE
        }
        // 监听地图状态改变事件
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Both flags are cleared after every finished move, so each one suppresses the
                // reverse-geocode and bounce for a single move only.
                if (!cameraSuppressed && !locationPending) {
                    // 进入逆地理编码查询
                    requestRegeocode()
                    startJumpAnimation()
                }
                val point = cameraPosition.target
                currentPoint = LatLonPoint(point.latitude, point.longitude)
                locationPending = false
                cameraSuppressed = false
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {

            }
        })
        // 监听地图显示事件
        aMap?.setOnMapLoadedListener {
            updateCenterMarker()
        }
    }

    /**
     * 在地图中心添加marker
     */
    private fun updateCenterMarker() {
        val latLng = aMap?.cameraPosition?.target
        val markerPoint = aMap!!.projection.toScreenLocation(latLng)
        // setPositionByPixels fixes the marker to that screen spot, so it stays at the view center
        // while the map pans under it.
        centerMarker = aMap?.addMarker(MarkerOptions().anchor(0.5f, 0.5f)) // 锚点设在图片正中心
        centerMarker!!.setPositionByPixels(markerPoint.x, markerPoint.y)
        centerMarker!!.zIndex = 1f
    }

    /**
     * Starts one high-accuracy, single-shot fix only when no client exists; if a client already
     * exists, a later call only replaces the listener.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        locationListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            // 初始化定位参数
            locationOption = AMapLocationClientOption()
            // 设置定位回调监听
            locationClient!!.setLocationListener(this)
            // 设置为单次定位
            locationOption!!.isOnceLocation = true
            // 设置定位模式为高精度模式
            locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位参数
            locationClient!!.setLocationOption(locationOption)
            // 启动定位
            locationClient!!.startLocation()
        }
    }

    /**
     * Also called from onPause; it stops and destroys the client so that no fix is delivered while
     * the screen is paused.
     */
    override fun deactivate() {
        locationListener = null
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    /**
     * Only errorCode 0 with a listener present is handled; all other fixes are dropped.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                locationListener?.onLocationChanged(amapLocation)//显示系统小蓝点，蓝点不跟随动画走
                val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                currentPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                locationPending = false
                mKeyWordEt.setText("")
                city = amapLocation.city
                // Only the first fix sets the city label. If an edited address was passed in, its
                // province, city and district replace the label and city, and the address is
                // geocoded. Later fixes reset city to the located city.
                if (!cityInitialized) {
                    cityInitialized = true
                    mCityTv.text = amapLocation.city
                    chosenLocation?.let {
                        geocodeAddress(it.city, it.district)
                        city = it.city
                        mCityTv.text = it.province + it.city + it.district
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        // After onPause has run deactivate, locationClient is already null here.
        locationClient?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        deactivate()
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        // 关键字地理编码结果查询
        if (rCode != 1000) return
        val point = geocodeResult?.geocodeAddressList?.firstOrNull()?.latLonPoint ?: return
        val llg = LatLng(point.latitude, point.longitude)
        val cam = CameraUpdateFactory.newLatLngZoom(llg, 16f)
        aMap?.moveCamera(cam)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // 逆地理编码搜索结果
        progressDialog.dismiss()
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                val addressDetail = result.getRegeocodeAddress()
                val poi = addressDetail.province + addressDetail.city + addressDetail.district + addressDetail.township
                val item = PoiItem("regeo", currentPoint, poi, poi)
                // A successful reverse-geocode switches to nearby mode and refreshes the nearby
                // list around currentPoint.
                searchMode = 0
                searchNearbyPois()
            }
        }
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        //poi查询结果
        if (rCode == 1000) {
            if (result != null && result.query != null) {
                // Results are kept only when their query equals the latest poiQuery, so a response
                // to an earlier search cannot overwrite newer results.
                if (result.query == poiQuery) {
                    poiItems = result.pois
                    if (poiItems != null && poiItems!!.isNotEmpty()) {
                        // searchMode selects the list: 0 for nearby and 1 for keyword. An empty
                        // result shows a toast and leaves the list unchanged.
                        if (searchMode == 0) {
                            nearPoiAdapter.setNewData(poiItems)
                        } else {
                            searchPoiAdapter.setNewData(poiItems)
                        }
                    } else {
                        ToastUtil.toast(this, getString(R.string.no_search_result))
                    }
                }
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

    }

}
