/*
 * Draws one star per Boolean in the list, filled for true and empty for false. A null holder is
 * skipped, but a null item throws at the force-unwrap.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R

class FixUserCommRatingBarAdapter(data: List<Boolean>) :
        BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.fix_user_comment_rating_bar, data) {
    override fun convert(helper: BaseViewHolder?, item: Boolean?) {
        if (helper != null) {
            val lightStar = if (item!!) R.drawable.icon_star_fill
            else R.mipmap.icon_star_loss

            helper.setImageResource(R.id.mStartIv, lightStar)
        }

    }
}
