/*
 * Binds each order coupon into a list row, choosing an amount layout or a discount layout by
 * coupon type and restyling the row for usable versus unusable coupons. The list is passed in at
 * construction, and convert runs once per row. It first sets the shared texts and visibilities,
 * then fills the type-specific value field, then applies one of two colour sets and backgrounds.
 * Rows are recycled, so each branch sets the same seven text colours, the row background and the
 * reason panel visibility, which keeps one coupon's styling from carrying over to the next.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.OrderCouponListBean

class FixUseRedBagAdapter(data: MutableList<OrderCouponListBean>?):
        BaseQuickAdapter<OrderCouponListBean,BaseViewHolder>(R.layout.item_fix_use_red_bag,data){
    override fun convert(helper: BaseViewHolder, item: OrderCouponListBean) {
        helper.setText(R.id.mTimeLimitTv,if (item.canUse) "可使用" else "不可使用原因")
                .setText(R.id.maxDiscountTv, item.maxDiscount)
                .setText(R.id.mRedBagTypeTv,"限 ${item.expiryTime} 前使用")
                .setVisible(R.id.mRedBagMoneyLL,item.type==1 || item.type==3)
                .setVisible(R.id.mRedBagDiscountLL,item.type==2)//折扣
                .setVisible(R.id.mHeadSpace,helper.adapterPosition==0)
                .setVisible(R.id.mCheckIv,item.isCheck)
        // Types 1 and 3 share the amount layout and type 2 uses the discount layout. Both read the
        // first entry of couponDescription, so that list must be non-empty for these types or the
        // indexing throws. Any other type leaves both value layouts hidden and unfilled.
        if (item.type==1 || item.type==3){
            helper.setText(R.id.mMoneyTv,item.couponDescription[0])
        }else if (item.type==2){//折扣
            helper.setText(R.id.mDiscountTv,item.couponDescription[0])
        }

        if (item.canUse){
            helper.setVisible(R.id.mRvNoUser,false)
                    .setTextColor(R.id.mTimeLimitTv,mContext.resources.getColor(R.color.common_tip_color))
                    .setTextColor(R.id.maxDiscountTv,mContext.resources.getColor(R.color.common_text_color))
                    .setTextColor(R.id.mRedBagTypeTv,mContext.resources.getColor(R.color.common_text_color))
                    .setTextColor(R.id.mMoneyTv,mContext.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mDiscountTv,mContext.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mDiscountAtTv,mContext.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mMoneyAtTv,mContext.resources.getColor(R.color.colorPrimary))
            helper.getView<RelativeLayout>(R.id.mRvRedBag).setBackgroundResource(R.drawable.shape_coner_four_white_bg2)
        }else{
            helper.setTextColor(R.id.mTimeLimitTv,mContext.resources.getColor(R.color.unread_red))
                    .setTextColor(R.id.maxDiscountTv,mContext.resources.getColor(R.color.dated_redbag_color))
                    .setTextColor(R.id.mRedBagTypeTv,mContext.resources.getColor(R.color.dated_redbag_color))
                    .setTextColor(R.id.mMoneyTv,mContext.resources.getColor(R.color.dated_redbag_color))
                    .setTextColor(R.id.mDiscountTv,mContext.resources.getColor(R.color.dated_redbag_color))
                    .setTextColor(R.id.mDiscountAtTv,mContext.resources.getColor(R.color.dated_redbag_color))
                    .setTextColor(R.id.mMoneyAtTv,mContext.resources.getColor(R.color.dated_redbag_color))
            helper.setVisible(R.id.mRvNoUser,true)
            helper.getView<RelativeLayout>(R.id.mRvRedBag).setBackgroundResource(R.drawable.shape_coner_four_white_bg)

            //红包不可使用时判断使用原因
            var mno :String =""
            // Joins the reasons into bullet lines. For example, ["a","b"] becomes "· a\n· b", and
            // an empty list leaves the text empty.
            for ((index,value) in item.reasonList.withIndex()){
                if(index==0){
                    mno = "· $value"
                }else{
                    mno = "$mno\n· $value"
                }
            }
            helper.setText(R.id.mNouesCauseTv,mno)
        }

    }
}
