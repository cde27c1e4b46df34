/*
 * Shows a membership center screen with a level card, credit and growth totals, a horizontal list
 * of rights and a vertical task list, all filled from presenter callbacks. initListener builds
 * both adapters, wires the clicks and asks the presenter for the member index and the share URL;
 * it uses presenter, so the Dagger injection in initView must already have run. A tap on a task
 * either claims growth value for a task that is done but not yet claimed, or starts the task. A
 * task is started by sharing to WeChat, by opening notification settings or by opening the
 * real-name screen. Two flags record steps that happen outside this screen, so onResume can finish
 * the task or reload the index, and a completed share reports the share task.
 */
package com.quavetor.customer.usercenter.ui.activity.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.ext.dpToPx
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.VipCenterBean
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.VipCenterPresenter
import com.quavetor.customer.usercenter.presenter.view.VipCenterView
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity
import com.quavetor.customer.usercenter.ui.adapter.VipEquityAdapter
import com.quavetor.customer.usercenter.ui.adapter.VipTaskAdapter
import com.quavetor.customer.base.widgets.WebViewShapeDialog

import kotlinx.android.synthetic.main.activity_vip_center.*
import org.jetbrains.anko.startActivity

@Route(path = "/userCenterModule/vipCenterActivity")
class VipCenterActivity : BaseMvpActivity<VipCenterView, VipCenterPresenter>(),
    VipCenterView,
    PlatformActionListener {

    private lateinit var equityAdapter: VipEquityAdapter
    private lateinit var taskAdapter: VipTaskAdapter
    /**
     * Set only when the user is sent to system settings. onResume clears it once notifications are
     * on, so the task is reported once.
     */
    private var isAwaitingNotificationSetting = false
    /**
     * Set when RealNameActivity is opened. Nothing here resets it, so every later onResume reloads
     * the member index.
     */
    private var isAwaitingPersonalInfo = false
    /**
     * Empty until showTaskUrl fills it. While it is empty, both share branches do nothing.
     */
    private var shareUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_center
    }

    override fun initView() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent)
            .userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun initListener() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_black_1818), 0)
        equityAdapter = VipEquityAdapter()
        taskAdapter = VipTaskAdapter()
        // i is the tapped row position. Any child view click in a task row is handled here.
        taskAdapter.setOnItemChildClickListener { _, _, i ->
            val taskItem = taskAdapter.getItem(i)
            // A task whose done state is null throws here, before any branch runs.
            if (taskItem!!.taskDoneBool == null) {
                throw NullPointerException()
            }
            // Done and unclaimed claims growth value. Not done and unclaimed starts the task by
            // its key. A claimed task does nothing, whatever its done state.
            if (taskItem.taskDoneBool!! && !taskItem.hasReceive) {
                presenter.loadTaskGrowthValue(taskItem.taskNameKey)
            } else if (!taskItem.taskDoneBool!! && !taskItem.hasReceive) {
                // A key other than the three below does nothing.
                when (taskItem.taskNameKey) {
                    "share" -> {
                        WebViewShapeDialog(this)
                            .builder()
                            .setOnShareListener { type ->
                                when (type) {
                                    // The moments and friends branches build the same webpage
                                    // share and differ only in the target platform. This activity
                                    // is set as the listener, so the result comes back to
                                    // onComplete, onError or onCancel.
                                    WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                                        if (shareUrl.isNotEmpty()) {
                                            val sp = Platform.ShareParams()
                                            sp.setShareType(Platform.SHARE_WEBPAGE)
                                            sp.setUrl(shareUrl)
                                            sp.title = "好帮手App"
                                            val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                                            platform.platformActionListener = this@VipCenterActivity
                                            platform.share(sp)
                                        }
                                    }
                                    WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                                        if (shareUrl.isNotEmpty()) {
                                            val sp = Platform.ShareParams()
                                            sp.setShareType(Platform.SHARE_WEBPAGE)
                                            sp.setUrl(shareUrl)
                                            sp.title = "好帮手App"
                                            val platform = ShareSDK.getPlatform(Wechat.NAME)
                                            platform.platformActionListener = this@VipCenterActivity
                                            platform.share(sp)
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }.show()
                    }
                    "openMessage" -> {
                        // If notifications are already on, the task is reported at once. If not,
                        // the flag is set and the user leaves for settings, and onResume reports
                        // the task later.
                        val openMessage = NotificationManagerCompat.from(this).areNotificationsEnabled()
                        if (!openMessage) {
                            isAwaitingNotificationSetting = true
                            Utils.goSystemSetting()
                        } else {
                            presenter.doTask(taskItem.taskNameKey)
                        }

                    }
                    "personalInfo" -> {
                        isAwaitingPersonalInfo = true
                        startActivity<RealNameActivity>()
                    }
                }
            }

        }
        // Passes the rights id under intent_rights_id. It is null if the adapter returns no item
        // for the position.
        equityAdapter.setOnItemClickListener { _, _, i ->
            val vipRightBean = equityAdapter.getItem(i)
            startActivity<VipEquityDetailActivity>(
                "intent_rights_id" to vipRightBean?.rightsId
            )
        }

        // Both lists turn off nested scrolling. The rights list scrolls sideways and the task list
        // scrolls vertically.
        val mEquityRv = findViewById<RecyclerView>(R.id.mEquityRv)
        mEquityRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mEquityRv.adapter = equityAdapter
        mEquityRv.isNestedScrollingEnabled = false

        val mTaskRv = findViewById<RecyclerView>(R.id.mTaskRv)
        mTaskRv.layoutManager = LinearLayoutManager(this)
        mTaskRv.isNestedScrollingEnabled = false
        mTaskRv.adapter = taskAdapter

        // Wires the back button, the credit and growth panels and the exchange button.
        initInjection()

        // Results come back through showVipCenter and showTaskUrl.
        presenter.loadMemberIndex()
        presenter.loadTaskUrl()
    }

    private fun initInjection() {
        mBackIv.setOnClickListener {
            finish()
        }
        mCornLy.setOnClickListener {
            startActivity<MyCornActivity>()
        }
        mGrowthValueLy.setOnClickListener {
            startActivity<GrowthValueActivity>()
        }
        mExchangeTv.setOnClickListener {
            // The mall URL comes back in showDuiBaMallUrl, which opens it.
            presenter.loadDuiBaUrl()
        }
    }

    /**
     * Reloads the whole member index, so showVipCenter redraws the level card, rights and tasks.
     */
    override fun clearVipCenter() {
        presenter.loadMemberIndex()
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings: finish the notification task once notifications are on
        if (isAwaitingNotificationSetting) {
            val openMessage = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (openMessage) {
                presenter.doTask("openMessage")
                isAwaitingNotificationSetting = false
            }
        }
        // Runs on every resume while the flag stays set. This picks up a real-name change made on
        // RealNameActivity.
        if (isAwaitingPersonalInfo){
            presenter.loadMemberIndex()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showVipCenter(vipCenterBean: VipCenterBean) {
        mVipTv.text = vipCenterBean.basicInfo.levelTitle
        mVipTimeTv.text = "${vipCenterBean.basicInfo.expirationTime}到期"
        mCornTv.text = vipCenterBean.basicInfo.totalCredits.toString()
        mGrowthValueTv.text = vipCenterBean.basicInfo.totalGrowthValue.toString()
        // A bill type of 1 shows an up arrow, and any other value shows a down arrow. For example,
        // type 1 with value 20 shows "↑20", and type 2 with value 20 shows "↓20".
        mLastGrowthTv.text =
            "${if (vipCenterBean.basicInfo.lastGrowthValueBillType == 1) "↑" else "↓"}${vipCenterBean.basicInfo.lastGrowthValue}"
        Glide.with(this).load(vipCenterBean.basicInfo.levelConfigInfo.levelCardUrl).into(mVipBgIv)
        mRightsTitleTv.text = vipCenterBean.rightsInfo.totalItem
        // Both adapters replace their data with the new lists, so stale rows do not remain after a
        // reload.
        equityAdapter.setNewData(vipCenterBean.rightsInfo.list)
        taskAdapter.setNewData(vipCenterBean.taskList)
        val bg = GradientDrawable()
        // A 17 dp radius gives a rounded outline with a 1 px stroke in the level's normal color.
        bg.cornerRadius = dpToPx(17).toFloat()
        // Color.parseColor throws IllegalArgumentException if a level color string is not a valid
        // color. The colors are split by role: colorLight for values, colorNormal for titles, the
        // trend line and the border, and colorMedium for the expiry line and the exchange text.
        bg.setStroke(1, Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorNormal))
        mExchangeTv.background = bg
        mVipTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorLight))
        mCornTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorLight))
        mGrowthValueTv.setTextColor(
            Color.parseColor(
                vipCenterBean.basicInfo.levelConfigInfo.colorLight
            )
        )
        mCornTitleTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorNormal))
        mGrowthTitleTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorNormal))
        mLastGrowthTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorNormal))
        mVipTimeTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorMedium))
        mExchangeTv.setTextColor(Color.parseColor(vipCenterBean.basicInfo.levelConfigInfo.colorMedium))
    }

    override fun showDuiBaMallUrl(duiBaUrlBean: DuiBaUrlBean) {
        // Opens the mall page in AgreementActivity, passing the URL and a needToken extra of
        // "goldMall".
        startActivity<AgreementActivity>(
            "url" to duiBaUrlBean.duiBaMallUrl, "needToken" to "goldMall"

        )
    }

    override fun showTaskUrl(vipTaskUrlBean: VipTaskUrlBean) {
        shareUrl = vipTaskUrlBean.share
    }

    /**
     * Any platform's success reports the share task, for both moments and friends.
     */
    override fun onComplete(platform: Platform?, i: Int, map: HashMap<String, Any>?) {
        presenter.doTask("share")
    }

    /**
     * An error leaves the share task unreported.
     */
    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {

    }

    /**
     * A cancel also leaves the share task unreported.
     */
    override fun onCancel(platform: Platform?, i: Int) {
    }
}
