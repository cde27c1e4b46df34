/*
 * Runs the splash screen. After a 3-second delay, it compares the stored guide version with the
 * current version name. If they match and no ad image URL is stored, it opens MainActivity; if
 * they match and an ad URL exists, it shows the ad with a skip button and a 5-second countdown
 * that ends in MainActivity; otherwise it opens GuideActivity. Tapping the ad or the skip button
 * leaves early, and onDestroy cancels both the timer and the pending delayed task.
 */
package com.quavetor.customer.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.quavetor.customer.R
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.Utils
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_start.*
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {

    //倒计时
    private var countDownTimer: CountDownTimer? = null

    /**
     * Keeps the posted runnable so onDestroy can remove it from iv_icon.
     */
    private var delayedStart: Runnable? = null

    private fun startCountDown() {
        // The timer runs for 5000 ms and ticks every 1000 ms. A tick at 4980 ms remaining shows 4,
        // because of integer division.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                startActivity<MainActivity>()
                finish()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                tvSkip.text = "跳过(${millisUntilFinished / 1000})"
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_start

    override fun initView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        startCountDown()
        // When the launcher starts this activity into a task that already has activities, it
        // finishes right away and does not show a second splash.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        // The stored version is read once, before the delay, and is captured by the runnable.
        val version = SPUtils.get(this, "guide_verson", "") as String
        val showNext = Runnable {
            val url = SPUtils.get(this, "advertising_imgurl", "") as String
            // The image is not loaded into an activity that is already destroyed or finishing.
            if (!isDestroyed && !isFinishing) {
                Glide.with(this).load(url).into(iv_advertising)
            }
            if (version.isNotEmpty() && version == Utils.getVersionName(this)) {
                if (url == "") {
                    startActivity<MainActivity>()
                    finish()
                } else {
                    iv_icon.setVisible(false)
                    tvSkip.setVisible(true)
                    iv_advertising.setVisible(true)
                    countDownTimer?.start()
                }
            } else {
                startActivity<GuideActivity>()
            }
        }
        delayedStart = showNext
        // The runnable is posted on iv_icon, so removeCallbacks on the same view can cancel it.
        iv_icon.postDelayed(showNext, 3000)

        StatService.start(this)

        iv_advertising.setOnClickListener {
            val url = SPUtils.get(this, "advertising_jumpurl", "") as String
            startActivity<AdvertisingActivity>("url" to url)
            finish()
        }
        tvSkip.setOnClickListener {
            startActivity<MainActivity>()
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onFinish from opening MainActivity after this screen is gone.
        countDownTimer?.cancel()
        delayedStart?.let { iv_icon.removeCallbacks(it) }
    }
}
