/*
 * Draws each Boolean in the list as a star, filled when true and empty when false. The list starts
 * empty and is supplied later through the base adapter.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import javax.inject.Inject

class FixEvaluateStarAdapter @Inject constructor(): BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_fix_evaluate_star, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: Boolean) {
        setStarState(helper,item)
    }

    protected fun setStarState(helper: BaseViewHolder,isLight: Boolean) {
        // addOnClickListener sends taps on the star to the adapter's child click listener rather
        // than its item click listener, so the host must register that listener to react.
        helper.setImageResource(R.id.mStartIv,if(isLight) R.drawable.icon_star_fill else R.mipmap.icon_star_loss)
                .addOnClickListener(R.id.mStartIv)
    }
}
