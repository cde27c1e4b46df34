/*
 * Shows a centred dialog that cannot be cancelled, whose one button calls an optional
 * InductionOnClickLinsener set through setInductionClickListener. The layout is inflated and the
 * button wired in onCreate, and every click is also sent to the analytics helper. Closing the
 * dialog is left to whoever shows it.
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
import com.quavetor.customer.fix.ui.activity.detection.listener.InductionOnClickLinsener
import kotlinx.android.synthetic.main.diglog_induction.*

class InductionDialog(context: Context) : Dialog(context, R.style.FullDialog), View.OnClickListener {

    private var listener: InductionOnClickLinsener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.diglog_induction)
        initWindow()

    }

    private fun initWindow() {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        // Zeroing the decor view padding removes the window's default inset, so the wrap-content
        // size matches the layout.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        btnClick.setOnClickListener(this)
    }

    fun setInductionClickListener(inductionOnClickLinsener: InductionOnClickLinsener) {
        this.listener = inductionOnClickLinsener
    }

    override fun onClick(v: View?) {
        // With no listener registered, a click is only tracked and nothing else happens.
        listener?.onInductionClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
