/*
 * Shows a live front-camera preview so the user can judge it, then records a pass or fail verdict
 * and moves on to DetectRearCarmeraActivity. initView wires the verdict buttons and requests
 * CAMERA permission, and a denial closes the screen. On a grant, the SurfaceView gets a callback
 * whose surfaceCreated opens the front camera. It then picks a preview size that fits the screen
 * area below the status bar, rotates the output by 90 degrees and starts the preview. The camera
 * and previewing fields are shared by the surface callbacks and onPause, which releases the camera
 * and clears the field.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.Manifest
import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_font_carmera.*
import org.jetbrains.anko.startActivity
import java.io.IOException
import kotlin.math.abs

/**
 *  前置摄像头检测
 */
class DetectFrontCarmeraActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in surfaceCreated and cleared in releaseCamera.
     */
    private var camera: Camera? = null
    /**
     * Set only after startPreview succeeds, so surfaceDestroyed stops and releases the camera only
     * when a preview is actually running.
     */
    private var previewing: Boolean = false


    override fun getLayoutId(): Int {
        return R.layout.activity_font_carmera
    }

    override fun initView() {
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)
        RxPermissions(this).request(Manifest.permission.CAMERA)?.subscribe { granted ->
            if (granted) {
                val holder = mSurfaceView.holder
                holder.setFormat(PixelFormat.TRANSPARENT)
                holder.setKeepScreenOn(true)
                // The callback is attached only after the permission is granted, so the camera is
                // never opened without it.
                holder.addCallback(surfaceCallback)
            } else {
                ToastUtil.toast(this, getString(R.string.open_record_permission))
                finish()
            }
        }
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            // This requires both a live camera and a running preview. After onPause has nulled the
            // camera, this block is skipped.
            if (camera != null && previewing) {
                camera?.stopPreview()
                camera?.release()
            }
        }

        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            try {
                // findFrontCameraId returns -1 when there is no front camera. Failures from opening
                // are caught below and leave the preview off.
                camera = Camera.open(findFrontCameraId())
                val wm = BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // These are the full display size in pixels. The status bar height is subtracted
                // below so the target covers only the visible area.
                val width = wm.defaultDisplay.width
                val height = wm.defaultDisplay.height
                var statusbarHeight = 0
                // The system dimen resource gives the status bar height. If it is not found, the
                // height stays 0.
                val resourceId = BaseApplication.context.resources.getIdentifier(
                    "status_bar_height", "dimen",
                    "android"
                )
                if (resourceId > 0) {
                    statusbarHeight = BaseApplication.context.resources.getDimensionPixelSize(resourceId)
                }
                camera?.setPreviewDisplay(surfaceHolder)
                val parameters = camera?.parameters
                // For example, a 1080x2340 display with an 80-pixel status bar gives a target of
                // 1080 wide by 2260 high.
                val size = pickPreviewSize(width, height - statusbarHeight, parameters?.supportedPreviewSizes!!)
                parameters.setPreviewSize(size!!.width, size.height)
                camera?.parameters = parameters
                // Rotating by 90 degrees shows the sensor's landscape frames upright on a portrait
                // screen.
                camera?.setDisplayOrientation(90)
                camera?.startPreview()
                previewing = true
            } catch (exception: IOException) {
                return
            } catch (exception: RuntimeException) {
                return
            }
        }


        // First looks for an exact match with the sides swapped, that is width equal to tarHeight
        // and height equal to tarWidth. Otherwise it returns the size whose width-to-height ratio
        // is closest to tarHeight/tarWidth. With a 1080x2260 target the target ratio is 2.093, so
        // 2340x1080 (ratio 2.167, difference 0.074) beats 1920x1080 (ratio 1.778, difference
        // 0.315). The strict comparison keeps the earlier size on ties, and an empty list returns
        // null.
        fun pickPreviewSize(tarWidth: Int, tarHeight: Int, preSizeList: List<Camera.Size>): Camera.Size? {
            for (size in preSizeList) {
                if (size.width == tarHeight && size.height == tarWidth) {
                    return size
                }
            }
            var optimalSize: Camera.Size? = null
            var minDiff = java.lang.Float.MAX_VALUE
            // The preview is rotated by 90 degrees, so height and width swap places
            val targetRatio = tarHeight.toFloat() / tarWidth
            for (size in preSizeList) {
                val ratio = size.width.toFloat() / size.height
                if (abs(ratio - targetRatio) < minDiff) {
                    optimalSize = size
                    minDiff = abs(ratio - targetRatio)
                }
            }
            return optimalSize
        }
    }

    /**
     * Scans the camera ids in order and returns the first one that faces the front.
     */
    private fun findFrontCameraId(): Int {
        val cameraCount = Camera.getNumberOfCameras()
        for (i in 0 until cameraCount) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i
            }
        }
        return -1
    }

    override fun onClick(v: View?) {
        // The result is true only for mNormalTv, and it is posted with code 4.
        RxBus.get().post(DetectResultEvent(v?.id == R.id.mNormalTv,4))
        startActivity<DetectRearCarmeraActivity>()
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here and nulling the field means a later surfaceDestroyed finds no camera and
        // does nothing.
        releaseCamera()
    }

    private fun releaseCamera() {
        camera?.release()
        camera = null
    }


}
