/*
 * Shows a non-cancelable, centered, content-sized dialog with two actions. The close image only
 * dismisses it. The details image navigates through ARouter to the "/userCenterModule/myRedBag"
 * route and then dismisses.
 */
package com.quavetor.customer.usercenter.widght

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.usercenter.R

class VipBenefitGetSucessDialog(context: Context) :
    Dialog(context, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_vip_benefit_get_sucess)
        initWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun initWindow() {
        // The window attributes are read, set to wrap-content size with centered gravity, and
        // written back. The decor view padding is cleared so the layout is not inset inside the
        // window.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        this.window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.imgVipDetails).setOnClickListener {
            ARouter.getInstance().build("/userCenterModule/myRedBag").navigation()
            dismiss()
        }
    }
}
