/*
 * Shows a centred new-user VIP prompt. Its experience button either routes to the login screen or
 * reports the tap to a listener set by the caller. showDialog is the entry point that records the
 * login state; a plain show() keeps the earlier value, which is false at first. setPromptListener
 * must be called before an experience tap while logged in, since reading the lateinit listener
 * unset throws.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_new_user_vip.*

class NewUserVipDialog(context: Context) : Dialog(context, R.style.FullDialog), View.OnClickListener {
    private lateinit var newUserVipDialogPromptListener: NewUserVipDialogPromptListener
    private var loggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_new_user_vip)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        imgClose.setOnClickListener (this)
        btnExperience.setOnClickListener (this)
    }

    // The flag is read only in onClick, so setting it after show() still applies to the first tap.
    fun showDialog(loggedIn: Boolean) {
        show()
        this.loggedIn = loggedIn
    }

    override fun onClick(v: View?) {
        // Matches on view references rather than ids. Unlike the login path, an experience tap
        // while logged in leaves the dialog open; closing it is left to the listener or the close
        // icon.
        when (v) {
            imgClose -> dismiss()
            btnExperience -> {
                if (!loggedIn) {
                    ARouter.getInstance().build("/userCenterModule/login").navigation()
                    dismiss()
                } else {
                    newUserVipDialogPromptListener.onExperienceClick()
                }
            }
        }
    }

    fun setPromptListener (newUserVipDialogPromptListener: NewUserVipDialogPromptListener) {
        this.newUserVipDialogPromptListener = newUserVipDialogPromptListener
    }

    interface NewUserVipDialogPromptListener {
        fun onExperienceClick()
    }
}
