/*
 * Injectable adapter that starts with an empty mutable list, filled later by its caller, and binds
 * each search-model row by writing the model name into the row's brand text view.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import java.util.ArrayList
import javax.inject.Inject

/**
 * Description: <型号检索 - FixSearchModelAdapter><br>
 */
class FixSearchModelAdapter @Inject constructor() :
        BaseQuickAdapter<FixSearchModeBean, BaseViewHolder>(R.layout.item_fix_search_model, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: FixSearchModeBean) {
        helper.setText(R.id.tv_search_brand, item.modelName)

    }

}
