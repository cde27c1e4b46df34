/*
 * Lists the user's account records in a recycler view. initListener binds the adapter with an
 * empty-data view, sets the layout manager and then asks the presenter to load the records. The
 * presenter returns the records through showCapitalRecords, which replaces the adapter data only
 * when the list is non-empty. An empty result therefore leaves the placeholder showing. The Dagger
 * injection in initView supplies the presenter.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.CapitalDetailPresenter
import com.quavetor.customer.usercenter.presenter.view.ICapitalDetailView
import com.quavetor.customer.usercenter.ui.adapter.CapitalDetailAdapter
import kotlinx.android.synthetic.main.activity_common_recyclerview_white_bg.*

class CapitalDetailActivity : BaseMvpActivity<ICapitalDetailView, CapitalDetailPresenter>(), ICapitalDetailView {


    // Assigned at the start of initListener, before the load request that leads to
    // showCapitalRecords.
    lateinit var mAdapter: CapitalDetailAdapter
    override fun initListener() {
        mHeaderBar.setTitle(getString(R.string.capital_details))
        mAdapter = CapitalDetailAdapter(arrayListOf())
        mAdapter.bindToRecyclerView(mRecyclerView)
        // While the adapter holds no items it shows a NotDataView titled with the no_data string
        // in place of rows.
        mAdapter.setEmptyView(
                NotDataView(this, null).apply {
                    setNotaImage(0)
                    setTitle(getString(R.string.no_data))
                }
        )

        mRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CapitalDetailActivity)
            adapter = mAdapter
        }

        presenter.loadAccountRecords()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_recyclerview_white_bg
    }

    override fun initView() {
        DaggerUserCenterComponent
                .builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun showCapitalRecords(result: List<UserAccountRecordBean>) {
        // An empty result is ignored, so whatever the adapter already holds stays on screen,
        // whether that is the empty view or earlier data.
        if (result.size > 0)
            mAdapter.setNewData(result)
    }

}
