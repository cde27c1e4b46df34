/*
 * Shows each after-sale picture row by loading the item's url with Glide into the row's image
 * view.
 */
package com.quavetor.customer.fix.ui.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleWarrantyImgInfoBean

/**
 *  @des    售后办理列表项视图适配器
 */

class SalePictureAdapter(list: List<SaleWarrantyImgInfoBean>?) : BaseQuickAdapter<SaleWarrantyImgInfoBean, BaseViewHolder>(
        R.layout.item_fix_sale_picture, list) {

    override fun convert(helper: BaseViewHolder, item: SaleWarrantyImgInfoBean) {
        val iv = helper.getView<View>(R.id.mFixSalePictureIv) as ImageView

        // Glide loads the image asynchronously, so it can appear after convert has already
        // returned.
        Glide.with(mContext).load(item.url).into(iv)
    }
}
