/*
 * Asks the user for a phone number in a centred dialog sized to its content. Cancel just
 * dismisses. Call reads the entered text: if it is empty, it shows a toast and the dialog stays
 * open; otherwise it passes the number to the callback registered through setCallOutCallback and
 * then dismisses. The callback is a lateinit field, so it has to be set before Call is pressed
 * with a non-empty number. setCallOutCallback returns the dialog, so it can be chained before
 * show().
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_input_phone.*

class PhoneInputDialog(context: Context?) : Dialog(context, R.style.FullDialog) {

    private lateinit var callOutCallback: onCallOutCallback


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_phone)
        // Sizes the window to its content, centres it and clears the decor view padding. The
        // edited attributes are then assigned back so that the window applies them.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.decorView.setPadding(0, 0, 0, 0)
            window!!.attributes = this
        }
        setClickListeners()
    }


    override fun show() {
        super.show()

    }

    private fun setClickListeners() {
        mCancelBt.setOnClickListener {
            dismiss()
        }
        mCallBt.setOnClickListener {
            val phone = ed_phone.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.toast(context, context.getString(R.string.please_input_phone_num))
            } else {
                if (callOutCallback != null) {
                    callOutCallback.callOut(phone)
                }
                dismiss()
            }
        }
    }

    public fun setCallOutCallback(callOutCallback: onCallOutCallback): PhoneInputDialog {
        this.callOutCallback = callOutCallback
        return this
    }

    interface onCallOutCallback {
        fun callOut(data: String)
    }

}
