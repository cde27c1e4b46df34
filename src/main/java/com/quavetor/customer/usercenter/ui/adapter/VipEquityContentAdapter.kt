/*
 * Shows the contents of a VIP right with two row layouts, gift bag and coupon. The layouts are
 * registered per item type in init, so the base adapter picks a layout for each item, and the list
 * starts empty.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.RightsContent

class VipEquityContentAdapter : BaseMultiItemQuickAdapter<RightsContent, BaseViewHolder>(null) {
    init {
        addItemType(RightsContent.RIGHT_CONTENT_TYPE_GIFT, R.layout.item_vip_equity_content)
        addItemType(RightsContent.TROUBLEPRRIGHT_CONTENT_TYPE_COUPON, R.layout.item_vip_equity_content_coupon)
    }

    override fun convert(helper: BaseViewHolder, item: RightsContent) {
        // The branch follows rightsContentType, not the item type that chose the layout, so a
        // "giftBag" item must also report the gift item type to find its views. Coupon discounts
        // must be non-empty for the split below.
        if (item.rightsContentType == "giftBag") {
            helper.setText(R.id.mContentTv, item.showData.giftName)
            Glide.with(mContext).load(item.showData.giftImgUrl).into(helper.getView<ImageView>(R.id.mContentIv))
        } else {
            // The last character of the discount is the unit sign, shown separately from the amount
            helper.setText(R.id.mPriceTv, item.showData.discount.substring(0, item.showData.discount.length - 1))
                    .setText(R.id.mSignTv, item.showData.discount.substring(item.showData.discount.length - 1))
                    .setText(R.id.mDescriptionTv, item.showData.descriptionText)
                    .setText(R.id.mContentTv, item.showData.limitDescription)
                    .setText(R.id.mTimeTv, item.showData.expiryText)
        }
    }
}
