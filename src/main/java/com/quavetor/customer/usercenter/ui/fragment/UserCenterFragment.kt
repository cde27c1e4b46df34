/*
 * Drives the user-center screen: on setup, pull-to-refresh and no-network retry it checks a stored
 * token and either resets the header to a logged-out state and opens the login route, or asks the
 * presenter to load the profile. The presenter answers through showUserCenterInfo,
 * showDuiBaMallUrl or showTip, which fill the views, open a web page, or show the no-network view.
 * A single onClick routes most taps, gating many of them behind runIfLoggedIn. Two bus
 * subscriptions either reset the screen when the login expires or reload it on request. The last
 * profile and its wallet amount are kept in fields for later clicks.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.annotation.Subscribe
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.common.runIfLoggedIn
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.UserCenterPresenter
import com.quavetor.customer.usercenter.presenter.view.IUserCenterView
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionActivity
import com.quavetor.customer.usercenter.ui.activity.ComplaintTitleActivity
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity
import com.quavetor.customer.usercenter.ui.activity.MessageCenterActivity
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity
import com.quavetor.customer.usercenter.ui.activity.MyWalletActivity
import com.quavetor.customer.usercenter.ui.activity.SettingActivity
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity
import com.quavetor.customer.usercenter.ui.activity.vip.MemberBenefitActivity
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity
import com.quavetor.customer.usercenter.widght.PersonCenterOperateMallView
import com.quavetor.customer.usercenter.widght.PersonCenterOperateView
import com.quavetor.purchase.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.startActivity

/**
 * 个人中心
 * */
class UserCenterFragment : BaseMvpFragment<IUserCenterView, UserCenterPresenter>(), View.OnClickListener, IUserCenterView {

    /**
     * Set only in showUserCenterInfo and passed on to the wallet screen; it stays "" until the
     * first profile load succeeds.
     */
    private var walletAmount: String = ""

    /**
     * Built in initView from the host activity; stays null when there is no activity, and then no
     * permission request is made.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * The last profile received; the VIP-center click reads it and does nothing while it is null.
     */
    private var userInfo: UserCenterInfoBean? = null //用户信息

