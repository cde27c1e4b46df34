/*
 * Runs a hardware check on the device as a chain of timed stages. It marks each stage's result on
 * a horizontal list of items and then opens a results screen. A single Handler runnable dispatches
 * on the currentStage string. Each stage handler either decides at once or shows a dialog, starts
 * a sensor, a camera or a receiver, and the matching callback then calls setDetectionState and
 * startStage for the next key. setDetectionState always records against the head of detectionList
 * and removes it, so stages must finish in the same order as the list built in
 * createDetectionList. Fast detection ends after the screen stage, while total detection goes on
 * through flash, vibrator, both cameras and touch.
 */
package com.quavetor.customer.fix.ui.activity.detection

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.fingerprint.FingerprintManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.PowerManager
import android.os.Vibrator
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.devspark.robototextview.widget.RobotoTextView
import com.hwangjr.rxbus.annotation.Subscribe
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.DetectionUtils
import com.quavetor.customer.fix.R
import com.quavetor.customer.base.R as BaseR
import com.quavetor.customer.fix.ui.activity.detection.adapter.DetectionAdapter
import com.quavetor.customer.fix.ui.activity.detection.adapter.DetectionHorizontalManager
import com.quavetor.customer.fix.ui.activity.detection.adapter.FlyAnimator
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionBean
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionTouchResultBean
import com.quavetor.customer.fix.ui.activity.detection.dialog.CallPhoneDialog
import com.quavetor.customer.fix.ui.activity.detection.dialog.FingerprintDialog
import com.quavetor.customer.fix.ui.activity.detection.dialog.GeneralDialog
import com.quavetor.customer.fix.ui.activity.detection.dialog.InductionDialog
import com.quavetor.customer.fix.ui.activity.detection.dialog.VolumeDialog
import com.quavetor.customer.fix.ui.activity.detection.dialog.WifiAndBluetoothDialog
import com.quavetor.customer.fix.ui.activity.detection.listener.CallPhoneChangeListener
import com.quavetor.customer.fix.ui.activity.detection.listener.FingerprintOnClickLinsener
import com.quavetor.customer.fix.ui.activity.detection.listener.GeneralOnClickLinsener
import com.quavetor.customer.fix.ui.activity.detection.listener.InductionOnClickLinsener
import com.quavetor.customer.fix.ui.activity.detection.listener.VolumeChangeListener
import com.quavetor.customer.fix.ui.activity.detection.listener.WifiAndBluetoothChangeListener
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import org.jetbrains.anko.startActivity

/**
 * Implements every dialog listener interface and SurfaceHolder.Callback itself, so each dialog
 * button and the camera preview surface report straight back into this activity's stage chain.
 */
