/*
 * Shows the user's complaints and suggestions in a read-only list with an empty view. The
 * presenter is asked for the data once, at the end of initListener, and answers through
 * showMyComplaints. Because there is no reload in onResume, new entries appear only when the
 * activity is created again.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager

import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserMyComplaintSuggestionBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.MyComplaintSuggestionPresenter
import com.quavetor.customer.usercenter.presenter.view.IMyComplaintSuggestionView
import com.quavetor.customer.usercenter.ui.adapter.MyComplaintSuggestionAdapter

import kotlinx.android.synthetic.main.activity_my_complaint_suggestion.*

class MyComplaintSuggestionActivity : BaseMvpActivity<IMyComplaintSuggestionView, MyComplaintSuggestionPresenter>(), IMyComplaintSuggestionView {

    private lateinit var mAdapter: MyComplaintSuggestionAdapter

    override fun getLayoutId(): Int = R.layout.activity_my_complaint_suggestion

    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this@MyComplaintSuggestionActivity)
    }

    override fun initListener() {
        mAdapter = MyComplaintSuggestionAdapter(arrayListOf())
        // The adapter is set on the RecyclerView here and bound again through bindToRecyclerView
        // below. That binding is what the empty view set next relies on.
        mComplaintSuggestionRcv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MyComplaintSuggestionActivity)
            adapter = mAdapter
        }
        mAdapter.apply {
            bindToRecyclerView(mComplaintSuggestionRcv)
            val notDataView = NotDataView(BaseApplication.context!!, null)
            // The image index 1 is passed to NotDataView as it stands.
            notDataView.setNotaImage(1)
            notDataView.setTitle(getString(R.string.no_data_suggest))
            setEmptyView(notDataView)
        }
        // This single call happens after the adapter and empty view exist, so the callback always
        // has a ready adapter to fill.
        presenter.loadComplaintSuggestion()
    }

    override fun showMyComplaints(result: UserMyComplaintSuggestionBean) {
        // A null or empty list skips setNewData, so the adapter keeps its earlier data. At first
        // that data is the empty arrayListOf(), which leaves the empty view showing.
        if (result.list != null && result.list!!.size > 0)
            mAdapter.setNewData(result.list)
    }


}
