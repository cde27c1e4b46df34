/*
 * Binds colour-choice rows in a selection dialog. The checked state picks the checked or unchecked
 * background and shows or hides the tick icon. The colour name is set, and a 40dp oval is filled
 * with the row's colour value.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroubleColorInfoBean
import org.jetbrains.anko.dip
import java.util.ArrayList

/**
 * Description: <颜色弹框选择 - FixTroubleColorDialogAdapter><br>
 */
class FixTroubleColorDialogAdapter : BaseQuickAdapter<FixTroubleColorInfoBean, BaseViewHolder>(R.layout.item_fix_trouble_dialog_color, ArrayList<FixTroubleColorInfoBean>()) {

    override fun convert(helper: BaseViewHolder, item: FixTroubleColorInfoBean) {
        helper.setBackgroundRes(R.id.color_check_view, if (item.check) R.drawable.shape_fix_color_dialog_check_bg else R.drawable.shape_fix_color_dialog_uncheck_bg)
                .setText(R.id.tv_color_name, item.colorName)
                .setVisible(R.id.ivColorSelect, item.check)


        // A fresh drawable is made on every bind, so recycled rows never share one mutable shape.
        val colorDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(mContext.dip(40), mContext.dip(40))
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else, such as a blank colorValue.
            setColor(Color.parseColor(item.colorValue))
        }

        helper.getView<View>(R.id.color_view).background = colorDrawable
    }
}
