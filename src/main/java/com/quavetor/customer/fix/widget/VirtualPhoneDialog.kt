/*
 * Shows a dialog with a transparent window background that displays the given phone number. Cancel
 * dismisses. Call opens the dialer with a tel: URI for that number, which fills it in without
 * placing the call, and then dismisses. The width is fixed at 270dp each time the dialog is shown.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.quavetor.customer.fix.R
import org.jetbrains.anko.dip

class VirtualPhoneDialog(context: Context?, val phone: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_virtual_phone)
        bindViews()
    }

    private fun bindViews() {
        val tvPhone = findViewById<TextView>(R.id.tv_phone)
        tvPhone.text = phone
        findViewById<Button>(R.id.mCancelBt).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.mCallBt).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val window = window
        val lp = window.attributes
        // Set after super.show() so that it changes the window being shown; Anko's dip converts
        // the 270dp to pixels.
        lp.width = context.dip(270)
        window.attributes = lp
    }


}
