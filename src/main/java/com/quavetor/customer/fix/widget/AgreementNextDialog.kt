/*
 * Shows the non-cancelable follow-up dialog after the user declines AgreementDialog. Its single
 * button reopens a fresh AgreementDialog and dismisses this one, returning the user to the
 * agreement prompt.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_agreement_next.*

class AgreementNextDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_agreement_next)
        initViews()

    }

    private fun initViews() {
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
        // A new AgreementDialog instance is built on each tap, so no state from the earlier one
        // carries over.
        mNextTv.setOnClickListener {
            AgreementDialog(context).show()
            dismiss()
        }
    }
}
