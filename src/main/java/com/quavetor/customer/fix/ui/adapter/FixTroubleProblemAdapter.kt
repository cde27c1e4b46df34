/*
 * Binds problem rows, showing the problem name and an icon that Glide loads from the remote
 * picture URL, or from the local icon resource when that URL is null or empty.
 */
package com.quavetor.customer.fix.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixProblemInfoBean

class FixTroubleProblemAdapter(list: MutableList<FixProblemInfoBean>?) : BaseQuickAdapter<FixProblemInfoBean, BaseViewHolder>(R.layout.item_fix_trouble_problem, list) {
    override fun convert(helper: BaseViewHolder, item: FixProblemInfoBean) {


        // TextUtils.isEmpty treats null and "" alike, so either one falls back to iconRes.
        if (TextUtils.isEmpty(item.picUrl)) {
            Glide.with(mContext).load(item.iconRes).into(helper.getView<ImageView>(R.id.iv_icon))
        } else {
            Glide.with(mContext).load(item.picUrl).into(helper.getView<ImageView>(R.id.iv_icon))

        }

        helper.setText(R.id.tv_text, item.problemName)
    }
}
