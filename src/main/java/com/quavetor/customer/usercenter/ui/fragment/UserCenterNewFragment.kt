/*
 * Drives the user-center screen: profile header, coupon, coin and growth counts, the membership
 * card, and tap targets for orders, settings, help, sharing and the points mall. initView sizes a
 * status-bar spacer, installs the refresh header, requests permissions, then checks the stored
 * token. With no token it shows the logged-out look and routes to login; with a token it asks the
 * injected presenter to load the user info, so initData's injection must have run before that
 * check. Results come back through showUserCenterInfo, showError and showDuiBaMallUrl, and the
 * latest info is cached in userInfo for the click handlers. Bus events either reset the screen to
 * logged-out or trigger a reload.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.common.runIfLoggedIn
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.UserCenterNewPresenter
import com.quavetor.customer.usercenter.presenter.view.IUserCenterNewView
import com.quavetor.customer.usercenter.ui.activity.MessageCenterActivity
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity
import com.quavetor.customer.usercenter.ui.activity.SettingActivity
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity
import com.quavetor.customer.usercenter.ui.activity.vip.GrowthValueActivity
import com.quavetor.customer.usercenter.ui.activity.vip.MemberBenefitActivity
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity
import com.quavetor.purchase.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_user_center_new.*
import org.jetbrains.anko.startActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

/**
 * @name UserCenterNewFragment 新个人中心
 */
class UserCenterNewFragment : BaseMvpLazyFragment<IUserCenterNewView, UserCenterNewPresenter>(), IUserCenterNewView {

