/*
 * Shows a membership growth screen with two tabs: a task list and a paged history of growth-value
 * records. The presenter fills both through the GrowthValueView callbacks. initListener wires the
 * tabs, the task click handler and the load-more listener, then requests the summary and the first
 * detail page, which arrive in showGrowthValue and showGrowthDetail. A task click either claims
 * the reward for a finished task or starts it: opening system notification settings, sharing
 * shareUrl through ShareSDK, or opening the real-name screen. The pendingOpenMessage and
 * needRefresh flags carry state across leaving the screen, so onResume can report the notification
 * task or reload the summary.
 */
package com.quavetor.customer.usercenter.ui.activity.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.GrowthValuePresenter
import com.quavetor.customer.usercenter.presenter.view.GrowthValueView
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity
import com.quavetor.customer.usercenter.ui.adapter.GrowthDetailAdapter
import com.quavetor.customer.usercenter.ui.adapter.VipTaskAdapter
import com.quavetor.customer.base.widgets.WebViewShapeDialog

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_growth_value.*

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Also acts as the ShareSDK listener, so a finished share comes back here and is reported as the
 * share task.
 */
class GrowthValueActivity : BaseMvpActivity<GrowthValueView, GrowthValuePresenter>(), GrowthValueView,
        PlatformActionListener {
    /**
     * Set when the user is sent to system settings to turn on notifications. onResume reports the
     * task and clears this flag only once notifications are on.
     */
    private var pendingOpenMessage = false
    /**
     * Set before opening the real-name screen. onResume reloads the summary whenever this is true.
     */
    private var needRefresh = false
    private lateinit var mTaskAdapter: VipTaskAdapter
    private lateinit var mDetailAdapter: GrowthDetailAdapter
    /**
     * Index of the next detail page to request. It starts at 0 and showGrowthDetail increments it
     * after each reply, so 0 means replace the list and any later value means append.
     */
    private var page = 0
    /**
     * Filled by showVipTaskUrl. While it is empty, both share options do nothing.
     */
    private var shareUrl: String = ""
    /**
     * Set by showGrowthValue. The rule-detail click passes whatever value it holds at click time
     * as the url extra.
     */
    private var rulesDetailUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_growth_value
    }

    override fun initListener() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_black_1818), 0)
        mRuleDetailTv.setOnClickListener { AnkoInternals.internalStartActivity(this@GrowthValueActivity, AgreementActivity::class.java, arrayOf("url" to rulesDetailUrl)) }
        mBackIv.setOnClickListener { finish() }
        // The two radio buttons act as a pair of tabs. Checking one shows its list, hides the
        // other list and unchecks its partner. Unchecking one while the partner is also unchecked
        // rechecks it, so a tap cannot leave both tabs unselected.
        mValueUpRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mValueUpLy.setBackgroundResource(R.drawable.shape_10_white_top_left)
                mValueUpRv.setVisible(true)
                mValueDetailRv.setVisible(false)
                if (mValueDetailRb.isChecked)
                    mValueDetailRb.isChecked = false
            } else {
                // Reached when the detail listener cleared this button. The detail button is then
                // already checked, so only this tab's background changes to gray.
                if (!mValueDetailRb.isChecked) {
                    mValueUpRb.isChecked = true
                } else
                    mValueUpLy.setBackgroundResource(R.drawable.shape_10_gray_top_left)
            }
        }

        // Mirrors the listener above with the roles of the two tabs swapped.
        mValueDetailRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mValueDetailLy.setBackgroundResource(R.drawable.shape_10_white_top_right)
                mValueDetailRv.setVisible(true)
                mValueUpRv.setVisible(false)
                if (mValueUpRb.isChecked)
                    mValueUpRb.isChecked = false
            } else {
                if (!mValueUpRb.isChecked) {
                    mValueDetailRb.isChecked = true
                } else
                    mValueDetailLy.setBackgroundResource(R.drawable.shape_10_gray_top_right)
            }
        }

        //成长任务
        mTaskAdapter = VipTaskAdapter()
        // A finished task that has not been received claims its growth value. An unfinished,
        // unreceived task starts the action chosen by taskNameKey, and unknown keys do nothing.
        // Received tasks are ignored in both cases.
        mTaskAdapter.setOnItemChildClickListener { _, _, position ->
            val taskItem = mTaskAdapter.getItem(position)
            if (taskItem?.taskDoneBool!!) {
                if (!taskItem.hasReceive) {
                    //领取成长值
                    presenter.loadTaskGrowthValue(taskItem.taskNameKey)
                }
            } else {
                if (!taskItem.hasReceive) {
                    when (taskItem.taskNameKey) {
                        "openMessage" -> {
                            // With notifications off, the task cannot be done here. The flag lets
                            // onResume finish it after the user returns from settings.
                            val notificationManager = NotificationManagerCompat.from(this@GrowthValueActivity)
                            if (!notificationManager.areNotificationsEnabled()) {
                                pendingOpenMessage = true
                                Utils.goSystemSetting()
                            } else {
                                presenter.doTask(taskItem.taskNameKey)
                            }
                        }
                        "share" -> {
                            //分享
                            WebViewShapeDialog(this@GrowthValueActivity)
                                    .builder()
                                    .setOnShareListener {
                                        // Both share branches build the same link card and differ
                                        // only in the target platform. Success comes back through
                                        // onComplete, which reports the share task.
                                        when (it) {
                                            WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                                                //微信分享
                                                if (shareUrl.isNotEmpty()) {
                                                    val mShareParams = Platform.ShareParams()
                                                    mShareParams.shareType = 4
                                                    mShareParams.url = shareUrl
                                                    mShareParams.title = "DemoApp"
                                                    val wechat = ShareSDK.getPlatform(Wechat.NAME)
                                                    wechat.platformActionListener = this@GrowthValueActivity
                                                    wechat.share(mShareParams)
                                                }
                                            }
                                            WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                                                //朋友圈分享
                                                if (shareUrl.isNotEmpty()) {
                                                    val mShareParams = Platform.ShareParams()
                                                    mShareParams.shareType = 4
                                                    mShareParams.url = shareUrl
                                                    mShareParams.title = "DemoApp"
                                                    val wechat = ShareSDK.getPlatform(WechatMoments.NAME)
                                                    wechat.platformActionListener = this@GrowthValueActivity
                                                    wechat.share(mShareParams)
                                                }
                                            }
                                            else -> {}
                                        }
                                    }.show()
                        }
                        "personalInfo" -> {
                            // Set before leaving so that onResume reloads the summary and task
                            // states when the user comes back.
                            needRefresh = true
                            AnkoInternals.internalStartActivity(this@GrowthValueActivity, RealNameActivity::class.java, arrayOf())
                        }

                    }
                }
            }
        }

        mValueUpRv.layoutManager = LinearLayoutManager(this)
        mValueUpRv.adapter = mTaskAdapter

        //detail
        mDetailAdapter = GrowthDetailAdapter()
        // Each load-more request asks for the page held in page, which showGrowthDetail has
        // already advanced.
        mDetailAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            presenter.loadGrowthDetail(page)
        }, mValueDetailRv)

        mValueDetailRv.layoutManager = LinearLayoutManager(this)
        mValueDetailRv.adapter = mDetailAdapter

        // Runs once the listeners are set: the summary, and the first detail page while page is
        // still 0.
        presenter.loadUserGrowthValue()
        presenter.loadGrowthDetail(page)
    }

    override fun initView() {
        // Builds the Dagger component from the activity component and injects this activity's
        // fields.
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }


    /**
     * Responds to an empty-growth result by requesting the summary again.
     */
    override fun showGrowthEmpty() {
        presenter.loadUserGrowthValue()
    }

    /**
     * Called by ShareSDK when a share succeeds. It reports the share task whichever platform was
     * used.
     */
    override fun onComplete(platform: Platform?, apPosition: Int, map: HashMap<String, Any>?) {
        presenter.doTask("share")
    }

    override fun onResume() {
        super.onResume()

        // Reports the task only once notifications are actually on. If they are still off, the
        // flag stays set and is checked again on the next resume.
        if (pendingOpenMessage) {
            val notificationManager = NotificationManagerCompat.from(this)
            if (notificationManager.areNotificationsEnabled()) {
                presenter.doTask("openMessage")
                pendingOpenMessage = false
            }
        }
        if (needRefresh) {
            presenter.loadUserGrowthValue()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showGrowthValue(growthData: GrowthValueBean) {
        // Stored for the rule-detail link in initListener.
        rulesDetailUrl = growthData.basicInfo.rulesDetailUrl
        Glide.with(this).load(growthData.basicInfo.levelConfigInfo.levelBaseImageUrl).into(mVipCardIv)
        Glide.with(this).load(growthData.basicInfo.levelConfigInfo.levelTagUrl).into(mTitleBgIv)
        mVipTv.text = growthData.basicInfo.levelTitle
        mVipValueTv.text = growthData.basicInfo.totalGrowthValue.toString()
        mDisparityTv.text = growthData.basicInfo.diffGrowthValueText
        mEvaluatTv.text = growthData.basicInfo.expirationPeriod
        // The bar's max is the promotion value and its progress is the current total. For example,
        // a total of 300 against a promotion value of 1000 fills 30% of the bar.
        mUpValueTv.text = "晋升值 ${growthData.basicInfo.promotionValue}"
        mProgressBar.max = growthData.basicInfo.promotionValue
        mProgressBar.progress = growthData.basicInfo.totalGrowthValue

        // The level config supplies colors as strings. The light color goes to the rules link, the
        // value and the gap text; the medium color goes to the expiry and promotion text.
        mVipTitleTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorNormal))
        mRuleDetailTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorLight))
        mVipValueTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorLight))
        mDisparityTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorLight))
        mEvaluatTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorMedium))
        mUpValueTv.setTextColor(Color.parseColor(growthData.basicInfo.levelConfigInfo.colorMedium))

        // Replaces the whole task list, so claim and task results show up after the summary is
        // reloaded.
        mTaskAdapter.setNewData(growthData.taskList)
    }

    override fun showGrowthDetail(growthDetailBean: GrowthDetailBean) {
        // The first page replaces the list and later pages append to it. A page shorter than
        // BaseConstants.defaultPageSize ends loading: with a page size of 10, a page of 7 means
        // there are no more records. On the first page, loadMoreEnd(true) hides the end footer.
        if (page == 0) {
            mDetailAdapter.setNewData(growthDetailBean.list)
            if (growthDetailBean.list.size < BaseConstants.defaultPageSize) {
                mDetailAdapter.loadMoreEnd(true)
            } else {
                mDetailAdapter.loadMoreComplete()
            }
        } else {
            mDetailAdapter.addData(growthDetailBean.list)
            if (growthDetailBean.list.size < BaseConstants.defaultPageSize) {
                mDetailAdapter.loadMoreEnd()
            } else {
                mDetailAdapter.loadMoreComplete()
            }
        }
        // Advanced after every reply, so the next load-more asks for the following page.
        page++
    }

    override fun showVipTaskUrl(vipTaskUrlBean: VipTaskUrlBean) {
        // The share dialog's options only act once this link is set.
        shareUrl = vipTaskUrlBean.share
    }

    /**
     * Cancelled or failed shares leave the share task unreported.
     */
    override fun onCancel(platform: Platform?, apPosition: Int) {

    }

    override fun onError(platform: Platform?, apPosition: Int, error: Throwable?) {

    }
}
