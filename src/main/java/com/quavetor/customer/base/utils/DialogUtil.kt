/*
 * Builds and immediately shows one-off tip dialogs from a title, message and button labels, each
 * call creating a new SimpleTipDialog that nothing keeps a reference to. Every confirm button
 * dismisses its dialog and then runs the caller's callback. The warning variants add a second
 * button, and only one overload gives that button its own callback.
 */
package com.quavetor.customer.base.utils

import android.content.Context

import com.chiu.dialoglibrary.SimpleTipDialog
import com.quavetor.customer.base.R

object DialogUtil {

    /**
     * 显示提示对话框
     */
    fun showTipsDialog(context: Context, title: String, content: String, confirm: String, method: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        dialog.show()
    }


    /**
     * 显示错误 Dialog
     */
    fun showErrorDialog(context: Context, title: String, content: String, confirm: String, method: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        dialog.show()
    }

    /**
     * 显示警告 Dialog
     */
    fun showWaringDialog(context: Context, title: String, content: String, confirm: String, method: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        // The cancel label comes from string resources, and no listener is passed, so tapping it
        // runs no caller code here.
        dialog.setNavButton(context.getString(R.string.cancel), null)
        dialog.show()
    }


    /**
     * 显示警告 Dialog
     */
    fun showWaringDialog(context: Context, title: String, content: String, cancelText: String, confirm: String, method: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        // This is the same as the overload above, except that the caller supplies the cancel
        // label.
        dialog.setNavButton(cancelText, null)
        dialog.show()
    }

    fun showWaringDialog(context: Context, title: String, content: String, cancelText: String, confirm: String, method: () -> Unit, methodNav: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        // Unlike the other warning overloads, the second button also dismisses the dialog and then
        // runs methodNav, so callers can react to cancellation.
        dialog.setNavButton(cancelText) { clickedDialog ->
            clickedDialog.dismiss()
            methodNav.invoke()
        }
        dialog.show()
    }

    /**
     * 显示警告 Dialog
     */
    fun showWaringDialog(context: Context, method: () -> Unit) {
        // All four texts come from string resources, so callers pass only the confirm callback and
        // the wording follows the device locale.
        val dialog = SimpleTipDialog(context)

        dialog.setTitle(context.getString(R.string.attention))
        dialog.setContent(context.getString(R.string.confirm_tip))

        dialog.setPosButton(context.getString(R.string.confirm)) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }

        dialog.setNavButton(context.getString(R.string.cancel), null)

        dialog.show()
    }

    /**
     * 显示成功 Dialog
     */
    fun showSuccessDialog(context: Context, title: String, content: String, confirm: String, method: () -> Unit) {
        val dialog = SimpleTipDialog(context)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setPosButton(confirm) { clickedDialog ->
            clickedDialog.dismiss()
            method.invoke()
        }
        dialog.show()
    }

}
