/*
 * Runs a microphone test: the user holds a button to record for up to ten seconds, the recorded
 * file is handed to mMusicPlayer, and the user's verdict is posted on RxBus as a DetectResultEvent
 * before the screen closes. Touching down starts the recorder and two CountDownTimers, one for the
 * elapsed-time label and one for the progress bar. Lifting the finger, or reaching ten seconds,
 * passes the file path and recorded length to the player and swaps the recording layout for the
 * player and result buttons. The recorder exists only after the permission request succeeds.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.Manifest
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.quavetor.customer.detection.ui.activity.detect.util.MyAudioRecorder
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_detect_mirco.*

class DetectMircoActivity : BaseActivity(), View.OnClickListener {

    private var recorder: MyAudioRecorder? = null
    // Counts answer clicks since the last recording; the first and later clicks lead to different
    // results in onClick, and the player's listener sets it back to 0.
    private var clickCount = 0
    // Milliseconds recorded as of the last tick, so it can lag real time by up to 980 ms; it is
    // passed to the player together with the file path.
    private var recordElapsed: Long = 0

    // Ten-second limit ticking every 980 ms; onFinish is also called by hand on release, because
    // cancel() alone does not run it and the screen would not switch to playback.
    private val countDownTimer = object : CountDownTimer(10 * 1000, 980) {
        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            recorder?.stopRecord()
            mMusicPlayer.setMusicPath(recorder?.getRecordPath()!!, recordElapsed)
            mResultBtLayout.setVisible(true)
            mMusicPlayer.setVisible(true)
            mRecordLayout.setVisible(false)
            mRecordTimeTv.text = ""
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            recordElapsed = 10 * 1000 - millisUntilFinished
            // Counts from 1 rather than 0: after 2.5 s elapsed this shows "0:03", at the end "0:10".
            val second = ((10 * 1000 - millisUntilFinished) / 1000).toInt() + 1
            mRecordTimeTv.text = String.format("0:%02d", second)
        }
    }

    // Moves the progress bar every 100 ms across the same ten seconds; its onFinish does nothing.
    private val voiceLevelTimer = object : CountDownTimer(10 * 1000, 100) {
        override fun onFinish() {

        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {

            mRecordProgressView.setMax(10 * 1000)
            mRecordProgressView.setProgress((10 * 1000 - millisUntilFinished).toInt())


        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detect_mirco
    }

    override fun initView() {
        // The player's listener restarts the test: it clears the click count, resets the player
        // and recorder, and shows the recording layout again.
        mMusicPlayer.setListeren {
            clickCount = 0
            mMusicPlayer.resetPlayer()
            recorder?.release()
            recorder?.reset()
            mResultBtLayout.setVisible(false)
            mMusicPlayer.setVisible(false)
            mRecordLayout.setVisible(true)
        }
        // Without all three permissions the screen closes with a toast, so recorder stays null.
        RxPermissions(this)
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                ?.subscribe {
                    if (it) {
                        recorder = MyAudioRecorder()
                    } else {
                        ToastUtil.toast(this, getString(R.string.open_record_permission))
                        finish()
                    }
                }

        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)
        mRecordIv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        recorder?.startRecord()
                        countDownTimer.start()
                        voiceLevelTimer.start()
                        mRecordIv.setImageResource(R.mipmap.detect_icon_recording)
                        mRecordProgressView.setVisible(true)
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        recorder?.stopRecord()
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                        voiceLevelTimer.cancel()
                        voiceLevelTimer.onFinish()
                        mRecordIv.setImageResource(R.mipmap.detect_icon_start_record)
                        mRecordProgressView.setVisible(false)
                    }
                }
                // Returning true consumes ACTION_DOWN, which is what lets ACTION_UP and
                // ACTION_CANCEL reach this listener.
                return true
            }
        })
    }

    override fun onClick(v: View?) {
        // On the first answer, normal posts success with 8 and closes, while the other button
        // calls setSystemMusic on the player and keeps the screen open. Any later answer posts a
        // failure, with 8 for normal and 400 otherwise, and closes the screen.
        if (clickCount == 0) {
            if (v?.id == R.id.mNormalTv) {
                RxBus.get().post(DetectResultEvent(true, 8))
                finish()
            } else {
                mMusicPlayer.setSystemMusic()
            }
        } else {
            if (v?.id == R.id.mNormalTv) {
                RxBus.get().post(DetectResultEvent(false, 8))
            } else {
                RxBus.get().post(DetectResultEvent(false, 400))
            }
            finish()
        }
        clickCount++
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and recorder so neither outlives the screen.
        mMusicPlayer.releasePlayer()
        recorder?.release()
    }
}
