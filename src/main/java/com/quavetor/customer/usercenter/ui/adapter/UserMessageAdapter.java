/*
 * Binds message-center entries to item_user_message rows. Title, summary, message type and time go
 * into text views. The title image is shown, and loaded through Glide, only when the entry has an
 * image URL.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean;

import org.jetbrains.annotations.Nullable;

public final class UserMessageAdapter extends BaseQuickAdapter<UserMessageCenterBean, BaseViewHolder> {

    public UserMessageAdapter() {
        super(R.layout.item_user_message);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable UserMessageCenterBean item) {
        // visible is true only when the URL is non-null and non-empty; an empty string hides
        // mTitleIv just as a missing URL does.
        boolean visible = (item == null ? null : item.getImgUrl()) != null && item.getImgUrl().length() > 0;
        // Unlike the other adapters, a null holder does not return early; each chained call is
        // instead skipped once the holder reference is null.
        BaseViewHolder baseViewHolder = helper == null ? null : helper.setVisible(R.id.mTitleIv, visible);
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.mTitleTv, item == null ? null : item.getTitle());
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.mContentTv, item == null ? null : item.getSummary());
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.mOrderTypeTv, item == null ? null : item.getMessageType());
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.mTimeTv, item == null ? null : item.getDateTime());

        // The load runs for any non-null URL, including an empty one, which still hides the view
        // through the visibility set above.
        if ((item == null ? null : item.getImgUrl()) != null) {
            // Glide fetches the image using the adapter's mContext and places it into mTitleIv
            // when it arrives.
            Glide.with(mContext)
                    .load(item == null ? null : item.getImgUrl())
                    .into(helper == null ? null : (ImageView) helper.getView(R.id.mTitleIv));
        }
    }
}
