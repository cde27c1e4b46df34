/*
 * Drives the step-by-step device check screen. A click on the start view opens the test activity
 * for the current detectStep. Each test activity posts a DetectResultEvent over RxBus, and
 * onDetectResult uses it to mark the matching item and set detectStep to type + 1. After step 8,
 * or an event of type 400, detectStep becomes 404, so the next click clears the item states and
 * starts again with the compass test. lazyLoad registers with RxBus, so results only arrive after
 * it has run. It also wires the clicks and fills in the device info texts.
 */
package com.quavetor.customer.detection.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.fragment.BaseFragment
import com.quavetor.customer.base.utils.DetectionUtils
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.quavetor.customer.detection.ui.activity.detect.DetectCompassActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectFlashActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectFrontCarmeraActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectMircoActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectRangeSensorActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectRearCarmeraActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectScreenShowActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectTouchActivity
import com.quavetor.customer.detection.ui.activity.detect.DetectVibrationActivity
import com.quavetor.customer.detection.weight.MyPhoneDetectItemView

import kotlinx.android.synthetic.main.activity_my_phone_detect.*

import org.jetbrains.anko.startActivity

/**
 * 主机检测首页
 */
class DetectionFragment : BaseFragment(), View.OnClickListener {

    /**
     * Index of the next test to open: 0 to 8 map to activities in onClick and 404 means finished.
     * For example, the vibration test posts type 6, so this becomes 7 and the next click opens
     * DetectFlashActivity.
     */
    private var detectStep = 0

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three device info rows open the same routed screen.
            R.id.mLayoutPhone, R.id.mLayoutRam, R.id.mLayoutSystem -> ARouter.getInstance().build("/detectionModule/detection").navigation()
            R.id.mStartDetectTv -> {
                when (detectStep) {
                    0 -> activity?.startActivity<DetectCompassActivity>()
                    1 -> activity?.startActivity<DetectRangeSensorActivity>()
                    2 -> activity?.startActivity<DetectTouchActivity>()
                    3 -> activity?.startActivity<DetectScreenShowActivity>()
                    4 -> activity?.startActivity<DetectFrontCarmeraActivity>()
                    5 -> activity?.startActivity<DetectRearCarmeraActivity>()
                    6 -> activity?.startActivity<DetectVibrationActivity>()
                    7 -> activity?.startActivity<DetectFlashActivity>()
                    8 -> activity?.startActivity<DetectMircoActivity>()
                    // The reset starts at child index 1, so the first child keeps its state. Each
                    // later child is cast to MyPhoneDetectItemView.
                    404 -> {
                        (1 until mSrcollLayout.childCount).forEach {
                            (mSrcollLayout.getChildAt(it) as MyPhoneDetectItemView).apply {
                                clearState()
                            }
                        }
                        detectStep = 0
                        activity?.startActivity<DetectCompassActivity>()
                    }
                }
            }
        }
    }

    /**
     * 接受逐步检测结果
     */
    @Subscribe
    fun onDetectResult(detectResult: DetectResultEvent) {
        // Events can arrive while the fragment is detached, and getString would then throw, so
        // those events are dropped.
        if (!isAdded) return
        val resultStr = if (detectResult.isNormal) getString(R.string.detect_normal) else getString(R.string.detect_execpt)
        // This is set before the when so that the final branches can override it with 404.
        detectStep = detectResult.type + 1
        mStartDetectTv.apply {
            text = getString(R.string.contniue_detect)

        }

        when (detectResult.type) {
            0 -> detectGyroscope.setStateText(resultStr, detectResult.isNormal)
            1 -> detectRangeSensor.setStateText(resultStr, detectResult.isNormal)
            2 -> detectSrceenTouch.setStateText(resultStr, detectResult.isNormal)
            3 -> detectSrceenShow.setStateText(resultStr, detectResult.isNormal)
            4 -> detectFrontCamera.setStateText(resultStr, detectResult.isNormal)
            5 -> detectRearCamera.setStateText(resultStr, detectResult.isNormal)
            6 -> detectVibration.setStateText(resultStr, detectResult.isNormal)
            7 -> detectFlash.setStateText(resultStr, detectResult.isNormal)
            8 -> {
                // A failed microphone step uses its own message instead of the generic exception
                // text.
                val str = if (detectResult.isNormal) getString(R.string.detect_normal) else getString(R.string.mirco_except)
                detectMircophone.setStateText(str, detectResult.isNormal)
                detectStep = 404
                mStartDetectTv.apply {
                    text = getString(R.string.redetect)
                }

            }
            // Type 400 ends the run like step 8, but always shows the exception text on the
            // microphone item, while still passing the event's isNormal flag.
            400 -> {
                val str = getString(R.string.detect_execpt)
                detectStep = 404
                mStartDetectTv.apply {
                    text = getString(R.string.redetect)
                }
                detectMircophone.setStateText(str, detectResult.isNormal)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_my_phone_detect

    @SuppressLint("SetTextI18n")
    override fun lazyLoad() {
        // Looks up the platform status bar height by name, so that the spacer view above the
        // header matches it.
        val statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        val param: ViewGroup.LayoutParams = mStatusView.layoutParams
        param.height = statusBarHeight
        mStatusView.layoutParams = param

        // Subscribes onDetectResult to the results posted by the test activities.
        RxBus.get().register(this)
        mStartDetectTv.setOnClickListener(this)


        mLayoutPhone.setOnClickListener(this)
        mLayoutRam.setOnClickListener(this)
        mLayoutSystem.setOnClickListener(this)


        mHeaderBar.hideBackIcon()
        mPhoneModelTv.text = Build.MODEL
        // Shows total memory and internal storage size as "memory/storage".
        mRamTv.text = DetectionUtils.getTotalMemory() + "/" + DetectionUtils.getTotalInternalMemorySize(activity)
        mSystemTv.text = "Android-" + DetectionUtils.getSystemVersion()


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
