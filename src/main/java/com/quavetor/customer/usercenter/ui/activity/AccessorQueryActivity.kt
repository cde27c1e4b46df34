/*
 * Scans a QR code with the camera view, passes the text to other screens through an RxBus
 * QRCodeSucessEvent, then closes. The camera starts in initView and again in each onStart, stops
 * in onStop, and the view is released in onDestroy. A camera open error shows a toast and closes
 * the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.app.Service
import android.os.Vibrator

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.QRCodeSucessEvent

import kotlinx.android.synthetic.main.activity_accessor_query.*

/***
*   ================================================
*   Describe :  使用配件查询
*   ================================================
*/
class AccessorQueryActivity : BaseActivity(), QRCodeView.Delegate {
    private fun vibrate2() {
        val vibrator = getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accessor_query
    }

    override fun initView() {
        //初始化扫码视图并开始识别
        mQRCodeView.startCamera()
        mQRCodeView.showScanRect()
        mQRCodeView.startSpot()
        mQRCodeView.startSpotAndShowRect()
        //设置识别监听
        mQRCodeView.setDelegate(this)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate2()

        // A null result still posts an event, carrying an empty string, so listeners always get a
        // reply once a scan ends.
        if (result != null) {
            RxBus.get().post(QRCodeSucessEvent(result))
        }else{
            RxBus.get().post(QRCodeSucessEvent(""))
        }
        finish()
    }

    override fun onDestroy() {
        mQRCodeView.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Restarts the camera that onStop turned off, so scanning resumes when the screen comes
        // back to the foreground.
        mQRCodeView.startCamera()
        mQRCodeView.startSpotAndShowRect()
    }

    override fun onStop() {
        mQRCodeView.stopCamera()
        super.onStop()
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("二维码识别失败，请重新扫描")
        finish()
    }
}
