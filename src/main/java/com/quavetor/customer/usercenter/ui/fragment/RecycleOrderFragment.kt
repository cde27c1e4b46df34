/*
 * Shows the user's recycle orders in a pull-to-refresh list whose rows open a location screen for
 * that order. The presenter's loadRecycleOrders runs once from initView and again on each pull.
 * Results come back through showRecycleOrderList, which replaces the rows, or through showError.
 * Both callbacks call finishRefresh, so the pull header stops whatever the outcome.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderBean
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderV2Bean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.IRecycleOrderView
import com.quavetor.customer.usercenter.ui.adapter.RecycleOrderListAdapter
import kotlinx.android.synthetic.main.fragment_common_order_list.*

class RecycleOrderFragment : BaseMvpLazyFragment<IRecycleOrderView, RecycleOrderPresenter>(), IRecycleOrderView {

    // Assigned in initView; showRecycleOrderList and the item click listener depend on it.
    private lateinit var mRecycleOrderListAdapter: RecycleOrderListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_common_order_list

    // Builds the user-center component from the host activity's component and injects this
    // fragment.
    override fun initData() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun initView() {

        //刷新
        refreshLayout.setRefreshHeader(CustomRefreshHeader(activity!!))
        refreshLayout.setOnRefreshListener {
            presenter.loadRecycleOrders()
        }
        // Load-more is off; each load replaces the rows through setNewData instead of appending
        // pages.
        refreshLayout.setEnableLoadMore(false)


        mRecycleOrderListAdapter = RecycleOrderListAdapter(arrayListOf())
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mRecycleOrderListAdapter

        mRecycleOrderListAdapter.bindToRecyclerView(mRecyclerView)

        val emptyView = NotDataView(context!!, null)
        emptyView.setNotaImage(0)
        emptyView.setTitle(getString(R.string.no_data_order))
        mRecycleOrderListAdapter.emptyView = emptyView
        // position indexes adapter.data directly, so the tapped row's orderNo is sent as the
        // route's only extra.
        mRecycleOrderListAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                    .build("/userCenterModule/location")
                    .withString("orderNo", mRecycleOrderListAdapter.data[position].orderNo)
                    .navigation()
        }

        presenter.loadRecycleOrders()
    }

    override fun showOperateResult(result: EmtyBean) {
    }

    override fun showRecycleOrderListV2(result: MutableList<UserRecycleOrderV2Bean>) {
    }

    override fun showError(msg: String?) {
        super<BaseMvpLazyFragment>.showError(msg)
        refreshLayout.finishRefresh()
    }

    override fun showRecycleOrderList(result: MutableList<UserRecycleOrderBean>) {
        // An empty result shows the empty view; a non-empty one replaces any earlier rows.
        mRecycleOrderListAdapter.setNewData(result)
        refreshLayout.finishRefresh()
    }


}
