/*
 * Shows each RecycleMoreViewItemBean as an item_more_model row: the model name goes into mNameTv
 * and Glide loads the picture into mPhoneIv.
 */
package com.quavetor.customer.recycle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewItemBean;

import org.jetbrains.annotations.Nullable;

public final class MoreModelAdapter extends BaseQuickAdapter<RecycleMoreViewItemBean, BaseViewHolder> {
    public MoreModelAdapter() {
        super(R.layout.item_more_model);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable RecycleMoreViewItemBean item) {
        if (helper != null) {
            // A null item sets null text rather than skipping the view.
            helper.setText(R.id.mNameTv, item != null ? item.getModelName() : null);
        }
        // The image load sits outside the holder check and targets mPhoneIv of this row.
        Glide.with(mContext).load(item != null ? item.getPic() : null).into(helper != null ? (ImageView) helper.getView(R.id.mPhoneIv) : null);
    }
}
