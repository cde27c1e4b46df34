/*
 * Lets the user switch the rear flash on and off as a torch, then records a pass or fail verdict
 * and moves on to DetectMircoActivity. Each tap on the flash icon requests CAMERA permission
 * through RxPermissions, and the torch changes only inside the grant callback. From API 24 the
 * code uses CameraManager.setTorchMode on back-facing cameras that report a flash. On older
 * versions it opens the legacy Camera and sets its flash mode. flashOff holds the state the next
 * tap will ask for, and onPause turns the torch off if it was left on.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.Manifest
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_detect_flash.*
import org.jetbrains.anko.startActivity

/**
 *  摄像头闪光灯检测
 */
class DetectFlashActivity : BaseActivity(), View.OnClickListener {

    /**
     * Used only on the pre-N path. It keeps the instance opened by the "on" call so that the later
     * "off" call can reset and release that same camera.
     */
    var camera: Camera? = null

    /**
     * When true, the next tap turns the torch on.
     */
    private var flashOff = true

    override fun getLayoutId(): Int {
        return R.layout.activity_detect_flash
    }

    override fun initView() {
        mFlashIv.setOnClickListener(this)
        mExceptTv.setOnClickListener(this)
        mNormalTv.setOnClickListener(this)
    }

    private fun setTorch(isTorch: Boolean) {
        // The request is asynchronous, so the torch and icon change only after the permission
        // result arrives.
        RxPermissions(this).request(Manifest.permission.CAMERA)?.subscribe { granted ->
            if (granted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        val manager = BaseApplication.context
                            .getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        // Every back-facing camera that has a flash is switched, and the icon is
                        // updated once for each match.
                        for (cameraId in manager.cameraIdList) {
                            val characteristics = manager.getCameraCharacteristics(cameraId)
                            val flashAvailable =
                                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                            val lensFacing =
                                characteristics.get(CameraCharacteristics.LENS_FACING)
                            // Both characteristics are nullable boxed values, so each one is
                            // null-checked before it is compared.
                            if (flashAvailable != null && flashAvailable
                                    && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK
                            ) {
                                manager.setTorchMode(cameraId, isTorch)
                                mFlashIv.setImageResource(if (isTorch) R.mipmap.detect_icon_flash_open else R.mipmap.detect_icon_flash_close)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while switching lands here, and the icon keeps its previous
                        // image.
                        ToastUtil.toast(this, "open flashlight fail")
                    }

                } else {
                    if (isTorch) {
                        // Camera.open() with no argument opens the first back-facing camera. It is
                        // opened only when turning the torch on.
                        camera = Camera.open()
                    }
                    // If camera is null, for example when "off" arrives with no earlier "on", the
                    // safe calls skip every step.
                    val parameter = camera?.parameters
                    parameter?.flashMode =
                            if (isTorch) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                    camera?.parameters = parameter
                    mFlashIv.setImageResource(if (isTorch) R.mipmap.detect_icon_flash_open else R.mipmap.detect_icon_flash_close)
                    // Turning the torch off also frees the legacy camera so that other code can
                    // open it.
                    if (!isTorch) {
                        camera?.stopPreview()
                        camera?.release()
                        camera = null
                    }
                }
                // The verdict buttons appear after the first granted attempt, even if switching
                // the torch threw an exception.
                mResultBtLayout.setVisible(true)
            } else {
                ToastUtil.toast(this, getString(R.string.open_record_permission))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mFlashIv -> {
                // flashOff flips at once, without waiting for the permission result from setTorch.
                setTorch(flashOff)
                flashOff = !flashOff
            }
            R.id.mNormalTv,R.id.mExceptTv ->{
               // The result is true only for mNormalTv, and it is posted with code 7.
               RxBus.get().post(DetectResultEvent(v?.id == R.id.mNormalTv,7))
               startActivity<DetectMircoActivity>()
               finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs only while the torch is believed to be on, and resets the flag so that the next tap
        // turns it on again.
        if (!flashOff) {
            setTorch(false)
            flashOff = true
        }
    }

}
