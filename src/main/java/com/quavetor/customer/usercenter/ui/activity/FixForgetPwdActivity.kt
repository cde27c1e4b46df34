/*
 * Resets a forgotten password by SMS code. One button asks the presenter to send a code to a valid
 * phone, and the presenter's showFixCodeSent starts a countdown on that button. The submit button
 * checks the phone, code and new password in that order, then calls resetPassword. On success,
 * showFixPwdReset clears the stored session, announces over RxBus that login has expired and the
 * password was reset, and closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.ResetPwdEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.FixForgetPwdPrecenter
import com.quavetor.customer.usercenter.presenter.view.IFixForgetPwdView
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_fix_forget_pwd.*

class FixForgetPwdActivity : BaseMvpActivity<IFixForgetPwdView, FixForgetPwdPrecenter>(),
    IFixForgetPwdView {
    // Created on first use, which may be the cancel in onDestroy if no code was ever sent.
    private val mCountDownTimer by lazy { CustomerCountDownTimer(tvGetAuthCode) }

    override fun initView() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_forget_pwd
    }

    override fun initListener() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        setListeners()
    }

    override fun showFixCodeSent() {
        ToastUtil.toast(this, getString(R.string.code_send_success))
        mCountDownTimer.start()
    }

    override fun showFixPwdReset() {
        ToastUtil.toast(this, getString(R.string.reset_pwd_success))
        // Blanks the token and phone rather than removing them, and sets afterSaleAgreement to -1.
        SPUtils.put(this, "token", "")
        SPUtils.put(this, "phone", "")
        SPUtils.put(this, "afterSaleAgreement", -1)
        // Posted before finish so listeners treat the current session as over.
        RxBus.get().post(UserLoginOverDueEvent())
        RxBus.get().post(ResetPwdEvent())
        finish()
    }

    private fun setListeners() {
        imgBack.setOnClickListener { finish() }

        tvGetAuthCode.setOnClickListener {
            // Unlike the login screen, the phone here is not trimmed, so surrounding spaces reach
            // isValidPhoneNumber.
            val phone = etPhone.text.toString()

            if (phone.isValidPhoneNumber()) {
                presenter.sendResetCode(phone)
            } else {
                ToastUtil.toast(this, getString(R.string.ensure_phone))
            }
        }

        btnLogin.setOnClickListener {
            val phone = etPhone.text.toString()
            val code = etAuthCode.text.toString()
            val pwd = etPwd.text.toString()

            // Checks stop at the first failure, so only one toast shows; the presenter is called
            // only when all three pass.
            if (!phone.isValidPhoneNumber()) {
                ToastUtil.toast(this, getString(R.string.ensure_phone))
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                ToastUtil.toast(this, getString(R.string.code_not_null))
                return@setOnClickListener
            }
            if (pwd.isEmpty()) {
                ToastUtil.toast(this, getString(R.string.pwd_not_null))
                return@setOnClickListener
            }

            // The arguments go in phone, password, code order, which differs from the order the
            // fields are read.
            presenter.resetPassword(phone, pwd, code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking on the button after the screen is gone.
        mCountDownTimer.cancel()
    }
}
