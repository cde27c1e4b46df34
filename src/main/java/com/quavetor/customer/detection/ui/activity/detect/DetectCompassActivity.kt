/*
 * Shows the device's orientation heading by rotating a compass view and printing whole degrees,
 * then records the user's pass or fail verdict and moves on to DetectRangeSensorActivity. initView
 * fetches the orientation sensor and wires both verdict buttons. onResume registers the listener
 * and resets the display to 0°, and onPause unregisters it. The paused flag also makes the
 * listener drop events that still arrive after pausing. A verdict tap posts a DetectResultEvent on
 * RxBus, starts the next check and finishes this screen, and a failed sensor lookup takes the same
 * path with a false result.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import kotlinx.android.synthetic.main.activity_detect_compass.*
import org.jetbrains.anko.startActivity

/**
 * 角度检测
 */
class DetectCompassActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView, which has to run before onResume registers or onPause unregisters the
     * listener.
     */
    private lateinit var sensorManager: SensorManager
    private lateinit var sensor: Sensor
    private var paused: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_detect_compass
    }

    override fun initView() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // If the lookup throws, a failing result is posted with the same code that onClick uses,
        // and the flow skips straight to the next check.
        try {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        } catch (e: Exception) {
            ToastUtil.toast(this, getString(R.string.exception_orientation))
            RxBus.get().post(DetectResultEvent(false,0))
            startActivity<DetectRangeSensorActivity>()
            finish()
        }
        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // The result is true only for mNormalTv; any other view, or a null view, counts as a
        // failure.
        RxBus.get().post(DetectResultEvent(v?.id == R.id.mNormalTv,0))
        startActivity<DetectRangeSensorActivity>()
        finish()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        sensorManager.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME)
        mCompassView.setRotate(0f)
        mProgressTv.text = "0°"
    }

    private val sensorListener = object : SensorEventListener {
        @SuppressLint("SetTextI18n")
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Events are also ignored when the sensor reports itself unreliable.
            if (!paused && sensorEvent.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE
                && sensorEvent.sensor.type == Sensor.TYPE_ORIENTATION
            ) {
                // For TYPE_ORIENTATION, values[0] is the azimuth in degrees, from 0 up to just
                // under 360.
                val rotate = sensorEvent.values[0]
                mCompassView.setRotate(rotate)
                // toInt truncates, so an azimuth of 123.9 is shown as "123°".
                val rotateText = rotate.toInt().toString()
                if (rotateText != mProgressTv.text) {
                    mProgressTv.text = "$rotateText°"
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    }
}
