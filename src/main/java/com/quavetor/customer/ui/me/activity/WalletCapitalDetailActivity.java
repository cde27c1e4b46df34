/*
 * Shows the user's capital movements as a list grouped under time headers. After injection sets
 * mPresenter, init asks the presenter for the details and attaches an empty section adapter to the
 * bound RecyclerView. The presenter answers through onGetWalletCapitalDetailSuccess, which turns
 * each returned group into a header row and a content row and hands them to the adapter. Tapping
 * the error view sends the same request again.
 */
package com.quavetor.customer.ui.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.adapter.WalletCapitalDetailSectionAdapter;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailBean;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailSection;
import com.quavetor.customer.ui.me.presenter.WalletCapitalDetailPresenter;
import com.quavetor.customer.ui.me.view.IWalletCapitalDetailView;

import java.util.ArrayList;
import java.util.List;

public class WalletCapitalDetailActivity extends RxProgressMvpActivity<IWalletCapitalDetailView, WalletCapitalDetailPresenter> implements IWalletCapitalDetailView {


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in init and holds header and content sections, in the order that
     * onGetWalletCapitalDetailSuccess builds them.
     */
    WalletCapitalDetailSectionAdapter mAdapter;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.account_capital_detail;
    }

    @Override
    public void onErrorViewClick() {
        mPresenter.getFinancialDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_match_recyclerview;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mPresenter.getFinancialDetails();
        // Takes the item layout and then the section header layout. The list starts empty and is
        // filled only through addData.
        mAdapter = new WalletCapitalDetailSectionAdapter(R.layout.common_warp_recyclerview, R.layout.layout_section_capital_detail, new ArrayList<WalletCapitalDetailSection>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGetWalletCapitalDetailSuccess(List<WalletCapitalDetailBean> walletCapitalDetailList) {
        // A null or empty result leaves the adapter untouched, so rows already on screen stay as
        // they are.
        if (walletCapitalDetailList != null && walletCapitalDetailList.size() != 0) {
            List<WalletCapitalDetailSection> datas = new ArrayList<>();
            for (WalletCapitalDetailBean walletCapitalDetailBean : walletCapitalDetailList) {
                // Each bean yields two rows: a header built with true and the bean's time key,
                // then a section holding that bean's list. For example, three beans give six rows,
                // with headers and contents alternating.
                WalletCapitalDetailSection walletCapitalDetailSection = new WalletCapitalDetailSection(true, walletCapitalDetailBean.getTimeKey());
                datas.add(walletCapitalDetailSection);
                walletCapitalDetailSection =  new WalletCapitalDetailSection(walletCapitalDetailBean.getList());
                datas.add(walletCapitalDetailSection);
            }
            // The rows are handed to the adapter in one batch, after the whole list has been
            // built.
            mAdapter.addData(datas);
        }
    }
}
