/*
 * Lets the user cancel one order, identified by the "orderNo" intent extra. The presenter supplies
 * a reminder text and the cancel causes. The user taps a cause in the clOrderCancel panel and
 * confirms it with the footer button, which copies it into cancelType. Submission sends orderNo,
 * cancelType and the typed feedback to the presenter. On success an OrderListRefreshEvent is
 * posted on RxBus and the screen closes.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.data.bean.CancelCauseBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.event.OrderListRefreshEvent
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.CancelOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.ICancelOrderView
import com.quavetor.customer.usercenter.ui.adapter.CancelCauseAdapter
import kotlinx.android.synthetic.main.activity_cancel_order_new.*

class CancelOrderActivity : BaseMvpActivity<ICancelOrderView, CancelOrderPresenter>(), ICancelOrderView {

    // Created in initRecyclerView, so it stays null until that runs.
    private var cancelAdapter: CancelCauseAdapter? = null
    // The footer's confirm button, found in initInjection; it is null until the footer is
    // inflated.
    private var cancelTypeView: TextView? = null

    private var cancelCauses = arrayListOf<CancelCauseBean>()
    private var orderNo: String = ""
    private var feedback: String = ""
    // Stays empty until a cause is confirmed through the footer, and while empty
    // submitCancelRequest refuses to send.
    private var cancelType: String = ""
    // -1 means no cause has been tapped yet; otherwise it is an index into the adapter's data.
    private var selectedPosition = -1

    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        // Must run before bindListeners: it creates cancelAdapter and cancelTypeView, and the safe
        // calls on them in bindListeners would otherwise skip attaching those listeners without
        // any error.
        initRecyclerView()
        loadData()
        bindListeners()
    }

    // Adds the footer holding the button that confirms the selected cancel cause
    private fun initInjection() {
        // Inflated against the recycler's parent with attach set to false, so layout params are
        // resolved without adding the view there; the adapter then holds it as the footer at index
        // 0.
        val itemView = layoutInflater.inflate(R.layout.item_cancel_cause_foot, rvCancelCause.parent as ViewGroup, false)
        cancelTypeView = itemView.findViewById<TextView>(R.id.tvOrderSelectCancelType)
        cancelAdapter?.addFooterView(itemView, 0)
    }

    private fun loadData() {
        presenter.loadGeneralData()
    }

    private fun bindListeners() {
        imgBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping the panel background, the close icon or a successful confirm hides
        // clOrderCancel, and tvSelectCancel shows it again.
        clOrderCancel.setOnClickListener {
            clOrderCancel.setVisible(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        imgCloseCancelOrder.setOnClickListener {
            clOrderCancel.setVisible(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvSelectCancel.setOnClickListener {
            clOrderCancel.setVisible(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        cancelTypeView?.setOnClickListener {
            // Confirm only works once an item was tapped; for example, tapping item 2 and then
            // confirm copies data[2].cancelType into both cancelType and tvSelectCancel.
            if (selectedPosition!=-1){
                clOrderCancel.setVisible(false)
                cancelType = cancelAdapter?.data?.get(selectedPosition)?.cancelType!!
                tvSelectCancel.text = cancelAdapter?.data?.get(selectedPosition)?.cancelType
            }else{
                ToastUtil.toast(this,"请选择订单取消的原因")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        edFeedback.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length over 100; for example, 12 typed characters give
                // "12/100".
                tvEdTextNum.text = "${editable?.length}" + "/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        submitCancelCause.setOnClickListener{
            submitCancelRequest()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Single choice: every item's flag is cleared before the tapped one is set, and the whole
        // list is redrawn so only one row appears selected. Tapping alone does not change
        // cancelType.
        cancelAdapter?.setOnItemClickListener { adapter, view, position ->
            cancelAdapter?.data?.forEach {
                it.selectCancelCause = false
            }
            cancelAdapter?.data?.get(position)?.selectCancelCause = true
            selectedPosition = position
            cancelAdapter?.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setMargin(this, clHead)
        StatusBarUtil.darkMode(this)
        cancelAdapter = CancelCauseAdapter()
        initInjection()
        with(rvCancelCause) {
            layoutManager = LinearLayoutManager(this@CancelOrderActivity)
            adapter = cancelAdapter
        }
    }

    private fun submitCancelRequest(){
        // The checks run in order, so empty feedback is reported before a missing cause and only
        // one toast appears; the request is sent only when both are non-empty.
        feedback = edFeedback.text.toString()
        when{
            feedback.isEmpty() -> {
                ToastUtil.toast(this,"请描述订单取消的原因")
            }
            cancelType.isEmpty() ->{
                ToastUtil.toast(this,"请选择订单取消的原因")
            }else->{
                presenter.cancelOrder(orderNo,cancelType,feedback)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_order_new
    }

    // Builds the Dagger component from the base activityComponent and injects this activity, which
    // supplies the presenter used by loadData and submitCancelRequest.
    override fun initView() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    override fun showCancelResult(result: OrderGeneralDataBean) {
        // The reminder may contain literal backslash-n pairs, which become real line breaks, so
        // "a\\nb" shows on two lines.
        val cancelText = result.cancelReminder.replace("\\n","\n")
        tvCancelText.text = cancelText
        // When cancelTypeList is null the adapter is left untouched. Otherwise each entry is
        // wrapped as an unselected CancelCauseBean, added to cancelCauses, and then the list is
        // handed to the adapter.
        if (result.cancelTypeList != null) {
            result.cancelTypeList.forEach {
                cancelCauses.add(CancelCauseBean(it, false))
            }
            cancelAdapter?.setNewData(cancelCauses)
        }
    }

    override fun showCancelSuccess(result: EmtyBean) {
        ToastUtil.toast(this,"申请成功，请等待客服联系~")
        // Subscribers to OrderListRefreshEvent on RxBus are told to reload before this screen
        // finishes.
        RxBus.get().post(OrderListRefreshEvent())
        finish()
    }

}
