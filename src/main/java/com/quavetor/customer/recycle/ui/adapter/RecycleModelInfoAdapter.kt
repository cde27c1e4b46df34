/*
 * Shows a plain list of RecyclePhoneInfoBean entries in layout_recycle_model_info, one row per
 * device.
 */
package com.quavetor.customer.recycle.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean

class RecycleModelInfoAdapter(list: List<RecyclePhoneInfoBean>?) :
        BaseQuickAdapter<RecyclePhoneInfoBean, BaseViewHolder>(R.layout.layout_recycle_model_info, list) {

    override fun convert(helper: BaseViewHolder, item: RecyclePhoneInfoBean) {
        // Only the model name is shown; brand, price and picture are not used here.
        helper.setText(R.id.mPhoneTv, item.modelname)
    }
}