    private fun initActivityComponent() {
        // The cast assumes SPUtils returns a String for the "" default; the empty check alone then
        // decides the logged-out branch.
        val token = SPUtils.get(context!!, "token", "") as String
        if (token.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.mUserNameTv).text = getString(R.string.hello)
            view!!.findViewById<TextView>(R.id.mPhoneTv).text = getString(R.string.not_login)
            view!!.findViewById<LinearLayout>(R.id.mSignLy).setVisible(false)
            view!!.findViewById<RelativeLayout>(R.id.mVipObLy).setVisible(false)
            view!!.findViewById<TextView>(R.id.mLoginTv).setVisible(true)

            // Replaces any previously loaded avatar with the bundled default head image.
            Glide.with(context).load(R.mipmap.icon_default_head).into(view!!.findViewById<RoundedImageView>(R.id.iv_user_face))
            view!!.findViewById<ImageView>(R.id.mEditInfoIv).setVisible(false)

            // No presenter call is made on this path, so the refresh spinner is stopped here.
            // Because pull-to-refresh and retry also run this method, a logged-out user opens the
            // login route each time they refresh.
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            ARouter.getInstance()
                .build("/userCenterModule/login").navigation()
        } else {
            view!!.findViewById<TextView>(R.id.mLoginTv).setVisible(false)
            view!!.findViewById<ImageView>(R.id.mEditInfoIv).setVisible(true)
            // The answer comes back through showUserCenterInfo or showTip, and both of them finish
            // the refresh.
            presenter.loadUserCenterInfo()
        }
    }

    /***
     * 响应登录过期的事件
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun loginOverDue(event: UserLoginOverDueEvent) {
        // Unlike the logged-out branch of initActivityComponent, this also zeroes the balance,
        // coupon and credit texts and restores the top background, but it does not open the login
        // route.
        view!!.findViewById<TextView>(R.id.mUserNameTv).text = getString(R.string.hello)
        view!!.findViewById<TextView>(R.id.mPhoneTv).text = getString(R.string.not_login)
        view!!.findViewById<LinearLayout>(R.id.mSignLy).setVisible(false)
        view!!.findViewById<RelativeLayout>(R.id.mVipObLy).setVisible(false)

        view!!.findViewById<TextView>(R.id.tvBalance).text = "¥0.00"
        view!!.findViewById<TextView>(R.id.tvRegbag).text = "0个可用"
        view!!.findViewById<TextView>(R.id.mCornTv).text = "0"

        view!!.findViewById<TextView>(R.id.mLoginTv).setVisible(true)
        view!!.findViewById<ImageView>(R.id.mEditInfoIv).setVisible(false)

        Glide.with(context).load(R.mipmap.icon_default_head).into(view!!.findViewById<RoundedImageView>(R.id.iv_user_face))

        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()

        // Undoes the member background that showUserCenterInfo may have loaded into this image.
        view!!.findViewById<ImageView>(R.id.mTitleBgIv).setImageResource(R.mipmap.icon_usercenter_top_normal_bg)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch. Login, settings, help center and messages open without
        // the runIfLoggedIn check.
        when (v?.id) {
            R.id.mLoginTv -> context?.startActivity<FixAcountPhoneLoginActivity>()
            R.id.mMyOrderPv -> runIfLoggedIn(context!!) { context?.startActivity<MyOrderNewActivity>() }
            R.id.mSettingPv -> context?.startActivity<SettingActivity>()
            R.id.mWalletPv -> runIfLoggedIn(context!!) {
                // Sends the cached amount string, which is "" if no profile has loaded yet.
                context?.startActivity<MyWalletActivity>("walletAmount" to walletAmount) }
            R.id.mRadBagPv -> runIfLoggedIn(context!!) { context?.startActivity<MyRedBagActivity>() }
            R.id.mComplaintSuggestionPv -> runIfLoggedIn(context!!) { context?.startActivity<ComplaintSuggestionActivity>() }
            // Passes BaseConstants.cityName as the "url" extra, with header type 1.
            R.id.mHelpCenterPv -> context?.startActivity<AgreementActivity>(
                    "url" to BaseConstants.cityName,
                    "hearder_type" to 1)
            R.id.mMyCornLy -> runIfLoggedIn(context!!) { context?.startActivity<MyCornActivity>() }
            R.id.mMessageIv -> context?.startActivity<MessageCenterActivity>()
            R.id.mUserInfoLayout -> runIfLoggedIn(context!!) { context?.startActivity<UserInfoActivity>() }
            R.id.mVipCenterPv -> runIfLoggedIn(context!!) {
                // Returns from the lambda only, so a tap before the profile loads is ignored.
                val info = userInfo ?: return@runIfLoggedIn
                if (info.isMember) {
                    context?.startActivity<VipCenterActivity>()
                } else {
                    // memberRightsUrl is passed as is, even when it is null.
                    val url = userInfo?.memberRightsUrl
                    context?.startActivity<MemberBenefitActivity>("url" to url)
                }
            }
            R.id.mCornShopPv -> runIfLoggedIn(context!!) {
                // false makes showDuiBaMallUrl open the mall URL; the sign-in entry below passes
                // true to get the sign URL.
                presenter.loadDuiBaUrl(false)
            }
            // This has no login gate, but the sign-in layout is visible only after a successful
            // profile load.
            R.id.mSignLy -> presenter.loadDuiBaUrl(true)
        }
    }

    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        // Reloads straight away, without the token check in initActivityComponent.
        presenter.loadUserCenterInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    @SuppressLint("CheckResult")
    override fun initView() {

        val params = view!!.findViewById<RelativeLayout>(R.id.mTitleLy).layoutParams as RelativeLayout.LayoutParams//获取布局参数
        // Looks up the platform's "status_bar_height" dimension by name and uses it as the top
        // margin, so the title row starts below the status bar.
        params.topMargin = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))  //获取状态栏的高度
        view!!.findViewById<RelativeLayout>(R.id.mTitleLy).layoutParams = params   //修改控件参数

        rxPermissions = activity?.let { RxPermissions(it) }

        rxPermissions?.run {
            // The request runs once subscribe is called. The empty subscriber ignores the grant
            // results, and the CheckResult suppression covers the unused Disposable.
            request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    ?.subscribe { }
        }
        // Uses the presenter, so injection in initData must already have run by this point.
        initActivityComponent()
        //登录
        view!!.findViewById<TextView>(R.id.mLoginTv).setOnClickListener(this)
        //我的订单
        view!!.findViewById<PersonCenterOperateView>(R.id.mMyOrderPv).setOnClickListener(this)
        //设置
        view!!.findViewById<PersonCenterOperateView>(R.id.mSettingPv).setOnClickListener(this)
        //钱包
        view!!.findViewById<LinearLayout>(R.id.mWalletPv).setOnClickListener(this)
        //红包
        view!!.findViewById<LinearLayout>(R.id.mRadBagPv).setOnClickListener(this)
        //帮助中心
        view!!.findViewById<PersonCenterOperateView>(R.id.mHelpCenterPv).setOnClickListener(this)
        //我的积分
        view!!.findViewById<LinearLayout>(R.id.mMyCornLy).setOnClickListener(this)
        //投诉建议
        view!!.findViewById<PersonCenterOperateView>(R.id.mComplaintSuggestionPv).setOnClickListener(this)
        //消息
        view!!.findViewById<ImageView>(R.id.mMessageIv).setOnClickListener(this)
        //个人资料
        view!!.findViewById<RelativeLayout>(R.id.mUserInfoLayout).setOnClickListener(this)
        //会员中心
        view!!.findViewById<PersonCenterOperateView>(R.id.mVipCenterPv).setOnClickListener(this)
        //积分商城
        view!!.findViewById<PersonCenterOperateMallView>(R.id.mCornShopPv).setOnClickListener(this)
        //签到
        view!!.findViewById<LinearLayout>(R.id.mSignLy).setOnClickListener(this)

        //下拉刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(CustomRefreshHeader(activity!!))
        // Pull-to-refresh runs the same token check as the first load.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initActivityComponent()
            }
        })
        // Only pull-down refresh is used, so load-more is turned off.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // The retry tap on the no-network view repeats the full token check and load.
        view!!.findViewById<NotDataView>(R.id.unnetView).setOnClickCallback(object : NotDataView.ClickCallback{
            override fun onClick2() {
                initActivityComponent()
            }
        })
        // This entry has its own listener, not the shared onClick, and opens the complaint-title
        // screen without a login check.
        view!!.findViewById<PersonCenterOperateView>(R.id.mInvitatFriendPv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                context?.startActivity<ComplaintTitleActivity>()
            }
        })
    }

    override fun initData() {
        // Builds the Dagger component from the activity component and a new UserCenterModule, then
        // injects this fragment; that supplies the presenter used by the load calls.
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    /**
     * 跳转商城首页
     * */
    override fun showDuiBaMallUrl(useSignUrl: Boolean, duiBaUrlBean: DuiBaUrlBean) {
        // The flag comes from the click that started the load: true for the sign-in layout, false
        // for the points mall. Both targets open AgreementActivity with "needToken" set to
        // "goldMall".
        if (useSignUrl) {
            context?.startActivity<AgreementActivity>(
                    "url" to duiBaUrlBean.duiBaSignUrl,
                    "needToken" to "goldMall"
            )
        } else {
            context?.startActivity<AgreementActivity>(
                    "url" to duiBaUrlBean.duiBaMallUrl,
                    "needToken" to "goldMall"
            )
        }

    }

    override fun showTip(msg: String) {
        // The base message display runs first; this override only adds the no-network view and
        // stops the refresh.
        super<BaseMvpFragment>.showTip(msg)
        // Matching is a substring check against the localized net_no_available string, so any
        // message that contains it shows the no-network view.
        if (msg?.contains(context!!.getString(R.string.net_no_available)) == true) {
            val unNetView = view!!.findViewById<NotDataView>(R.id.unnetView)
            // The view stays visible until a later showUserCenterInfo hides it.
            unNetView.setVisible(true)
        }
        // Finishes the refresh for every message, so a failed load does not leave the spinner
        // running.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    @SuppressLint("SetTextI18n")
    override fun showUserCenterInfo(result: UserCenterInfoBean) {
        // Cached so the VIP-center click can choose between the member and non-member screens.
        userInfo = result
        val unNetView = view!!.findViewById<NotDataView>(R.id.unnetView)
        unNetView.setVisible(false)
        // The same value also fills the balance text below, and the wallet click sends it on.
        walletAmount = result.walletAmount.toString()

        view!!.findViewById<TextView>(R.id.mLoginTv).setVisible(false)
        view!!.findViewById<ImageView>(R.id.mEditInfoIv).setVisible(true)

        view!!.findViewById<LinearLayout>(R.id.mSignLy).setVisible(true)
        // The default head image shows while the avatar URL loads.
        Glide.with(context).load(result.headImgUrl).apply(RequestOptions().placeholder(R.mipmap.icon_default_head)).
                into(view!!.findViewById<RoundedImageView>(R.id.iv_user_face))


        view!!.findViewById<TextView>(R.id.tvBalance).text = result.walletAmount.toString()
        // The count is followed by a fixed suffix, so a couponNum of 3 shows "3个可用".
        view!!.findViewById<TextView>(R.id.tvRegbag).text = "${result.couponNum}" + "个可用"
        view!!.findViewById<TextView>(R.id.mCornTv).text = result.credits.toString()
        val withdrawAccount = result.withdrawAccount  //提现信息

        view!!.findViewById<TextView>(R.id.mUserNameTv).text = result.userName
        // Saves serviceNum in shared preferences under the key "serviceNum".
        SPUtils.put(context!!,"serviceNum",result.serviceNum)

        //设置签到图片
        Glide.with(activity).load(result.levelConfigInfo.signIconUrl).into(view!!.findViewById<ImageView>(R.id.mSignIv))
        // Members get the level-specific background, badge and colors, and their phone number text
        // is cleared. Non-members see their mobile number and no badge.
        if (result.isMember) {
            view!!.findViewById<TextView>(R.id.mPhoneTv).text = ""
            //设置会员顶部图片
            val requestOptions = RequestOptions().placeholder(R.mipmap.icon_usercenter_top_normal_bg)
            // The normal background stays as the placeholder until the level image loads.
            Glide.with(activity).load(result.levelConfigInfo.backgroundImageUrl).apply(requestOptions).into(view!!.findViewById<ImageView>(R.id.mTitleBgIv))


            view!!.findViewById<RelativeLayout>(R.id.mVipObLy).setVisible(true)
            Glide.with(activity).load(result.levelConfigInfo.rightsObjectUrl).into(view!!.findViewById<ImageView>(R.id.mVipObIv))
            view!!.findViewById<TextView>(R.id.mVipObTv).text = result.levelConfigInfo.levelTitle
            // colorMedium must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
            // the call throws IllegalArgumentException.
            view!!.findViewById<TextView>(R.id.mVipObTv).setTextColor(Color.parseColor(result.levelConfigInfo.colorMedium))

            // The member sign-in style uses white text, matched against the vip drawable; the
            // non-member branch pairs #666666 with the normal drawable.
            view!!.findViewById<LinearLayout>(R.id.mSignLy).setBackgroundResource(R.drawable.shape_usercenter_sign_vip)
            view!!.findViewById<TextView>(R.id.mSignTv).setTextColor(Color.parseColor("#ffffff"))

        } else {
            view!!.findViewById<TextView>(R.id.mPhoneTv).text = result.mobileNum
            view!!.findViewById<RelativeLayout>(R.id.mVipObLy).setVisible(false)
            view!!.findViewById<LinearLayout>(R.id.mSignLy).setBackgroundResource(R.drawable.shape_usercenter_sign_normal)
            view!!.findViewById<TextView>(R.id.mSignTv).setTextColor(Color.parseColor("#666666"))
        }

        // Stops the refresh spinner after a successful load.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun onDestroyView() {
        // Only delegates to the base class; this fragment does no teardown of its own.
        super.onDestroyView()
    }

    override fun useEventBus(): Boolean {
        // Opts this fragment into the base class's event-bus handling, on which the two @Subscribe
        // handlers above depend.
        return true
    }
}
