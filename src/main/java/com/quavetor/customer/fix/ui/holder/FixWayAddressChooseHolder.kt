/*
 * Lets the user choose between an indoor repair way (tab 0) and a mail repair way (tab 1), and
 * collects an address and a time for them. createView wires a two-tab SegmentTabLayout that swaps
 * the indoor and mail panels. It also passes tab changes, address taps and time taps to an
 * OnViewClickCallback. The host sends picked values back through setAddress and setIndoorTime and
 * reads them with getAddress, and each way keeps its own address. setViewClickListener must run
 * before the user touches any tab or row, because the callback is lateinit.
 */
package com.quavetor.customer.fix.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R

import kotlinx.android.synthetic.main.layout_fix_way_address.view.*

class FixWayAddressChooseHolder(context: Context) : BaseHolder<String>(context) {

    // These hold the picked address for each way and stay null until setAddress stores one.
    // Position 0 maps to indoorAddress, and any other position maps to mailAddress.
    private var indoorAddress: UserAddressBean? = null
    private var mailAddress: UserAddressBean? = null

    override fun createView(): View {
        val view = View.inflate(mContext, R.layout.layout_fix_way_address, null)
        val mTabLayout = view.findViewById<SegmentTabLayout>(R.id.mTabLayout)
        val mIndoorInfoLayout = view.findViewById<LinearLayout>(R.id.mIndoorInfoLayout)
        val mMailLayout = view.findViewById<LinearLayout>(R.id.mMailLayout)
        val mMailAdressLayout = view.findViewById<RelativeLayout>(R.id.mMailAdressLayout)
        val mIndoorAddressLayout = view.findViewById<RelativeLayout>(R.id.mIndoorAddressLayout)
        val mChooseTimeLayout = view.findViewById<RelativeLayout>(R.id.mChooseTimeLayout)
        mTabLayout.setTabData(arrayOf("上门维修", "邮寄维修"))
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Only onTabSelect() switches the panels; onTabReselect() gets no handling.
            override fun onTabReselect(position: Int) {}

            // The callback gets the new position before the panels swap. Position 0 shows only the
            // indoor panel, and any other position shows only the mail panel.
            override fun onTabSelect(position: Int) {
                viewClickListener.onTabSelected(position)
                if (position == 0) {
                    mIndoorInfoLayout.setVisible(true)
                    mMailLayout.setVisible(false)
                } else {
                    mIndoorInfoLayout.setVisible(false)
                    mMailLayout.setVisible(true)
                }
            }
        })
        // Both address rows raise the same onAddressClick with no argument, so the callback itself
        // does not say which row was tapped.
        mMailAdressLayout.setOnClickListener { viewClickListener.onAddressClick() }
        mIndoorAddressLayout.setOnClickListener { viewClickListener.onAddressClick() }
        mChooseTimeLayout.setOnClickListener { viewClickListener.onTimeClick() }
        return view
    }

    // Drops only the indoor address and shows the rechoose prompt, so getAddress(0) returns null
    // until a new setAddress(0, ...). The mail address is kept.
    fun clearIndoorAddress() {
        indoorAddress = null
        mContentView.mIndoorAddressTv.text = mContext.getString(R.string.please_rechoose_address)
    }

    // Switches to the mail tab from code and toggles the panels itself, the same way onTabSelect
    // does for position 1. This method does not call onTabSelected on the callback.
    fun selectMailWay() {
        mContentView.mTabLayout.currentTab = 1
        mContentView.mIndoorInfoLayout.setVisible(false)
        mContentView.mMailLayout.setVisible(true)
    }

    fun setIndoorTime(time: String) {
        mContentView.mIndoorTimeTv.text = time
    }

    @SuppressLint("SetTextI18n")
    fun setAddress(position: Int, userAddressBean: UserAddressBean) {
        if (position == 0) {
            indoorAddress = userAddressBean
            mContentView.mIndoorAddressTv.text = userAddressBean.province + " " + userAddressBean.city + " " + userAddressBean.district + " " + userAddressBean.detail
        } else {
            mailAddress = userAddressBean
            mContentView.mMailAddressTv.text = userAddressBean.province + " " + userAddressBean.city + " " + userAddressBean.district + " " + userAddressBean.detail
        }
    }

    fun getAddress(position: Int): UserAddressBean? {
        return if (position == 0) indoorAddress else mailAddress
    }

    fun setViewClickListener(viewClickListener: OnViewClickCallback) {
        this.viewClickListener = viewClickListener
    }

    // Assigned only through setViewClickListener. Every tab change and click wired in createView
    // reads it, and a read before assignment throws UninitializedPropertyAccessException.
    private lateinit var viewClickListener: OnViewClickCallback

    interface OnViewClickCallback {
        fun onTabSelected(position: Int)

        fun onAddressClick()

        fun onTimeClick()
    }
}
