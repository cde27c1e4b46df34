/*
 * Shows problem choices as item_fix_other_problem tiles with a Glide-loaded picture and a name.
 * Each bean's check flag decides whether the color_check_view marker is shown.
 */
package com.quavetor.customer.fix.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixProblemInfoBean

class FixOtherProblemAdapter(datas: MutableList<FixProblemInfoBean>) :
    BaseQuickAdapter<FixProblemInfoBean, BaseViewHolder>(R.layout.item_fix_other_problem, datas) {

    override fun convert(helper: BaseViewHolder, item: FixProblemInfoBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(mContext).load(item.picUrl).into(ivIcon)
        val view = helper.getView<View>(R.id.color_check_view)
        // INVISIBLE rather than GONE keeps the marker's space, so a tile's layout does not shift
        // when it is checked or unchecked.
        view.setVisibility(if (item.check) View.VISIBLE else View.INVISIBLE)
        helper.setText(R.id.tv_text, item.problemName)
    }
}
