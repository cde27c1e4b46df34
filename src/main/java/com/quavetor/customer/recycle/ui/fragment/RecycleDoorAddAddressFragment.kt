/*
 * Sets up an address form screen in lazyLoad: it binds a countdown to the verification-code text
 * view, keeps the commit button above the soft keyboard, and fills a three-column grid of
 * machine-source options from a string array. The grid acts as a single choice. A tap clears every
 * item's check flag and then sets only the tapped one. onDestroy cancels the countdown only when
 * lazyLoad has already created it.
 */
package com.quavetor.customer.recycle.ui.fragment

import android.support.v7.widget.GridLayoutManager
import com.quavetor.customer.base.ext.pinViewAboveKeyboard
import com.quavetor.customer.base.ui.fragment.BaseFragment
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMachineSourceBean
import com.quavetor.customer.recycle.ui.adapter.RecycleMachineSourceAdapter
import kotlinx.android.synthetic.main.fragment_recycle_door_add_address.*

class RecycleDoorAddAddressFragment : BaseFragment() {

    private lateinit var mMachineSourceAdapter: RecycleMachineSourceAdapter
    private lateinit var mCountDownTimer: CustomerCountDownTimer

    override fun onDestroy() {
        super.onDestroy()
        // The timer exists only once lazyLoad() has run. Cancelling stops
        // the countdown from updating mGetIdentifyCodeTv after the fragment is gone.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycle_door_add_address
    }

    override fun lazyLoad() {
        //倒计时
        mCountDownTimer = CustomerCountDownTimer(mGetIdentifyCodeTv)

        mContentRl.pinViewAboveKeyboard(mCommitBt)

        // Each array string becomes a bean that starts unchecked, so no source is selected until
        // the first tap.
        val sources = resources.getStringArray(R.array.machine_source).map { RecycleMachineSourceBean(it, false) }.toMutableList()
        //可回收机器来源列表
        mMachineSourceAdapter = RecycleMachineSourceAdapter(sources)
        mMachineSourceRcv.run {
            setHasFixedSize(true)
            adapter = mMachineSourceAdapter
            layoutManager = object : GridLayoutManager(context, 3) {
                // Vertical scrolling is turned off, so the grid shows every option as plain rows
                // inside the form; for example, seven entries fill three rows as three, three and
                // one.
                override fun canScrollVertically(): Boolean = false
            }
        }
        // Clearing all flags before setting one keeps at most one item checked. Tapping position 2
        // after position 0 leaves only item 2 checked.
        mMachineSourceAdapter.setOnItemClickListener { _, _, position ->
            mMachineSourceAdapter.data.forEach { (it as RecycleMachineSourceBean).isCheck = false }
            (mMachineSourceAdapter.data[position] as RecycleMachineSourceBean).isCheck = true
            // A full refresh is used because the previously checked item can be anywhere in the
            // list.
            mMachineSourceAdapter.notifyDataSetChanged()
        }
    }

}
