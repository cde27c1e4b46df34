/*
 * Backs the recycle-way section of the order-confirmation screen. setData stores the store list
 * and wires a tap that opens the way-selection screen. setWayInfo later shows the chosen way's
 * name and, for way "1", its address.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean
import com.quavetor.customer.recycle.event.RecycleWayInfoBean
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderActivity
import com.quavetor.customer.recycle.ui.activity.RecycleWayActivity
import kotlinx.android.synthetic.main.layout_recycle_way.view.*
import org.jetbrains.anko.startActivity

/**
 * @desc 回收方式组件
 */
class RecycleWayHolder (mContext:Context): BaseHolder<List<RecycleStoreAddressBean>>(mContext) {
    /**
     * lateinit: reading it before setData throws UninitializedPropertyAccessException.
     */
    lateinit var mData:List<RecycleStoreAddressBean>
    /**
     * Read when the user taps, not when setData runs, so a price set after binding still reaches
     * the way screen.
     */
    var price=0.00
    override fun setData(data: List<RecycleStoreAddressBean>) {
        mData=data
       // The cast requires the holder's context to be a RecycleConfirmOrderActivity. Any other
       // context throws ClassCastException on tap.
       mContentView.mChooseRecycleWayRl.setOnClickListener {
           mContext.startActivity<RecycleWayActivity>(
               "recyclestore" to data ,
               "recycleprice" to price,
               "recycleitemdata" to (mContext as RecycleConfirmOrderActivity).getRecycleItemData()
           )//回收项目
       }
    }

    override fun createView(): View = View.inflate(mContext, R.layout.layout_recycle_way, null)

    /**
     * 设置回收方式信息
     */
    fun setWayInfo(recycleWayInfoBean: RecycleWayInfoBean) {
        // Divider and name become visible on the first call and are never hidden here.
        mContentView.mLineView.setVisible(true)
        mContentView.mUserNameTv.setVisible(true)
        // Only way "1" shows the address. Every other value hides it.
        if(recycleWayInfoBean.way=="1"){
        mContentView.mAddressTv.setVisible(true)
        // Province, city and address are joined with no separator. A null part renders as the text
        // "null".
        mContentView.mAddressTv.text =
                "${recycleWayInfoBean.province}" + "${recycleWayInfoBean.city}" + "${recycleWayInfoBean.address}"
        }else{
        mContentView.mAddressTv.setVisible(false)
        }
        mContentView.mUserNameTv.text = recycleWayInfoBean.customername


    }


}
