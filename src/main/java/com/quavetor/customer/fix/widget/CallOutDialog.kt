/*
 * Confirms a call to the number saved under the "phone" preference, shown in 3-4-4 groups, and
 * reports the choice to a caller-supplied onCallOutCallback. Cancel just closes. The call and
 * change-number buttons invoke onCallOut or onChancePhone first and then close. setCallOutCallback
 * must be called before either of those two buttons is tapped.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quavetor.customer.fix.R
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.dialog_call_out.*

class CallOutDialog(context: Context) : Dialog(context, R.style.FullDialog),
    View.OnClickListener {


    // Lateinit: reading it before setCallOutCallback has run throws.
    lateinit private var callback: onCallOutCallback
    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_call_out)
        initViews()
    }

    override fun show() {
        super.show()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp

        phone = SPUtils.get(context, "phone", "") as String
        // Expects at least 11 characters. For example, "12345678901" becomes "123-4567-8901".
        // Characters past the eleventh are not shown, and a shorter or empty value throws here.
        tv_phone.text = "${phone.substring(0, 3)}-${phone.substring(3, 7)}-${phone.substring(7, 11)}"

        tv_cancle.setOnClickListener(this)
        tv_call_out.setOnClickListener(this)
        chance_phone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancle -> dismiss()
            R.id.tv_call_out -> {
                // The callback runs before dismiss, while the dialog is still showing.
                if (callback != null) {
                    callback.onCallOut()
                }
                dismiss()
            }
            R.id.chance_phone -> {
                if (callback != null) {
                    callback.onChancePhone()
                }
                dismiss()
            }
        }
    }

    // Returns the dialog so that setting the callback and calling show() can be chained.
    fun setCallOutCallback(callback: onCallOutCallback): CallOutDialog {
        this.callback = callback
        return this
    }


    interface onCallOutCallback {
        fun onCallOut()
        fun onChancePhone()
    }
}
