/*
 * Holds a banner's two URL strings, title and integer id, all reassignable after construction.
 */
package com.quavetor.customer.fix.data.bean

data class ComfirmPlanOrderBannerInfo(
    var bannerJumpUrl: String,
    var bannerUrl: String,
    var bannerTitle: String,
    var bannerId: Int
)
