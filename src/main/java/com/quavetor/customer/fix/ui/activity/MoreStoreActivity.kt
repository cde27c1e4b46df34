/*
 * Lists the stores for a city: loadMoreExperienceStores is called on the presenter, and the rows
 * arrive in showStores. Each row has a contact button that dials the store's telephone and a
 * location button that opens a navigation page in a web view. When the list is empty, the empty
 * view lets the user apply to open the city currently shown. showStoreEmpty shows a confirmation
 * dialog for that application. The city can be changed through LocationCityActivity in store mode,
 * which posts the MoreStoreEvent handled in onChangTGeMoreStore.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.common.dialPhoneNumber
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.MoreStoreBean
import com.quavetor.customer.fix.event.MoreStoreEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.MoreStorePresenter
import com.quavetor.customer.fix.presenter.view.IMoreStoreView
import com.quavetor.customer.fix.ui.adapter.MoreStoreAdapter
import kotlinx.android.synthetic.main.activity_more_store.*
import org.jetbrains.anko.startActivity

@Route(path = "/fixModule/moreStore")
class MoreStoreActivity : BaseMvpActivity<IMoreStoreView, MoreStorePresenter>(), IMoreStoreView {

    private lateinit var mAdapter: MoreStoreAdapter

    override fun getLayoutId(): Int = R.layout.activity_more_store

    /**
     * Returns true; the MoreStoreEvent handler at the end relies on this activity receiving RxBus
     * events.
     */
    override fun isRxBusEnabled(): Boolean = true

    override fun initListener() {

        mAdapter = MoreStoreAdapter()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view?.id) {
                R.id.mContactStoreTv -> dialPhoneNumber(this, item?.telephone!!)
                R.id.mCheckLocatTv -> {
                    // The destination is longitude, then latitude, then store name. For example,
                    // lng 120.1, lat 30.2 and name A give "to=120.1,30.2,A".
                    val url = "https://uri.amap.com/navigation?to=${item?.lng}," +
                            "${item?.lat},${item?.storeName}" +
                            "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
                    // The page opens in AgreementActivity, with the store name as the title and
                    // the built URL.
                    startActivity<AgreementActivity>("webview_title_text" to item?.storeName, "url" to url)
                }
            }
        }

        val notDataView = NotDataView(this, null)
        notDataView.setTitle(getString(R.string.no_data_store))
        notDataView.setNotaImage(6)
        // Tapping the empty view asks to open the city the list shows.
        notDataView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
                // The application uses the label text, so it follows the last city set at startup
                // or by a MoreStoreEvent.
                presenter.submitOpenCityApplication(mCityTv.text.toString())
            }
        })
        mAdapter.setEmptyView(notDataView)

        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mChangeCityLayout.setOnClickListener { startActivity<LocationCityActivity>("intent_isstore" to true) }

        // Starts from defaultCity, which LocationCityActivity overwrites when a city is picked.
        mCityTv.text = BaseConstants.defaultCity
        presenter.loadMoreExperienceStores(BaseConstants.defaultCity)
    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    override fun showStores(result: List<MoreStoreBean>) {
        // Replaces the whole list; an empty result lets the adapter show the empty view set above.
        mAdapter.setNewData(result)
    }

    override fun showStoreEmpty() {
        SimpleTipDialog(this).apply {
            setTitle(getString(R.string.commint_success))
            setContent(getString(R.string.tips_apply_open_store_success))
            setPosButton(getString(R.string.ok), null)
            show()
        }
    }

    @Subscribe
    fun onChangTGeMoreStore(moreStoreEvent: MoreStoreEvent) {
        // The label is updated before the reload, so a later open-city application sends the new
        // city.
        mCityTv.text = moreStoreEvent.city
        presenter.loadMoreExperienceStores(moreStoreEvent.city)
    }

}
