/*
 * Collects the courier company and tracking number for an after-sale application and submits them.
 * The application number and the list of company names come from the launch intent. A SinglePicker
 * built from that list writes the choice into mCompanyTv, and the commit button passes the
 * displayed company and number to the injected presenter. When the presenter calls back through
 * setSubmitEnabled, a success dialog appears; its OK button posts a refresh event on RxBus and
 * closes the screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.app.Dialog
import android.support.v4.content.ContextCompat
import com.chiu.dialoglibrary.SimpleTipDialog
import cn.addapp.pickers.listeners.OnItemPickListener
import cn.addapp.pickers.picker.SinglePicker
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.event.SaleOrderDetailRefreshEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.SaleFillExpressInfoPresenter
import com.quavetor.customer.fix.presenter.view.ISaleFillExpressInfoView
import kotlinx.android.synthetic.main.activity_fix_fill_express_info.*

class SaleFillExpressInfoActivity : BaseMvpActivity<ISaleFillExpressInfoView, SaleFillExpressInfoPresenter>(), ISaleFillExpressInfoView {
    override fun getLayoutId(): Int = R.layout.activity_fix_fill_express_info

    private lateinit var applicationNo: String
    private var expressCompanies: List<String>? = null
    private var companyPicker: SinglePicker<String>? = null
    // Index of the last picked row, 0 at first, so the picker reopens on the previous choice.
    private var selectedCompanyIndex = 0

    override fun initListener() {
        applicationNo = intent.getStringExtra("applicationNo")
        expressCompanies = intent.getStringArrayListExtra("expresscompany")

        initPicker()

        mCompanyTv.setOnClickListener { showPicker() }
        mCommitBt.setOnClickListener { initInjection() }
    }

    override fun initView() {
        // Builds the Dagger component and injects this activity, which supplies the presenter that
        // initInjection calls.
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    private fun initInjection() {
        // Both values are sent exactly as the text views show them.
        val company = mCompanyTv.text.toString()
        val num = mExpressNumTv.text.toString()
        presenter.submitExpressInfo(applicationNo, company, num)
    }

    private fun initPicker() {
        companyPicker = SinglePicker(this, expressCompanies)
        companyPicker?.apply {
            setCanLoop(false)
            setLineVisible(true)
            setTextSize(18)
            setSelectedIndex(selectedCompanyIndex)
            setWheelModeEnable(false)
            setWeightEnable(true)
            setItemWidth(200)
            setWeightWidth(1.0f)
            setSelectedTextColor(ContextCompat.getColor(this@SaleFillExpressInfoActivity, R.color.common_text_color))
            setUnSelectedTextColor(ContextCompat.getColor(this@SaleFillExpressInfoActivity, R.color.common_tip_color))
            setOnItemPickListener(OnItemPickListener<String> { i, s ->
                selectedCompanyIndex = i
                // Shows the chosen name and switches it from the tip colour to the normal text
                // colour.
                mCompanyTv.text = s
                mCompanyTv.setTextColor(ContextCompat.getColor(this@SaleFillExpressInfoActivity, R.color.common_text_color))
            })
        }
    }

    private fun showPicker() {
        // Re-applied before each show so the wheel starts on the stored row.
        companyPicker?.setSelectedIndex(selectedCompanyIndex)
        companyPicker?.show()
    }

    override fun setSubmitEnabled(isPass: Boolean) {
        SimpleTipDialog(this).apply {
            setTitle(getString(R.string.commint_success))
            setContent(getString(R.string.wait_for_express))
            // Not cancelable, so only OK closes it, which makes sure both the refresh event and
            // finish run.
            setCancelable(false)
            setPosButton(getString(R.string.ok), object : SimpleTipDialog.onButtonClickListener{
                override fun onButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Lets subscribers to SaleOrderDetailRefreshEvent reload before this screen
                    // closes.
                    RxBus.get().post(SaleOrderDetailRefreshEvent())
                    finish()
                }
            })
            // Skips showing the dialog when the activity is already finishing, because its window
            // may no longer accept a dialog.
            if (!isFinishing) {
                show()
            }
        }
    }
}
