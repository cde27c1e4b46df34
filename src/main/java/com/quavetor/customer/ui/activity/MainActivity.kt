/*
 * Runs the main tabbed screen. A radio group switches among four fragments that share one frame
 * layout: the fix fragment is added at startup, the others on their first selection, and after
 * that each is only hidden or shown. The activity registers with RxBus in onCreate and unregisters
 * in onDestroy, so bus events can switch to the user-center tab, toggle the tab bar or open a
 * VIP-level screen. onCreate also asks for phone-state permission, prompts when notifications are
 * off, and starts Sensors analytics. The install event is tracked once the permission check or
 * request has resolved.
 */
package com.quavetor.customer.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentTransaction
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import android.widget.Toast
import cn.jpush.android.api.JPushInterface
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.jaeger.library.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.quavetor.customer.R
import com.quavetor.customer.base.common.AppManager
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.MainShowBgEvent
import com.quavetor.customer.base.event.UserCenterEvent
import com.quavetor.customer.base.event.UserVipUpdateEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.TransParentActivity
import com.quavetor.customer.base.widgets.NotificationDialog
import com.quavetor.customer.fix.ui.fragment.FixNewFragment
import com.quavetor.customer.fix.ui.fragment.RepairFragment
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class MainActivity : FragmentActivity() {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private var lastBackPressTime = 0L
    /**
     * Each fragment field stays null until its fragment is added, and the tab listener and
     * hideAllFragments use null to mean "not yet added".
     */
    private var fixFragment: FixNewFragment? = null
    private var repairFragment: RepairFragment? = null
    private var recycleFragment: RecycleNewFragment? = null
    private var userCenterFragment: UserCenterNewFragment? = null


    /**
     * Stores the fragment in fixFragment so that choosing the fix tab later shows this instance
     * instead of adding a second one.
     */
    private fun showDefaultFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        fixFragment = FixNewFragment()
        transaction.add(R.id.mFrameLayout, fixFragment)
        transaction.commit()
    }


    private fun setupTabListener() {
        // Each checked change runs one transaction that hides every added fragment, then adds or
        // shows the chosen one, so only one fragment is visible. An id that no branch matches
        // leaves all of them hidden.
        mMainRg.setOnCheckedChangeListener { group, checkedId ->
            val transaction = supportFragmentManager.beginTransaction()
            hideAllFragments(transaction)
            when (checkedId) {
                R.id.mFixRb -> {
                    if (fixFragment == null) {
                        fixFragment = FixNewFragment()
                        transaction.add(R.id.mFrameLayout, fixFragment)
                    } else {
                        transaction.show(fixFragment)
                    }
                }
                R.id.mRecycleRb -> {
                    if (recycleFragment == null) {
                        recycleFragment = RecycleNewFragment()
                        transaction.add(R.id.mFrameLayout, recycleFragment)
                    } else {
                        transaction.show(recycleFragment)
                    }
                }
                R.id.mPersonCenterRb -> {
                    if (userCenterFragment == null) {
                        userCenterFragment = UserCenterNewFragment()
                        transaction.add(R.id.mFrameLayout, userCenterFragment)
                    } else {
                        transaction.show(userCenterFragment)
                    }
                }
                R.id.mRepair -> {
                    if (repairFragment == null) {
                        repairFragment = RepairFragment()
                        transaction.add(R.id.mFrameLayout, repairFragment)
                    } else {
                        transaction.show(repairFragment)
                    }
                }
            }
            transaction.commit()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPhonePermission() {
        // The result is ignored. onCreate separately checks the same permission and requests it
        // with code 100, and that is what drives install tracking.
        RxPermissions(this@MainActivity).request(Manifest.permission.READ_PHONE_STATE)?.subscribe { }
    }

    private fun checkNotificationEnabled() {
        // The dialog is shown only when the app's notifications are turned off.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            NotificationDialog(this@MainActivity).show()
        }
    }

    @Subscribe
    fun go2UserCenter(event: UserCenterEvent) {
        // Checking the button fires the tab listener, which does the actual fragment switch.
        mMainRg.check(R.id.mPersonCenterRb)
    }

    override fun onBackPressed() {
        // Example: with the last press at 10000, a press at 11500 gives 1500, which exits; a press
        // at 12500 gives 2500, which shows the toast again and resets the timestamp.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            val toast = Toast.makeText(this, getString(R.string.exit_tip), Toast.LENGTH_SHORT)
            toast.show()
            lastBackPressTime = System.currentTimeMillis()
        } else {
            AppManager.instance.appExit(this)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StatusBarUtil.setTranslucentForImageView(this, null)
        // This registration is what lets the @Subscribe methods receive events, and it must stay
        // paired with the unregister in onDestroy.
        RxBus.get().register(this)
        requestPhonePermission()
        checkNotificationEnabled()

        // The default fragment is added before the listener is attached, so no tab-change
        // transaction runs for it.
        showDefaultFragment()
        setupTabListener()

        //开启SDK的全部Auto Track功能
        val saConfigOptions = SAConfigOptions("https://analytics.example/sa?project=production&token=YOUR_SENSORS_TOKEN")
        //设置全埋点事件
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(true)
                .enableTrackScreenOrientation(true)
                .enableHeatMap(true)
                .enableJavaScriptBridge(true)
                .enableVisualizedAutoTrack(true)
        //初始化
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)
        // The callback builds the properties on each call and returns null when building them
        // throws.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(SensorsDataDynamicSuperProperties { // 动态公共属性
            try {
                JSONObject().apply {
                    put("platform_type", "Android")
                    put("app_name", "示例应用")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        })

        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        // Below Android 6.0 the permission is granted at install, so tracking runs at once.
        // Otherwise a missing permission is requested with code 100, and tracking waits for the
        // result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 100)
            } else {
                trackAppInstall()
            }
        } else {
            //低于6.0 直接调用
            trackAppInstall()
        }

        // Links the JPush registration id to the analytics user profile.
        val registrationID = JPushInterface.getRegistrationID(this)
        SensorsDataAPI.sharedInstance().profilePushId("jg_push_id", registrationID)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    // 不调用super，不保存实例状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 matches the request in onCreate. Install tracking runs whether the permission
        // was granted or denied.
        if (requestCode == 100) {
            trackAppInstall()
        }
    }

    /**
     * Any exception from building the properties or tracking is printed, not propagated.
     */
    private fun trackAppInstall() {
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", BaseApplication.getChannel())
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun showOrGongMainBg(bean: MainShowBgEvent) {
        // showBg decides whether the tab bar is visible.
        mMainRg.setVisible(bean.showBg)
    }

    @Subscribe
    fun showVipUpdateDialog(userVipUpdateEvent: UserVipUpdateEvent) {
        // An empty level title opens nothing.
        if (userVipUpdateEvent.levelTitle.isNotEmpty()) {
            startActivity<TransParentActivity>("vipLevel" to userVipUpdateEvent.levelTitle)
        }
    }

    /**
     * Only fragments that have already been created are hidden.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        fixFragment?.let {
            transaction.hide(it)
        }
        repairFragment?.let {
            transaction.hide(it)
        }
        recycleFragment?.let {
            transaction.hide(it)
        }
        userCenterFragment?.let {
            transaction.hide(it)
        }

    }
}
