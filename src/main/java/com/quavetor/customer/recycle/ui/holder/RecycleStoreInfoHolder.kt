/*
 * Shows a store's name in the store-info layout. It binds no other field.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleStoreInfoBean
import kotlinx.android.synthetic.main.layout_recycle_store_info.view.*

class RecycleStoreInfoHolder (mContext:Context): BaseHolder<RecycleStoreInfoBean>(mContext) {

    override fun setData(data: RecycleStoreInfoBean) {
        mContentView.mStoreTv.text=data.storeName

    }

    // Inflated without a parent view.
    override fun createView(): View =View.inflate(mContext, R.layout.layout_recycle_store_info, null)
}
