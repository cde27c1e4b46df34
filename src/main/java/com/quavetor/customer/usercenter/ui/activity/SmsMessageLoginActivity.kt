/*
 * Logs a user in with a phone number and an SMS code. Clicks go to SmsMessageLoginPresenter, which
 * is injected through Dagger in initView and calls back through the ISmsMessageLoginView methods.
 * A sent code shows a toast and starts the resend countdown, and a successful login arrives in
 * showLoginResult. That method stores the session in shared preferences, binds the push alias and
 * analytics user, posts refresh events on RxBus and closes the screen. The "from" extra read in
 * initListener decides whether the order flow hears about the login, and SmsMessageLoginCloseEvent
 * lets other code close this screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import cn.jpush.android.api.JPushInterface

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.event.FixTroubleInfoLoginfSucessEvent
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboard
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.event.SmsMessageLoginCloseEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.SmsMessageLoginPresenter
import com.quavetor.customer.usercenter.presenter.view.ISmsMessageLoginView
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_smsmessage_login.*
import org.jetbrains.anko.startActivity

class SmsMessageLoginActivity : BaseMvpActivity<ISmsMessageLoginView, SmsMessageLoginPresenter>(), View.OnClickListener, ISmsMessageLoginView {

    /**
     * This is lazy because the synthetic view lookup needs the content view to be set, which has
     * not happened while fields are initialised. The timer drives the get-code text view.
     */
    private val mCountDownTimer by lazy { CustomerCountDownTimer(mGetIdentifyCodeTv) }
    /**
     * This stays empty when the intent has no "from" extra, so only an explicit "placeOrder"
     * triggers the order event in showLoginResult.
     */
    private var from = ""

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smsmessage_login
    }

    override fun initListener() {

        from = intent.getStringExtra("from") ?: ""

        mGetIdentifyCodeTv.setOnClickListener(this)
        mLoginBt.setOnClickListener(this)
        mAccountPwdLoginTv.setOnClickListener(this)
        mRegisterTv.setOnClickListener(this)
        iv_wechat_login.setOnClickListener(this)
        mContentRl.pinViewAboveKeyboard(mBottomLL)
    }

    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mGetIdentifyCodeTv -> {
                // Phone and code are trimmed before they reach the presenter, and showLoginResult
                // reads and trims the same phone field again.
                presenter.sendSmsCode(mPhoneEt.text.toString().trim())
            }
            R.id.mLoginBt -> {
                presenter.loginWithSms(mPhoneEt.text.toString().trim(), mIdentifyCodeEt.text.toString().trim())
            }
            R.id.mAccountPwdLoginTv -> {
                // This always passes "placeOrder" on, whatever value this screen was opened with.
                startActivity<AccountPwdLoginActivity>("from" to "placeOrder")
            }
            R.id.mRegisterTv -> {
                startActivity<RegisterActivity>()
            }
        }

    }

    override fun setCodeButtonEnabled(enabled: Boolean) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    override fun showLoginResult(result: UserLoginResultBean) {
        JPushInterface.setAlias(this, mPhoneEt.text.toString().trim()) { code, alias, tags ->

        }
        // These are the keys SettingActivity reads and clears on logout. The userId is saved as a
        // string, the same form that is passed to the analytics login.
        SPUtils.put(this, "token", result.token)
        SPUtils.put(this, "phone", mPhoneEt.text.toString().trim())
        SPUtils.put(this, "userId", result.userId.toString())
        SensorsDataAPI.sharedInstance().login(result.userId.toString());
        ToastUtil.toast(this, getString(R.string.login_success))

        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())

        if (from != "" && from == "placeOrder") {
            RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
        }

        finish()
    }

    @Subscribe
    fun close(event: SmsMessageLoginCloseEvent) {
        finish()
    }

    override fun resetCodeCountdown() {
        mCountDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer.cancel()
    }

}
