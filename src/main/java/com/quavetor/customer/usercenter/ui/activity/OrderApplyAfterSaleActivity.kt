/*
 * Shows the after-sale plans of one order and lets the user pick which to apply for, then opens
 * OrderApplyAfterSaleCauseActicvity with the page bean, the chosen indexes and the order number.
 * initListener reads the order number, builds both adapters, asks the presenter to load the page,
 * and only then attaches listeners, because those listeners hang off the adapters. The presenter
 * answers through showWarrantyPage, which fills both lists with the same plan list and stores the
 * page. A toggle swaps between a single-apply list and a multi-select list with a submit button,
 * and an OrderApplyAfterSaleSucessEvent closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean
import com.quavetor.customer.usercenter.event.OrderApplyAfterSaleSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSalePresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderApplyAfterSaleView
import com.quavetor.customer.usercenter.ui.adapter.MoreChoiceApplyAdapter
import com.quavetor.customer.usercenter.ui.adapter.MultipleChoiceApplyAdapter
import kotlinx.android.synthetic.main.activity_order_apply_after_sale.*
import org.jetbrains.anko.startActivity

/**
 * description: 申请售后页发起
 */

class OrderApplyAfterSaleActivity :
    BaseMvpActivity<IOrderApplyAfterSaleView, OrderApplyAfterSalePresenter>(),
    IOrderApplyAfterSaleView {

    private var multipleChoiceAdapter: MultipleChoiceApplyAdapter? = null// 第一次展示 不可多选
    private var moreChoiceAdapter: MoreChoiceApplyAdapter? = null// 点击编辑 可多选
    /**
     * True while the multi-select list and submit button are shown in place of the single-apply
     * list.
     */
    private var moreOpen = false
    /**
     * Stays null until showWarrantyPage runs, so the apply and submit actions do nothing before
     * the page has loaded.
     */
    private var applyWarrantyPage: ApplyWarrantyPageBean? = null
    private var orderNo = ""
    /**
     * Reused for every launch; it holds one index from the single-apply list, or every selected
     * index from the multi-select list.
     */
    private val selectedPositions = ArrayList<Int>()

    override fun getLayoutId() = R.layout.activity_order_apply_after_sale

    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        setupRecyclerViews()
        initInjection()
        setupListeners()
    }

    /**
     * initInjection calls the presenter, so this injection must have run before initListener
     * reaches that call.
     */
    override fun initView() {
        DaggerAuthComponent
            .builder()
            .activityComponent(activityComponent)
            .authModule(AuthModule())
            .build()
            .inject(this)
    }

    @Subscribe
    fun applyAfterCauseSucess(event: OrderApplyAfterSaleSucessEvent) {
        // Closes this screen once the cause screen reports a successful application.
        finish()
    }

    override fun isRxBusEnabled() = true

    private fun setupListeners() {
        imgBack.setOnClickListener {
            finish()
        }
        // Each tap flips the mode. Starting closed, one tap shows the multi-select list, the
        // submit button and the label "完成", and a second tap restores the single-apply list and
        // "编辑".
        openMoreApply.setOnClickListener {
            if (!moreOpen) {
                recyclerApply.setVisible(false)
                recyclerMoreApply.setVisible(true)
                submitApplyAfterSale.setVisible(true)
                openMoreApply.text = "完成"
                moreOpen = true
            } else {
                recyclerApply.setVisible(true)
                recyclerMoreApply.setVisible(false)
                submitApplyAfterSale.setVisible(false)
                openMoreApply.text = "编辑"
                moreOpen = false
            }
        }
        // Flips a plan's isSelecter flag only when the plan is not expired and isApply is true, so
        // taps on other rows change nothing.
        moreChoiceAdapter?.setOnItemClickListener { _, _, position ->// 点击选择申请的方案
            if (!moreChoiceAdapter?.data?.get(position)?.isExpired!!/*过期方案就不让申请*/
                && moreChoiceAdapter?.data?.get(position)?.isApply!!
            ) {
                moreChoiceAdapter?.data?.get(position)?.isSelecter = !moreChoiceAdapter?.data?.get(position)?.isSelecter!!
                moreChoiceAdapter?.notifyItemChanged(position)
            }
        }
        multipleChoiceAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvApply -> {
                    // Reads the plan from moreChoiceAdapter at the same position, because both
                    // adapters receive the same plan list in showWarrantyPage and the index
                    // therefore names the same plan.
                    if (!moreChoiceAdapter?.data?.get(position)?.isExpired!!/*过期方案就不让申请*/
                        && moreChoiceAdapter?.data?.get(position)?.isApply!!
                    ) {// 第一次进来的页面只能选择单个方案申请
                        selectedPositions.clear()
                        selectedPositions.add(position)
                        applyWarrantyPage?.let { bean ->
                            startActivity<OrderApplyAfterSaleCauseActicvity>(
                                "apply_after_sale_bean" to bean,
                                "apply_after_sale_pos" to selectedPositions,
                                "orderNo" to orderNo
                            )
                        }
                    }
                }
            }
        }
        submitApplyAfterSale.setOnClickListener {//点击确认按钮
            // Rebuilt from the current isSelecter flags on each press. For example, with plans 0
            // and 2 selected it becomes [0, 2], and with none selected a toast is shown instead of
            // opening the next screen.
            selectedPositions.clear()
            moreChoiceAdapter?.data?.forEachIndexed { index, applyPlanWarrantyListBean ->
                if (applyPlanWarrantyListBean.isSelecter) selectedPositions.add(index)// 将申请的方案的索引加入集合
            }
            applyWarrantyPage?.let { bean ->
                if (selectedPositions.size > 0) {
                    startActivity<OrderApplyAfterSaleCauseActicvity>(
                        "apply_after_sale_bean" to bean,
                        "apply_after_sale_pos" to selectedPositions,
                        "orderNo" to orderNo
                    )
                } else {
                    ToastUtil.toast(this, "选择申请的方案~")
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)

        multipleChoiceAdapter = MultipleChoiceApplyAdapter()
        moreChoiceAdapter = MoreChoiceApplyAdapter()

        recyclerApply.apply {
            layoutManager = LinearLayoutManager(this@OrderApplyAfterSaleActivity)
            adapter = multipleChoiceAdapter
        }
        recyclerMoreApply.apply {
            layoutManager = LinearLayoutManager(this@OrderApplyAfterSaleActivity)
            adapter = moreChoiceAdapter
            itemAnimator.changeDuration = 0//局部刷新时不播放变更动画
        }
    }

    private fun updateMoreButton(bean: ApplyWarrantyPageBean) {
        // Shows the edit toggle only when more than one plan can be applied for. For example,
        // three plans where one is expired and one has isApply false leave one plan, so the toggle
        // is hidden.
        openMoreApply.setVisible(bean.planWarrantyList.filter { !it.isExpired && it.isApply }.size > 1)
    }

    override fun showWarrantyPage(reuslt: ApplyWarrantyPageBean) {
        Glide.with(this)
            .load(reuslt.orderInfo.modelPicUrl)
            .into(imgPhoto)
        tvOrderPhoneName.text = "${reuslt.orderInfo.brandName}${reuslt.orderInfo.modelName}"
        tvOrderPhoneColor.text = reuslt.orderInfo.modelColor
        tvOrderPlanCount.text = "共${reuslt.orderInfo.planCount}项"
        // Both lists get the same plans, one for single apply and one for multi-select.
        multipleChoiceAdapter?.setNewData(reuslt.planWarrantyList)
        moreChoiceAdapter?.setNewData(reuslt.planWarrantyList)
        this.applyWarrantyPage = reuslt
        updateMoreButton(reuslt)
    }

    private fun initInjection() {
        // Starts the load, and the result arrives later through showWarrantyPage.
        presenter.loadApplyWarrantyPage(orderNo)
    }
}
