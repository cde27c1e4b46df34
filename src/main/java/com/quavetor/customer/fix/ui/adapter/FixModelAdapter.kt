/*
 * Shows model names as item_fix_model rows. Tapping a name posts a FixTroubleInfoEvent carrying
 * that model on the shared RxBus instance for its subscribers.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixModelBean
import com.quavetor.customer.fix.event.FixTroubleInfoEvent

class FixModelAdapter(datas: List<FixModelBean>) :
    BaseQuickAdapter<FixModelBean, BaseViewHolder>(R.layout.item_fix_model, datas) {

    override fun convert(helper: BaseViewHolder, item: FixModelBean) {
        helper.addOnClickListener(R.id.tv_model)
        // A View keeps one click listener, so this one replaces any listener set by the
        // addOnClickListener call above.
        helper.getView<TextView>(R.id.tv_model).setOnClickListener { RxBus.get().post(FixTroubleInfoEvent(item)) }
        helper.setText(R.id.tv_model, item.modelName)
    }
}
