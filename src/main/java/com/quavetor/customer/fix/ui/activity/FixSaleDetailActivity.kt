/*
 * Shows the detail of one after-sale application by reading the application number from the
 * launching intent, asking the injected presenter to load the detail, and spreading the result
 * across nine info holders whose views sit in fixed container layouts. setupViews attaches every
 * holder view before fetchSaleDetail requests the first load. The same stored number is reused
 * when the user pulls to refresh and when a SaleOrderDetailRefreshEvent arrives on the bus.
 * showSaleDetail decides which sections are visible, then binds data only into the sections that
 * have it.
 */
package com.quavetor.customer.fix.ui.activity

import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.event.SaleOrderDetailRefreshEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixSaleDetailPresenter
import com.quavetor.customer.fix.presenter.view.IFixSaleDetailView
import com.quavetor.customer.fix.ui.holder.SaleApplyInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleCancelInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleCustomerInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleExpressBackInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleExpressInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleMailInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleResultNoPassInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleStatusInfoHolder
import com.quavetor.customer.fix.ui.holder.SaleWorkerInfoHolder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_fix_sale_detail.*

class FixSaleDetailActivity : BaseMvpActivity<IFixSaleDetailView, FixSaleDetailPresenter>(), IFixSaleDetailView {
    override fun isRxBusEnabled() = true

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_sale_detail
    }

    // Injects the presenter through the fix component, and every load call below depends on it.
    override fun initView() {
        DaggerFixComponent
                .builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    // setupViews comes first so each container already holds its holder view when the detail load
    // is requested.
    override fun initListener() {
        setupViews()
        fetchSaleDetail()
    }

    // Reloads with loadSaleDetail's default second argument, unlike pull-to-refresh, which passes
    // false. mApplicationNo must already be set by fetchSaleDetail, because reading a lateinit
    // property earlier throws UninitializedPropertyAccessException.
    @Subscribe
    fun refreshData(event: SaleOrderDetailRefreshEvent) {
        presenter.loadSaleDetail(mApplicationNo)
    }

    /**
     * 获取售后详情
     */
    private fun fetchSaleDetail() {
        // The launching intent must carry an "applicationNo" extra, and this value is kept for
        // every later reload.
        mApplicationNo = intent.getStringExtra("applicationNo")
        presenter.loadSaleDetail(mApplicationNo)
    }

    // Reading each lazy holder here is its first access, so each holder and its view are built at
    // this point.
    private fun setupViews() {
        mWorkerInfoFl.addView(mSaleWorkerInfoHolder.view)
        mExpressFl.addView(mSaleMailInfoHolder.view)
        mCustomerInfoFl.addView(mSaleCustomerInfoHolder.view)
        mSaleStatusFl.addView(mSaleStatusInfoHolder.view)
        mResultNoPassInfoFl.addView(mSaleResultNoPassInfoHolder.view)
        mExpressInfoFl.addView(mSaleExpressInfoHolder.view)
        mExpressBackInfoFl.addView(mSaleExpressBackInfoHolder.view)
        mCancelInfoFl.addView(mSaleCancelInfoHolder.view)
        mSaleApplyInfoFl.addView(mSaleApplyInfoHolder.view)

        //设置下拉刷新
        mScrollSwipeRefreshLayout.setOnRefreshListener {
            // Waits 500 ms, then moves to the main thread to request the reload and stop the
            // spinner. The spinner is cleared as soon as the request is made, without waiting for
            // the result.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        presenter.loadSaleDetail(mApplicationNo, false)
                        mScrollSwipeRefreshLayout.isRefreshing = false
                    }
        }
    }

    // Each holder is created once, on first access, with this activity as its argument, and then
    // reused for every refresh.
    private val mSaleWorkerInfoHolder: SaleWorkerInfoHolder by lazy {
        SaleWorkerInfoHolder(this)
    }
    private val mSaleMailInfoHolder: SaleMailInfoHolder by lazy {
        SaleMailInfoHolder(this)
    }
    private val mSaleCustomerInfoHolder: SaleCustomerInfoHolder by lazy {
        SaleCustomerInfoHolder(this)
    }
    private val mSaleStatusInfoHolder: SaleStatusInfoHolder by lazy {
        SaleStatusInfoHolder(this)
    }
    private val mSaleResultNoPassInfoHolder: SaleResultNoPassInfoHolder by lazy {
        SaleResultNoPassInfoHolder(this)
    }
    private val mSaleExpressInfoHolder: SaleExpressInfoHolder by lazy {
        SaleExpressInfoHolder(this)
    }
    private val mSaleExpressBackInfoHolder: SaleExpressBackInfoHolder by lazy {
        SaleExpressBackInfoHolder(this)
    }
    private val mSaleCancelInfoHolder: SaleCancelInfoHolder by lazy {
        SaleCancelInfoHolder(this)
    }
    private val mSaleApplyInfoHolder: SaleApplyInfoHolder by lazy {
        SaleApplyInfoHolder(this)
    }

    // Set once in fetchSaleDetail and read by both refresh paths.
    private lateinit var mApplicationNo: String

    override fun showSaleDetail(result: SaleDetailBean) {
        // The spacer appears only when both the technician and mail sections are visible. For
        // example, technicianInfo present with an empty recipient leaves it hidden.
        mHeadSpace.setVisible(result.technicianInfo != null && !result.customerInfo.recipient.isNullOrEmpty())
        //技师信息
        mWorkerInfoFl.setVisible(result.technicianInfo != null)
        //客户信息
        mCustomerInfoFl.setVisible(!result.customerInfo.customerName.isNullOrEmpty())
        //邮寄信息
        mExpressFl.setVisible(!result.customerInfo.recipient.isNullOrEmpty())
        //快递信息
        mExpressInfoFl.setVisible(result.expressInfo != null)
        //快递信息
        mExpressBackInfoFl.setVisible(result.expressBackInfo != null)
        //拒绝信息
        mResultNoPassInfoFl.setVisible(result.rejectInfo != null)
        //取消信息
        mCancelInfoFl.setVisible(result.cancelInfo != null)
        //售后状态
        mSaleStatusInfoHolder.bindApplicationInfo(result.applicationInfo)
        // The status and apply holders are bound on every result. The other holders are bound only
        // when their section is shown, so a section that becomes hidden keeps its earlier data.
        mSaleApplyInfoHolder.setData(result)
        if (!result.customerInfo.customerName.isNullOrEmpty())
            mSaleCustomerInfoHolder.bindCustomerInfo(result.customerInfo)
        if (!result.customerInfo.recipient.isNullOrEmpty())
            mSaleMailInfoHolder.bindMailInfo(result)
        if (result.technicianInfo != null)
            mSaleWorkerInfoHolder.bindTechnicianInfo(result.technicianInfo!!)
        if (result.expressInfo != null)
            mSaleExpressInfoHolder.bindExpressInfo(result.expressInfo!!)
        if (result.expressBackInfo != null)
            mSaleExpressBackInfoHolder.bindExpressBackInfo(result.expressBackInfo!!)
        if (result.rejectInfo != null)
            mSaleResultNoPassInfoHolder.bindRejectInfo(result.rejectInfo!!)
        if (result.cancelInfo != null)
            mSaleCancelInfoHolder.setData(result.cancelInfo!!)
    }
}
