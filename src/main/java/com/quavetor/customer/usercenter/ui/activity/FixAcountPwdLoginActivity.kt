/*
 * Lets a user sign in with phone number and password, or start a WeChat authorization, from a
 * screen that also shows a tappable agreement notice. Login clicks hand the trimmed fields to the
 * injected presenter, which answers through showPwdLoginResult. That callback stores the session,
 * registers the push alias and analytics identity, and broadcasts refresh events over RxBus. A
 * follow-up event is added only when the "from" extra named a known caller. The screen closes
 * itself after a password login or on either of two WeChat success events from the bus.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.event.AppBindWeChatSucessEvent
import com.quavetor.customer.base.event.FixTroubleInfoLoginfSucessEvent
import com.quavetor.customer.base.event.RefreshWebViewEvent
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.event.PwsWxLoginSucessEvent
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.event.SmsMessageLoginCloseEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.FixAcountPwdLoginPresenter
import com.quavetor.customer.usercenter.presenter.view.IFixAcountPwdLoginView
import com.quavetor.purchase.util.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_fix_acount_pwd_login.*
import org.jetbrains.anko.startActivity

class FixAcountPwdLoginActivity : BaseMvpActivity<IFixAcountPwdLoginView, FixAcountPwdLoginPresenter>(), IFixAcountPwdLoginView {
    /**
     * Built again on every WeChat button tap in loginWithWeChat; stays null until the first tap.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Empty unless the launching intent carried a "from" extra; showPwdLoginResult compares it
     * with "placeOrder" and "needToken".
     */
    private var fromPage = ""
    override fun initView() {
        // Dagger fills this activity's injected members, including what submitLogin reaches
        // through presenter, so this must run before any click is handled.
        DaggerAuthComponent.builder().activityComponent(activityComponent).authModule(AuthModule()).build().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_acount_pwd_login
    }

    override fun initListener() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        // A missing extra leaves fromPage as the empty string, so no caller-specific event is
        // posted after login.
        val from = intent.getStringExtra("from")
        if (from != null) {
            fromPage = from
        }
        setAgreementText()
        initInjection()
    }

    /**
     * Despite its name, this only wires click listeners; the back arrow and the phone-login link
     * both just finish this screen.
     */
    private fun initInjection() {
        imgBack.setOnClickListener {
            finish()
        }
        tvPhoneLogin.setOnClickListener {
            finish()
        }

        btnLogin.setOnClickListener {
            submitLogin()
        }

        tvForgetPwd.setOnClickListener {
            startActivity<FixForgetPwdActivity>()
        }

        imgWxLogin.setOnClickListener {
            loginWithWeChat()
        }

    }

    /**
     * Builds one string from four pieces and colors and links them by character offsets. The
     * pieces are 11, 11, 1 and 9 characters long, so the ranges are 0–11 (sentence), 11–22 (first
     * title), 22–23 ("及") and 23–32 (second title). Editing any literal moves every later offset.
     */
    private fun setAgreementText() {
        val spannableString = SpannableStringBuilder()
        val text =  StringBuilder().append("登录星河帮代表您已同意"+"《星河帮用户服务协议》").append("及").append("《星河帮隐私政策》").toString()
        spannableString.append(text)

        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#909399"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#909399"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        // 11 is the length of the leading sentence before the first agreement title
        spannableString.setSpan(colorSpan1, 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val length1 = ("登录星河帮代表您已同意" + "《星河帮用户服务协议》").length
        // The two titles share one color, and the plain text around them shares another.
        spannableString.setSpan(colorSpan4, 11, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val length2 = length1 + "及".length
        spannableString.setSpan(colorSpan2, length1, length2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(colorSpan3, length2, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // This span sits on the same range as the first highlighted title, and its click opens
        // AgreementActivity with BaseConstants.accountId as the url.
        val clickablePhone = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity<AgreementActivity>("url" to BaseConstants.accountId, "hearder_type" to 1)
            }
            // Leaves the span color as set above and only removes the underline ClickableSpan
            // would otherwise draw.
            override fun updateDrawState(ds: TextPaint?) {
                if (ds != null) {
                    ds.isUnderlineText = false
                }
            }
        }
        spannableString.setSpan(clickablePhone, 11, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val clickableServiceLicense = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber, "hearder_type" to 1)
            }
            override fun updateDrawState(ds: TextPaint?) {
                if (ds != null) {
                    ds.isUnderlineText = false
                }
            }
        }
        spannableString.setSpan(clickableServiceLicense, length2, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.setText(spannableString)
    }


    /**
     * Both fields are trimmed but not checked here, so empty values still reach the presenter.
     */
    private fun submitLogin() {
        val phone = etPhone.text.toString().trim()
        val pwd = etAuthCode.text.toString().trim()
        presenter.loginWithPassword(phone, pwd)
    }

    private fun loginWithWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // If WeChat is not installed, no request is sent and only a toast is shown.
        if (wxApi!!.isWXAppInstalled()) {
            try {
                val req = SendAuth.Req()
                // The response is not handled in this activity; the screen only closes when one of
                // the two bus events below arrives.
                req.scope = "snsapi_userinfo"
                req.state = "sudden_wx_login_pwd"
                wxApi!!.sendReq(req)
            } catch (e: Exception) {
                ToastUtils.showShort("出错了请重新登录吧~")
            }
        }else{
            ToastUtils.showShort("请先安装微信客户端吧~")
        }
    }

    /**
     * Either WeChat outcome, binding or password-flow WeChat login, simply closes this screen.
     */
    @Subscribe
    fun wxBindSucessClose(event: AppBindWeChatSucessEvent) {
        finish()
    }

    @Subscribe
    fun pwdWxBindSucessClose(event: PwsWxLoginSucessEvent) {
        finish()
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun showPwdLoginResult(result: UserLoginResultBean) {
        SPUtils.put(this, "token", result.token)
        // The stored phone and the push alias come from the input field at callback time, not from
        // the result bean.
        SPUtils.put(this, "phone", etPhone.text.toString().trim())
        JPushInterface.setAlias(this, etPhone.text.toString().trim()) { code, alias, tags -> }
        SPUtils.put(this, "userId", result.userId.toString())
        SensorsDataAPI.sharedInstance().login(result.userId.toString())
        ToastUtil.toast(this, getString(R.string.login_success))
        // Other screens listening for these events close or refresh; this screen posts them before
        // finishing itself.
        RxBus.get().post(SmsMessageLoginCloseEvent())
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())

        // Only "placeOrder" or "needToken" adds a further event; any other value, or an empty one,
        // posts neither.
        if (fromPage != "" && fromPage == "placeOrder") {
            RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
        } else if (fromPage != "" && fromPage == "needToken") {
            RxBus.get().post(RefreshWebViewEvent())
        }
        finish()
    }

}
