/*
 * A non-cancelable dialog where the user types a phone number for an order. showOrder opens it and
 * keeps the order id. Confirming passes the trimmed number and that id to the
 * EngineerPhoneInputCallBack, then closes the dialog.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_engineer_input_phone.*

class EngineerPhoneInputDialog(context: Context?) : Dialog(context, R.style.FullDialog) {

    private var callback: EngineerPhoneInputCallBack? = null
    private var order: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_engineer_input_phone)
        setupViews()
    }

    fun setCallback (callBack:EngineerPhoneInputCallBack) {
        this.callback = callBack
    }

    private fun setupViews() {
        tvCancel.setOnClickListener {
            dismiss()
        }

        tvCallPhone.setOnClickListener {
            // The only check is for emptiness. A blank or spaces-only entry shows a toast and
            // keeps the dialog open; any other text is passed on as typed.
            val inputPhone = etPhone.text.toString().trim()
            if (inputPhone.isEmpty()) {
                ToastUtil.toast(context, context.getString(R.string.please_input_phone_num))
                return@setOnClickListener
            }
            // If no callback has been set, a non-empty entry leaves the dialog open.
            callback?.let {
                it.onConfirm(inputPhone, order)
                dismiss()
            }
        }
    }

    fun showOrder(order: String) {
        super.show()
        this.order = order
    }

    interface EngineerPhoneInputCallBack {
        fun onConfirm(phone: String,order: String)
    }
}
