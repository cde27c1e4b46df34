/*
 * Shows a live back-camera preview once camera permission is granted, then records the user's
 * verdict and moves on to the vibration test. initView leads to setupCamera, which requests the
 * permission and attaches surfaceCallback to the SurfaceView. surfaceCreated opens the first
 * back-facing camera and picks a preview size from the screen size minus the status bar through
 * findBestPreviewSize. It then rotates the picture 90 degrees and starts the preview. The camera
 * and previewing fields are shared by the callback, onPause and surfaceDestroyed. Tapping either
 * verdict button posts a DetectResultEvent and replaces this screen with DetectVibrationActivity.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager

import com.hwangjr.rxbus.RxBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.IOException

import kotlinx.android.synthetic.main.activity_font_carmera.*
import org.jetbrains.anko.startActivity

/**
 * des : 后置摄像头
 */
class DetectRearCarmeraActivity : BaseActivity(),View.OnClickListener {

    /**
     * Open camera. It is null until surfaceCreated succeeds and again after releaseCamera.
     */
    private var camera:Camera? = null
    /**
     * Set to true only after startPreview returns; surfaceDestroyed stops and releases the camera
     * only when this is true.
     */
    private var previewing = false

    override fun getLayoutId() = R.layout.activity_font_carmera

    override fun initView() {
        setupCamera()
    }

    /**
     * Scans cameras in index order and returns the first back-facing one, or -1 when there is
     * none; Camera.open(-1) then throws and surfaceCreated returns without a preview.
     */
    private fun findBackCameraId():Int{
        for (camIdx in 0 until Camera.getNumberOfCameras()){
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(camIdx, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK){
                return camIdx
            }
        }
        return -1
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                // 一般取的是后置摄像头
                camera = try { Camera.open(findBackCameraId()) } catch (e: RuntimeException) { return }
                // Uses full display pixels rather than the SurfaceView's own size, so the chosen
                // preview matches the screen's shape.
                val wm = BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val width = wm.defaultDisplay.width
                val height = wm.defaultDisplay.height
                var contentHeight = height
                // 根据资源名获得状态栏高度
                val resourceId = BaseApplication.context.resources.getIdentifier("status_bar_height","dimen","android")
                // getIdentifier returns 0 when the resource is absent; the full display height is
                // then kept.
                if (resourceId > 0) {
                    val statusBarHeight = BaseApplication.context.resources.getDimensionPixelSize(resourceId)
                    contentHeight = height - statusBarHeight
                }
                // 设置显示区域
                camera?.setPreviewDisplay(holder)// 通过surfaceview显示取景画面
                // 获取相机参数
                val parameters = camera?.parameters
                // A missing size list or no matching size throws NullPointerException, which is
                // caught below and leaves the preview off.
                val pictureSize = findBestPreviewSize(width,contentHeight,parameters?.supportedPreviewSizes ?: throw NullPointerException())
                if (pictureSize != null){
                    parameters?.setPreviewSize(pictureSize.width,pictureSize.height)
                } else{
                    throw NullPointerException()
                }
                // 相机参数配置
                camera?.parameters = parameters
                // 设置角度
                camera?.setDisplayOrientation(90)
                // 开始绘制取景区域
                camera?.startPreview()
                previewing = true
            } catch (e: IOException) {
                // 捕获异常，摄像头不可用
            } catch (e: RuntimeException) {
                // A failed open, an unsupported size or a missing size ends here quietly, leaving
                // previewing false.
                return
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // 关闭预览并释放资源
            if (camera != null){
                if (previewing){
                    camera?.stopPreview()
                    camera?.release()
                }
            }
        }

    }

    /**
     * First looks for a size that exactly matches the screen with width and height swapped.
     * Otherwise it takes the size whose width/height ratio is closest to inputHeight/inputWidth.
     * Example: for 1080 by 1848, the ratio is 1.711; 1280x720 (1.778, off by 0.067) beats 640x480
     * (1.333). Strict < keeps the earlier of two equal candidates. An empty list returns null.
     */
    private fun findBestPreviewSize(inputWidth: Int, inputHeight: Int, sizeCandList: List<Camera.Size>): Camera.Size? {
        for (candSize in sizeCandList)if (candSize.width == inputHeight && candSize.height == inputWidth) return candSize
        var minProportionDifference = java.lang.Float.MAX_VALUE
        var bestSize: Camera.Size? = null
        val inputProportion = inputHeight.toFloat() / inputWidth
        sizeCandList.indices.forEach {
            val calculatedProportion = sizeCandList[it].width.toFloat() / sizeCandList[it].height
            val tmpDifference = Math.abs(inputProportion - calculatedProportion)
            if (tmpDifference < minProportionDifference) {
                bestSize = sizeCandList[it]
                minProportionDifference = tmpDifference
            }
        }
        return bestSize
    }

    private fun setupCamera() {
        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)
        RxPermissions(this)
                .request(android.Manifest.permission.CAMERA)
                ?.subscribe {
                    if (it){
                        val holder = mSurfaceView.holder
                        // 设置透明像素格式
                        holder.setFormat(PixelFormat.TRANSPARENT)
                        holder.setKeepScreenOn(true)
                        // 开始取景
                        holder.addCallback(surfaceCallback)
                        // A callback added after the surface already exists is not told of its
                        // creation, so surfaceCreated is called directly in that case.
                        if (holder.surface?.isValid == true) surfaceCallback.surfaceCreated(holder)
                    } else {
                        // A denied permission shows only a toast; no preview is set up.
                        ToastUtil.toast(this,getString(R.string.open_record_permission))
                    }
                }
    }

    private fun releaseCamera(){
        camera?.release()
        camera = null
    }

    /**
     * Frees the camera whenever the screen leaves the foreground and clears the field.
     */
    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The flag is true for mNormalTv and false for any other view, which here means mExceptTv.
        RxBus.get().post(DetectResultEvent(v?.id == R.id.mNormalTv,5))
        startActivity<DetectVibrationActivity>()
        // Finishing here means Back from the next test does not return to this camera screen.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
