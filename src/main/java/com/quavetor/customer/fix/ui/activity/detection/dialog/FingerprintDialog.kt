/*
 * Shows a centred, non-cancellable dialog whose single button forwards clicks to an optional
 * FingerprintOnClickLinsener. Callers register the listener with setFingerprintClickListener and
 * show the dialog, and onCreate then inflates the layout and wires the button. Each click is also
 * reported to the Sensors Data analytics helper, and the dialog never dismisses itself.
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
import com.quavetor.customer.fix.ui.activity.detection.listener.FingerprintOnClickLinsener
import kotlinx.android.synthetic.main.diglog_fingerprint.*

class FingerprintDialog(context: Context) : Dialog(context, R.style.FullDialog), View.OnClickListener {

    private var listener: FingerprintOnClickLinsener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Being non-cancellable, back presses and outside touches do not close it.
        setCancelable(false)
        setContentView(R.layout.diglog_fingerprint)
        initWindow()

    }


    private fun initWindow() {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        // The synthetic btnClick lookup needs the content view, so initWindow must run after
        // setContentView.
        btnClick.setOnClickListener(this)
    }

    fun setFingerprintClickListener(fingerprintOnClickLinsener: FingerprintOnClickLinsener) {
        this.listener = fingerprintOnClickLinsener
    }

    override fun onClick(v: View?) {
        listener?.onFingerprintClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
