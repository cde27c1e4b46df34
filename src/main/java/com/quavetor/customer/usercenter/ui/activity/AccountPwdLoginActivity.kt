/*
 * Logs in with phone and password through the presenter and, on success, stores the session and
 * notifies other screens. Tapping mLoginBt calls initInjection, which reads both fields and calls
 * presenter.login, and the presenter replies through showLoginResult. That method saves token,
 * phone and userId with SPUtils, sets the push alias and the analytics login, posts RxBus events
 * and finishes. One more event is posted when the screen was opened with "from" set to
 * "placeOrder".
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.hwangjr.rxbus.RxBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.event.FixTroubleInfoLoginfSucessEvent
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboard
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.event.SmsMessageLoginCloseEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.AccountPwdLoginPresenter
import com.quavetor.customer.usercenter.presenter.view.IAccountPwdLoginView
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_account_pwd_login.*

import org.jetbrains.anko.startActivity

/***
*   ================================================
*   Package name：com.quavetor.customer.usercenter.ui.activity
*   Describe :  账号密码登录
*   ================================================
*/
class AccountPwdLoginActivity : BaseMvpActivity<IAccountPwdLoginView, AccountPwdLoginPresenter>(), View.OnClickListener, IAccountPwdLoginView {
    /**
     * Holds the "from" intent extra; it stays empty when the extra is absent.
     */
    private var fromPage: String = ""
    /**
     * Sends the trimmed phone and password to the presenter. No field check happens here, so empty
     * input reaches presenter.login unchanged.
     */
    private fun initInjection() {
        val username = mPhoneEt.text.toString().trim()
        val password = mPwdEt.text.toString().trim()
        presenter.login(username, password)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_pwd_login
    }

    override fun initListener() {
        val page = intent.getStringExtra("from")
        if (page != null) {
            fromPage = page
        }

        mContentRl.pinViewAboveKeyboard(mBottomLL)

        mSmsMessageLoginTv.setOnClickListener(this)
        mForgetPwdTv.setOnClickListener(this)
        mLoginBt.setOnClickListener(this)
        mRegisterTv.setOnClickListener(this)
    }

    override fun initView() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The SMS login link only finishes this screen; it starts no new activity.
            R.id.mSmsMessageLoginTv -> finish()
            R.id.mLoginBt -> {
                initInjection()
            }
            R.id.mForgetPwdTv -> startActivity<ForgetPwdActivity>()
            R.id.mRegisterTv -> startActivity<RegisterActivity>()
        }
    }

    override fun showLoginResult(result: UserLoginResultBean) {
        SPUtils.put(this, "token", result.token)
        // The phone is read again from the input field, not from result, so the value stored is
        // the trimmed text the user typed.
        SPUtils.put(this, "phone", mPhoneEt.text.toString().trim())

        //添加别名
        JPushInterface.setAlias(this, mPhoneEt.text.toString().trim(), TagAliasCallback { _, _, _ -> })
        //将userId进行保存
        SPUtils.put(this, "userId", result.userId.toString())

        //使用userId进行关联
        SensorsDataAPI.sharedInstance().login(result.userId.toString())
        ToastUtil.toast(this, getString(R.string.login_success))

        // Posts SmsMessageLoginCloseEvent, UserCenterRefreshEvent and UpdateDeviceInfoEven, in
        // that order, before the screen finishes.
        RxBus.get().post(SmsMessageLoginCloseEvent())
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())

        // True only when fromPage equals "placeOrder". For example, an intent with "from" =
        // "placeOrder" adds FixTroubleInfoLoginfSucessEvent after the three events above.
        if (fromPage != "" && fromPage == "placeOrder"){
            RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
        }

        finish()
    }
}
