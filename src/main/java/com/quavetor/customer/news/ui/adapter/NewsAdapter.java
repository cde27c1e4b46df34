/*
 * Shows a list of strings through BaseQuickAdapter, with each row inflated from
 * R.layout.item_news. convert writes nothing from the item into its holder, so rows appear as
 * inflated.
 */
package com.quavetor.customer.news.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.news.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewsAdapter(@Nullable List<String> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable String item) {

    }
}
