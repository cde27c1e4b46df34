/*
 * Lets the user pick a delivery place on an AMap map or by keyword, then posts the chosen PoiItem
 * on RxBus and finishes. A one-shot high-accuracy location fix centers the map and sets the city.
 * Each time the camera stops, the center is reverse-geocoded, and a nearby POI search within 1000
 * m then fills the near list. Typing a keyword instead runs a city-limited POI search that fills
 * the search list. Both searches share poiQuery, poiSearch and pageNum, and searchType tells
 * onPoiSearched which adapter gets the results.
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

import kotlinx.android.synthetic.main.activity_new_add_delivery.*

import kotlin.math.sqrt

import org.jetbrains.anko.dip

/**
 * The activity is its own location source and receives the location, geocode and POI callbacks, so
 * every asynchronous result arrives in the overrides below.
 */
@Route(path = "/userCenterModule/newAddress")
class NewAddDeliveryActivity :
    BaseActivity(),
    LocationSource,
    AMapLocationListener,
    GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener {

    override fun getLayoutId(): Int = R.layout.activity_new_add_delivery
    private var aMap: AMap? = null
    private var locationListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var centerMarker: Marker? = null
    private var geocodeSearch: GeocodeSearch? = null
    private var pageNum = 0
    private var poiQuery: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Holds the last page of POIs accepted by onPoiSearched, from whichever search ran last.
     */
    private var poiItems: List<PoiItem>? = null
    /**
     * Point used for reverse geocoding and as the center of the nearby search; set from each
     * location fix and each finished camera move.
     */
    private var currentPoint: LatLonPoint? = null
    private lateinit var mNearPoiAdapter: NearPoiAdapter
    private lateinit var mSearchPoiAdapter: SearchPoiAdapter
    private var cameraMoving = false
    private var locationPending = false
    private var cityInitialized = false
    /**
     * Stays true until the first non-empty keyword, so clearing the text before any search never
     * brings up the shadow overlay.
     */
    private var searchPending = true
    /**
     * Set when the shadow overlay is tapped away and cleared on typing, so later empty text does
     * not show the overlay again.
     */
    private var searchShowing: Boolean = false
    /**
     * 0 sends POI results to the near list, 1 sends them to the keyword search list.
     */
    private var searchType = 0
    private lateinit var mProgressDialog: LoadingDialog

    private var chooseLocationModel: ChooseLocationModel? = null
    /**
     * City that limits keyword searches; set from the location fix, the passed model or the
     * address dialog.
     */
    private var cityName: String = ""

    private val mAddressSelectorDialog: AddressSelectorDialog by lazy {
        AddressSelectorDialog(this)
    }

    /**
     * Makes the center marker hop up and fall back, so the user sees that the map center was
     * picked up.
     */
    fun startJumpAnimation() {
        centerMarker?.let {
            val latLng = it.position
            val point = aMap!!.projection.toScreenLocation(latLng)
            // The target is 125dp above the marker on screen, converted back to a LatLng for the
            // animation.
            point.y -= dip(125f)
            val target = aMap!!.projection.fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation = TranslateAnimation(target)
            // The fraction rises from 0 at input 0 to 0.5 at input 0.5, then falls to 0 at input 1
            // (0.5 - sqrt(0.5*0.5) = 0), so the marker rises about halfway to the target and lands
            // where it started.
            animation.setInterpolator { input ->
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                }
            }
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            centerMarker!!.setAnimation(animation)
            //开始动画
            centerMarker!!.startAnimation()
        }
    }

    /**
     * Creates the center marker and pins it to the screen pixel of the camera target, so it stays
     * in the middle of the view while the map pans.
     */
    private fun addCenterMarker() {
        val latLng = aMap?.cameraPosition?.target
        val screenPosition = aMap!!.projection.toScreenLocation(latLng)
        centerMarker = aMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
        )
        centerMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y)
        centerMarker!!.setZIndex(1f)
    }

    /**
     * The loading dialog shown here is dismissed in onRegeocodeSearched; clearing the keyword also
     * fires the text watcher with an empty keyword.
     */
    fun regeocodeCenter() {
        mProgressDialog.show()
        mKeyWordEt.setText("")
        currentPoint?.let {
            // Looks up the address within 200 of currentPoint, with the point given in AMap
            // coordinates.
            val query = RegeocodeQuery(it, 200f, GeocodeSearch.AMAP)
            geocodeSearch!!.getFromLocationAsyn(query)
        }

    }

    private fun initViews() {
        mProgressDialog = LoadingDialog(this)

        // The dialog returns a space-separated string such as "A B C"; the label becomes "ABC",
        // and the second part, "B", becomes the city for keyword searches.
        mAddressSelectorDialog.setOnAddressSelectedListener {
            val split = it.split(" ")
            mCityTv.text = with(StringBuilder()) {
                append(split[0])
                append(split[1])
                append(split[2])
            }.toString()
            cityName = split[1]
        }
        mChooseCity.setOnClickListener {
            mAddressSelectorDialog.show()
        }

        //初始化附近地点列表
        val poiItems = mutableListOf<PoiItem>()
        mNearPoiAdapter = NearPoiAdapter(poiItems)
        mNearRcv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NewAddDeliveryActivity)
            adapter = mNearPoiAdapter
        }
        // Posts the tapped PoiItem to RxBus subscribers and closes the screen.
        mNearPoiAdapter.setOnItemClickListener { _, _, position ->
            RxBus.get().post(mNearPoiAdapter.getItem(position))
            finish()
        }

        //初始化搜索地点列表
        val searchPoiItems = mutableListOf<PoiItem>()
        mSearchPoiAdapter = SearchPoiAdapter(searchPoiItems)
        mSearchRcv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NewAddDeliveryActivity)
            adapter = mSearchPoiAdapter
        }
        mSearchPoiAdapter.setOnItemClickListener { _, _, position ->
            RxBus.get().post(mSearchPoiAdapter.getItem(position))
            hideKeyboard(mKeyWordEt)
            finish()
        }

        // Focusing the keyword box shows the shadow overlay and hides both lists until text is
        // typed.
        mKeyWordEt.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                mShadowFl.setVisible(true)
                mContentLL.setVisible(false)
                mSearchRcv.setVisible(false)
            }
        }


        // Any non-empty trimmed keyword switches to the search list and starts a new keyword
        // search with each change.
        mKeyWordEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val keyword = s.toString().trim()
                if (keyword.isNotEmpty()) {
                    if (searchPending) searchPending = false
                    mShadowFl.setVisible(false)
                    mContentLL.setVisible(false)
                    mSearchRcv.setVisible(true)
                    searchShowing = false
                    searchType = 1
                    searchPoi(keyword)
                } else {
                    // Empty text brings back the shadow only after a search has been typed and the
                    // shadow has not been dismissed since.
                    if (!searchPending && !searchShowing) {
                        mShadowFl.setVisible(true)
                        mContentLL.setVisible(false)
                        mSearchRcv.setVisible(false)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Tapping the shadow returns to the map and near list and drops focus from the keyword
        // box.
        mShadowFl.setOnClickListener {
            mShadowFl.setVisible(false)
            mSearchRcv.setVisible(false)
            mContentLL.setVisible(true)
            mKeyWordEt.clearFocus()
            searchShowing = true
            hideKeyboard(mKeyWordEt)
        }
        // The camera callbacks registered in initMap use this geocoder; they run only later, once
        // the map moves.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        hideKeyboard(mKeyWordEt)
    }

    private fun initMap() {
        // An optional ChooseLocationModel passed as "locationdata"; it is used on the first
        // location fix.
        val serializable = intent.getSerializableExtra("locationdata")
        if (serializable != null) {
            chooseLocationModel = serializable as ChooseLocationModel
        }
        if (aMap == null) {
            aMap = mMapView.map
            aMap?.uiSettings?.isZoomControlsEnabled = false
            aMap?.setLocationSource(this)
            aMap?.uiSettings?.isMyLocationButtonEnabled = true
            aMap?.isMyLocationEnabled = true // 可触发定位并显示定位层
            aMap?.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)
        }
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            // Reverse-geocodes the center and plays the hop, then stores the new center as
            // currentPoint and clears both flags.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (!cameraMoving && !locationPending) {
                    regeocodeCenter()
                    startJumpAnimation()
                }
                currentPoint = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                locationPending = false
                cameraMoving = false
            }

        })
        // The marker waits for map load because its pixel position comes from the map projection.
        aMap?.setOnMapLoadedListener { addCenterMarker() }
    }

    /**
     * The map calls this because it is the location source and my-location is on; a client is
     * built only when none exists, and each start gives one fix.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        locationListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient!!.setLocationListener(this)
            locationOption!!.setOnceLocation(true)
            locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.startLocation()
        }
    }

    /**
     * Nulling the client lets the next activate build and start a fresh one.
     */
    override fun deactivate() {
        locationListener = null
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        locationClient?.onDestroy()
    }

    override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {

    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
        // Uses the first match only. Nothing happens when there is no match.
        val geocodeAddress = geocodeResult?.geocodeAddressList?.firstOrNull() ?: return
        val lat = geocodeAddress.latLonPoint.latitude
        val lon = geocodeAddress.latLonPoint.longitude
        val point = LatLng(lat, lon)
        // Centers on the first match at zoom 16.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16f))
    }


    /**
     * Fixes are ignored after deactivate, since the listener is then null, and when errorCode is
     * not 0.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (locationListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {

                locationListener?.onLocationChanged(amapLocation) // 显示系统小蓝点
                val locationPoint =
                    LatLng(amapLocation.latitude, amapLocation.longitude)
                currentPoint = LatLonPoint(locationPoint.latitude, locationPoint.longitude)
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationPoint, 16f))
                locationPending = false
                mKeyWordEt.setText("")

                // Every fix resets the search city to the located city; the passed model overrides
                // it only on the first fix.
                cityName = amapLocation.city
                // Only the first fix sets the city label and applies the passed model, so later
                // fixes leave the label alone.
                if (!cityInitialized) {
                    cityInitialized = true
                    mCityTv.setText(amapLocation.city)
                    chooseLocationModel?.let {
                        val cityCode = it.city
                        val cityDistrict = it.district
                        // Geocodes the model's district within its city; onGeocodeSearched then
                        // moves the camera there.
                        geocodeLocation(cityCode, cityDistrict)
                        cityName = it.city
                        mCityTv.text = StringBuilder()
                            .append(it.province)
                            .append(it.city)
                            .append(it.district)
                            .toString()
                    }
                }
            }
        }
    }

    /**
     * Starts a new keyword search in the current city, first page only, with at most 20 results.
     */
    private fun searchPoi(keyword: String) {
        pageNum = 0
        poiQuery = PoiSearch.Query(keyword, "", cityName)
        poiQuery?.cityLimit = true /* 设置是否只返回查询city的poi结果 */
        poiQuery?.pageSize = 20 // 设置每页最多返回多少条poiItem
        poiQuery?.pageNum = pageNum // 设置查第一页
        poiSearch = PoiSearch(this, poiQuery)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * Stops location updates whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        deactivate()
    }

    /**
     * Only code 1000 is handled, and results are kept only if their query equals the latest
     * poiQuery, so a reply to an older search is dropped.
     */
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        if (code == 1000) {
            if (result != null && result.query != null) {
                if (result.query == poiQuery) {
                    poiItems = result.pois // 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems == null || poiItems!!.isEmpty()) {
                        ToastUtil.toast(this, getString(R.string.no_search_result))
                    } else {
                        if (searchType == 0) {
                            mNearPoiAdapter.setNewData(poiItems)
                        } else {
                            mSearchPoiAdapter.setNewData(poiItems)
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog is dismissed for every result code; on code 1000 with an address, a nearby search
     * follows.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        mProgressDialog.dismiss()
        if (rCode == 1000) {
            if (result != null && result.regeocodeAddress != null
                    && result.regeocodeAddress.formatAddress != null) {
                var addressName = ""
                val province = result.regeocodeAddress.province
                val city = result.regeocodeAddress.city
                val district = result.regeocodeAddress.district
                val township = result.regeocodeAddress.township
                addressName = province + city + district + township
                val poiItem = PoiItem("regeo", currentPoint, addressName,
                    addressName)//创建PoiItem,并赋以必须参数
                // Setting searchType to 0 first makes onPoiSearched fill the near list.
                searchType = 0
                searchNearbyPois()
            }
        }
    }

    /**
     * Searches POIs of any type within 1000 m of currentPoint, sorted by distance, up to 50 per
     * page; nothing is sent while currentPoint is null.
     */
    private fun searchNearbyPois() {
        pageNum = 0
        poiQuery = PoiSearch.Query("", "", "")
        poiQuery?.cityLimit = true /* 设置是否只返回查询city的poi结果 */
        poiQuery?.pageSize = 50 // 设置每页最多返回多少条poiItem
        poiQuery?.pageNum = pageNum // 设置查第一页
        currentPoint?.let {
            poiSearch = PoiSearch(this, poiQuery)
            poiSearch?.setOnPoiSearchListener(this)
            poiSearch?.bound = PoiSearch.SearchBound(it, 1000, true) //设置搜索范围1000m
            poiSearch?.searchPOIAsyn()
        }
    }

    /**
     * The cityName parameter shadows the field; the query searches for that name within the city
     * given as keyword.
     */
    private fun geocodeLocation(keyword: String, cityName: String) {
        val query = GeocodeQuery(cityName, keyword)
        geocodeSearch!!.getFromLocationNameAsyn(query)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * MapView must receive onCreate before initMap reads its map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMapView.onCreate(savedInstanceState)
        initMap()
        initViews()
    }

    /**
     * Uses the window token of v to hide the soft keyboard, so v must not be null.
     */
    private fun hideKeyboard(v: View?) {
        val imm =
            this@NewAddDeliveryActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
    }
}
