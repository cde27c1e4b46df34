/*
 * Lets the user enter shipping details for a repair order: a courier chosen from a wheel picker,
 * and a tracking number. The order number and the list of courier names come from the intent, and
 * initListener builds the picker once from that list. Submitting passes the displayed courier text
 * and the number to the presenter. Its result arrives in setSubmitEnabled, which shows a dialog,
 * posts FixOrderDetailRefreshEvent on RxBus and closes the screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v4.content.ContextCompat
import cn.addapp.pickers.listeners.OnItemPickListener
import cn.addapp.pickers.picker.SinglePicker
import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixFillExpressInfoPresenter
import com.quavetor.customer.fix.presenter.view.IFixFillExpressInfoView
import kotlinx.android.synthetic.main.activity_fix_fill_express_info.*

class FixFillExpressInfoActivity : BaseMvpActivity<IFixFillExpressInfoView, FixFillExpressInfoPresenter>(), IFixFillExpressInfoView {

    private var orderNo = ""
    private var expressCompanies: List<String>? = null
    private var picker: SinglePicker<String>? = null
    // Index of the last picked courier, 0 before any pick; showPicker restores it into the picker
    // on every open.
    private var selectedIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_fill_express_info
    }

    // The picker is built here only after expressCompanies is read, because SinglePicker takes the
    // list in its constructor.
    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        expressCompanies = intent.getStringArrayListExtra("expresscompany")
        initPicker()
        mCompanyTv.setOnClickListener {
            showPicker()
        }
        mCommitBt.setOnClickListener {
            submitInfo()
        }
    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    // isSuccess is not checked. Cancelable is turned off, so the OK button is the way out, and it
    // dismisses the dialog, requests the refresh and finishes.
    override fun setSubmitEnabled(isSuccess: Boolean) {
        val dialog = SimpleTipDialog(this@FixFillExpressInfoActivity)
        dialog.setTitle(getString(R.string.commint_success))
        dialog.setContent(getString(R.string.wait_for_express))
        dialog.setCancelable(false)
        dialog.setPosButton(getString(R.string.ok)) {
            dialog ->
            dialog.dismiss()
            // 刷新订单详情页面
            RxBus.get().post(FixOrderDetailRefreshEvent())
            finish()
        }
        if (!this.isFinishing) {
            dialog.show()
        }
    }

    private fun submitInfo() {
        // The courier name is read back from the text view rather than from
        // expressCompanies[selectedIndex], so whatever the view shows is sent, and both values are
        // passed without trimming.
        val companyName = mCompanyTv.text.toString()
        val expressNum = mExpressNumTv.text.toString()
        presenter.submitExpressInfo(orderNo, companyName, expressNum)
    }

    private fun initPicker() {
        picker = SinglePicker<String>(this, expressCompanies)
        picker?.setCanLoop(false)
        picker?.setLineVisible(true)
        picker?.setTextSize(18)
        picker?.setSelectedIndex(selectedIndex)
        picker?.setWheelModeEnable(false)
        picker?.setWeightEnable(true)
        picker?.setItemWidth(200)
        picker?.setWeightWidth(1.0f)
        picker?.setSelectedTextColor(ContextCompat.getColor(this, R.color.common_text_color))
        picker?.setUnSelectedTextColor(ContextCompat.getColor(this, R.color.common_tip_color))
        // On a pick, the index, the label and the color change together; the label takes the
        // normal text color, the same one the picker uses for its selected item.
        picker?.setOnItemPickListener(object : OnItemPickListener<String> {
            override fun onItemPicked(index: Int, item: String) {
                selectedIndex = index
                mCompanyTv.text = item
                mCompanyTv.setTextColor(ContextCompat.getColor(this@FixFillExpressInfoActivity, R.color.common_text_color))
            }
        })
    }

    // Re-applying selectedIndex before showing makes a reopened picker start at the last picked
    // courier.
    private fun showPicker() {
        picker?.setSelectedIndex(selectedIndex)
        picker?.show()
    }
}
