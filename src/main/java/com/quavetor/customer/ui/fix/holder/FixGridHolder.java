/*
 * Fills a grid of fault types by pairing each string in the home_troble array with an icon from a
 * fixed eight-entry array. Any grid cell tap, and a tap on the other-model row, opens the same
 * fault info screen.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseViewHolder;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;
import com.quavetor.customer.ui.fix.adapter.HomeTroubleAdapter;
import com.quavetor.customer.ui.fix.bean.HomeTrouble;
import com.quavetor.customer.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 故障类型
 */
public class FixGridHolder extends BaseViewHolder {


    @Bind(R.id.rl_other_model)
    RelativeLayout rlOtherModel;

    @Bind(R.id.gridView)
    GridView gridView;


    public FixGridHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setData() {
        List<HomeTrouble> troubles = new ArrayList<>();
        String[] texts = mContext.getResources().getStringArray(R.array.home_troble);
        // Icons pair with texts by index, so the string array must have at most eight entries.
        // With nine texts, images[8] would throw ArrayIndexOutOfBoundsException. With fewer texts,
        // the trailing icons go unused.
        int[] images = new int[]{R.drawable.icon_piece,R.drawable.icon_cover_back,R.drawable.icon_power,R.drawable.icon_voice,R.drawable.icon_press,R.drawable.icon_signal,R.drawable.icon_response,R.drawable.icon_home_more};
        for (int i=0;i<texts.length;i++){
            HomeTrouble homeTrouble = new HomeTrouble(images[i],texts[i]);
            troubles.add(homeTrouble);
        }
        // Each call builds a new list and adapter, so calling setData again replaces the grid
        // contents rather than adding to them.
        HomeTroubleAdapter troubleAdapter = new HomeTroubleAdapter(mContext,R.layout.item_home_grid,troubles);
        gridView.setAdapter(troubleAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is not read: every cell opens FixTroubleInfoActivity with no
                // extra data.
                Utils.go2Activity(mContext,FixTroubleInfoActivity.class);
            }
        });
        rlOtherModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.go2Activity(mContext,FixTroubleInfoActivity.class);
            }
        });
    }
}
