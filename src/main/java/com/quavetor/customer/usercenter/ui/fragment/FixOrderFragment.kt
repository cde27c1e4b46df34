/*
 * Shows the user's repair orders in a pull-to-refresh list and routes each row's tap and action
 * button to other screens. The presenter loads orders first from initView, then on each pull, and
 * again whenever a FixOrderDetailRefreshEvent arrives. It answers through showFixOrders or
 * showError, and both of these end the refresh animation. A row tap opens the order detail, while
 * the row's child button is dispatched on the order's buttonInfo.action string to the rate, pay or
 * worker-location screens, or to a remind request.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserFixOrderBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.FixOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.IFixOrderView
import com.quavetor.customer.usercenter.ui.adapter.FixOrderListAdapter
import kotlinx.android.synthetic.main.fragment_common_order_list.*

class FixOrderFragment : BaseMvpLazyFragment<IFixOrderView, FixOrderPresenter>(), IFixOrderView {

    // Created in initView; the click lambdas and showFixOrders read it, so it must not be used
    // before initView runs.
    private lateinit var mFixOrderListAdapter: FixOrderListAdapter

    // Opting in lets refreshData below receive FixOrderDetailRefreshEvent and reload the list.
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_order_list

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
        // Each pull reloads the whole list; the header keeps spinning until showFixOrders or
        // showError calls finishRefresh.
        refreshLayout.setOnRefreshListener { presenter.loadUserFixOrder() }

        // No paging: every load replaces the list in full.
        refreshLayout.setEnableLoadMore(false)

        mFixOrderListAdapter = FixOrderListAdapter(arrayListOf())
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mFixOrderListAdapter
        mFixOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as UserFixOrderBean
            // Any action other than the four strings below does nothing, so a button with an
            // unknown action stays inert.
            when (order.buttonInfo.action) {
                "rateOrder" ->
                    ARouter.getInstance()
                            .build("/fixModule/evaluateService")
                            .withString("orderNo", mFixOrderListAdapter.data[position].orderNo)
                            .withInt("intent_rate_type",1)
                            .navigation()
                "remindOrder" -> presenter.remindOrder(mFixOrderListAdapter.data[position].orderNo)
                "payOrder" -> ARouter.getInstance()
                        .build("/fixModule/payOrder")
                        .withString("orderNo", mFixOrderListAdapter.data[position].orderNo)
                        .navigation()
                "location" -> ARouter.getInstance()
                        .build("/fixModule/workerLocation")
                        .withString("orderNo", mFixOrderListAdapter.data[position].orderNo)
                        .navigation()
            }
        }

        mFixOrderListAdapter.bindToRecyclerView(mRecyclerView)

        val emptyView = NotDataView(context!!, null)
        emptyView.setNotaImage(0)
        emptyView.setTitle(getString(R.string.no_data_order))
        // The adapter shows this view whenever setNewData receives an empty list.
        mFixOrderListAdapter.emptyView = emptyView
        mFixOrderListAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                    .build("/userCenterModule/orderDetail")
                    .withString("orderNo", mFixOrderListAdapter.data[position].orderNo)
                    .navigation()
        }
        // Initial load; later loads come from pull-to-refresh and refreshData.
        presenter.loadUserFixOrder()
    }

    override fun showFixOrders(result: MutableList<UserFixOrderBean>) {
        // setNewData replaces the rows rather than appending, which matches the disabled
        // load-more.
        mFixOrderListAdapter.setNewData(result)
        refreshLayout.finishRefresh()
    }

    override fun showError(msg: String?) {
        super<BaseMvpLazyFragment>.showError(msg)
        refreshLayout.finishRefresh()
    }

    // Only shows the remind-success toast; the list is not reloaded here.
    override fun onFixOrderEmpty() {
        ToastUtil.toast(activity!!, getString(R.string.remindOrderSuccess))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun refreshData(event: FixOrderDetailRefreshEvent) {
        presenter.loadUserFixOrder()
    }
}
