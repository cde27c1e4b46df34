/*
 * Runs a scripted, chat-style guide before the phone-detection screen, appending bubbles to a
 * RecyclerView one at a time on a Handler timer. Each step is a string key: scheduleGuideStep or
 * scheduleReturningStep stores it in currentStep and posts a runnable, which reads the key,
 * appends a message and schedules the next key. Some steps reveal a button instead, and that
 * button's click resumes the chain. The camera permission request, an optional trip to the system
 * settings (resumed in onStart), and the choice between total and fast detection all end by
 * launching DetectionTotalActivity and finishing.
 */
package com.quavetor.customer.fix.ui.activity.detection

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.GuideMessageBean
import com.quavetor.customer.fix.ui.adapter.DetectionGuideAdapter
import com.quavetor.purchase.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.startActivity

@Route(path = "/fixModule/detectionGuide")
class DetectionGuideActivity : BaseActivity() {

    /**
     * Holds the stored "detectionGuide" value. -1 means nothing was stored yet, which marks the
     * first visit. The field is not updated after 0 is written, so the first-visit instance keeps
     * -1 for its whole life.
     */
    private var guideState = 0
    /**
     * The step key that the next runnable to fire will read. It is shared by both runnables and is
     * overwritten by every schedule call.
     */
    private var currentStep: String = ""
    /**
     * Created in initView before the first step is scheduled. The schedule calls use ?., so a post
     * made while the handler is null would be dropped silently.
     */
    private var handler: Handler? = null
    private lateinit var adapter: DetectionGuideAdapter
    private var detectionType: String = ""
    /**
     * On a first visit, only the first tap on a detection type launches the next screen. Repeat
     * taps before finish completes are ignored.
     */
    private var detectionChosen = false
    /**
     * Set to "cameraPermission" when the settings page is opened, so that onStart knows to
     * re-check the permission when the user comes back.
     */
    private var pendingAction: String = ""

