/*
 * Default-styled dialog from dialog_realname with two actions: the close icon dismisses it, and
 * the go-to-real-name view calls listener when one is assigned, leaving the dialog open.
 */
package com.quavetor.customer.usercenter.widght

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.quavetor.customer.usercenter.R

class RealNameDialog(context: Context) : Dialog(context) {
    /**
     * No setter is shown here. Tapping mGoRealnameTv while this is unassigned does nothing.
     */
    private lateinit var listener: () -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_realname)
        // These lookups only find the views after setContentView has run.
        findViewById<View>(R.id.mCloseIv)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.mGoRealnameTv)!!.setOnClickListener {
            // Reading an unassigned lateinit throws, which this check avoids.
            if (::listener.isInitialized) listener.invoke()
        }
        initViews()
    }

    private fun initViews() {

    }

}
