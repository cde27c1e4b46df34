/*
 * A centered dialog that can't be cancelled and shows the record layout sized to its content.
 */
package com.quavetor.customer.detection.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.RadioGroup
import com.quavetor.customer.detection.R

class RecordDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record)
        // With cancelable off, the back key does not dismiss it, so it stays open until code
        // dismisses it.
        setCancelable(false)
        setWindowLayout()
    }

    private fun setWindowLayout() {
        val dialogWindow = window!!

        dialogWindow.attributes.width = RadioGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes.height = RadioGroup.LayoutParams.WRAP_CONTENT

        val lp = dialogWindow.attributes

        lp.gravity = Gravity.CENTER

        //内容填充整个窗口
        dialogWindow.decorView.setPadding(0, 0, 0, 0)

        // Reassigning the attributes makes the window apply the width, height and gravity changes.
        dialogWindow.attributes = lp
    }
}
