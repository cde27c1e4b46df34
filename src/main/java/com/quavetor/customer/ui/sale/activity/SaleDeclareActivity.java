/*
 * Lists text entries passed in by the caller: an ArrayList of strings read from the intent is
 * handed to SaleDeclareAdapter, which binds each entry to item_sale_declare rows in a
 * RecyclerView.
 */
package com.quavetor.customer.ui.sale.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.sale.adapter.SaleDeclareAdapter;

import java.util.ArrayList;

/**
 * 声明
 */

public class SaleDeclareActivity extends BaseTitleBarActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    SaleDeclareAdapter mAdapter;

    @Override
    public int titleText() {
        return R.string.sale_des;
    }

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_declare;
    }

    @Override
    public void init() {
        // Only a string list stored under the "decalerlist" extra key is read; if the extra is
        // missing, null reaches the adapter.
        ArrayList<String> decalerlist = getIntent().getStringArrayListExtra("decalerlist");
        mAdapter = new SaleDeclareAdapter(R.layout.item_sale_declare, decalerlist);
        // A LinearLayoutManager with default settings lays rows out in a single vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }
}
