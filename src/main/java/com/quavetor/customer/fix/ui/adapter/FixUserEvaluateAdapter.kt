/*
 * Fills a hot comment row with the name, the review text, the model and problem joined by a middle
 * dot, and the review time. A null holder skips the whole chain. With a non-null holder, a null
 * bean or a null review throws at the force-unwrap.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixHotCommentBean

class FixUserEvaluateAdapter(list:MutableList<FixHotCommentBean>) : BaseQuickAdapter<FixHotCommentBean, BaseViewHolder>(R.layout.item_fix_user_evalute,list) {
    override fun convert(holder: BaseViewHolder?, bean: FixHotCommentBean?) {
        holder?.
        setText(R.id.tv_name,bean?.name)
        ?.setText(R.id.tv_review,bean?.review!!.let { review ->
            review.review
        })
        ?.setText(R.id.tv_model_problem,bean?.review?.let {  review ->
            review.model+"·"+review.mal
        })
        ?.setText(R.id.tv_time,bean?.let { bean ->
            bean.reviewTime
        })

    }

}
