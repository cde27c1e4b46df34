/*
 * A non-cancelable dialog with the default dialog theme that shows a phone number in grouped form
 * and opens the dialer with it. showPhone stores the raw number and sets the grouped label. The
 * call button uses the stored raw number, not the label text.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_engineer_virtual_phone.*

class EngineerVirtualPhoneDialog(context: Context?) : Dialog(context) {

    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_engineer_virtual_phone)
        setupViews()
    }

    private fun setupViews() {
        tvCancel.setOnClickListener {
            dismiss()
        }

        tvCallPhone.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            })
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPhone(phone: String) {
        // The dialog is shown first so that onCreate has created tvPhone before the number is
        // written to it.
        super.show()
        this.phone = phone
        try {
            // Shows the number as xxx-xxxx-xxxx; shorter numbers leave the text unchanged
            val phoneSplit =
                phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11)
            tvPhone.text = phoneSplit
        } catch (e: Exception) {
        }
    }
}