    /**
     * Stays null until the first showUserCenterInfo call; handlers read it with safe calls, so
     * before a load they pass null URLs and treat the user as a non-member.
     */
    private var userInfo: UserCenterInfoBeanV2? = null
    /**
     * Null when the fragment has no activity at setup, in which case the permission request below
     * is skipped.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Bus handler for UserLoginOverDueEvent; it only resets the widgets and starts no navigation
     * or reload.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun loginOverDue(event: UserLoginOverDueEvent) {
        showLoggedOutState()
    }

    /**
     * Reloads directly through the presenter, without the token check that checkLoginAndLoad
     * performs.
     */
    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        presenter.loadUserCenterInfo()
    }

    /**
     * Puts "-" in the three count fields and hides the edit icon. The member badge uses INVISIBLE
     * rather than GONE, so it keeps its layout space. showUserCenterInfo restores every field set
     * here.
     */
    private fun showLoggedOutState() {
        tvUserName.text = "登录/注册"
        tvUserPhoneNum.text = ""
        imgEdit.setVisible(false)
        tvCoupons.text = "-"
        tvGoldCoins.text = "-"
        tvGrowthValue.text = "-"
        Glide.with(context).load(R.mipmap.icon_default_head).into(riHeadPortrait)
        imgMerber.visibility = View.INVISIBLE
        tvMenberHint.text = "下单立享会员权益"
        tvMenberDate.text = ""
        tvMenberText.text = ""
        tvCheckEquity.text = "立即下单"
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_user_center_new

    override fun useEventBus(): Boolean =
            true


    /**
     * The refresh header must be installed before checkLoginAndLoad runs, because its logged-out
     * branch calls finishRefresh on refreshLayout.
     */
    override fun initView() {
        adjustStatusBarHeight()
        initRefreshHeader()
        initPermissions()
        checkLoginAndLoad()
        initEvent()
    }

    override fun initData() {
        DaggerUserCenterComponent
                .builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    @SuppressLint("MissingPermission")
    private fun initEvent() {
        // Pull-to-refresh reruns the token check rather than calling the presenter directly, so a
        // token cleared meanwhile sends the user to login.
        refreshLayout.setOnRefreshListener { checkLoginAndLoad() }

        clSetting.setOnClickListener {
            context?.startActivity<SettingActivity>()
        }
        clCustomerHelp.setOnClickListener {
            PhoneUtils.dial(BaseConstants.streetAddress)
        }
        clEvaluationApp.setOnClickListener {
            //评价应用
        }
        clShape.setOnClickListener {
            runIfLoggedIn(context!!) {
                shareApp()
            }
        }
        llHelpCenter.setOnClickListener {
            runIfLoggedIn(context!!) {
                // Null if the info has not loaded yet; it is passed through as is, with header
                // type 1.
                val mUrl = userInfo?.helpCenterJumpUrl
                context?.startActivity<AgreementActivity>("url" to mUrl, "hearder_type" to 1)
            }
        }
        llFeedback.setOnClickListener {
            runIfLoggedIn(context!!) {
                ARouter.getInstance()
                        .build("/userCenterModule/complaint")
                        .withString("orderNo", "")
                        .withString("orderType", "")
                        .navigation()
            }
        }
        llGoldMall.setOnClickListener {
            runIfLoggedIn(context!!) {
                // showDuiBaMallUrl opens duiBaMallUrl when its signed flag is false and
                // duiBaSignUrl when it is true.
                presenter.loadDuiBaUrl(false)
            }
        }
        llMenberCenter.setOnClickListener {
            runIfLoggedIn(context!!) {
                // The "== true" test sends both a null userInfo and a null isMember to the
                // non-member branch, which opens MemberBenefitActivity with memberRightsUrl.
                if (userInfo?.isMember == true) {
                    context?.startActivity<VipCenterActivity>()
                } else {
                    val url = userInfo?.memberRightsUrl
                    context?.startActivity<MemberBenefitActivity>("url" to url)
                }
            }
        }
        clAllOrder.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<MyOrderNewActivity>()
            }
        }
        clWxOrder.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<MyOrderNewActivity>()
            }
        }
        clHxOrder.setOnClickListener {
            runIfLoggedIn(context!!) {
                // The two after-sale entries open the same screen and differ only in
                // afterActivityPos: 1 here, 0 for clShOrder.
                context?.startActivity<OtherOrderNewActivity>("afterActivityPos" to 1)
            }
        }
        clShOrder.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<OtherOrderNewActivity>("afterActivityPos" to 0)
            }
        }
        clMembers.setOnClickListener {
            runIfLoggedIn(context!!) {
                if (userInfo?.isMember == true) {
                    context?.startActivity<VipEquityDetailActivity>("intent_rights_id" to 0)
                } else {
                    //会员权益
                    val url = userInfo?.memberRightsUrl
                    context?.startActivity<MemberBenefitActivity>("url" to url)
                }
            }
        }
        rvCoupons.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<MyRedBagActivity>()
            }
        }
        rvGoldCoins.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<MyCornActivity>()
            }
        }
        rvGrowthValue.setOnClickListener {
            runIfLoggedIn(context!!) {
                if (userInfo?.isMember == true) {
                    context?.startActivity<GrowthValueActivity>()
                } else {
                    //会员权益
                    val url = userInfo?.memberRightsUrl
                    context?.startActivity<MemberBenefitActivity>("url" to url)
                }
            }
        }
        imgUserMsg.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<MessageCenterActivity>()
            }
        }
        rlHeadPortrait.setOnClickListener {
            runIfLoggedIn(context!!) {
                context?.startActivity<UserInfoActivity>()
            }
        }
        clUserCentehtHead.setOnClickListener {
            runIfLoggedIn(context!!) {

            }
        }
        // The retry callback of the no-network view reruns the full login check and load.
        unnetView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
                checkLoginAndLoad()
            }
        })

    }

    @SuppressLint("CheckResult")
    private fun initPermissions() {
        // The empty subscribe only fires the request; nothing in this fragment reads which
        // permissions were granted.
        rxPermissions = activity?.let { RxPermissions(it) }
        rxPermissions?.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        )?.subscribe {}
    }

    private fun adjustStatusBarHeight() {
        // Sets the spacer view viewState to the system status bar height, so the header content
        // starts below the status bar.
        val layoutParams = viewState.layoutParams as ViewGroup.LayoutParams
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        val statusBarHeightRes =
                resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                )
        // The status bar height is read from the platform dimen "status_bar_height", looked up by
        // name at runtime and converted to pixels.
        val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightRes)
        layoutParams.height = statusBarHeight
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        viewState.layoutParams = layoutParams
    }

    private fun initRefreshHeader() {
        refreshLayout.setRefreshHeader(CustomRefreshHeader(context!!))
    }

    /**
     * 检测用户是否登录，然后触发获取用户信息的事件
     */
    private fun checkLoginAndLoad() {
        // The stored value defaults to "", so a missing token and an empty one both take the
        // logged-out branch.
        val loginToken = SPUtils.get(context!!, "token", "") as String
        if (loginToken.isEmpty()) {
            showLoggedOutState()//显示登录状态，走登录流程
            // No load is started on this branch, so the refresh is ended here; otherwise a
            // pull-to-refresh spinner would keep running.
            refreshLayout.finishRefresh()
            //ARouter跳转到登录页面
            ARouter.getInstance()
                    .build("/userCenterModule/login")
                    .navigation()
        } else {
            // On this branch finishRefresh is left to showUserCenterInfo or showError.
            presenter.loadUserCenterInfo()//加载用户信息
        }
    }

    /**
     * 接受点击分享的回调，显示分享dialog
     */
    private fun shareApp() {
        // The share fields are read from the cached userInfo, so each is null if the info has not
        // loaded yet.
        val title = userInfo?.shareTitle
        val contentText = userInfo?.shareSubTitle
        val imgUrl = userInfo?.shareImageUrl
        val url = userInfo?.appDownloadUrl
        // The dialog reports which share type was picked. Each handled branch fills a
        // Platform.ShareParams and passes it to the ShareSDK platform looked up by name. The two
        // WeChat branches set url; the QQ branch sets titleUrl and text instead. Any other type
        // does nothing.
        WebViewShapeDialog(context!!).builder()
                .setOnShareListener {
                    //微信好友分享
                    when (it) {
                        WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                            val weChat = Platform.ShareParams()
                            weChat.shareType = 4
                            weChat.url = url
                            weChat.title = title
                            weChat.imageUrl = imgUrl
                            val wechat = ShareSDK.getPlatform(Wechat.NAME)
                            wechat.share(weChat)
                        }
                    //朋友圈分享
                        WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                            val friend = Platform.ShareParams()
                            friend.shareType = 4
                            friend.url = url
                            friend.title = title//分享的标题
                            friend.imageUrl = imgUrl
                            val firend = ShareSDK.getPlatform(WechatMoments.NAME)
                            firend.share(friend)
                        }
                    //QQ分享
                        WebViewShapeDialog.ShareType.SHARE_COPY_LINK -> {
                            val q_q_space = Platform.ShareParams()
                            q_q_space.shareType = 4
                            q_q_space.titleUrl = url
                            q_q_space.title = title
                            q_q_space.text = contentText//分享的描述
                            q_q_space.imageUrl = imgUrl
                            val friendZ = ShareSDK.getPlatform(QQ.NAME)
                            friendZ.share(q_q_space)
                        }
                        else -> {
                        }
                    }
                }
                .show()
    }

    @SuppressLint("SetTextI18n")
    override fun showUserCenterInfo(result: UserCenterInfoBeanV2) {
        // A successful load hides the no-network view that showError may have shown. It also
        // caches the result for the click handlers and ends any running refresh.
        unnetView.setVisible(false)
        this.userInfo = result
        refreshLayout.finishRefresh()
        tvUserName.text = result.userName
        tvUserPhoneNum.text = result.mobileNum
        imgEdit.setVisible(true)
        //显示头像
        Glide.with(context)
                .load(result.headImgUrl)
                .apply(RequestOptions().placeholder(R.mipmap.icon_default_head))
                .into(riHeadPortrait)
        //优惠券数量
        tvCoupons.text = result.couponNum
        //金币数量
        tvGoldCoins.text = result.credits
        //成长值数量
        tvGrowthValue.text = result.totalGrowthValue

        imgMerber.visibility = View.VISIBLE
        tvMenberHint.text = ""
        // The suffix is appended directly to expirationTime: a value of "X" displays as "X失效".
        tvMenberDate.text = "${result.expirationTime}失效"
        tvMenberText.text = result.levelTitle
        tvCheckEquity.text = "查看权益"
        //设置会员卡logo
        when (result.levelTitle) {
            "注册会员" -> {
                // levelTitle is matched exactly against five fixed titles. Any other title, or a
                // null one, sets no background, so imgMerber keeps whatever background it had
                // before.
                imgMerber.setBackgroundResource(R.mipmap.icon_user_center_zchy)
            }
            "白银会员" -> {
                imgMerber.setBackgroundResource(R.mipmap.icon_user_center_byhy)
            }
            "钻石会员" -> {
                imgMerber.setBackgroundResource(R.mipmap.icon_user_center_zshy)
            }
            "铂金会员" -> {
                imgMerber.setBackgroundResource(R.mipmap.icon_user_center_bjhy)
            }
            "黄金会员" -> {
                imgMerber.setBackgroundResource(R.mipmap.icon_user_center_hjhy)
            }
        }
    }

    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)
        // The no-network view is shown only when the error text contains the net_no_available
        // string; a null message makes the test false, and every other error is handled only by
        // the base class.
        if (s?.contains(context!!.getString((R.string.net_no_available))) == true) {
            unnetView.setVisible(true)
        }
        // The refresh ends for every error, whether or not the no-network view was shown.
        refreshLayout.finishRefresh()
    }

    override fun showDuiBaMallUrl(signed: Boolean, duiBaUrlBean: DuiBaUrlBean) {
        // signed chooses between the sign URL and the mall URL; both launches pass the same
        // "needToken" extra, "goldMall".
        if (signed) {
            context?.startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaSignUrl, "needToken" to "goldMall")
        } else {
            context?.startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaMallUrl, "needToken" to "goldMall")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
