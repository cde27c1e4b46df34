/*
 * Lets the user enter a reason and cancel a repair order, using the order-detail presenter and
 * view contract. The confirm button is enabled only while the input holds text. A click sends the
 * intent's "orderNo" and the reason to the presenter's cancelOrder. When the presenter calls
 * showRefreshComplete, the activity shows a toast, posts FixOrderDetailRefreshEvent on RxBus so
 * listening screens reload, and closes. Dagger injection in initView supplies the presenter that
 * the click handler uses.
 */
package com.quavetor.customer.fix.ui.activity

import android.text.Editable
import android.text.TextWatcher

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter
import com.quavetor.customer.fix.presenter.view.IFixOrderDetailView
import kotlinx.android.synthetic.main.activity_cancel_order.*

class CancelOrderActivity : BaseMvpActivity<IFixOrderDetailView, FixOrderDetailPresenter>(), IFixOrderDetailView {


    override fun getLayoutId() = R.layout.activity_cancel_order

    override fun initListener() {
        //输入框监听
        mContentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Null or empty text disables the button; any other text enables it, including
                // spaces only.
                tv_confirm.isEnabled = !(content == null || content.isEmpty())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        //确认取消
        tv_confirm.setOnClickListener {
            val cancelReason = mContentEt.text.toString()
            // The watcher runs only after the text changes, so before the first edit the button
            // keeps its layout state and this check still applies.
            if (cancelReason.isEmpty()) {
                ToastUtil.toast(this, getString(R.string.cancle_order_hint))
                return@setOnClickListener
            }
            // The launching screen must pass "orderNo"; if it is missing, `!!` throws
            // NullPointerException.
            val orderNo = intent.getStringExtra("orderNo")!!
            presenter.cancelOrder(orderNo, cancelReason)
        }

    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    // Left empty because this screen only cancels and never shows order details.
    override fun showOrderDetail(result: FixOrderDetailBean) {
    }

    override fun showRefreshComplete() {
        //订单取消成功
        ToastUtil.toast(this, getString(R.string.order_cancel_success))
        //通知刷新订单详情
        RxBus.get().post(FixOrderDetailRefreshEvent())
        // The event is posted before finishing, so listeners are told even though this screen then
        // closes.
        finish()
    }

    override fun showMessage(phone: String) {
    }

}
