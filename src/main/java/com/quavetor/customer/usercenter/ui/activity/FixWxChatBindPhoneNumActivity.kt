/*
 * Binds a WeChat account, passed in through intent extras, to a phone number confirmed by an SMS
 * code. Intent extras fill the avatar, decoded nickname, union id and source. The two buttons send
 * the typed phone and code to the injected presenter, and this activity answers through the view
 * interface methods it implements. On success, the token, phone and user id are saved to
 * preferences, analytics and the push alias are set, refresh events are posted on RxBus, and the
 * screen closes. The agreement line is one styled string with two tappable spans that open
 * AgreementActivity.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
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
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.FixWxChatBindPhoneNumPresenter
import com.quavetor.customer.usercenter.presenter.view.IFixWxChatBindPhoneNumView
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_fix_wxchat_bind_phonenum.*
import org.jetbrains.anko.startActivity

class FixWxChatBindPhoneNumActivity : BaseMvpActivity<IFixWxChatBindPhoneNumView, FixWxChatBindPhoneNumPresenter>(),
        IFixWxChatBindPhoneNumView {

    private var weChatUnionId = ""
    private var headImgUrl = ""
    private var nickName = ""
    /**
     * Holds the "from" extra and stays empty when that extra is absent. showWeChatBindSuccess uses
     * it to choose which extra event to post.
     */
    private var fromSource = ""
    /**
     * Lazy, so the timer that wraps tvGetAuthCode is only built on first access, not while the
     * activity is being constructed.
     */
    private val countDownTimerLazy = lazy { CustomerCountDownTimer(tvGetAuthCode) }
    override fun getLayoutId() = R.layout.activity_fix_wxchat_bind_phonenum

    override fun initListener() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        initIntentData()
        setAgreementSpan()
        setListeners()
    }

    override fun initView() {
        // Builds the auth component on top of the base activity's component and injects this
        // activity's dependencies.
        DaggerAuthComponent.builder().activityComponent(activityComponent).authModule(AuthModule()).build().inject(this)
    }

    override fun setBindLoading(loading: Boolean) {
        ToastUtil.toast(this, getString(R.string.code_send_success))
    }

    /**
     * The countdown starts when the presenter sends the code request, once the number is valid. It
     * does not start on the click itself.
     */
    override fun startCodeCountdown() {
        countDownTimerLazy.value.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value creates the timer even if no code was ever requested, so cancel always has
        // an instance to act on.
        countDownTimerLazy.value.cancel()
    }

    override fun showWeChatBindSuccess(result: WeChatBindSucessInfo) {
        // The push alias is the trimmed phone number. The empty callback ignores the outcome, so a
        // failed alias does not stop the login steps below.
        JPushInterface.setAlias(this@FixWxChatBindPhoneNumActivity, etPhone.text.toString().trim(), object : TagAliasCallback {
            override fun gotResult(p0: Int, p1: String?, p2: MutableSet<String>?) {
            }

        })
        // Token, phone and userId are stored as strings under these keys. userId is converted with
        // toString before storing and before the analytics login.
        SPUtils.putPrefString(this, "token", result.token)
        SPUtils.putPrefString(this, "phone", etPhone.text.toString().trim())
        SPUtils.putPrefString(this, "userId", result.userId.toString())
        SensorsDataAPI.sharedInstance().login(result.userId.toString())
        ToastUtil.toast(this, getString(R.string.login_success))
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(UpdateDeviceInfoEven())
        RxBus.get().post(AppBindWeChatSucessEvent())
        // Example: from = "placeOrder" also posts FixTroubleInfoLoginfSucessEvent, and "needToken"
        // posts RefreshWebViewEvent. Empty or any other value posts only the three common events
        // above.
        if (fromSource != "" && "placeOrder" == fromSource) {
            RxBus.get().post(FixTroubleInfoLoginfSucessEvent())
        } else if (fromSource != "" && "needToken" == fromSource) {
            RxBus.get().post(RefreshWebViewEvent())
        }
        finish()
    }

    private fun setListeners() {
        imgBack.setOnClickListener { finish() }
        tvGetAuthCode.setOnClickListener {
            // Only the trimmed phone number is sent. The timer is started by startCodeCountdown,
            // not by this click.
            presenter.requestBindWeChatVCode(etPhone.text.toString().trim())
        }
        btnLogin.setOnClickListener {
            // Sends the phone, the code and the union id from the intent, which identifies the
            // WeChat account to bind.
            presenter.bindWeChat(etPhone.text.toString().trim(), etAuthCode.text.toString().trim(), weChatUnionId)
        }
    }

    private fun initIntentData() {
        intent.getStringExtra("from")?.let {
            fromSource = it
        }
        weChatUnionId = intent.getStringExtra("weChatUnionId")
        headImgUrl = intent.getStringExtra("headImgUrl")
        nickName = intent.getStringExtra("nickName")
        Glide.with(this).load(headImgUrl).into(mFaceIv)
        var userName = "暂无法获取昵称"
        // The nickname arrives Base64-encoded; keep the placeholder text if decoding fails
        try {
            // Flag 0 is Base64.DEFAULT. The decoded bytes become a String with the platform
            // default charset.
            userName = String(Base64.decode(nickName, 0))
        } catch (e: Exception) {
        }
        tvUserName.text = userName
    }

    private fun setAgreementSpan() {
        // The four pieces are 11, 11, 1 and 9 characters long. That gives a grey prefix at 0–11,
        // the first link at 11–22, the grey connector at 22–23 and the second link at 23–32.
        // Changing any text therefore changes every offset below.
        val ssb = SpannableStringBuilder().append("登录闪电修代表您已同意")
                .append("《闪电修用户服务协议》")
                .append("及")
                .append("《闪电修隐私政策》")
        val layukan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#909399"))
        val layukan2: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#909399"))
        val layukan3: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val layukan4: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        // Each range is exclusive at the start and inclusive at the end, so text inserted right
        // after a piece takes on that piece's style.
        ssb.setSpan(layukan, 0, "登录闪电修代表您已同意".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(layukan4, "登录闪电修代表您已同意".length, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(layukan2, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length + "及".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View?) {
                // Opens AgreementActivity with the "url" extra and "hearder_type" set to 1. The
                // second span below differs only in the url constant.
                startActivity<AgreementActivity>("url" to BaseConstants.accountId,
                        "hearder_type" to 1)
            }

            override fun updateDrawState(ds: TextPaint?) {
                // super is not called, so the default link colour is not applied and the
                // ForegroundColorSpan colour shows instead. The underline is also turned off.
                ds?.isUnderlineText = false
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View?) {
                startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber,
                        "hearder_type" to 1)
            }

            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
            }
        }
        // Each clickable range matches a coloured range exactly, so the tappable area and the
        // highlighted text are the same.
        ssb.setSpan(clickableSpan, "登录闪电修代表您已同意".length, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(clickableSpan2, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length + "及".length, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length + "及".length + "《闪电修隐私政策》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(layukan3, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length + "及".length, "登录闪电修代表您已同意".length + "《闪电修用户服务协议》".length + "及".length + "《闪电修隐私政策》".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvAgreement.text = ssb
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
