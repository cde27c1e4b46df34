/*
 * Shows the user's recycle orders in a pull-to-refresh list, where a row can open its detail, open
 * an agreement page or cancel the order. initView runs three steps in order: tryLazyLoad creates
 * the adapter and attaches it to the RecyclerView, initActivityComponent requests the list, and
 * initLoadingDialog attaches the row listeners. The listeners come last because the adapter is
 * null until tryLazyLoad runs, and `adapter?.` calls on null would do nothing. The presenter
 * answers through showRecycleOrderListV2, hideLoading, showError and showOperateResult, and a
 * successful cancel triggers a fresh load.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderBean
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderV2Bean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.IRecycleOrderView
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity
import com.quavetor.customer.usercenter.ui.adapter.RecycleOrderNewAdapter
import org.jetbrains.anko.internals.AnkoInternals

class RecycleOrderNewFragment : BaseMvpLazyFragment<IRecycleOrderView, RecycleOrderPresenter>(), IRecycleOrderView {


    // Loads the recycle order list.
    private fun initActivityComponent() {
        presenter.loadRecycleOrderList()
    }

    // Registers the pull-to-refresh and list click listeners.
    private fun initLoadingDialog() {
        // Each pull reloads the whole list; no paging is involved.
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).setOnRefreshListener { presenter.loadRecycleOrderList() }
        // The detail screen gets the tapped row's order number as the "orderNo" extra; the safe
        // calls pass null if the row can't be read.
        adapter?.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(context!!, RecycleOrderDetailNewActivity::class.java, arrayOf(Pair("orderNo", adapter?.data?.get(position)?.orderNo)))
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                R.id.tvOrderStateOne -> {

                    // The agreement page is the same for every row, so the position is not used
                    // here.
                    AnkoInternals.internalStartActivity(context!!, AgreementActivity::class.java, arrayOf(Pair("url", BaseConstants.orderType), Pair("hearder_type", 1)))
                }

                R.id.tvOrderStateTwo -> {

                    // The `!!` throws a NullPointerException if the adapter or the row's order
                    // number is null. The result comes back through showOperateResult.
                    presenter.cancelRecycleOrder(adapter?.data?.get(position)?.orderNo!!)

                }

            }
        }
    }

    /**
     * Null until tryLazyLoad creates it.
     */
    private var adapter: RecycleOrderNewAdapter? = null

    // Sets up the refresh header and the order list.
    private fun tryLazyLoad() {

        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).setRefreshHeader(CustomRefreshHeader(context!!))

        adapter = RecycleOrderNewAdapter()
        view!!.findViewById<RecyclerView>(R.id.orderAfterRecyclerView).run {

            layoutManager = LinearLayoutManager(context!!)
            // The qualified `this` is needed because inside `run` a plain `adapter` refers to the
            // RecyclerView's own property, which would assign it to itself.
            adapter = this@RecycleOrderNewFragment.adapter

        }

    }

    override fun hideLoading() {
        super.hideLoading()

        // Stops the refresh header once loading ends, whether the load came from a pull or from
        // initView.
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).finishRefresh()
    }

    /**
     * Left empty because this fragment displays only the V2 list.
     */
    override fun showRecycleOrderList(result: MutableList<UserRecycleOrderBean>) {
    }

    override fun showRecycleOrderListV2(result: MutableList<UserRecycleOrderV2Bean>) {

        // Replaces the whole list rather than appending to it.
        adapter?.setNewData(result)
    }

    override fun getLayoutId() = R.layout.fragment_common_order_new_list

    override fun initView() {

        tryLazyLoad()
        initActivityComponent()
        initLoadingDialog()
    }

    override fun initData() {

        // Injects this fragment's dependencies through the user-center Dagger component built on
        // the activity component.
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun showOperateResult(result: EmtyBean) {
        // Shows the message "Order cancelled successfully", then reloads so the cancelled order's
        // new state appears.
        ToastUtils.showShort("订单取消成功")
        presenter.loadRecycleOrderList()
    }

    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)

        // Without this, the refresh header would keep spinning after a failed load.
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
