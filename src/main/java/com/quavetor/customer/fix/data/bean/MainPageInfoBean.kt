/*
 * Groups the sections of a main page into one object; every property is non-null, so each section
 * and the search text must be supplied when it is constructed.
 */
package com.quavetor.customer.fix.data.bean

data class MainPageInfoBean (
        var activityInfo: ActivityInfoBean,
        var banner: MutableList<BannerListBean>,
        var partner: PartnerInfoBean,
        var specialTopic: MutableList<SpecialTopicListBean>,
        var quavetorHeadLine: MutableList<QuavetorHeadLineListBean>,
        var userReview: UserReviewInfoBean,
        var mainIcon: MutableList<MainIconListBean>,
        var experienceStore: ExperienceStoreNewBean,
        var searchText: String
)
