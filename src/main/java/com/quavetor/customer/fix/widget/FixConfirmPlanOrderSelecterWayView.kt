/*
 * A two-option switch between door service and mail, inflated from XML, that restyles the chosen
 * option and reports changes to a ConfirmPlanOrderSelecterWayListener. When the user taps the
 * other option, the styles swap and onDoorWayClicked or onMailWayClicked fires; tapping the
 * current option does nothing. setSelecterMail picks mail from code and reports it through
 * onMailWayChecked instead, so the listener can tell code from taps.
 */
package com.quavetor.customer.fix.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.view_fix_confirm_plan_order_selecter_way.view.*

class FixConfirmPlanOrderSelecterWayView : FrameLayout {

    // Holds doorWay (0) or mailWay (1) and starts at door. This same value is what the listener
    // receives.
    private var selectedWay = 0
    private var doorWay = 0
    private val mailWay = 1
    private var listener: ConfirmPlanOrderSelecterWayListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_fix_confirm_plan_order_selecter_way, this)
        setupViews()
    }

    fun setOnConfirmPlanOrderSelecterWayListener(listener: ConfirmPlanOrderSelecterWayListener) {
        this.listener = listener
    }

    // Restyles and notifies even when mail is already selected. The listener only hears this call
    // if it was registered beforehand.
    fun setSelecterMail(){
        tvMail.setTextColor(Color.parseColor("#003B4D"))
        tvMail.setBackgroundResource(R.drawable.shape_confirm_plan_way_bg)
        tvTheDoor.setTextColor(Color.parseColor("#FFFFFF"))
        tvTheDoor.background = null
        this.selectedWay = mailWay
        listener?.onMailWayChecked(selectedWay)
    }

    private fun setupViews() {
        tvTheDoor.setOnClickListener {
            if (selectedWay != doorWay) {
                // The selected option gets dark text on the shape background, and the other gets
                // white text with no background.
                tvMail.setTextColor(Color.parseColor("#FFFFFF"))
                tvMail.background = null
                tvTheDoor.setTextColor(Color.parseColor("#003B4D"))
                tvTheDoor.setBackgroundResource(R.drawable.shape_confirm_plan_way_bg)
                selectedWay = doorWay
                listener?.onDoorWayClicked(selectedWay)
            }
        }

        tvMail.setOnClickListener {
            if (selectedWay != mailWay) {
                tvMail.setTextColor(Color.parseColor("#003B4D"))
                tvMail.setBackgroundResource(R.drawable.shape_confirm_plan_way_bg)
                tvTheDoor.setTextColor(Color.parseColor("#FFFFFF"))
                tvTheDoor.background = null
                selectedWay = mailWay
                listener?.onMailWayClicked(selectedWay)
            }
        }
    }

    interface ConfirmPlanOrderSelecterWayListener {
        fun onDoorWayClicked(doorWay: Int)

        fun onMailWayClicked(mailWay: Int)

        fun onMailWayChecked(mailWay: Int)
    }
}
