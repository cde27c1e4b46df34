/*
 * Bottom-anchored, full-width dialog for choosing sex. A NumberPickerView limited to two entries
 * updates selectedSex. The confirm text passes that value to the listener given through
 * setListener, and the cancel text dismisses the dialog.
 */
package com.quavetor.customer.usercenter.widght

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.quavetor.customer.usercenter.R

class ChooseSexDialog(context: Context) : Dialog(context, R.style.FullDialog) {
    private lateinit var listener: (String) -> Unit
    /**
     * Value reported if the picker is never moved; it is a literal here, not read from
     * R.array.choose_sex.
     */
    private var selectedSex = "男"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(R.layout.dialog_choose_sex)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the attributes back to the window is what applies the new width.
            it.attributes = lp
        }
        setupViews()
    }

    private fun setupViews() {
        val chooseSex = context.resources.getStringArray(R.array.choose_sex)
        findViewById<NumberPickerView>(R.id.mNumberPicker)!!.apply {
            displayedValues = chooseSex
            value = 0
            minValue = 0
            // The range 0..1 shows only the first two strings of the array, whatever its length.
            maxValue = 1
            setOnValueChangedListener { picker, oldVal, newVal ->
                selectedSex = picker?.displayedValues!![newVal]
            }
        }
        findViewById<TextView>(R.id.mConfirmTv)!!.setOnClickListener {
            // listener is lateinit, so setListener must be called before confirm is tapped;
            // confirming does not dismiss the dialog.
            listener.invoke(selectedSex)
        }
        findViewById<TextView>(R.id.mCancelTv)!!.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

}
