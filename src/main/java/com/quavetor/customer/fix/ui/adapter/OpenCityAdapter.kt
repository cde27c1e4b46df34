/*
 * Lists open cities, one per row, binding each item's city string as the only field.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ShowListBean

class OpenCityAdapter : BaseQuickAdapter<ShowListBean, BaseViewHolder>(R.layout.item_open_city) {
    override fun convert(helper: BaseViewHolder, item: ShowListBean) {
        helper.setText(R.id.mCityTv,item.city)
    }
}
