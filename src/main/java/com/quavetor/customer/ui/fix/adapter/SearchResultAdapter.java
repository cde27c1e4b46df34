/*
 * Lists point-of-interest search results (PoiItem), with the title on the first line and a second
 * line built from the city name, area name and snippet.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    public SearchResultAdapter(@LayoutRes int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PoiItem poiItem) {
        // The three parts of the subtitle are joined with no separator, so city A, area B and
        // snippet C read as ABC.
        viewHolder
                .setText(R.id.text_title,poiItem.getTitle())
                .setText(R.id.text_title_sub,poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());

    }
}
