/*
 * Shows a list of store addresses and opens a map page for the store the user taps. init asks the
 * presenter for data, and a retry from the error view asks again. onSuccess fills a RecyclerView
 * whose adapter is built on the same list kept in mStores. A tap uses the adapter position to
 * index mStores, builds a map marker URL from that store and opens it in WebViewActivity.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerExtendComponent;
import com.quavetor.customer.ui.fix.adapter.StoreAddressAdapter;
import com.quavetor.customer.fix.data.bean.StoreAddressBean;
import com.quavetor.customer.ui.fix.presenter.FixStoreAddressPresenter;
import com.quavetor.customer.ui.fix.view.IFixStoreAddressView;
import com.quavetor.customer.util.Utils;

import java.util.List;

public class FixStoreAddressActivity extends RxProgressMvpActivity<IFixStoreAddressView, FixStoreAddressPresenter>
        implements IFixStoreAddressView, BaseQuickAdapter.OnItemClickListener{

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    StoreAddressAdapter mAddressAdapter;

    /**
     * This is the same list the adapter shows, so an adapter position indexes it directly; it
     * stays null until onSuccess runs.
     */
    List<StoreAddressBean> mStores;

    @Override
    public int leftText() {
        return R.string.my;
    }

    @Override
    public int titleText() {
        return R.string.store_address;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_address;
    }

    @Override
    public void init() {
        mPresenter.getData();
    }

    @Override
    public void initInject(AppComponent appComponent) {
        // Supplies the injected fields, including the mPresenter that init and onErrorViewClick
        // call.
        DaggerExtendComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void onErrorViewClick() {
        mPresenter.getData();
    }

    @Override
    public void onSuccess(List<StoreAddressBean> storeAddressBeanList) {
        mStores = storeAddressBeanList;
        // Each successful load builds a new adapter and click listener, replacing any earlier
        // ones.
        mAddressAdapter = new StoreAddressAdapter(R.layout.item_store_adddress,mStores);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Class<WebViewActivity> mClass = WebViewActivity.class;
        // Longitude comes before latitude in the position parameter, and the store's address is
        // passed as the marker name.
        String mUrl = "http://uri.amap.com/marker?position="+mStores.get(position).getLng()
                +","+mStores.get(position).getLat()+"&name="+mStores.get(position).getAddress()
                +"&src=mypage&coordinate=gaode&callnative=0";
        Utils.go2WebActivity(this, mClass, mUrl, getString(R.string.store_address), mStores.get(position).getTitle());
    }
}
