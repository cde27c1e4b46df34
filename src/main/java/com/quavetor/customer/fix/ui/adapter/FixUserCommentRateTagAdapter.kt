/*
 * Shows each rating tag string as one chip in the comment row's flexbox list. A null holder throws
 * at the force-unwrap.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R

class FixUserCommentRateTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fix_user_comment_rata_tag) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper!!.setText(R.id.tvRateTag,item)
    }
}
