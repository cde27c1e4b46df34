/*
 * Fills a coupon row with the expiry time plus a suffix, the maximum discount and the limit text.
 * The type shows either the money block (1) or the discount block (2), and the first description
 * entry goes into whichever block is visible. Head space appears only above the first row.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixCouponInfoBean

/**
 * Rows use the red-bag coupon layout, as the user centre's coupon list does.
 */
class FixCouponAdapter : BaseQuickAdapter<FixCouponInfoBean, BaseViewHolder>(R.layout.item_my_redbag) {
    override fun convert(helper: BaseViewHolder, item: FixCouponInfoBean) {
        helper.setText(R.id.mTimeLimitTv,item.expiryTime + mContext.getString(R.string.time_limit))
                .setText(R.id.maxDiscountTv,item.maxDiscount)
                .setText(R.id.mRedBagTypeTv,item.limit)
                .setVisible(R.id.mRedBagMoneyLL,item.type == 1)
                .setVisible(R.id.mRedBagDiscountLL,item.type == 2)
                .setVisible(R.id.mHeadSpace,mData.indexOf(item) == 0)
        // Any other type hides both blocks and sets no amount. For types 1 and 2, description must
        // hold at least one entry.
        if(item.type == 1){
            helper.setText(R.id.mMoneyTv,item.description[0])
        }else if(item.type == 2){
            helper.setText(R.id.mDiscountTv,item.description[0])
        }
    }

}
