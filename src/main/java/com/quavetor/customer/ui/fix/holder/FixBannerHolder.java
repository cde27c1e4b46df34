/*
 * Builds the banner row by hand. Each setData call clears the row and adds one image view per
 * banner, loaded by Glide. A tap on an image opens that banner's link in WebViewActivity.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.base.data.bean.BannerBean;
import com.quavetor.customer.base.holder.BaseViewHolder;
import com.quavetor.customer.util.Utils;

import java.util.List;

/**
 * description: 首页轮播图. Each banner's picture; a tap opens its page.
 */
public class FixBannerHolder extends BaseViewHolder {

    LinearLayout llBanner;

    public FixBannerHolder(Context context, View itemView) {
        super(context, itemView);
        llBanner = (LinearLayout) itemView.findViewById(R.id.ll_banner);
    }

    public void setData(List<BannerBean> banners) {
        // Clearing first means that rebinding with a new list replaces the images instead of
        // adding to them; a null list leaves the row empty.
        llBanner.removeAllViews();
        if (banners == null) {
            return;
        }
        // The loop variable is final, so each click listener keeps its own banner and opens that
        // banner's link.
        for (final BannerBean banner : banners) {
            ImageView imageView = (ImageView) View.inflate(mContext, R.layout.item_home_banner_image, null);
            Glide.with(mContext).load(banner.getImg()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.go2WebActivity(mContext, WebViewActivity.class, banner.getUrl(),
                            mContext.getString(R.string.fix), mContext.getString(R.string.app_name));
                }
            });
            llBanner.addView(imageView);
        }
    }
}
