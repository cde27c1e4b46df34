/*
 * Signs a user in with a phone number and SMS code, or through WeChat authorization, and leaves
 * the network work to the injected presenter. Taps call the presenter, and the presenter answers
 * through onPhoneLoginFinished, showPhoneLoginResult and showWeChatBindCode. WeChat sign-in
 * happens in two steps: sendReq leaves the app, and the code comes back later as an RxBus
 * WeChatLoginCodeEvent, which is handed to bindWeChat. When either path succeeds, the activity
 * stores token, phone and userId, posts refresh events, notifies the caller named by the "from"
 * extra, and closes.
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
import cn.jpush.android.api.TagAliasCallback

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.fix.event.PwsWxLoginSucessEvent
import com.quavetor.customer.fix.event.WeChatLoginCodeEvent
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.event.SmsMessageLoginCloseEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.FixAcountPhoneLoginPresenter
import com.quavetor.customer.usercenter.presenter.view.IFixAcountPhoneLoginView
import com.quavetor.purchase.util.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_fix_acount_phone_login.*

import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * desc      : 登录
 */
@Route(path = "/userCenterModule/login")
class FixAcountPhoneLoginActivity : BaseMvpActivity<IFixAcountPhoneLoginView, FixAcountPhoneLoginPresenter>(), IFixAcountPhoneLoginView {

    /**
     * Holds the "from" intent extra and stays empty if the extra is absent. "placeOrder" and
     * "needToken" decide which extra event is posted after login and which mode is passed on to
     * password login.
     */
    private var fromPage = ""
    /**
     * Lazy, so tvGetAuthCode is only read after the layout exists. If start() never ran, the
     * cancel() in onDestroy creates the timer at that point.
     */
    private val countDownTimerDelegate: CustomerCountDownTimer by lazy { CustomerCountDownTimer(tvGetAuthCode) }
    /**
     * Replaced with a new instance on every WeChat button tap.
     */
    private var wxApi: IWXAPI? = null

    override fun getLayoutId() = R.layout.activity_fix_acount_phone_login

    override fun initView() {

        // Sets presenter, which every click handler below calls.
        DaggerAuthComponent.builder()
                    .activityComponent(activityComponent)
                    .authModule(AuthModule())
                    .build()
                .inject(this)
    }


