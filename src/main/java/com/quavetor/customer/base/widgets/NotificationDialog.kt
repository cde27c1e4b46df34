/*
 * Full-screen dialog that the user can leave only through its own controls: back presses and
 * outside taps are disabled, the close icon just dismisses it, and the open button calls
 * Utils.goSystemSetting before dismissing.
 */
package com.quavetor.customer.base.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quavetor.customer.base.R
import com.quavetor.customer.base.utils.Utils

class NotificationDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_notification)

        // Must run after setContentView, because both views are looked up in the inflated layout.
        bindClickListeners()
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.mCloseIv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.mOpenTv).setOnClickListener {
            Utils.goSystemSetting()
            dismiss()
        }
    }
}
