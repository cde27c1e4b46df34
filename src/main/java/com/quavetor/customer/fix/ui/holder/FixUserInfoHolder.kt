/*
 * Shows a customer's name, phone number and formatted address as read-only text in the address
 * layout. createView inflates the layout, and setData copies the three values from a
 * FixUserInfoBean.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View

import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixUserInfoBean

import kotlinx.android.synthetic.main.layout_fix_address_info.view.*

class FixUserInfoHolder(context: Context) : BaseHolder<FixUserInfoBean>(context) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_address_info, null)
    }

    override fun setData(data: FixUserInfoBean) {
        // Hides mChooseAddressIv, which this holder never uses, before filling the text views.
        mContentView.mChooseAddressIv.setVisible(false)
        mContentView.mUserNameTv.text = data.customername
        mContentView.mPhoneTv.text = data.customermobilenum
        mContentView.mAddressTv.text = data.formattedaddress
    }
}
