/*
 * A non-cancelable, centered dialog that shows an engineer's phone number for an order and lets
 * the user call it or change it. showPhoneAndOrder opens it and stores the phone and order number.
 * The call and change buttons hand those values to the EngineerCallOutCallback and then close the
 * dialog. If no callback has been set, those taps do nothing and the dialog stays open.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_engineer_call_out.*

class EngineerCallOutDialog(context: Context) :
    Dialog(context, R.style.FullDialog) {

    private var phone: String = ""
    private var orderNo: String = ""
    private var callback: EngineerCallOutCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_engineer_call_out)
        setupViews()
    }

    fun setCallback (callBack:EngineerCallOutCallback) {
        this.callback = callBack
    }

    private fun setupViews() {
        // Sizes the window to its content, centers it and removes the decor padding so the theme
        // does not inset the layout. The attributes are assigned back so the window applies them.
        val attr = this.window!!.attributes
        attr.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.CENTER
        this.window!!.decorView.setPadding(0, 0, 0, 0)
        this.window!!.attributes = attr

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvCallPhone.setOnClickListener {
            callback?.let {
                it.onCallPhone(phone, orderNo)
                dismiss()
            }
        }

        tvAlterPhone.setOnClickListener {
            callback?.let {
                it.onAlterPhone(orderNo)
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPhoneAndOrder(phone: String,orderNo: String) {
        // The dialog is shown first so that onCreate has run and tvPhone exists before its text is
        // set.
        super.show()
        this.phone = phone
        this.orderNo = orderNo
        // For example, "12345678901" becomes "123-4567-8901". Any digits after the eleventh are
        // dropped from the label.
        try {
            // Shows the number as xxx-xxxx-xxxx; shorter numbers leave the text unchanged
            val phoneSplit =
                phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11)
            tvPhone.text = phoneSplit
        } catch (e: Exception) {
        }
    }


    interface EngineerCallOutCallback{

        fun onCallPhone(phone: String,orderNo: String)

        fun onAlterPhone(orderNo:String)
    }
}
