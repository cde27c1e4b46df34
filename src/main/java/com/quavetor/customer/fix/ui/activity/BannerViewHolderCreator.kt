/*
 * Hands the plan-detail banner a new BannerViewHolder on every createViewHolder call, so holders
 * are never shared.
 */
package com.quavetor.customer.fix.ui.activity

import com.zhouwei.mzbanner.holder.MZHolderCreator

/**
 * BannerViews factory.
 */
internal object BannerViewHolderCreator : MZHolderCreator<FixTroublePlanDetailActivity.TestAdapter.BannerViewHolder> {
    override fun createViewHolder() = FixTroublePlanDetailActivity.TestAdapter.BannerViewHolder()
}
