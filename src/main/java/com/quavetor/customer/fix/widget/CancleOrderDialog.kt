/*
 * Collects a free-text reason for cancelling an order and hands it to callback.onReasonSubmitted.
 * Cancel closes without reporting anything. Confirm with an empty field shows the
 * cancle_order_hint toast and keeps the dialog open; otherwise it reports the reason and closes.
 * Unlike the other dialogs here, it uses the default Dialog theme and leaves the decor padding
 * unchanged.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_cancle_order.*

class CancleOrderDialog(context: Context) : Dialog(context), View.OnClickListener {
    // Public and lateinit: assign it before a confirm with non-empty text, or that tap throws.
    lateinit var callback: onCallOutCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_cancle_order)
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
        window!!.attributes = lp

        tv_cancle.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancle -> dismiss()
            R.id.tv_confirm -> {
                val orderReason=ed_cancle_order.text.toString()
                // Only a zero-length reason is rejected; whitespace such as " " is passed on
                // unchanged.
                if (orderReason.isEmpty()){
                    ToastUtil.toast(context,context.getString(R.string.cancle_order_hint))
                    return
                }
                if (callback != null) {
                    callback.onReasonSubmitted(orderReason)
                }
                dismiss()
            }
        }
    }


    interface onCallOutCallback {
        fun onReasonSubmitted(reason:String)
    }
}
