/*
 * Binds RecycleUserCommentBean items to item_user_comment rows. A divider appears above every row
 * but the first. Then the name, mobile number and the review text taken from the nested
 * RecycleReviewBean are filled in.
 */
package com.quavetor.customer.recycle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.RecycleReviewBean;
import com.quavetor.customer.recycle.data.bean.RecycleUserCommentBean;

import org.jetbrains.annotations.Nullable;

public final class RecyclerUserCommentAdapter extends BaseQuickAdapter<RecycleUserCommentBean, BaseViewHolder> {

    public RecyclerUserCommentAdapter() {
        super(R.layout.item_user_comment);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable RecycleUserCommentBean item) {
        if (helper != null) {
            // Position 0 hides the divider and positions 1 and up show it, so dividers fall only
            // between comments.
            BaseViewHolder mDivider = helper.setVisible(R.id.mDivider, helper.getAdapterPosition() != 0);
            if (mDivider != null) {
                BaseViewHolder mName = mDivider.setText(R.id.mNameTv,item != null ? item.getName() : null);
                if (mName != null) {
                    BaseViewHolder mPhoneTv = mName.setText(R.id.mPhoneTv, item != null ? item.getMobileNum() : null);
                    if (mPhoneTv != null) {
                        // The review text comes from a nested bean; if the item or its review is
                        // null, mContentTv gets null text.
                        RecycleReviewBean review = item != null ? item.getReview() : null;
                        mPhoneTv.setText(R.id.mContentTv, review != null ? review.getReview() : null);
                    }
                }
            }
        }
    }
}
