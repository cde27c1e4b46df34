/*
 * Offers two repair-way rows, door and mail, drawn as radio buttons. setData wires their clicks.
 * Each click posts a FixWayEvent on the RxBus, with false for door and true for mail, and then
 * swaps the two check icons through setWayIcons.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.event.FixWayEvent

import kotlinx.android.synthetic.main.layout_fix_way.view.*

class FixWayHolder(context: Context) : BaseHolder<String>(context) {

    // Other classes can read this but only this class can write it. Both click handlers do nothing
    // while it is true.
    var mailSelected = false
        private set

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_way, null)
    }

    override fun setData(data: String) {
        mContentView.mDoorFixRl.setOnClickListener {
            if (!mailSelected) {
                RxBus.get().apply {
                    post(FixWayEvent(false))
                }
                setWayIcons(R.drawable.icon_radio_button_on, R.drawable.icon_radio_button_normal)
            }
        }
        mContentView.mMailFixRl.setOnClickListener {
            if (!mailSelected) {
                RxBus.get().apply {
                    post(FixWayEvent(true))
                }
                setWayIcons(R.drawable.icon_radio_button_normal, R.drawable.icon_radio_button_on)
            }
        }
    }

    // The first icon goes to the door check and the second to the mail check. For example, (on,
    // normal) marks door as the chosen way.
    fun setWayIcons(doorIcon: Int, mailIcon: Int) {
        mContentView.mDoorFixCheckIv.setImageResource(doorIcon)
        mContentView.mMailFixCheckIv.setImageResource(mailIcon)
    }
}
