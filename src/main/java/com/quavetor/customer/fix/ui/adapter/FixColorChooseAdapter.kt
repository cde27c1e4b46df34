/*
 * Shows each colour option as its name beside a round swatch, with a ring background that switches
 * between the checked and unchecked drawables according to check.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixColorBean
import org.jetbrains.anko.dip

class FixColorChooseAdapter(datas: MutableList<FixColorBean>) :
        BaseQuickAdapter<FixColorBean, BaseViewHolder>(R.layout.item_fix_color_choose, datas) {
    override fun convert(helper: BaseViewHolder, item: FixColorBean) {
        helper.setBackgroundRes(R.id.color_check_view, if (item.check) R.drawable.shape_fix_color_choose_check_bg else R.drawable.shape_fix_color_choose_uncheck_bg)
                .setText(R.id.tv_color_name, item.colorName)

        // A fresh oval is built on every bind so rows never share a drawable; anko dip turns 56 dp
        // into pixels for both sides.
        val mView = GradientDrawable()
        mView.shape = GradientDrawable.OVAL
        mView.setSize(mContext.dip(56), mContext.dip(56))
        // A null colorValue leaves the oval unfilled; otherwise the string must be in a form
        // Color.parseColor accepts, such as "#RRGGBB".
        item.colorValue?.let { mView.setColor(Color.parseColor(it)) }
        helper.getView<View>(R.id.color_view).background = mView
    }
}
