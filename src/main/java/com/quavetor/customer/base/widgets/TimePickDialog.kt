/*
 * Wraps a date picker from the pickerview library in a custom layout and forwards the chosen date
 * to the caller's OnTimeSelectListener. The init block builds the picker once, and show() only
 * displays it. The layout's cancel and confirm views close it.
 */
package com.quavetor.customer.base.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.quavetor.customer.base.R
import java.util.Calendar
import java.util.Date

class TimePickDialog constructor(context: Context, onTimeSelectListener: OnTimeSelectListener) {
    private lateinit var picker: TimePickerView
    init {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The range runs from 60 years before now up to now, so future dates can't be chosen, and
        // the picker starts at today.
        startDate.add(Calendar.YEAR, -60)
        picker = TimePickerBuilder(context, OnTimeSelectListener { date: Date?, v: View? ->
            onTimeSelectListener.onTimeSelect(date, v)
        })
                .setDate(selectedDate)
                .setRangDate(startDate,selectedDate)
                .setLayoutRes(R.layout.dialog_time_picker, CustomListener{ v ->
                    run {
                        // Using picker here works with lateinit because the click can only run
                        // after build() has assigned it.
                        v?.findViewById<TextView>(R.id.mCancleTv)?.setOnClickListener { picker.dismiss() }
                    }
                    // On confirm, returnData() runs before dismiss(). Cancel calls only dismiss().
                    v?.findViewById<TextView>(R.id.mConfirmTv)?.setOnClickListener {
                        picker.returnData()
                        picker.dismiss()
                    }
                })
                .setType(booleanArrayOf(true, true, true,false,false,false))
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#888888"))
                .build()
    }
    fun show(){
        picker.show()
    }
}