class DetectionTotalActivity : BaseActivity(),
    WifiAndBluetoothChangeListener, InductionOnClickLinsener,
    VolumeChangeListener, CallPhoneChangeListener,
    GeneralOnClickLinsener, SurfaceHolder.Callback, FingerprintOnClickLinsener {

    /**
     * Created lazily by getCachedView; maps a view id to the view found for it, so repeated
     * lookups skip findViewById.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun getLayoutId(): Int = R.layout.activity_detection_total

    fun isSwipeBackEnabled() = true

    /**
     * Counts taps on the screen-test view. Values 0 to 4 pick the next colour and 5 opens the
     * screen result dialog. It is never reset, so taps after the sixth match no branch.
     */
    private var screenColorIndex = 0

    private var adapter: DetectionAdapter? = null

    /**
     * Pending list items. The head is always the stage being judged, and setDetectionState removes
     * it once its state is set, except when only one item remains.
     */
    private var detectionList: MutableList<DetectionBean>? = null

    private var wifiReceiver: WifiReceiver? = null

    private var bluetoothReceiver: BluetoothListenerReceiver? = null

    private var wifiBluetoothDialog: WifiAndBluetoothDialog? = null

    private var inductionDialog: InductionDialog? = null

    private var volumeDialog: VolumeDialog? = null

    private var callPhoneDialog: CallPhoneDialog? = null

    private var generalDialog: GeneralDialog? = null

    private var fingerprintDialog: FingerprintDialog? = null

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    private var powerManager: PowerManager? = null
    /**
     * Acquired when the proximity sensor reports a near reading and released on the next far
     * reading. Holding it is what lets the far reading count as a pass.
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null

    private var fingerprintManager: FingerprintManager? = null
    /**
     * Created fresh for each fingerprint attempt and cancelled once a result or the skip button
     * arrives, which stops the pending authenticate call.
     */
    private var cancellationSignal: CancellationSignal? = null

    /**
     * Used by setTorchMode only below API 24, where the torch needs an opened legacy camera.
     * mCamera is the separate preview camera.
     */
    private var flashCamera: Camera? = null
    private var vibrator: Vibrator? = null
    /**
     * Preview camera opened in surfaceCreated and released by releasePreviewCamera,
     * surfaceDestroyed or onDestroy.
     */
    private var mCamera: Camera? = null
    /**
     * Set true once a preview has started in surfaceCreated. surfaceDestroyed releases the camera
     * only when this is true.
     */
    private var mIsPreview: Boolean? = false

    // 检测类型
    private var mDetectionType: String = ""
    // 当前阶段
    private var currentStage = ""
    /**
     * Every setDetectionState call appends one entry here, in stage order. The whole list is
     * passed to the result screen under the "list" key.
     */
    private val resultList = ArrayList<DetectionBean>()

    /**
     * Created with the activity, so stageRunnable and every stage it calls run on the thread that
     * built the activity. onDestroy clears its queue.
     */
    private val handler : Handler = Handler()
    /**
     * Reads currentStage when it fires, not when it was posted, so if two startStage calls are
     * pending, both runs dispatch the latest key. It first pauses the progress animation that
     * startStage resumed, so the animation plays only during the wait between stages.
     */
    private val stageRunnable = Runnable {
        findViewById<LottieAnimationView>(R.id.detectionLottieView).pauseAnimation()
        // Each key names the stage about to run. For total detection the order is znz, wifi,
        // bluetooth, battery, rayOrlight, distanceInduction, fingerprint, volumeButton, callPhone,
        // screen, flash, vibrator, preCamera, rearCamera, screenTouch, which matches the order of
        // items in createDetectionList.
        when (currentStage) {
            "znz" -> {
                // The compass item is marked normal without any check, and the wifi stage is
                // scheduled.
                setDetectionState(1)
                startWifiStage()
            }
            "wifi" -> startWifiStage2()
            "bluetooth" -> checkBluetoothAdapter()
            "battery" -> advanceToLightStage()
            "rayOrlight" -> advanceToDistanceStage()
            "distanceInduction" -> showFullScreenDetection2()
            "screen" -> showFullScreenDetection()
            "preCamera" -> requestFrontCameraPermission()
            "callPhone" -> showInductionDialog2()
            "rearCamera" -> requestRearCameraPermission()
            "screenTouch" -> startTouchDetection()
            "volumeButton" -> showVolumeDialog()
            "fingerprint" -> startFingerprintAuth()
            "vibrator" -> checkVibrator()
            "flash" -> requestFlashPermission()
        }
    }

    /**
     * Failure and success are handled alike: both mark the fingerprint item normal and schedule
     * the volume stage after 2200 ms. Error and help messages are ignored, which leaves the dialog
     * open until its button calls onFingerprintClick.
     */
    private var authenticationCallback = object : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {}

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {}

        override fun onAuthenticationFailed() {
            fingerprintDialog?.dismiss()
            setDetectionState(1)
            startStage("volumeButton", 2200L)
            cancellationSignal?.cancel()
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            fingerprintDialog?.dismiss()
            setDetectionState(1)
            startStage("volumeButton", 2200L)
            cancellationSignal?.cancel()
        }
    }

    private fun registerWifiReceiver(){
        val wifiFilter = IntentFilter()
        // Three actions are registered, but WifiReceiver acts only on the wifi on/off change, so
        // connection and connectivity broadcasts arrive and are ignored.
        wifiFilter.addAction("android.net.wifi.STATE_CHANGE") //wifi连接上与否
        wifiFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED") //wifi打开与否
        wifiFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE") //网络状态改变
        wifiReceiver = WifiReceiver()
        // Registered only when no network is connected. WifiReceiver or onWifiSkipped unregisters
        // it.
        registerReceiver(wifiReceiver, wifiFilter)
    }

    private fun registerBluetoothReceiver() {
        val bluetoothFilter = IntentFilter()
        bluetoothFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED") //蓝牙状态改变
        bluetoothReceiver = BluetoothListenerReceiver()
        // Registered only when the adapter exists but is off. The receiver or onBluetoothSkipped
        // unregisters it.
        registerReceiver(bluetoothReceiver, bluetoothFilter)
    }

    override fun initView() {
        // The extra sets the header title. It also decides whether the chain stops after the
        // screen stage (fastDetection) or continues (totalDetection).
        mDetectionType = intent.getStringExtra("detectionType")
        // The list, dialogs, vibrator and sensor objects are all built before initLottieAnimations
        // starts the intro animation, whose end launches the first stage that uses them.
        initHeader()
        initRecyclerView()
        initListeners()
        initDialogs()
        initLottieAnimations()
    }

    /**
     * Setting sensorManager to null makes a second call do nothing. It also means
     * showFullScreenDetection2 can no longer register the listener afterwards.
     */
    private fun stopProximitySensor() {
        sensorManager?.let {
            it.unregisterListener(proximityListener)
            if (proximityWakeLock?.isHeld!!) {
                proximityWakeLock?.release()
            }
            sensorManager = null
        }
    }

    /**
     * Battery discharge is marked normal without measuring anything. advanceToDistanceStage passes
     * the light stage the same way.
     */
    private fun advanceToLightStage() {
        setDetectionState(1)
        startStage("rayOrlight", 2000L)
    }

      private fun checkBluetoothAdapter() {
         // A null default adapter marks Bluetooth not tested (3) and the chain moves on. An
         // adapter that is switched off instead waits on the dialog and the receiver.
         val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null) {
            if (adapter.isEnabled) {
                setDetectionState(1)
                startStage("battery", 2000L)
            } else {
                registerBluetoothReceiver()
                wifiBluetoothDialog?.showForType("bluetooth")
            }
        } else {
            setDetectionState(3)
            startStage("battery", 2000L)
        }
    }

    /**
     * Builds a new CallPhoneDialog each time this stage runs. Its three callbacks decide the call
     * result, and all of them continue to the screen stage.
     */
    private fun showInductionDialog2() {
        callPhoneDialog = CallPhoneDialog(this)
        callPhoneDialog?.show()
        callPhoneDialog?.setChangeListener(this)
    }

    /**
     * The dialog stays up while the listener waits for a near reading and then a far one. The
     * dialog's button (onInductionClick) marks the item abnormal instead.
     */
    private fun showFullScreenDetection2() {
        inductionDialog?.show()
        sensorManager?.registerListener(
            proximityListener,
            proximitySensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    @SuppressLint("CheckResult")
    private fun requestFlashPermission() {
        val rxPermissions = RxPermissions(this@DetectionTotalActivity)
        // The request completes asynchronously. On grant, the torch is switched on and the dialog
        // waits for onFlashConfirm or onFlashClose. On denial, the flash item is marked not tested
        // and the vibrator stage follows.
        rxPermissions.request(android.Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                setTorchMode(true)
                generalDialog?.showForType("flash")
                generalDialog?.updateContent()
            } else {
                setDetectionState(3)
                startStage("vibrator", 2000L)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestFrontCameraPermission() {
        val rxPermissions = RxPermissions(this@DetectionTotalActivity)
        // On grant, the preview layout becomes visible and the surface callback is attached, and
        // the preview starts from surfaceCreated. The mPreExceptTv and mPreNormalTv buttons then
        // record the result.
        rxPermissions.request(android.Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                val rl = findViewById<RelativeLayout>(R.id.rlPreCamera)
                rl.setVisible(true)
                setupPreviewSurface(true) // 前置摄像头
            } else {
                setDetectionState(3)
                startStage("rearCamera", 2000L)
            }
        }
    }

    private fun advanceToDistanceStage() {
        setDetectionState(1)
        startStage("distanceInduction", 2000L)
    }

    @SuppressLint("CheckResult")
    private fun requestRearCameraPermission() {
        val rxPermissions = RxPermissions(this@DetectionTotalActivity)
        // Same flow as the front camera, but using rlCamera and the back-facing camera. Every
        // outcome leads on to screenTouch.
        rxPermissions.request(android.Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                val rl = findViewById<RelativeLayout>(R.id.rlCamera)
                rl.setVisible(true)
                setupPreviewSurface(false) // 后置摄像头
            } else {
                setDetectionState(3)
                startStage("screenTouch", 2000L)
            }
        }
    }

    /**
     * Starts the screen test on red. Each tap on mSrceenIv then steps through the colours set in
     * initListeners until the result dialog appears.
     */
    private fun showFullScreenDetection() {
        // 显示屏幕检测界面
        val rl = findViewById<RelativeLayout>(R.id.mDecetionScreen)
        rl.setVisible(true)
        StatusBarUtil.setColor(
            this@DetectionTotalActivity,
            ContextCompat.getColor(this, BaseR.color.detection_screen_red),
            0
        )
        // The toast is the only prompt for the tapping that drives the colour sequence.
        ToastUtils.showShort("请点击屏幕进行屏幕检测")
    }

    private fun checkVibrator() {
        // hasVibrator is called on the service obtained in initVibrator.
        val result = vibrator?.hasVibrator()!!
        if (result) { // 设备存在振动器
            generalDialog?.showForType("vibrator")
            generalDialog?.updateContent()
            // With repeat set to -1 the pattern plays once: wait 100 ms, vibrate 500 ms, three
            // times over, 1.8 s in all, while the dialog asks the user to judge it.
            val pattern = longArrayOf(100, 500, 100, 500, 100, 500)
            vibrator?.vibrate(pattern, -1)
        } else {
            setDetectionState(3)
            startStage("preCamera", 2000L)
        }
    }

    private fun startFingerprintAuth() {
        // Fingerprint APIs exist from API 23. All three checks (an enrolled fingerprint, detected
        // hardware, a secure lock screen) must pass for a real attempt. Every other path marks the
        // item not tested (3).
        if (Build.VERSION.SDK_INT >= 23) {
            fingerprintManager = getSystemService(FingerprintManager::class.java)
            cancellationSignal = CancellationSignal()
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (fingerprintManager != null && keyguardManager != null) {
                if (fingerprintManager?.hasEnrolledFingerprints()!! &&
                    fingerprintManager?.isHardwareDetected!! && keyguardManager.isKeyguardSecure) {
                    // A null crypto object runs a plain authentication. The outcome comes through
                    // authenticationCallback, and the return skips the fallback below.
                    fingerprintManager?.authenticate(null,
                        cancellationSignal,
                        0,
                        authenticationCallback, null)
                    fingerprintDialog?.show()
                    return
                }
                setDetectionState(3)
                startStage("volumeButton", 2200L)
            } else {
                setDetectionState(3)
                startStage("volumeButton", 2200L)
            }
        } else { // 版本低于Android 6.0直接进入下一步操作
            setDetectionState(3)
            startStage("volumeButton", 2200L)
        }
    }

    /**
     * showForLimit(true) is the first display. onVolumeUp reopens the dialog with false without
     * recording a result, so only onVolumeMuted (normal) or onVolumeDown (abnormal) ends the
     * stage.
     */
    private fun showVolumeDialog() {
        volumeDialog = VolumeDialog(this@DetectionTotalActivity)
        volumeDialog?.showForLimit(true)
        volumeDialog?.setChangeListener(this@DetectionTotalActivity)
    }

    private fun startTouchDetection() {
        // No listener brings the touch result back here. detectionTouchResult receives it as a
        // subscribed event and closes this activity.
        startActivity<DetectNewTouchActivity>()
    }

    private fun startWifiStage2() {
        // Passes as soon as any network is connected. Otherwise the dialog waits for wifi to be
        // switched on or skipped.
        if (NetworkUtils.isConnected()) {
            setDetectionState(1)
            startStage("bluetooth", 2000L)
        } else {
            registerWifiReceiver()
            wifiBluetoothDialog?.showForType("wifi")
        }
    }

    private fun startWifiStage() {
        // Wifi gets a shorter 1500 ms wait than the usual 2000 ms.
        startStage("wifi", 1500L)
    }

    /**
     * add returns true, so each ?.let runs and raises index after its item is added. The 15 items
     * get indices 0 to 14, and the final touch item needs no increment. This order must match the
     * stage chain, because setDetectionState always judges the head.
     */
    private fun createDetectionList(): MutableList<DetectionBean>? {
        var index = 0
        detectionList = ArrayList()
        detectionList?.add(DetectionBean(index, 0, "指南针", R.mipmap.icon_znz))?.let { index++ }
        detectionList?.add(DetectionBean(index, 0, "wifi", R.mipmap.icon_wifi))?.let { index++ }
        detectionList?.add(DetectionBean(index, 0, "蓝牙", R.mipmap.icon_bluetooth))?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "电池放电",
                R.mipmap.icon_battery
            )
        )?.let { index++ }
        detectionList?.add(DetectionBean(index, 0, "光线检测", R.mipmap.icon_light))?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "距离感应",
                R.mipmap.icon_distance
            )
        )?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "指纹功能",
                R.mipmap.icon_fingerprint
            )
        )?.let { index++ }
        detectionList?.add(DetectionBean(index, 0, "音量键", R.mipmap.icon_volume))?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "通话",
                R.mipmap.icon_callphone
            )
        )?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "屏幕检测",
                R.mipmap.icon_screen_display
            )
        )?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "闪光灯",
                R.mipmap.icon_flashlight
            )
        )?.let { index++ }
        detectionList?.add(DetectionBean(index, 0, "振动器", R.mipmap.icon_vibration))?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "前置摄像头",
                R.mipmap.icon_rearcamera
            )
        )?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "后置摄像头",
                R.mipmap.icon_rearcamera
            )
        )?.let { index++ }
        detectionList?.add(
            DetectionBean(
                index,
                0,
                "屏幕触摸",
                R.mipmap.icon_touch_screen
            )
        )
        return detectionList
    }

    /**
     * Creates the reusable dialogs and attaches this activity as their listener. The volume and
     * call dialogs are instead built fresh each time their stage runs.
     */
    private fun initDialogs() {
        wifiBluetoothDialog = WifiAndBluetoothDialog(this@DetectionTotalActivity)
        wifiBluetoothDialog?.setWifiAndBluetoothChangeListener(this)
        inductionDialog = InductionDialog(this)
        inductionDialog?.setInductionClickListener(this)
        generalDialog = GeneralDialog(this)
        generalDialog?.setListener(this)
        fingerprintDialog = FingerprintDialog(this)
        fingerprintDialog?.setFingerprintClickListener(this)
        initVibrator()
        initSensors()
    }

    private fun initListeners() {
        // Leaving finishes the activity, and onDestroy then cancels any pending stage.
        findViewById<ImageView>(R.id.mBackIv).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnStartDetection).setOnClickListener {
        }
        // 屏幕颜色切换
        findViewById<ImageView>(R.id.mSrceenIv).setOnClickListener {
            // Colour per tap: 0 green, 1 blue, 2 white, 3 gray, 4 black, and the sixth tap opens
            // the result dialog. The status bar and the tapped view change together.
            when (screenColorIndex) {
                0 -> {
                    StatusBarUtil.setColor(
                        this@DetectionTotalActivity,
                        ContextCompat.getColor(this, BaseR.color.detection_screen_green),
                        0
                    )
                    findViewById<ImageView>(R.id.mSrceenIv).setBackgroundColor(Color.GREEN)
                }
                1 -> {
                    StatusBarUtil.setColor(
                        this@DetectionTotalActivity,
                        ContextCompat.getColor(this, BaseR.color.detection_screen_blue),
                        0
                    )
                    findViewById<ImageView>(R.id.mSrceenIv).setBackgroundColor(Color.BLUE)
                }
                2 -> {
                    StatusBarUtil.setColor(
                        this@DetectionTotalActivity,
                        ContextCompat.getColor(this, BaseR.color.common_white_color),
                        0
                    )
                    findViewById<ImageView>(R.id.mSrceenIv).setBackgroundColor(Color.WHITE)
                }
                3 -> {
                    StatusBarUtil.setColor(
                        this@DetectionTotalActivity,
                        ContextCompat.getColor(this, BaseR.color.tag_stroke_gray),
                        0
                    )
                    findViewById<ImageView>(R.id.mSrceenIv).setBackgroundColor(Color.parseColor("#CCCCCC"))
                }
                4 -> {
                    StatusBarUtil.setColor(
                        this@DetectionTotalActivity,
                        ContextCompat.getColor(this, BaseR.color.detection_screen_black),
                        0
                    )
                    findViewById<ImageView>(R.id.mSrceenIv).setBackgroundColor(Color.BLACK)
                }
                5 -> {
                    generalDialog?.showForType("screen")
                }
            }
            screenColorIndex++
        }
        // 前置摄像头按钮
        findViewById<TextView>(R.id.mPreExceptTv).setOnClickListener {
            // Each camera button releases the preview camera before hiding its layout, so the
            // camera is closed before the next stage is scheduled.
            releasePreviewCamera()
            findViewById<RelativeLayout>(R.id.rlPreCamera).setVisible(false)
            setDetectionState(2)
            startStage("rearCamera", 2000L)
        }

        findViewById<TextView>(R.id.mPreNormalTv).setOnClickListener {
           releasePreviewCamera()
            findViewById<RelativeLayout>(R.id.rlPreCamera).setVisible(false)
            setDetectionState(1)
            startStage("rearCamera", 2000L)
        }
        // 后置摄像头点击事件
        findViewById<TextView>(R.id.mExceptTv).setOnClickListener {
            // Same as the front-camera buttons, but for the rear preview. Both lead to the touch
            // stage.
            releasePreviewCamera()
            findViewById<RelativeLayout>(R.id.rlCamera).setVisible(false)
            setDetectionState(2)
            startStage("screenTouch", 2000L)
        }
        findViewById<TextView>(R.id.mNormalTv).setOnClickListener {
            releasePreviewCamera()
            findViewById<RelativeLayout>(R.id.rlCamera).setVisible(false)
            setDetectionState(1)
            startStage("screenTouch", 2000L)
        }
    }
    /**
     * Sets the title from the detection type, fills system version, memory and storage from
     * DetectionUtils, and starts the bottom animation.
     */
    private fun initHeader() {
        when (mDetectionType) {
            "fastDetection" -> { // 快速检测
               findViewById<RobotoTextView>(R.id.mHeaderTitleTv).text = "快速检测"
            }
            "totalDetection" -> { // 全面检测
                findViewById<RobotoTextView>(R.id.mHeaderTitleTv).text = "全面检测"
            }
        }

        StatusBarUtil.setColor(
            this@DetectionTotalActivity,
            ContextCompat.getColor(this, BaseR.color.activity_detection_color),
            0
        )
        findViewById<TextView>(R.id.mTvSystem).text = "Android-"+DetectionUtils.getSystemVersion()
        findViewById<TextView>(R.id.mTvMemory).text = DetectionUtils.getTotalMemory()
        findViewById<TextView>(R.id.mTvStorage).text = DetectionUtils.getTotalInternalMemorySize(this)
        val lp = findViewById<LottieAnimationView>(R.id.lottieViewBottom).layoutParams
        // The height is set to the display width in pixels, for example 1080 on a 1080-wide
        // display.
        lp.height = windowManager.defaultDisplay.width
        findViewById<LottieAnimationView>(R.id.lottieViewBottom).layoutParams = lp
        findViewById<LottieAnimationView>(R.id.lottieViewBottom).playAnimation()
    }

    private fun initLottieAnimations() {
        findViewById<LottieAnimationView>(R.id.detectionStageLottieView).playAnimation()
        findViewById<LottieAnimationView>(R.id.detectionTextLottieView).playAnimation()
        // When the intro animation ends, both intro views are hidden and the first stage begins.
        // This listener is the only caller of startZnzDetection.
        findViewById<LottieAnimationView>(R.id.detectionStageLottieView).addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                findViewById<LottieAnimationView>(R.id.detectionStageLottieView).setVisible(false)
                findViewById<LottieAnimationView>(R.id.detectionTextLottieView).setVisible(false)
                startZnzDetection()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }

    private fun initRecyclerView() {
        adapter = DetectionAdapter()
        findViewById<RecyclerView>(R.id.mDetectionRecyclerView).run {
            // Items scroll horizontally, and FlyAnimator animates the removal that
            // setDetectionState triggers at position 0.
            layoutManager = DetectionHorizontalManager(this@DetectionTotalActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            itemAnimator = FlyAnimator()
            adapter = this@DetectionTotalActivity.adapter
        }
        // The adapter is fed detectionList, whose head setDetectionState later reads and removes.
        detectionList = createDetectionList()
        adapter!!.setNewData(detectionList)
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun initSensors() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while the sensor reports near,
        // which gives the proximity stage its visible effect.
        proximityWakeLock = powerManager?.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "DetectRangeSensorActivity")
    }

    private fun initVibrator() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // 释放资源
    private fun releasePreviewCamera() {
        // The preview is stopped and its callback cleared before release. Nulling mCamera makes a
        // later surfaceDestroyed or onDestroy skip the released camera.
        if (mCamera != null) {
            mCamera?.stopPreview()
            mCamera?.setPreviewCallback(null)
            mCamera?.release()
            mCamera = null
        }
    }

    /**
     * Starts the chain with a longer first wait of 3000 ms while the progress animation and the
     * list appear.
     */
    private fun startZnzDetection() {
        findViewById<LottieAnimationView>(R.id.detectionLottieView).setVisible(true)
        findViewById<RelativeLayout>(R.id.rlDetectionRecyclerView).setVisible(true)
        findViewById<LottieAnimationView>(R.id.detectionLottieView).playAnimation()
        currentStage = "znz"
        handler.postDelayed(stageRunnable, 3000L)
    }

    // 记录下一阶段并延时执行
    private fun startStage(stage: String, delayMillis: Long) {
        currentStage = stage
        // Resuming here pairs with the pause at the top of stageRunnable.
        findViewById<LottieAnimationView>(R.id.detectionLottieView).resumeAnimation()
        handler.postDelayed(stageRunnable, delayMillis)
    }

    private fun unregisterBluetoothReceiver() {
        bluetoothReceiver?.let { unregisterReceiver(it) }
    }

    private fun unregisterWifiReceiver() {
        wifiReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Reacts only to wifi being switched on, not to a connection. Switching wifi on passes the
     * stage as normal.
     */
    inner class WifiReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                // stateWifi为WIFI当前,这个状态有五种情况，WIFI_STATE_DISABLED，WIFI_STATE_DISABLING，WIFI_STATE_ENABLED，WIFI_STATE_ENABLING，WIFI_STATE_UNKNOWN
                val statusWifi = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                if (statusWifi == WifiManager.WIFI_STATE_ENABLED) {
                    wifiBluetoothDialog?.dismiss()
                    unregisterWifiReceiver()
                    setDetectionState(1)
                    startStage("bluetooth", 2000L)
                }
            }
        }
    }

   inner class BluetoothListenerReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Only the state value 12 is acted on. Every other adapter state leaves the
                    // dialog open.
                    val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    when (blueState) {
                        12 -> {
                            wifiBluetoothDialog?.dismiss()
                            unregisterBluetoothReceiver()
                            setDetectionState(1)
                            startStage("battery", 2000L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Skipping marks Bluetooth not tested (3) rather than abnormal.
     */
    override fun onBluetoothSkipped() {
        wifiBluetoothDialog?.dismiss()
        unregisterBluetoothReceiver()
        setDetectionState(3)
        startStage("battery", 2000L)
    }

    override fun onWifiSkipped() {
        wifiBluetoothDialog?.dismiss()
        unregisterWifiReceiver()
        setDetectionState(3)
        startStage("bluetooth", 2000L)
    }

    /**
     * Opens the system settings screen. The receiver registered earlier then catches the change
     * when the user switches the radio on.
     */
    override fun onOpenWifiSettings() {
        startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }

    override fun onOpenBluetoothSettings() {
        startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
    }

    override fun onInductionClick() {
        // 距离感应 标记异常 进入指纹检测
        inductionDialog?.dismiss()
        // The sensor is stopped before the result is recorded, so no later far reading can record
        // a second proximity result.
        stopProximitySensor()
        setDetectionState(2)
        startStage("fingerprint", 2000L)
    }

    private val proximityListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Readings flagged unreliable are skipped.
            if (sensorEvent.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
                if (sensorEvent.sensor.type == Sensor.TYPE_PROXIMITY) {
                    // A value of 0 is treated as near. The first near reading acquires the wake
                    // lock, clears proximityCheckEnabled so later near readings do nothing, and
                    // hides the dialog.
                    if (sensorEvent.values[0] == 0.0f) {
                        if (!proximityWakeLock!!.isHeld && proximityCheckEnabled) {
                            proximityWakeLock?.acquire()
                            proximityCheckEnabled = false
                            inductionDialog?.dismiss()
                        }
                    } else if (proximityWakeLock!!.isHeld) {
                        proximityWakeLock?.release()
                        stopProximitySensor()
                        setDetectionState(1)
                        startStage("fingerprint", 2000L)
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }
    }

    /**
     * Becomes false after the first near reading and is never set back.
     */
    private var proximityCheckEnabled = true

    override fun onFingerprintClick() {
        // 指纹功能 标记异常 进入音量键检测
        fingerprintDialog?.dismiss()
        setDetectionState(2)
        startStage("volumeButton", 2200L)
        // Cancelling stops the pending authenticate call, so authenticationCallback cannot record
        // a second fingerprint result.
        cancellationSignal?.cancel()
    }

    @SuppressLint("CheckResult")
    private fun setTorchMode(isOpen: Boolean?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            // 获取所有相机
            val idList = cameraManager.cameraIdList
            for (id in idList) {
                // 获取每个相机的属性
                val characteristics = cameraManager.getCameraCharacteristics(id)
                // 获取是否有闪光灯
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                // 获取摄像头面向
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (flashAvailable != null && flashAvailable && facing != null &&
                    facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraManager.setTorchMode(id, isOpen!!)
                }
            }
        } else {
            if (isOpen!!) {
                // flashCamera is opened only when switching on. Switching off uses the camera kept
                // from the earlier true call.
                flashCamera = Camera.open()
            }
            val parameters = flashCamera?.parameters
            parameters?.flashMode = if (isOpen) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            flashCamera?.parameters = parameters
            if (!isOpen) {
                flashCamera?.stopPreview()
                flashCamera?.release()
                flashCamera = null
            }
        }
    }

    override fun onVolumeMuted() {
        // 音量键 正常 进入通话检测
        volumeDialog?.dismiss()
        setDetectionState(1)
        startStage("callPhone", 2000L)
    }

    override fun onVolumeUp() {
        // 音量键 关闭弹窗
        volumeDialog?.dismiss()
        volumeDialog?.updateHint()
        // The stage stays at volumeButton because nothing is recorded or scheduled here.
        volumeDialog?.showForLimit(false)
    }

    override fun onVolumeDown() {
        // 音量键 异常 进入通话检测
        volumeDialog?.dismiss()
        setDetectionState(2)
        startStage("callPhone", 2000L)
    }

    override fun onCallPhoneDialed() {
        // 通话 未检测 进入屏幕检测
        callPhoneDialog?.dismiss()
        // Dialed records not tested (3), started records normal (1) and ended records abnormal
        // (2). All three lead to the screen stage.
        setDetectionState(3)
        startStage("screen", 2000L)
    }

    override fun onCallPhoneStarted() {
        // 通话 正常 进入屏幕检测
        callPhoneDialog?.dismiss()
        setDetectionState(1)
        startStage("screen", 2000L)
    }

    override fun onCallPhoneEnded() {
        // 通话 异常 进入屏幕检测
        callPhoneDialog?.dismiss()
        setDetectionState(2)
        startStage("screen", 2000L)
    }

    override fun onScreenConfirm() {
        // 屏幕 正常
        generalDialog?.dismiss()
        val rl = findViewById<RelativeLayout>(R.id.mDecetionScreen)
        rl.visibility = View.GONE
        // Both screen results hide the screen layout and restore the normal status bar colour
        // before finishFastDetection decides whether the chain ends.
        StatusBarUtil.setColor(this@DetectionTotalActivity, ContextCompat.getColor(this, BaseR.color.activity_detection_color), 0)
        setDetectionState(1)
        finishFastDetection()
    }

    override fun onScreenClose() {
        // 屏幕 异常
        generalDialog?.dismiss()
        val rl = findViewById<RelativeLayout>(R.id.mDecetionScreen)
        rl.visibility = View.GONE
        StatusBarUtil.setColor(this@DetectionTotalActivity, ContextCompat.getColor(this, BaseR.color.activity_detection_color), 0)
        setDetectionState(2)
        finishFastDetection()
    }

    override fun onFlashConfirm() {
        // 闪光灯 正常 关闭闪光灯 进入振动器检测
        generalDialog?.dismiss()
        setTorchMode(false)
        setDetectionState(1)
        startStage("vibrator", 2000L)
    }

    override fun onFlashClose() {
        // 闪光灯 异常 关闭闪光灯 进入振动器检测
        generalDialog?.dismiss()
        setTorchMode(false)
        setDetectionState(2)
        startStage("vibrator", 2000L)
    }

    override fun onVibratorClose() {
        // 振动器 异常 进入前置摄像头检测
        generalDialog?.dismiss()
        setDetectionState(2)
        startStage("preCamera", 2000L)
    }

    override fun onVibratorConfirm() {
        // 振动器 正常 进入前置摄像头检测
        generalDialog?.dismiss()
        setDetectionState(1)
        startStage("preCamera", 2000L)
    }

    // 屏幕检测结束：快速检测跳转结果页，全面检测进入闪光灯检测
    private fun finishFastDetection() {
        // On the fast path the screen item is the tenth stage judged, so resultList holds one
        // entry for each of those ten stages when the result screen opens.
        when (mDetectionType) {
            "fastDetection" -> {
                // 跳转到检测结果页面
                val intent = Intent(this@DetectionTotalActivity, DetectionResultActivity::class.java)
                val bundle = Bundle()
                bundle.putString("detectionType",mDetectionType)
                bundle.putSerializable("list", resultList)
                intent.putExtras(bundle)
                startActivity(intent)
                // Finishing ends the chain, and onDestroy clears any pending stage post.
                finish()
            }
            "totalDetection" -> { // 全面检测
                // 全面检测 闪光灯
                startStage("flash", 2000L)
            }
        }
    }

    @Subscribe
    fun detectionTouchResult(detectionTouchResultBean: DetectionTouchResultBean) {
        // By this point only the touch item remains, so it is labelled in place rather than
        // removed. updateStateText labels only 1, 2 or 3, and any other touchResult leaves the
        // label unchanged.
        setDetectionState(
            detectionTouchResultBean.touchResult
        )
        // 跳转到检测结果页面
        val intent = Intent(this@DetectionTotalActivity, DetectionResultActivity::class.java)
        val bundle = Bundle()
        bundle.putString("detectionType",mDetectionType)
        bundle.putSerializable("list", resultList)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Releases both cameras, stops vibration, removes every pending stageRunnable post, and
        // stops the proximity sensor and wake lock before the base class teardown.
        flashCamera?.release()
        flashCamera = null
        mCamera?.release()
        mCamera = null
        vibrator?.cancel()
        vibrator = null
        handler.removeCallbacksAndMessages(null)
        stopProximitySensor()
        super.onDestroy()
    }

    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        // 停止预览并释放资源
        if (mCamera != null && mIsPreview!!) {
            mCamera?.stopPreview()
            mCamera?.setPreviewCallback(null)
            mCamera?.release()
            mCamera = null
        }

    }

    override fun surfaceCreated(holder: SurfaceHolder?) {
        // 开启预览
        try {
            // Opens the camera chosen by mFrontCamera, which setupPreviewSurface sets before
            // adding this callback. Failures are only printed, and the stage still waits for one
            // of the result buttons.
            mCamera = Camera.open(this.findCameraId(mFrontCamera!!))
            mCamera?.setPreviewDisplay(holder)
            // The rotation is a fixed 90 degrees for both front and rear cameras.
            mCamera?.setDisplayOrientation(90) // 旋转90度显示
            mCamera?.startPreview()
            mIsPreview = true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * Picks front or rear in surfaceCreated. It is null until setupPreviewSurface first runs.
     */
    private var mFrontCamera: Boolean? = null
    //获取前置或后置摄像头的id
    private fun findCameraId(frontCamera: Boolean): Int {
        // Returns the first camera index that faces the requested way, or -1 when none does. For
        // example, asking for front on a device with back camera 0 and front camera 1 returns 1.
        var cameraId = -1
        val cameraInfo = Camera.CameraInfo()
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            Camera.getCameraInfo(i, cameraInfo)
            if (frontCamera) {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i
                    break
                }
            } else {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i
                    break
                }
            }
        }
        return cameraId
    }

    // 设置预览显示
    @SuppressLint("CheckResult")
    private fun setupPreviewSurface(isFront: Boolean) {
        val surfaceHolder: SurfaceHolder
        mFrontCamera = isFront
        if (isFront) {
            surfaceHolder = (findViewById<View>(R.id.mPreSurfaceView) as SurfaceView).holder
        } else {
            surfaceHolder = (findViewById<View>(R.id.mSurfaceView) as SurfaceView).holder
        }
        // Removing first means this activity is never registered twice on the same holder across
        // repeated calls. Keep-screen-on holds the display on while the surface is shown.
        surfaceHolder.removeCallback(this)
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
        surfaceHolder.setKeepScreenOn(true)
        surfaceHolder.addCallback(this)
    }

    private fun getCachedView(id: Int): View? {
        // Builds the map on first use. Each id is looked up with findViewById once, and the result
        // is reused afterwards.
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }
        var view = this.viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            this.viewCache!![id] = view
        }
        return view
    }

    /**
     * 设置节点状态
     */
    fun setDetectionState(state: Int) {
        // Marks the head item. It sets the item's type, appends it to resultList, writes the label
        // into the first row, then removes the head and vibrates for 50 ms. Example: with [wifi,
        // bluetooth, ...] and state 3, wifi gets type 3, is added to resultList and removed, and
        // bluetooth becomes the head for the next stage.
        val viewHolder = getCachedView(R.id.mDetectionRecyclerView) as RecyclerView
        // The label goes into child 0, the first laid-out row, which shows the head item while the
        // list starts at position 0.
        val tvState = viewHolder.getChildAt(0).findViewById<TextView>(R.id.tvState)
        val detectionBean = adapter!!.data[0]
        detectionBean.type = state
        // 增加成员
        resultList.add(detectionBean)
        val position = 0
        //只剩最后一项时只更新状态，不再移除
        if (detectionList!!.size - 1 == 0) {
            // With only the touch item left, the bean stays in detectionList and only its label
            // changes.
            updateStateText(tvState, state)
        } else {
            updateStateText(tvState, state)
            detectionList!!.removeAt(position)
            adapter!!.notifyItemRemoved(position)
            // After the removal, the range change makes the rows that shifted left rebind to their
            // new positions.
            adapter!!.notifyItemRangeChanged(position, detectionList!!.size)
            vibrator?.vibrate(50L)
        }

    }

    private fun updateStateText(tvState: TextView, state: Int) {
        // Maps 1 to normal, 2 to abnormal and 3 to not tested. States 1 and 3 share the same text
        // colour.
        when (state) {
            1 -> { // 正常
                tvState.text = "正常"
                tvState.setTextColor(Color.parseColor("#0C9B99"))
            }
            2 -> { // 异常
                tvState.text = "异常"
                tvState.setTextColor(Color.parseColor("#FF3333"))
            }
            3 -> { // 未检测
                tvState.text = "未检测"
                tvState.setTextColor(Color.parseColor("#0C9B99"))
            }
        }
    }

}
