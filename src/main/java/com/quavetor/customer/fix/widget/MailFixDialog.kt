/*
 * Shows a full-screen mail-repair dialog that cannot be cancelled and closes itself. A tap on
 * mSkipTv dismisses it at once, and a delayed task dismisses it 3000 ms after the views are set
 * up. A tap on the content opens AgreementActivity with an extra under the key "url", then
 * dismisses the dialog.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_mail_fix.*
import org.jetbrains.anko.startActivity

/**
 * 邮寄维修对话框
 */

class MailFixDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_mail_fix)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        mSkipTv.setOnClickListener {
            dismiss()
        }
        // The dismiss is posted on mSkipTv, so it runs on the main thread 3 s after setup. The
        // dialog may already be closed by a tap by then.
        mSkipTv.postDelayed({
            dismiss()
        }, 3000)
        mContentLayout.setOnClickListener {
            context.startActivity<AgreementActivity>("url" to BaseConstants.sessionToken)
            dismiss()
        }
    }
}
