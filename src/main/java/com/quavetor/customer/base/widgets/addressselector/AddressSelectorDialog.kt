/*
 * A dialog anchored to the bottom of the screen that leads the user through three choices in
 * order: province, then city, then area. Each level's list comes from an asynchronous district
 * search. An item click records the chosen name, moves currentLevel on a step, and searches for
 * that name. onDistrictSearched then uses currentLevel to decide which list the result fills.
 * Picking an area closes the dialog and passes the joined address to onAddressSelected.
 */
package com.quavetor.customer.base.widgets.addressselector

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.quavetor.customer.base.R
import kotlinx.android.synthetic.main.dialog_address_selector.*

class AddressSelectorDialog(context: Context) : Dialog(context),
    DistrictSearch.OnDistrictSearchListener {

    interface OnCheckIsOpenCityListener {
        fun onCheckIsOpenCity(province: String, city: String)
    }

    // These lists are cleared and rebuilt whenever a search result arrives for their level, then
    // handed to the selector view.
    private val provinces = ArrayList<City>()
    private val cities = ArrayList<City>()
    private val areas = ArrayList<City>()

    // Names chosen so far, joined into the final address. They stay empty until the user picks
    // that level.
    var province = ""
    var city = ""

    companion object {
        private val LEVEL_PROVINCE = "province"
        private val LEVEL_CITY = "city"
        private val LEVEL_AREA = "area"

        fun getCityLevel() = LEVEL_CITY
        fun getAreaLevel() = LEVEL_AREA
    }

    // Set just before each search starts. onDistrictSearched reads it to route the result to the
    // province, city or area list.
    var currentLevel = LEVEL_PROVINCE
    var onAddressSelected: ((address: String) -> Unit)? = null
    var openCityListener: OnCheckIsOpenCityListener? = null

    init {
        // Makes the window full width, as tall as its content, and pinned to the bottom. The
        // transparent background and zero decor padding let the layout reach the screen edges.
        window.run {
            decorView.setPadding(0, 0, 0, 0)
            attributes.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.windowAnimations = R.style.BottomInAndOutStyle
                it.gravity = Gravity.BOTTOM
                attributes = it
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setOnAddressSelectedListener(listener: ((address: String) -> Unit)) {
        this.onAddressSelected = listener
    }

    fun setOnCheckIsOpenCityListener(listener: OnCheckIsOpenCityListener) {
        this.openCityListener = listener
    }

    private fun initView() {
        // currentLevel starts at province, so the sub-districts of this country-level search
        // become the province list.
        searchDistrict("中国")
        mAddressSelector.setOnItemClickListener(object : AddressSelector.OnItemClickListener {
            override fun onItemClick(addressSelector: AddressSelector, city: City, status: Int) {
                // status: 0 = province, 1 = city, 2 = area
                when (status) {
                    0 -> {
                        // The progress bar stays visible until onDistrictSearched hides it when
                        // the search reply arrives.
                        mProgressBar.visibility = View.VISIBLE
                        currentLevel = LEVEL_CITY
                        province = city.cityName
                        searchDistrict(city.cityName)
                    }
                    1 -> {
                        mProgressBar.visibility = View.VISIBLE
                        currentLevel = LEVEL_AREA
                        this@AddressSelectorDialog.city = city.cityName
                        // The listener is called before the area search starts. It receives the
                        // province stored by the earlier click together with the city just picked.
                        openCityListener?.onCheckIsOpenCity(
                            this@AddressSelectorDialog.province,
                            this@AddressSelectorDialog.city
                        )
                        searchDistrict(city.cityName)
                    }
                    2 -> {
                        // The callback gets the three names joined by single spaces; for example,
                        // province A, city B and area C give "A B C".
                        dismiss()
                        if (onAddressSelected != null) {
                            onAddressSelected?.invoke(
                                "${this@AddressSelectorDialog.province} ${this@AddressSelectorDialog.city} ${city.cityName}"
                            )
                        }
                    }
                }
            }
        })

        mAddressSelector.setOnTabSelectedListener(object : AddressSelector.OnTabSelectedListener {
            override fun onTabSelected(addressSelector: AddressSelector, tab: AddressSelector.Tab) {
                when (tab.index) {
                    0 -> {
                        // The three arguments set visibility for the province, city and area lists
                        // in that order, so only the selected tab's list shows. No new search is
                        // made.
                        addressSelector.setCityStatus(View.VISIBLE, View.GONE, View.GONE)
                        addressSelector.showProvinces()
                    }
                    1 -> {
                        addressSelector.setCityStatus(View.GONE, View.VISIBLE, View.GONE)
                        addressSelector.showCities()
                    }
                    2 -> {
                        addressSelector.setCityStatus(View.GONE, View.GONE, View.VISIBLE)
                        addressSelector.showAreas()
                    }
                }
            }

            override fun onTabUnselected(addressSelector: AddressSelector, tab: AddressSelector.Tab) {
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before initView, because initView reaches the layout's views
        // through synthetic properties.
        setContentView(R.layout.dialog_address_selector)
        initView()
    }


    private fun searchDistrict(keyword: String) {
        // Each call builds a new search with this dialog as its listener, so every reply comes
        // back to onDistrictSearched.
        val districtSearch = DistrictSearch(context)
        val districtSearchQuery = DistrictSearchQuery()
        districtSearchQuery.keywords = keyword//传入关键字
        districtSearchQuery.isShowBoundary = true// 是否返回边界值
        districtSearch.query = districtSearchQuery//绑定查询
        districtSearch.setOnDistrictSearchListener(this)//绑定监听
        districtSearch.searchDistrictAsyn()
    }

    override fun onDistrictSearched(districtResult: DistrictResult) {
        mProgressBar.visibility = View.GONE
        // A null or empty reply hides the progress bar and leaves all lists as they were.
        if (districtResult.district == null || districtResult.district.isEmpty()) return
        if (LEVEL_PROVINCE == currentLevel) {
            provinces.clear()
            // Only the first matched district is read; its subDistrict entries become the next
            // level's choices. An empty district list returns early above.
            val districtList = districtResult.district[0].subDistrict
            for (item: DistrictItem in districtList) {
                provinces.add(City(item.name))
            }
            mAddressSelector.setProvinces(provinces)
        } else if (LEVEL_CITY == currentLevel) {
            cities.clear()
            val districtList = districtResult.district[0].subDistrict
            for (item: DistrictItem in districtList) {
                cities.add(City(item.name))
            }
            mAddressSelector.setCitys(cities)
        } else if (LEVEL_AREA == currentLevel) {
            areas.clear()
            // A city with no sub-districts gets a single "unlimited" entry, so the user can still
            // pick an area and finish.
            if (districtResult.district[0].subDistrict == null || districtResult.district[0].subDistrict.size <= 0) {
                areas.add(City(context.getString(R.string.un_limit)))
            } else {
                val districtList = districtResult.district[0].subDistrict
                for (item: DistrictItem in districtList) {
                    areas.add(City(item.name))
                }
            }
            mAddressSelector.setAreas(areas)
        }
    }
}
