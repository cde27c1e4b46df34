/*
 * Binds HotTabletBean items to item_hot_tablet_recycle rows, with the same steps as the phone
 * list. The first row shows the hot marker, then the model name and the yen-prefixed price are
 * set. Glide loads the picture.
 */
package com.quavetor.customer.recycle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.HotTabletBean;

import org.jetbrains.annotations.Nullable;

public final class HotTabletRecyclerAdapter extends BaseQuickAdapter<HotTabletBean, BaseViewHolder> {

    public HotTabletRecyclerAdapter() {
        super(R.layout.item_hot_tablet_recycle);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable HotTabletBean item) {
        if (helper != null) {
            // The hot icon is visible only when the adapter position is 0.
            BaseViewHolder mHot = helper.setVisible(R.id.mHotIv,helper.getAdapterPosition()==0);
            if (mHot != null) {
                BaseViewHolder mModel = mHot.setText(R.id.mPhoneTv, item != null ? item.getModelName() : null);
                if (mModel != null) {
                    // The price goes through String.valueOf after the ￥ sign, so a null item shows
                    // ￥null.
                    mModel.setText(R.id.mMostPrice, "\uFFE5" + (item != null ? String.valueOf(item.getPrice()) : null));
                }
            }
        }
        // The Glide load runs even when no holder was passed, and it uses the adapter's mContext
        // as the lifecycle source.
        Glide.with(mContext).load(item != null ? item.getPic() : null).into(helper != null ? (ImageView) helper.getView(R.id.mPhoneIv) : null);
    }
}
