/*
 * Shows a 270dp-wide dialog with Cancel and Continue buttons. Within this class both buttons only
 * dismiss it, so they behave the same here.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_virtual_phone_nosupport.*
import org.jetbrains.anko.dip

class VirtualPhoneNoSupportDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_virtual_phone_nosupport)

        setClickListeners()


    }

    private fun setClickListeners() {
        mCancelBt.setOnClickListener {
            dismiss()
        }
        mContinueCallBt.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val window = window
        val lp = window.attributes
        // Width is applied after super.show(), with Anko's dip converting 270dp to pixels.
        lp.width = context.dip(270)
        window.attributes = lp
    }

}
