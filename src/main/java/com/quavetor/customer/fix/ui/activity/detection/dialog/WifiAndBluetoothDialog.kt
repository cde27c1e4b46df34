/*
 * Shows one non-cancellable, centred prompt that is reused for both the Wi-Fi and Bluetooth
 * checks, with a close button and an action button. showForType records which check is active in
 * dialogTag, shows the dialog, then sets the title and message for that check. Clicks are routed
 * through the same tag to the matching WifiAndBluetoothChangeListener callback, and every click is
 * reported to the analytics helper; the dialog never dismisses itself.
 */
package com.quavetor.customer.fix.ui.activity.detection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.listener.WifiAndBluetoothChangeListener
import kotlinx.android.synthetic.main.diglog_detection_wifi_and_bluetooth.*

class WifiAndBluetoothDialog(context: Context) : Dialog(context, R.style.FullDialog), View.OnClickListener {

    private var listener: WifiAndBluetoothChangeListener? = null
    // Only "wifi" and "bluetooth" are acted on; any other value triggers no callback and leaves
    // the layout's default texts in place.
    private var dialogTag: String = ""


    private fun initWindow() {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        btnClose.setOnClickListener(this)
        btnDecetion.setOnClickListener(this)
    }

    fun setWifiAndBluetoothChangeListener(wifiAndBluetoothChangeListener: WifiAndBluetoothChangeListener) {
        this.listener = wifiAndBluetoothChangeListener
    }


    // Each button maps by tag to a listener callback: close skips that check, the other button
    // opens its settings.
    override fun onClick(v: View?) {
        // A null view yields a null id, so neither branch runs and the click is only tracked.
        val id = v?.id
        if (id == R.id.btnClose) {
            listener?.apply {
                when (dialogTag) {
                    "wifi" -> onWifiSkipped()
                    "bluetooth" -> onBluetoothSkipped()
                }
            }
        } else if (id == R.id.btnDecetion) {
            listener?.apply {
                when (dialogTag) {
                    "wifi" -> onOpenWifiSettings()
                    "bluetooth" -> onOpenBluetoothSettings()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.diglog_detection_wifi_and_bluetooth)
        initWindow()
    }

    private fun updateTips() {
        when (dialogTag) {
            "wifi" -> {
                tvTitle.text = "提示"
                tv_content.text = "请打开并连接wifi"
            }
            "bluetooth" -> {
                tvTitle.text = "提示"
                tv_content.text = "请打开并连接蓝牙"
            }
        }
    }


    fun showForType(tag: String) {
        this.dialogTag = tag
        // show() runs onCreate on first display, which inflates the views, so updateTips has to
        // come after it to find tvTitle and tv_content.
        super.show()
        updateTips()
    }


}
