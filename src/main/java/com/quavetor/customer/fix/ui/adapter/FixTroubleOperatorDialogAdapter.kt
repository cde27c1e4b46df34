/*
 * Binds operator-choice rows in a selection dialog, styling the single operator label by its
 * checked state: a checked row gets the check background and white text, an unchecked row the
 * plain background and dark grey text.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroubleOperatorInfoBean
import java.util.ArrayList

/**
 * Description: <运营商选择 - FixTroubleOperatorDialogAdapter><br>
 */
class FixTroubleOperatorDialogAdapter : BaseQuickAdapter<FixTroubleOperatorInfoBean, BaseViewHolder>(R.layout.item_fix_trouble_dialog_operator, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: FixTroubleOperatorInfoBean) {
        // Background and text colour are both set on every bind, so a recycled row never keeps the
        // other state's look.
        helper.setBackgroundRes(R.id.tvOperator, if (item.check) R.drawable.shape_fix_operator_dialog_check_bg else R.drawable.shape_fix_operator_dialog_uncheck_bg)
                .setText(R.id.tvOperator, item.operatorsName)
                .setTextColor(R.id.tvOperator, Color.parseColor(if (item.check) "#FFFFFF" else "#303133"))
    }
}
