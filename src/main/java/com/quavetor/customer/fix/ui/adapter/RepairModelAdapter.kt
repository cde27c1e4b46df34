/*
 * Binds a repair model row with the hot badge shown from isHot, the model name, and the model
 * picture loaded by Glide. Holder and model are force-unwrapped, so a null item throws.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.Model

class RepairModelAdapter : BaseQuickAdapter<Model, BaseViewHolder>(R.layout.item_repair_model) {
    override fun convert(holder: BaseViewHolder?, model: Model?) {
        val imgModelPic = holder?.getView<ImageView>(R.id.imgModelPic)
        holder!!.setVisible(R.id.imgModelHot,model!!.isHot)
                .setText(R.id.tvModelName, model.modelName)
        Glide.with(mContext).load(model.modelPic).into(imgModelPic)
    }
}
