/*
 * Fills an AbsListView item from a HomeTrouble using CommonAdapter, putting its text in textView
 * and its image resource into imageView.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.content.Context;

import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.HomeTrouble;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class HomeTroubleAdapter extends CommonAdapter<HomeTrouble> {
    public HomeTroubleAdapter(Context context,int layoutId,List<HomeTrouble> datas) {
        super(context,layoutId,datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, HomeTrouble homeTrouble, int position) {
        viewHolder.setText(R.id.textView,homeTrouble.getText());
        // getImageSrc must return a drawable resource id, because setImageResource takes an id and
        // not a path or URL.
        viewHolder.setImageResource(R.id.imageView,homeTrouble.getImageSrc());
    }
}
