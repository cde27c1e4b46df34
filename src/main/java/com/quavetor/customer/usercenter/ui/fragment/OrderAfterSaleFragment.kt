/*
 * Shows the user's after-sale orders in a paged, pull-to-refresh list, with per-row buttons that
 * open agreement pages, modify or tracking-number screens, complaint routes, a cancel confirmation
 * or the call-out phone dialogs, depending on applicationType and warrantyStatus. initData injects
 * the presenter, then initView builds the adapter and dialogs, requests page 0 and only then wires
 * the listeners, which rely on those objects existing. The page field is shared by every loader:
 * refresh, cancel success and the modify event reset it to 0, and each successful showAfterSale
 * response advances it. Presenter results come back through the IOrderAfterSaleView callbacks at
 * the bottom.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.fix.widget.EngineerCallOutDialog
import com.quavetor.customer.fix.widget.EngineerPhoneInputDialog
import com.quavetor.customer.fix.widget.EngineerVirtualPhoneDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean
import com.quavetor.customer.usercenter.data.OrderAfterSaleListBean
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderAfterSalePresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleView
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity
import com.quavetor.customer.usercenter.ui.activity.ModifyOrderActivity
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity
import com.quavetor.customer.usercenter.ui.adapter.OrderAfterSaleAdapter
import org.jetbrains.anko.startActivity

/**
* des: 用户中心-售后单
*/
class OrderAfterSaleFragment : BaseMvpLazyFragment<IOrderAfterSaleView, OrderAfterSalePresenter>(), IOrderAfterSaleView {


    /**
     * Index of the next page to request; when it is 0, the next showAfterSale replaces the list
     * instead of appending to it.
     */
    private var page = 0
    /**
     * Stays null until tryLazyLoad creates it, so every safe call on it before then does nothing.
     */
    private var adapter: OrderAfterSaleAdapter? = null

    // 拨打电话
    private var callOutDialog: EngineerCallOutDialog? = null
    // 返回虚拟电话
    private var virtualPhoneDialog: EngineerVirtualPhoneDialog? = null
    /**
     * Opened from the call-out dialog's alter-phone callback; its confirm callback binds a private
     * call just as a direct call does.
     */
    private var phoneInputDialog: EngineerPhoneInputDialog? = null



    private fun initActivityComponent() {
        // First load of the list, always starting from page 0.
        presenter.loadAfterSaleList(page)
    }