    override fun getLayoutId(): Int = R.layout.activity_detection_guide

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.quavetor.customer.base.R.color.common_white_color), 0)
        initRecyclerView()
        // Reads with a default of -1 and casts to Int. The stored value must therefore be an Int,
        // or the cast throws.
        guideState = SPUtils.getParam(this, "detectionGuide", -1) as Int
        if (guideState == -1) {
            handler = Handler()
            showFirstGuide()
            // Marks the guide as seen, so every later entry takes the returning branch with its
            // shorter script.
            SPUtils.setParam(this, "detectionGuide", 0)
        } else {
            handler = Handler()
            showReturningGuide()
        }
        bindClickListeners()
    }

    override fun onDestroy() {
        // Drops all pending step runnables, so none of them adds messages or touches views after
        // the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // 从设置页返回时，检查是否需要接着走引导
        if (pendingAction == "cameraPermission") {
            // Cleared before the request so that later onStart calls, such as returning from
            // DetectionTotalActivity, do not ask again.
            pendingAction = ""
            // If the user granted the camera in settings, the result is immediately true and the
            // guide resumes at sixClues. A refusal here closes the screen instead of repeating the
            // refusal dialogue.
            RxPermissions(this).request(Manifest.permission.CAMERA)
                    .subscribe { permitted ->
                        if (permitted) {
                            addGuideMessage("太棒了", "left", 0, 0)
                            scheduleGuideStep("sixClues", 500L)
                        } else {
                            finish()
                        }
                    }
        }
    }

    /**
     * 第一次进入检测引导
     */
    private fun showFirstGuide() {
        // Timeline of the first visit: "嗨~" appears at 0 ms, the next two messages at 500 and 1000
        // ms, and the "知道了" button at 1600 ms, because threeClues waits 600 ms.
        addGuideMessage("嗨~", "left", 0, 0)
        scheduleGuideStep("towClues", 500L)
    }

    /**
     * 再次进入检测引导
     */
    private fun showReturningGuide() {
        addGuideMessage("嗨~", "left", 0, 0)
        scheduleReturningStep("towClues", 500L)
    }

    /**
     * 处理引导步骤
     */
    private val guideRunnable = Runnable {
        // Each branch either appends a message and schedules the next key, or shows a button and
        // stops the chain. Keys that are never scheduled do nothing.
        when (currentStep) {
            "oneClues" -> {
                addGuideMessage("嗨~", "left", 0, 0)
                scheduleGuideStep("towClues", 500L)
            }
            "towClues" -> {
                addGuideMessage("欢迎使用本机测试功能", "left", 1, 0)
                scheduleGuideStep("threeClues", 500L)
            }
            "threeClues" -> {
                addGuideMessage("借此功能，您可以检测手机\n的各项功能的运行情况", "left", 2, 0)
                scheduleGuideStep("oneRightClues", 600L)
            }
            "oneRightClues" -> {
                // The chain stops here until the user taps btnAddMessage, whose listener schedules
                // fourClues.
                findViewById<TextView>(R.id.btnAddMessage).setVisible(true) // 显示按钮
            }
            "fourClues" -> {
                addGuideMessage("太棒了", "left", 0, 0)
                scheduleGuideStep("fiveClues", 500L)
            }
            "fiveClues" -> {
                addGuideMessage("为了方便进行检测，我们需要\n使用以下权限", "left", 1, 0)
                scheduleGuideStep("openCameraPermissions", 500L)
            }
            "openCameraPermissions" -> {
                addGuideMessage("需要打开相机权限", "left", 2, 0)
                scheduleGuideStep("visibleTvCamer", 500L)
            }
            "visibleTvCamer" -> {
                // The chain waits for the btnOpenCameraClues tap, which schedules
                // applyCameraPermissions.
                findViewById<TextView>(R.id.btnOpenCameraClues).setVisible(true)
            }
            "applyCameraPermissions" -> {
                // The grant or refusal result decides whether the chain continues at sixClues or
                // at refuseOneClues.
                requestCameraPermission()
            }
            "refuseOneClues" -> {
                addGuideMessage("您可以随时在设置中更新相机权限", "left", 1, 0)
                scheduleGuideStep("refuseTwoClues", 500L)
            }
            "refuseTwoClues" -> {
                addGuideMessage("要跳转到设置么？", "left", 2, 0)
                scheduleGuideStep("refuseThreeClues", 500L)
            }
            "refuseThreeClues" -> {
                findViewById<TextView>(R.id.btnOpenPermissions).setVisible(true) // 显示按钮
            }
            "sixClues" -> {
                addGuideMessage("下面让我们开始检测吧~", "left", 1, 0)
                scheduleGuideStep("sevenClues", 500L)
            }
            "sevenClues" -> {
                addGuideMessage("请选择检测类型", "left", 2, 0)
                scheduleGuideStep("openDetection", 500L)
            }
            "openDetection" -> {
                // Adds a row with empty text and the last argument set to 1. The taps on its
                // totalDetection and fastDetection views are handled by the adapter listener in
                // bindClickListeners.
                addGuideMessage("", "left", 2, 1)
            }
            "eightClues" -> {
                addGuideMessage("好哒~", "left", 0, 0)
                scheduleGuideStep("tenClues", 500L)
            }
            "tenClues" -> {
                // If detectionType is not one of these two values, the chain simply ends here with
                // no message.
                when (detectionType) {
                    "totalDetection" -> {
                        addGuideMessage("温馨提示全面检测预计将耗\n时3min", "left", 1, 0)
                        scheduleGuideStep("startDetection", 500L)
                    }
                    "fastDetection" -> {
                        addGuideMessage("温馨提示快速检测预计将耗\n时2min", "left", 1, 0)
                        scheduleGuideStep("startDetection", 500L)
                    }
                }
            }
            "startDetection" -> {
                findViewById<TextView>(R.id.btnStartDetection).setVisible(true) // 显示按钮
            }
        }
    }


    /**
     * 重复进入检测时进行引导
     */
    private val returningGuideRunnable = Runnable {
        // The shorter script for repeat visits: a message at 500 ms, a prompt at 1000 ms, and the
        // detection-choice row at 1600 ms.
        when (currentStep) {
            "towClues" -> {
                addGuideMessage("是时候给手机做个检测了", "left", 1, 0)
                scheduleReturningStep("threeClues", 500L)
            }
            "threeClues" -> {
                addGuideMessage("请选择检测类型", "left", 2, 0)
                scheduleReturningStep("openDetection", 600L)
            }
            "openDetection" -> {
                addGuideMessage("", "left", 2, 1)
            }
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // Starts empty and grows only through addGuideMessage.
        adapter = DetectionGuideAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(this@DetectionGuideActivity)
            adapter = this@DetectionGuideActivity.adapter
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 知道了
        findViewById<TextView>(R.id.btnAddMessage).setOnClickListener {
            // The button is hidden first so it cannot be tapped again and schedule the same step
            // twice.
            findViewById<TextView>(R.id.btnAddMessage).setVisible(false) // 隐藏按钮
            addGuideMessage("知道了", "right", 0, 0)
            scheduleGuideStep("fourClues", 500L)
        }

        // 申请相机权限
        findViewById<TextView>(R.id.btnOpenCameraClues).setOnClickListener {
            findViewById<TextView>(R.id.btnOpenCameraClues).setVisible(false) // 隐藏按钮
            addGuideMessage("了解", "right", 0, 0)
            scheduleGuideStep("applyCameraPermissions", 500L)
        }

        // 打开权限设置
        findViewById<TextView>(R.id.btnOpenPermissions).setOnClickListener {
            openAppSettings(this@DetectionGuideActivity)
            // Set after startActivity. The settings page only covers this screen later, so onStart
            // sees the flag when the user returns.
            pendingAction = "cameraPermission"
            findViewById<TextView>(R.id.btnOpenPermissions).setVisible(false) // 隐藏按钮
        }

        // 开始检测
        findViewById<TextView>(R.id.btnStartDetection).setOnClickListener {
            // Both types open the same activity without an extra. If detectionType is empty, the
            // tap does nothing.
            when (detectionType) {
                "totalDetection" -> {
                    startActivity<DetectionTotalActivity>()
                    findViewById<TextView>(R.id.btnStartDetection).setVisible(false)
                    finish()
                }
                "fastDetection" -> {
                    startActivity<DetectionTotalActivity>()
                    findViewById<TextView>(R.id.btnStartDetection).setVisible(false)
                    finish()
                }
            }
        }

        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.totalDetection -> {
                    // On a repeat visit, each tap launches directly with the chosen type as the
                    // "detectionType" extra.
                    if (guideState != -1) {
                        startActivity<DetectionTotalActivity>("detectionType" to "totalDetection")
                        finish()
                    } else if (!detectionChosen) {
                        detectionChosen = true
                        detectionType = "totalDetection"
                        startActivity<DetectionTotalActivity>("detectionType" to "totalDetection")
                        finish()
                    }
                }
                R.id.fastDetection -> {
                    if (guideState != -1) {
                        startActivity<DetectionTotalActivity>("detectionType" to "fastDetection")
                        finish()
                    } else {
                        if (!detectionChosen) {
                            detectionChosen = true
                            detectionType = "fastDetection"
                            startActivity<DetectionTotalActivity>("detectionType" to "fastDetection")
                            finish()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * 添加引导消息
     */
    private fun addGuideMessage(message: String, position: String, cellType: Int, shouldShowDetection: Int) {
        // The last argument is 1 only for the detection-choice row; every other message passes 0.
        adapter.addData(GuideMessageBean(message, position, cellType, shouldShowDetection))
        // Scrolls to the newest row. For example, after the third message the size is 3, so the
        // list scrolls to index 2.
        findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(adapter.data.size - 1)
    }

    private fun scheduleGuideStep(step: String, delay: Long) {
        currentStep = step
        // The same runnable object is posted each time. If several posts are pending, each of them
        // reads whatever currentStep holds when it runs.
        handler?.postDelayed(guideRunnable, delay)
    }

    private fun scheduleReturningStep(step: String, delay: Long) {
        currentStep = step
        handler?.postDelayed(returningGuideRunnable, delay)
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe { permitted ->
                    if (permitted) {
                        addGuideMessage("太棒了", "left", 0, 0)
                        scheduleGuideStep("sixClues", 500L)
                    } else {
                        // After this explanation, refuseOneClues leads to the "go to settings"
                        // button.
                        addGuideMessage("很抱歉，本机检测的功能需要\n使用到相机权限", "left", 0, 0)
                        scheduleGuideStep("refuseOneClues", 500L)
                    }
                }
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            // Opens this app's own details page in system settings, identified by the "package:"
            // URI, where the camera permission can be switched on.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }
}
