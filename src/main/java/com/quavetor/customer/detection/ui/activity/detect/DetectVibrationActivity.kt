/*
 * Runs the vibration step of the device check. After the VIBRATE permission is granted it gets the
 * system vibrator, vibrates continuously while a finger moves on the image and stops when the
 * finger lifts. The user then taps one of two result views, which posts the verdict and moves on
 * to the flash test. The canVibrate flag links the touch events so that only the first move of
 * each press starts vibrating and loads the GIF.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_detect_vibration.*

import org.jetbrains.anko.startActivity

/**
 * 震动测试
 */
class DetectVibrationActivity : BaseActivity(), View.OnClickListener{

    /**
     * Stays null until the permission is granted, and every use is null-safe, so without it
     * touches change only the image.
     */
    private var vibrator: Vibrator? = null

    private var rxPermissions: RxPermissions? = null

    /**
     * Cleared on the first ACTION_MOVE so that later moves in the same press do not restart the
     * pattern or reload the GIF; ACTION_UP sets it again.
     */
    private var canVibrate = true

    override fun getLayoutId(): Int {
        return R.layout.activity_detect_vibration
    }

    @SuppressLint("MissingPermission")
    override fun initView() {

        rxPermissions = RxPermissions(this)
        rxPermissions?.request(Manifest.permission.VIBRATE)?.subscribe {
            if (it) {
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            } else {
                ToastUtil.toast(this@DetectVibrationActivity, "请开启权限后再试")
            }
        }

        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)

        // 按住滑动时开始持续震动，抬起时停止
        mVibrateIv.setOnTouchListener { _, event ->
           when(event?.action){
               MotionEvent.ACTION_MOVE ->{
                   if(canVibrate){
                       // Pattern [0, 1000] with repeat index 0 means no delay, then 1000 ms on,
                       // looping from index 0, so it keeps vibrating until cancel().
                       vibrator?.vibrate(longArrayOf(0, 1000), 0)
                       canVibrate = false
                       Glide.with(this@DetectVibrationActivity)
                               .asGif()
                               .load(R.drawable.gif_vibration)
                               .into(mVibrateIv)
                       // The result buttons appear only once the user has started a vibration.
                       mResultBtLayout.setVisible(true)
                   }
               }
               MotionEvent.ACTION_UP ->{
                   vibrator?.cancel()
                   mVibrateIv.setImageResource(R.mipmap.detect_icon_vibrate)
                   canVibrate = true
               }
           }
            // Returning true consumes the gesture, so this listener keeps getting the MOVE and UP
            // events.
            true
        }

    }

    override fun onClick(v: View?) {
        // Only mNormalTv counts as normal, and any other clicked view reports an exception; type 6
        // is the vibration slot that DetectionFragment reads.
        RxBus.get().post(DetectResultEvent(v?.id == R.id.mNormalTv, 6))
        startActivity<DetectFlashActivity>()
        finish()
    }

    @SuppressLint("MissingPermission")
    override fun onPause() {
        super.onPause()
        // The pattern repeats on its own, so it is stopped whenever the screen leaves the
        // foreground.
        vibrator?.cancel()
    }
}
