/*
 * Shows an after-sale application. setData fills the model name and description and binds two
 * RecyclerViews: a vertical list of warranty items through SaleMethodAdapter, and a horizontal
 * strip of images through SalePictureAdapter. Each setData call builds new adapters from the
 * bean's lists.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.ui.adapter.SaleMethodAdapter
import com.quavetor.customer.fix.ui.adapter.SalePictureAdapter

import kotlinx.android.synthetic.main.layout_sale_apply_info.view.*

class SaleApplyInfoHolder(mContext: Context) : BaseHolder<SaleDetailBean>(mContext) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_sale_apply_info, null)
    }

    override fun setData(data: SaleDetailBean) {
        mContentView.mModelNameTv.text = data.applicationInfo.strModel
        val mSaleMethodAdapter = SaleMethodAdapter(data.warrantyInfo.itemList)
        mContentView.mSaleMethodRcv.apply {
            setHasFixedSize(true)
            // Vertical scrolling is turned off so this item list does not scroll by itself inside
            // the block.
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mSaleMethodAdapter
        }
        mContentView.mSaleDesTv.text = data.warrantyInfo.applicationDescription
        val mSalePictureAdapter = SalePictureAdapter(data.warrantyInfo.imgList)
        mContentView.mSalePicRcv.apply {
            setHasFixedSize(true)
            // The layout is horizontal and not reversed, so pictures run left to right in imgList
            // order and scroll sideways.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mSalePictureAdapter
        }
    }
}
