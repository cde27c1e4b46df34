/*
 * Lets the user pick a city from the list of open cities. initView injects the presenter, and
 * initListener then sets up the adapter and calls loadOpenCityStores. The presenter's answer
 * arrives in showLocationCity, which fills the list and picks a tip text. Tapping a city stores it
 * in the shared BaseConstants.defaultCity, posts an RxBus event and closes the screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.data.bean.ShowListBean
import com.quavetor.customer.fix.event.ChangeCityEvent
import com.quavetor.customer.fix.event.MoreStoreEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.LocationCityPresenter
import com.quavetor.customer.fix.presenter.view.ILocationCityView
import com.quavetor.customer.fix.ui.adapter.OpenCityAdapter
import kotlinx.android.synthetic.main.activity_location_city.*

class LocationCityActivity : BaseMvpActivity<ILocationCityView, LocationCityPresenter>(), ILocationCityView {

    // Read from the "intent_isstore" extra, it decides which event a selection posts.
    // MoreStoreActivity starts this screen with it set to true.
    private var isStore = false

    private var adapter: OpenCityAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_location_city

    override fun initListener() {
        isStore = intent.getBooleanExtra("intent_isstore", false)
        adapter = OpenCityAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = adapter?.getItem(position) as ShowListBean?
                if (item == null) {
                    throw NullPointerException()
                }
                // This is set before the event is posted, so a listener that reads defaultCity
                // sees the new city.
                BaseConstants.defaultCity = item.city
                // In store mode the event carries the chosen city. Otherwise ChangeCityEvent
                // carries no data, and receivers must rely on defaultCity.
                RxBus.get().post(
                        if (isStore) {
                            MoreStoreEvent(item.city)
                        } else {
                            ChangeCityEvent()
                        })
                finish()
            }
        }
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mCityTv.text = BaseConstants.districtName
        presenter.loadOpenCityStores()
    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    override fun showLocationCity(result: OpenCityBean) {
        // This becomes true only if some entry's city exactly equals districtName. An empty
        // showList leaves it false, which selects the only-send tip.
        var isOpenCity = false
        result.showList.forEach {
            if (it.city == BaseConstants.districtName) {
                isOpenCity = true
            }
        }
        mTipsTv.text = getString(if (isOpenCity) {
            R.string.tip_has_store
        } else {
            R.string.tip_only_send
        })
        adapter?.setNewData(result.showList)
    }

}
