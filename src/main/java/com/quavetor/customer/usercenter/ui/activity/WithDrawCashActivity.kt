package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountBean
import com.quavetor.customer.usercenter.event.UserWalletCloseEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.WithDrawCashPresenter
import com.quavetor.customer.usercenter.presenter.view.IWithDrawCashView
import kotlinx.android.synthetic.main.activity_withdraw_cash.*

import org.jetbrains.anko.startActivity

/**
 * Withdraws wallet money to a chosen account once a verification code is entered. initListener
 * shows the available amount from the intent and routes four views' clicks to onClick. From there
 * the user requests a code, opens the account picker, fills in the full amount or submits. The
 * picker answers over RxBus into reloadUserCenter, which sets the accountId later sent with the
 * withdrawal. The presenter reports back through startCodeCountdown, setSubmitEnabled and
 * showWithdrawSuccess.
 */
class WithDrawCashActivity : BaseMvpActivity<IWithDrawCashView, WithDrawCashPresenter>(), View.OnClickListener, IWithDrawCashView {
    /**
     * Empty until an account arrives through reloadUserCenter; it is passed as-is both to the
     * picker and to presenter.withdraw.
     */
    private var accountId: String = ""
    /**
     * Raw amount string from the intent. It is shown in the label, copied into the amount field by
     * the full-withdraw button, and passed to withdraw next to the typed amount.
     */
    private var walletAmount = ""
    /**
     * Created in initListener around the get-code view and null before that, which is why start
     * and cancel use safe calls.
     */
    private var countDownTimer: CustomerCountDownTimer? = null

    override fun initView() {
        DaggerUserCenterComponent.builder()
            .activityComponent(activityComponent)
            .userCenterModule(UserCenterModule())
            .build()
            .inject(this)
    }

    override fun isRxBusEnabled(): Boolean = true

    override fun setSubmitEnabled(enabled: Boolean) {
        val readyText = getString(R.string.code_send_success)
        ToastUtil.toast(this, readyText)
    }

    override fun startCodeCountdown() {
        countDownTimer?.start()
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_cash

    override fun initListener() {
        walletAmount = intent.getStringExtra("walletAmount")
        // The format string receives the amount unchanged; a walletAmount of "100.00" is inserted
        // as-is into the can_withdraw_money text.
        mAccountAvailableTv.text = String.format(getString(R.string.can_withdraw_money), walletAmount)
        countDownTimer = CustomerCountDownTimer(mGetIdentifyCodeTv)
        mChooseWithdrawRl.setOnClickListener(this)
        mGetIdentifyCodeTv.setOnClickListener(this)
        mAllWithdrawTv.setOnClickListener(this)
        mWithdrawMoneyBt.setOnClickListener(this)
    }

    override fun showWithdrawSuccess(withdrawn: Boolean) {
        val successDialogTitle = getString(R.string.withdraw_success)
        val successText = getString(R.string.ok)
        // The dialog has empty content. On confirm it posts a close event for the wallet page and
        // a user-center refresh before finishing, so those screens react to the withdrawal.
        DialogUtil.showSuccessDialog(this, successDialogTitle, "", successText, {
            //关闭钱包页面
            RxBus.get().post(UserWalletCloseEvent())
            RxBus.get().post(UserCenterRefreshEvent())
            finish()
        })
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            // Asks for a code of type "withdraw". The countdown starts only when the presenter
            // calls back startCodeCountdown, not on the click itself.
            R.id.mGetIdentifyCodeTv -> {
                //获取验证码
                presenter.requestVerifyCode("withdraw")
            }
            // Passes the current accountId so the picker can mark the selected entry.
            R.id.mChooseWithdrawRl -> {
                //到账账户选择
                startActivity<WithDrawAccountActivity>("accountId" to accountId)
            }
            R.id.mAllWithdrawTv -> {
                //全部提现
                mWithdrawMoneyEt.setText(walletAmount)
                // Moves the cursor to the end of the filled text; for "100.00" that is position 6.
                mWithdrawMoneyEt.setSelection(walletAmount.length)
            }
            R.id.mWithdrawMoneyBt -> {
                //确认提现
                val withdrawMoney = mWithdrawMoneyEt.text.toString().trim()
                val identifyCode = mIdentifyCodeEt.text.toString().trim()
                // No checks happen here; the trimmed strings, including possibly empty ones, go
                // straight to the presenter.
                presenter.withdraw(accountId, withdrawMoney, walletAmount, identifyCode)
            }
        }
        // Runs after every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it does not keep updating the view after the screen is
        // destroyed.
        countDownTimer?.cancel()
    }

    /**
     * Receives the account posted by WithDrawAccountActivity. It stores the id as a string for the
     * next withdraw or picker launch and shows the account number.
     */
    @Subscribe
    fun reloadUserCenter(userAccountBean: UserAccountBean) {
        accountId = userAccountBean.accountId.toString()
        mChooseWithdrawTv.text = userAccountBean.accountNumber
    }
}