    override fun initListener() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        // A null extra leaves fromPage as the empty string.
        intent.getStringExtra("from")?.let { fromPage = it }
        initAgreementText()
        setClickListeners()

    }

    private fun setClickListeners() {
        imgBack.setOnClickListener { finish() }
        imgWxLogin.setOnClickListener { startWeChatLogin() }
        // Sends only the trimmed phone text; any format check is left to the presenter.
        tvGetAuthCode.setOnClickListener { presenter.sendVerifyCode(etPhone.text.toString().trim()) }
        btnLogin.setOnClickListener {
            val obj = JSONObject()
            obj.put("page_title", "FixAcountPhoneLoginActivity")
            SensorsDataAPI.sharedInstance().trackChannelEvent("RegisterButtonClick", obj)
            // The phone path passes the agreement state to the presenter, while the WeChat path
            // checks it locally before doing anything.
            val checked = mCheckAgreement.isChecked
            presenter.loginWithCode(etPhone.text.toString().trim(), etAuthCode.text.toString().trim(), checked)
        }
        tvPwdLogin.setOnClickListener {
            // Any other value, including empty, forwards "placeOrder" to the password screen.
            if (fromPage == "needToken")
                startActivity<FixAcountPwdLoginActivity>("from" to "needToken")
            else
                startActivity<FixAcountPwdLoginActivity>("from" to "placeOrder")
        }
    }

    private fun initAgreementText() {

        val spb = SpannableStringBuilder()
        // Four joined pieces. The span offsets below are derived from the lengths of the trailing
        // pieces, not hard-coded.
        val agreementTxt = "登录云小帮代表您已同意" + "《云小帮用户服务协议》" + "及" + "《云小帮隐私政策》"
        spb.append(agreementTxt)
        val color4 = ForegroundColorSpan(Color.parseColor("#909399"))
        val color5 = ForegroundColorSpan(Color.parseColor("#909399"))
        val color7 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val color8 = ForegroundColorSpan(Color.parseColor("#19D3C5"))

        // The first 11 characters are the lead-in phrase in grey. The next span runs from 11 to
        // length minus the length of "及《云小帮隐私政策》", which is exactly the first bracketed title.
        spb.setSpan(color4, 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spb.setSpan(color7, 11, agreementTxt.length - "及《云小帮隐私政策》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Covers only the single "及" character between the two titles, from the end of the first
        // title to the start of the second.
        spb.setSpan(color5, agreementTxt.length - "及《云小帮隐私政策》".length, agreementTxt.length - "《云小帮隐私政策》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spb.setSpan(color8, agreementTxt.length - "《云小帮隐私政策》".length, agreementTxt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Uses the same range as color7. Clearing isUnderlineText stops the default link underline
        // so only the colour marks the link.
        spb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(p0: TextPaint?) {
                p0?.isUnderlineText = false
            }

            override fun onClick(p0: View?) {
                // Passes BaseConstants.accountId as the "url" extra with header type 1.
                startActivity<AgreementActivity>("url" to BaseConstants.accountId, "hearder_type" to 1)
            }

        }, 11, agreementTxt.length - ("及《云小帮隐私政策》".length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        spb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(p0: TextPaint?) {
                p0?.isUnderlineText = false
            }

            override fun onClick(p0: View?) {
                // Same as the first link, but passes BaseConstants.phoneNumber over the second
                // title's range.
                startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber, "hearder_type" to 1)
            }
        }, agreementTxt.length - "《云小帮隐私政策》".length, agreementTxt.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        tvAgreement.text = spb
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * 开始微信登录
     */
    private fun startWeChatLogin() {

        // Returns before any WeChat API object is created when the box is unchecked.
        if (!mCheckAgreement.isChecked) {
            ToastUtils.showShort("请同意服务和隐私协议")
            return
        }

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (wxApi!!.isWXAppInstalled()) {
            try {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The state value travels with the request. The result comes back only as a
                // WeChatLoginCodeEvent handled in wxLoginCode.
                req.state = "sudden_wx_login_sms"
                wxApi!!.sendReq(req)
            } catch (ex: Exception) {
                // Any exception while building or sending the request becomes a retry toast. The
                // activity stays open.
                ToastUtils.showShort("出错了请重新登录吧~")
            }

        } else {
            ToastUtils.showShort("请先安装微信客户端吧~")
        }
    }

    override fun onPhoneLoginFinished() {
        // Starts the button countdown on tvGetAuthCode.
        countDownTimerDelegate.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating a destroyed view.
        countDownTimerDelegate.cancel()
    }

    override fun showPhoneLoginResult(result: UserLoginResultBean) {

        // The alias is the phone field's text when the result arrives. The callback ignores its
        // result code.
        JPushInterface.setAlias(this, etPhone.text.toString().trim(), object : TagAliasCallback {
            override fun gotResult(code: Int, alias: String?, tags: MutableSet<String>?) {}
        })
        // Stored before the events are posted, so listeners that react can read the new token.
        SPUtils.put(this, "token", result.token)
        SPUtils.put(this, "phone", etPhone.text.toString().trim())
        SPUtils.put(this, "userId", result.userId.toString())
        SensorsDataAPI.sharedInstance().login(result.userId.toString())
        ToastUtil.toast(this, getString(R.string.login_success))
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())
        // At most one of these two events is posted; any other fromPage posts neither.
        if (fromPage != "" && fromPage == "placeOrder")
            RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
        else if (fromPage != "" && fromPage == "needToken")
            RxBus.get().post(RefreshWebViewEvent())
        finish()

    }


    override fun setPhoneLoginLoading(loading: Boolean) {
        // Shows the code-sent message on every call, whatever loading is.
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    //微信
    override fun showWeChatBindCode(result: BindWeChatCodeBean) {

        // An account that needs binding opens the bind screen, and this activity stays open. It
        // closes later on AppBindWeChatSucessEvent or SmsMessageLoginCloseEvent.
        if (result.needBind) {
            startActivity<FixWxChatBindPhoneNumActivity>("weChatUnionId" to result.weChatUnionId, "headImgUrl" to result.headImgUrl, "nickName" to result.nickNameEncoded)
        } else {
            //登录成功
            JPushInterface.setAlias(this, result.mobileNum, object : TagAliasCallback {
                override fun gotResult(code: Int, alias: String?, tags: MutableSet<String>?) {}
            })
            SPUtils.put(this, "token", result.token)
            SPUtils.put(this, "phone", result.mobileNum)
            SPUtils.put(this, "userId", result.userId.toString())
            SensorsDataAPI.sharedInstance().login(result.userId.toString())
            ToastUtil.toast(this, getString(R.string.login_success))
            RxBus.get().post(UserCenterRefreshEvent())
            RxBus.get().post(UpdateDeviceInfoEven())
            // Posted only on the WeChat success path, on top of the events the SMS path also
            // sends.
            RxBus.get().post(PwsWxLoginSucessEvent())
            if (fromPage != "" && fromPage == "placeOrder")
                RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
            else if (fromPage != "" && fromPage == "needToken")
                RxBus.get().post(RefreshWebViewEvent())
            finish()
        }

    }


    @Subscribe
    fun wxLoginCode(result: WeChatLoginCodeEvent) {
        // A null code is ignored, so nothing happens and no error is shown.
        result.code?.let { presenter.bindWeChat(it) }
    }

    @Subscribe
    fun wxBindSucessClose(event: AppBindWeChatSucessEvent) {
        finish()
    }

    @Subscribe
    fun close(event: SmsMessageLoginCloseEvent) {
       finish()
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }


}
