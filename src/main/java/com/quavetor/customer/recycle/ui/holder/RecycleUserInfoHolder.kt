package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import kotlinx.android.synthetic.main.layout_recycle_address_info.view.*

class RecycleUserInfoHolder (mContext:Context): BaseHolder<RecycleOrderDetailBean>(mContext) {

    override fun setData(data: RecycleOrderDetailBean) {
        mContentView.mUserNameTv.text=data.customerName
        mContentView.mPhoneTv.text=data.customerNum
        mContentView.mDetailTv.setVisible(data.todoorInfo!=null)
        if(data.todoorInfo!=null)mContentView.mDetailTv.text=data.todoorInfo?.addressFormatter//详细地址

        // Hidden whatever the data.
        mContentView.mChooseAddressIv.setVisible(false)

    }

    override fun createView(): View =View.inflate(mContext, R.layout.layout_recycle_address_info, null)
}
