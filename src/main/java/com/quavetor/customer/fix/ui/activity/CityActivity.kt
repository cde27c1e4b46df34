/*
 * Shows a city picker built from the open-city list in the intent and saves the chosen city as the
 * app's default. Each entry in showList becomes a hot city. Picking one writes its name to
 * BaseConstants.defaultCity, posts ChangeCityEvent and closes the activity. The location row is
 * filled one second after the picker asks for it, from the "location_city" extra, or marked as
 * failed when that string is empty. The back key closes the activity.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Handler
import android.view.KeyEvent

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.event.ChangeCityEvent
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

class CityActivity : BaseActivity() {
    private var openCity: OpenCityBean? = null
    private var locationCity: String = ""
    override fun getLayoutId() = R.layout.activity_city

    override fun initView() {
        //改变状态栏图标颜色
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        openCity = intent.getSerializableExtra("opencity") as OpenCityBean
        // The caller must pass "location_city", because `!!` throws if it is missing. An empty
        // string means no location is known and leads to the failure branch in onLocate.
        locationCity = intent.getStringExtra("location_city")!!
        if (openCity != null) {
            val hotCities = ArrayList<HotCity>()
            openCity?.showList?.forEach {
                // The city name fills the first two HotCity arguments and opencity_id fills the
                // third.
                hotCities.add(HotCity(it.city, it.city, it.opencity_id))
            }
            CityPicker.from(this)
                    .enableAnimation(false)
                    .setLocatedCity(null as LocatedCity?)
                    .setHotCities(hotCities)
                    .setOnPickListener(object : OnPickListener {
                        override fun onPick(position: Int, data: City?) {
                            // If the picked City is null, this throws NullPointerException instead
                            // of storing a default.
                            BaseConstants.defaultCity = data?.getName() ?: throw NullPointerException()
                            //发通知
                            RxBus.get().post(ChangeCityEvent())
                            finish()
                        }

                        override fun onLocate() {
                            // The Handler is created on the thread that calls onLocate, and the
                            // result is delivered on that thread 1000 ms later.
                            Handler().postDelayed({
                                if (locationCity != "") {
                                    CityPicker.from(this@CityActivity)
                                            .locateComplete(LocatedCity(locationCity, locationCity, ""), 132)
                                } else {
                                    // With no location string, a placeholder named "定位失败" with
                                    // empty other fields is shown.
                                    CityPicker.from(this@CityActivity)
                                            .locateComplete(LocatedCity("定位失败", "", ""), 321)
                                }
                            }, 1000)
                        }

                        override fun onCancel() {
                        }

                    })
                    .show()
        } else {
            finish()
        }
    }

    /**
     * Returns true for every key, so no key event reaches the default handling; only back does
     * anything, which is to finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return true
    }
}
