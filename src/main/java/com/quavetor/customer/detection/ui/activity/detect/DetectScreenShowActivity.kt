/*
 * Runs a screen-colour test. Tapping the start text or icon switches the window to fullscreen and
 * reveals the test layout. Each tap on mSrceenIv then fills it with the next colour, and the fifth
 * tap asks for the result. Either dialog button posts a DetectResultEvent and continues to
 * DetectFrontCarmeraActivity.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.graphics.Color
import android.view.View
import android.view.WindowManager

import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.RxBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent

import kotlinx.android.synthetic.main.activity_detect_screen_show.*
import org.jetbrains.anko.startActivity

/**
 * des : 屏幕显示效果检测
 */
class DetectScreenShowActivity : BaseActivity(),View.OnClickListener {

    /**
     * Number of taps on mSrceenIv so far; it picks the colour shown or the dialog.
     */
    private var currentStep = 0

    override fun getLayoutId() = R.layout.activity_detect_screen_show

    override fun initView() {
        mStartTv.setOnClickListener(this)
        mIconIv.setOnClickListener(this)
        mSrceenIv.setOnClickListener {
            // 白-红-蓝-绿-提示结果
            when (currentStep) {
                // Tap 1 is white, taps 2 to 4 are red, blue and green, and tap 5 is the dialog.
                // Later taps still increase the count but match no branch, so nothing changes.
                0 -> mSrceenIv.setBackgroundColor(Color.WHITE)
                1 -> mSrceenIv.setBackgroundColor(Color.RED)
                2 -> mSrceenIv.setBackgroundColor(Color.BLUE)
                3 -> mSrceenIv.setBackgroundColor(Color.GREEN)
                4 -> {
                    val dialog = SimpleTipDialog(this)
                    dialog.setTitle(getString(R.string.commit_result))
                    dialog.setContent(getString(R.string.srceen_show_tips) + "?")
                    // The positive button posts true and the negative button posts false. Both
                    // then leave for the front-camera test.
                    dialog.setPosButton(getString(R.string.none)) {
                        RxBus.get().post(DetectResultEvent(true,3))
                        startActivity<DetectFrontCarmeraActivity>()
                        this@DetectScreenShowActivity.finish()
                    }
                    dialog.setNavButton(getString(R.string.ture)) {
                        RxBus.get().post(DetectResultEvent(false,3))
                        startActivity<DetectFrontCarmeraActivity>()
                        this@DetectScreenShowActivity.finish()
                    }
                    // Showing a dialog on a finishing activity can fail, so this is skipped once
                    // finish has begun.
                    if (!this@DetectScreenShowActivity.isFinishing) dialog.show()
                }
            }
            currentStep++
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The flag is only ever added in this class, so the window stays fullscreen for the rest
        // of the activity.
        setFullscreen()
        mTestLayout.setVisible(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun setFullscreen(){
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
