/*
 * Builds a bottom sheet of share options and reports the chosen option to a caller-supplied lambda
 * as a ShareType. builder() creates the dialog, wires the four share views and the cancel view,
 * and sizes the window to full width at the bottom. setOnShareListener and show() complete the
 * chain.
 */
package com.quavetor.customer.base.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.quavetor.customer.base.R

/**
 * Call builder and setOnShareListener before show. show() before builder, or a share tap without
 * a listener, throws UninitializedPropertyAccessException.
 */
class WebViewShapeDialog(private val context: Context) {
    private lateinit var dialog: Dialog
    private lateinit var listener: (ShareType) -> Unit
    fun builder(): WebViewShapeDialog {
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_webview_share, null)
        // Each share view calls the listener before dismissing, so the listener runs while the
        // dialog is still showing; cancel dismisses without calling it.
        view.findViewById<TextView>(R.id.mWechatTv).setOnClickListener {
            listener.invoke(ShareType.SHARE_WECHAT)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.mFriendPointTv).setOnClickListener {
            listener.invoke(ShareType.SHARE_FRIEMNT_POINT)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.mCopyTv).setOnClickListener {
            listener.invoke(ShareType.SHARE_COPY_LINK)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.mOpenChromeTv).setOnClickListener {
            listener.invoke(ShareType.SHARE_OPEN_CHROME)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val window = dialog.window!!
        // Bottom gravity with zero offsets and MATCH_PARENT width pins the sheet across the bottom
        // edge of the screen.
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.x = 0
        lp.y = 0
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // Returns this so that builder(), setOnShareListener and show() can be chained.
        return this@WebViewShapeDialog
    }

    fun show(){
        dialog.show()
    }

    fun setOnShareListener(listener: (ShareType) -> Unit): WebViewShapeDialog {
        this.listener = listener
        return this@WebViewShapeDialog
    }

    enum class ShareType {
        SHARE_WECHAT,SHARE_FRIEMNT_POINT,SHARE_COPY_LINK,SHARE_OPEN_CHROME
    }
}
