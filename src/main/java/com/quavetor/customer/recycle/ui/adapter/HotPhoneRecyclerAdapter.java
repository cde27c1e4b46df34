/*
 * Binds HotTabletBean items to item_hot_phone_recycle rows. Each row gets a hot marker on the
 * first row only, the model name, and a yen-prefixed price. The picture is loaded with Glide into
 * mPhoneIv.
 */
package com.quavetor.customer.recycle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.HotTabletBean;

import org.jetbrains.annotations.Nullable;

public final class HotPhoneRecyclerAdapter extends BaseQuickAdapter<HotTabletBean, BaseViewHolder> {

    public HotPhoneRecyclerAdapter() {
        super(R.layout.item_hot_phone_recycle);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable HotTabletBean item) {
        if (helper != null) {
            // Position 0 shows the hot icon and every later row hides it, so only the top entry is
            // marked.
            BaseViewHolder mHot = helper.setVisible(R.id.mHotIv, helper.getAdapterPosition() == 0);
            if (mHot != null) {
                BaseViewHolder mModel = mHot.setText(R.id.mPhoneTv, item != null ? item.getModelName() : null);
                if (mModel != null) {
                    // The price is turned into a string after the fullwidth yen sign; a null item
                    // gives the text ￥null.
                    mModel.setText(R.id.mMostPrice, "\uFFE5" + (item != null ? String.valueOf(item.getPrice()) : null));
                }
            }
        }
        // This runs outside the holder null check and loads the item's picture URL or model into
        // mPhoneIv through the adapter's mContext.
        Glide.with(mContext).load(item != null ? item.getPic() : null).into(helper != null ? (ImageView) helper.getView(R.id.mPhoneIv) : null);
    }
}