    private fun initLoadingDialog() {

        // A pull-to-refresh drops back to page 0 so the response replaces the current rows.
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).setOnRefreshListener {
            page = 0
            presenter.loadAfterSaleList(page)

        }
        // No increment here, because showAfterSale has already advanced page past the last loaded
        // page; after one full first page, page is 1 and this requests page 1.
        adapter?.setOnLoadMoreListener({
            presenter.loadAfterSaleList(page)
        }, view!!.findViewById(R.id.orderAfterRecyclerView) as RecyclerView?)
        // Only applicationType "1" and "3" rows open the detail screen, both keyed by
        // applicationNo; a tap on any other type does nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            //售后单详情
            val bean = adapter?.data?.get(position) as OrderAfterSaleListBean?
            when (bean?.applicationType) {
                "1" -> {
                    context?.startActivity<OrderAfterSaleDetailActivity>("applicationNo" to adapter?.data?.get(position)?.applicationNo)
                }
                "3" -> {
                    context?.startActivity<OrderAfterSaleDetailActivity>("applicationNo" to adapter?.data?.get(position)?.applicationNo)
                }
            }
        }

        adapter?.setOnItemChildClickListener { _, view, position ->

            val bean = adapter?.data?.get(position) as OrderAfterSaleListBean?

            when (view.id) {
                // The first button opens AgreementActivity with BaseConstants.cityName as its url
                // for most listed statuses; type "1" status "36" opens the call-out dialog
                // instead.
                R.id.tvOrderStateOne -> when (bean?.applicationType) {
                    "1" -> when (bean.warrantyStatus) {
                        "33" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "34" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "35" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "36" -> {
                            // The dialog gets the row's mobile number and application number, and
                            // its callbacks below decide whether to call or to edit the number.
                            callOutDialog?.showPhoneAndOrder(bean?.mobileNum!!, bean?.applicationNo!!)
                        }
                        "37" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "38" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "39" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                    }
                    "3" -> when (bean.warrantyStatus) {
                        "53" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "54" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "55" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "56" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "57" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "58" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "59" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "60" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                    }
                }
                // The second button's action depends on the status: the modify screen (remarks
                // shown for type "1", hidden for type "3"), tracking-number entry, the row's
                // expressUrl page, or the complaint route with orderType "application".
                R.id.tvOrderStateTwo -> when (bean?.applicationType) {
                    "1" -> when (bean.warrantyStatus) {
                        "33" -> context?.startActivity<ModifyOrderActivity>("orderNo" to bean.applicationNo, "modifyOrderType" to "1", "isShowRemarksAndRequireData" to true)
                        "35" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                        "36" -> context?.startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "37" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                        "38" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                    }
                    "3" -> when (bean.warrantyStatus) {
                        "53" -> context?.startActivity<ModifyOrderActivity>("orderNo" to bean.applicationNo, "modifyOrderType" to "1", "isShowRemarksAndRequireData" to false)
                        "54" -> context?.startActivity<FillTrackNumberActivity>("orderNo" to bean.applicationNo, "modifyOrderType" to "1")
                        "55" -> context?.startActivity<AgreementActivity>("url" to bean.expressUrl)
                        "56" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                        "57" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                        "58" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                        "59" -> context?.startActivity<AgreementActivity>("url" to bean.expressUrl)
                    }
                }
                // For the third button, status "33" or "53" asks for confirmation before
                // cancelling; type "1" status "36" opens the complaint route with orderType
                // "recycle", unlike the other complaint entries.
                R.id.tvOrderStateThree -> when (bean?.applicationType) {
                    "1" -> when (bean.warrantyStatus) {
                        "33" -> DialogUtil.showWaringDialog(context!!, "提示", "请确定是否取消订单", "确定") { presenter.cancelAfterSale(bean.applicationNo) }
                        "36" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "recycle").navigation()
                    }
                    "3" -> when (bean.warrantyStatus) {
                        "53" -> DialogUtil.showWaringDialog(context!!, "提示", "请确定是否取消订单", "确定") { presenter.cancelAfterSale(bean.applicationNo) }
                        "59" -> ARouter.getInstance().build("/userCenterModule/complaint").withString("orderNo", bean.applicationNo).withString("orderType", "application").navigation()
                    }
                }
            }
        }
        // These callbacks attach only if tryLazyLoad has already created the dialogs, which
        // initView's call order ensures.
        callOutDialog?.setCallback(object : EngineerCallOutDialog.EngineerCallOutCallback {
            override fun onAlterPhone(orderNo: String) {
                phoneInputDialog?.showOrder(orderNo)
            }

            override fun onCallPhone(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
        // Confirming a typed number binds the private call through the same presenter method as
        // onCallPhone.
        phoneInputDialog?.setCallback(object : EngineerPhoneInputDialog.EngineerPhoneInputCallBack{
            override fun onConfirm(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
    }

    private fun tryLazyLoad() {
        // Builds the objects that initLoadingDialog later wires, so it must run first.
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout)
        refreshLayout.setRefreshHeader(CustomRefreshHeader(context!!))
        callOutDialog = EngineerCallOutDialog(context!!)
        virtualPhoneDialog = EngineerVirtualPhoneDialog(context!!)
        phoneInputDialog  = EngineerPhoneInputDialog(context!!)
        adapter = OrderAfterSaleAdapter()
        view!!.findViewById<RecyclerView>(R.id.orderAfterRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OrderAfterSaleFragment.adapter
        }

        // Attaches the adapter to the same RecyclerView whose reference is passed to its load-more
        // listener.
        adapter?.bindToRecyclerView(view!!.findViewById(R.id.orderAfterRecyclerView) as RecyclerView?)

        //空布局
        adapter?.emptyView = NotDataView(BaseApplication.context, null).apply {
            setNotaImage(0)
            setTitle(getString(R.string.no_data_order))
        }

    }

    /**
     * Only events with modifyOrderType "1" trigger a reload, the same value this fragment sends to
     * the modify and tracking-number screens.
     */
    @Subscribe
    fun modifyOrderSucessEvent(event: ModifyOrderSucessEvent) {
        //刷新界面
        if (event.modifyOrderType == "1") {
            page = 0
            presenter.loadAfterSaleList(page)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_after_sale
    }

    /**
     * The order matters: the adapter and dialogs must exist before the listeners are attached, and
     * the first request can go out before the listeners are attached.
     */
    override fun initView() {
        tryLazyLoad()
        initActivityComponent()
        initLoadingDialog()
    }

    /**
     * The presenter is injected here, and initView's first load and every later request depend on
     * it.
     */
    override fun initData() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    /**
     * Besides the base loading handling, ends the pull-to-refresh animation once a request
     * finishes.
     */
    override fun hideLoading() {
        super.hideLoading()
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).finishRefresh()
    }

    override fun showError(errorMsg: String?) {
        // Qualified super selects the base fragment's implementation.
        super<BaseMvpLazyFragment>.showError(errorMsg)
        view!!.findViewById<SmartRefreshLayout>(R.id.orderAfterRefreshLayout).finishRefresh()
        // A page above 0 means a load-more failed; page is not advanced, so a retry asks for the
        // same page again.
        if (page > 0)
            adapter?.loadMoreFail()
    }

    /**
     * After a cancel succeeds, the list reloads from page 0 so the cancelled row shows its new
     * state.
     */
    override fun showAfterSaleSubmitted(result: EmtyBean) {
        ToastUtil.toast(context!!, "订单取消成功~")
        page = 0
        presenter.loadAfterSaleList(page)
    }

    /**
     * 打开虚拟电话
     */
    override fun showAfterSaleFailure(bindVirtualMobileNumber: String) {
        // Shows the received number in the virtual phone dialog.
        virtualPhoneDialog?.showPhone(bindVirtualMobileNumber)
    }

    override fun showAfterSale(result: OrderAfterSaleBean) {
        // Page 0 replaces the data; a short page ends load-more. If the page size were 10 and 7
        // rows came back, loadMoreEnd would stop further requests.
        if (page == 0) {
            adapter?.setNewData(result.list)
            if (result.list.size < BaseConstants.defaultPageSize)
                adapter?.loadMoreEnd()
        } else {
            adapter?.addData(result.list)
            if (result.list.size < BaseConstants.defaultPageSize)
                adapter?.loadMoreEnd()
            else
                adapter?.loadMoreComplete()
        }
        // Advanced after every successful response, so the next load-more asks for the following
        // page.
        page++
    }
}
