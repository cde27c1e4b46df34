/*
 * Binds the trade-in home list. The init block ties each of six row types to its layout, and
 * convert then hands each typed row the part of the home data that its widget shows. Every row
 * carries the same kind of info bean, so a row's type alone decides which field it reads.
 */
package com.quavetor.customer.recycle.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMultipleItem
import com.quavetor.customer.recycle.widget.BannerView
import com.quavetor.customer.recycle.widget.HotPhoneRecyclerView
import com.quavetor.customer.recycle.widget.HotTabletRecyclerView
import com.quavetor.customer.recycle.widget.UserCommentView

/**
 * 回收主页多布局：each row type is one of the trade-in home's widgets, filled from the home data.
 */
class RecycleAdapter(data: MutableList<RecycleMultipleItem>) :
    BaseMultiItemQuickAdapter<RecycleMultipleItem, BaseViewHolder>(data) {

    /**
     * Each constant is paired with one layout, and the same constants drive the branches in
     * convert, so a new row type needs an entry in both places.
     */
    init {
        addItemType(RecycleMultipleItem.HEADBANER, R.layout.item_recycle_banner)
        addItemType(RecycleMultipleItem.QiuckVualuation, R.layout.item_recycle_quick_valuation)
        addItemType(RecycleMultipleItem.HotPhoneRecycle, R.layout.item_recycle_hot_phone)
        addItemType(RecycleMultipleItem.HotTabletRecycle, R.layout.item_recycle_hot_tablet)
        addItemType(RecycleMultipleItem.ServiceWay, R.layout.item_recycle_service_way)
        addItemType(RecycleMultipleItem.UserComment, R.layout.item_recycle_user_comment)
    }

    override fun convert(helper: BaseViewHolder, item: RecycleMultipleItem) {
        val info = item.recycleInfoBean
        // The quick-valuation and service-way rows have no branch here, so their layouts show as
        // inflated, with nothing bound from the data.
        when (item.itemType) {
            RecycleMultipleItem.HEADBANER -> helper.getView<BannerView>(R.id.mBanner).setData(info.bannerUrl)
            RecycleMultipleItem.HotPhoneRecycle -> helper.getView<HotPhoneRecyclerView>(R.id.mHotPhoneRecycleView).setData(info.hotModel)
            RecycleMultipleItem.HotTabletRecycle -> helper.getView<HotTabletRecyclerView>(R.id.mHotTabletRecycleView).setData(info.hotPad)
            RecycleMultipleItem.UserComment -> helper.getView<UserCommentView>(R.id.mUserCommentView).setData(info.hotComment)
        }
    }
}
