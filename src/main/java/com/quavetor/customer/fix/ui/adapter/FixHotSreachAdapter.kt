/*
 * Lists search results as item_history_search rows, each showing only the model name of a
 * FixSearchModeBean. The adapter starts with an empty list that must be filled before rows appear.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixSearchModeBean

class FixHotSreachAdapter :
    BaseQuickAdapter<FixSearchModeBean, BaseViewHolder>(R.layout.item_history_search, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: FixSearchModeBean) {
        helper.setText(R.id.mContentTv,item.modelName)
    }
}
