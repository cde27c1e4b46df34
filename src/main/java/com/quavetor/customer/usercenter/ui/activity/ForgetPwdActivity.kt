/*
 * Runs the forgotten-password screen: the user enters a phone number, asks for a verification
 * code, then submits that code with a new password. Clicks are checked locally before any call to
 * the presenter that initView injects. The presenter answers through showCodeSent, which starts
 * the button countdown, and showPwdResetSuccess. On success the saved session values are
 * overwritten, two bus events are posted and the screen closes.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.pinViewAboveKeyboard
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.ResetPwdEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ForgetPwdPresenter
import com.quavetor.customer.usercenter.presenter.view.ForgetPwdView
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_forget_pwd.*

class ForgetPwdActivity : BaseMvpActivity<ForgetPwdView, ForgetPwdPresenter>(), ForgetPwdView, View.OnClickListener {

    // Created on first use, which is either the first successful code send or onDestroy if no code
    // was ever sent.
    private val mCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initListener() {
        mGetIdentifyCodeTv.setOnClickListener(this)
        go_account_login.setOnClickListener(this)
        bt_reset_pwd.setOnClickListener(this)
        mContentRl.pinViewAboveKeyboard(mBottomLL)
    }

    override fun initView() {
        DaggerUserCenterComponent
                .builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun showCodeSent() {
        ToastUtil.toast(this, getString(R.string.code_send_success))
        mCountDownTimer.start()
    }

    override fun showPwdResetSuccess() {
        ToastUtil.toast(this, getString(R.string.reset_pwd_success))
        // Blank token and phone and -1 for afterSaleAgreement overwrite the saved session values
        // before the events below are posted.
        SPUtils.put(this,"token", "")
        SPUtils.put(this,"phone", "")
        SPUtils.put(this,"afterSaleAgreement", -1)
        RxBus.get().post(UserLoginOverDueEvent())
        RxBus.get().post(ResetPwdEvent())
        finish()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Only a number that passes isValidPhoneNumber reaches the presenter; otherwise a
            // toast is shown and the countdown is not started.
            R.id.mGetIdentifyCodeTv -> {
                val phone = ed_phone.text.toString()
                if (phone.isValidPhoneNumber()) {
                    presenter.sendResetCode(phone)
                } else {
                    ToastUtil.toast(this, getString(R.string.ensure_phone))
                }
            }
            R.id.go_account_login ->{
                finish()
            }
            R.id.bt_reset_pwd ->{
                val phone = ed_phone.text.toString()
                val code = ed_code.text.toString()
                val pwd =  ed_new_pwd.text.toString()
                // Checks run in order (phone, code, password), and the first failure shows its own
                // toast and returns, so one click shows at most one message.
                if (!phone.isValidPhoneNumber()){
                    ToastUtil.toast(this, getString(R.string.ensure_phone))
                    return
                }
                // Code and password only have to be non-empty here.
                if (code.isEmpty()){
                    ToastUtil.toast(this, getString(R.string.code_not_null))
                    return
                }
                if (pwd.isEmpty()){
                    ToastUtil.toast(this, getString(R.string.pwd_not_null))
                    return
                }
                // Arguments go in the order phone, password, code, which differs from the order
                // they are read above.
                presenter.resetPassword(phone, pwd, code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates mGetIdentifyCodeTv after the activity is
        // destroyed.
        mCountDownTimer.cancel()
    }
}
