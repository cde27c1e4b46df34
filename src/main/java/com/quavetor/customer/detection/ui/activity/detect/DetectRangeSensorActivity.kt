/*
 * Tests the proximity sensor: the test passes once the sensor reports something covering it and
 * then reports it uncovered. A pass posts a success DetectResultEvent on RxBus and opens
 * DetectTouchActivity. A proximity screen-off wake lock is taken at the covered reading, so the
 * screen goes dark while covered, and releasing that lock on the uncovered reading is what marks
 * the pass. The except button, or a failure while getting the sensor, posts a failure and moves on
 * to the same next screen.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import kotlinx.android.synthetic.main.activity_range_sensor.*
import org.jetbrains.anko.startActivity

/**
 * 近距离传感器检测
 */
@Route(path = "/detectionModule/detectionMyPhone")
class DetectRangeSensorActivity : BaseActivity() {

    private lateinit var sensorManager: SensorManager
    private lateinit var proximitySensor: Sensor
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var powerManager: PowerManager
    /**
     * Lets the wake lock be taken only on the first covered reading; later covers never take it
     * again on this screen.
     */
    private var canAcquireWakeLock = true

    override fun getLayoutId(): Int = R.layout.activity_range_sensor

    override fun initView() {
        mExceptTv.setOnClickListener {
            RxBus.get().post(DetectResultEvent(false, 1))
            startActivity<DetectTouchActivity>()
            finish()
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Any exception while getting the proximity sensor counts as a failed test.
        try {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        } catch (e: Exception) {
            ToastUtil.toast(this, getString(R.string.exception_proximity))
            RxBus.get().post(DetectResultEvent(false, 1))
            startActivity<DetectTouchActivity>()
            finish()
        }
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "DetectRangeSensorActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(sensorListener)
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listening starts on resume at normal rate and is removed only in onDestroy.
        sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private val sensorListener = object : SensorEventListener {
        @SuppressLint("WakelockTimeout")
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (sensorEvent.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
                if (sensorEvent.sensor.type == Sensor.TYPE_PROXIMITY) {
                    // A reading of exactly 0 counts as covered; any other value counts as
                    // uncovered.
                    if (sensorEvent.values[0] == 0.0f) {   // 有物体很近距离遮挡接近传感器
                        if (!wakeLock.isHeld && canAcquireWakeLock) {
                            wakeLock.acquire()
                            canAcquireWakeLock = false
                        }
                    } else {
                        // An uncovered reading passes only while the lock is held, that is, after
                        // a covered one; an uncovered first reading is ignored.
                        if (wakeLock.isHeld) {
                            wakeLock.release()
                            RxBus.get().post(DetectResultEvent(true, 1))
                            startActivity<DetectTouchActivity>()
                            finish()
                        }
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }
    }
}
