/*
 * Shows the repair home screen. init styles the title bar and asks the presenter for page data.
 * onSuccess caches the hotline and several URLs in shared preferences, builds a HomeAdapter list
 * and wires pull-to-refresh. A pull waits one second on the shared UI handler, then re-requests
 * data and hides the spinner. onDestroy cancels that pending runnable and tells the adapter's info
 * holder to remove its task.
 */
package com.quavetor.customer.ui.fix.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.RxProgressMvpFragment;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerExtendComponent;
import com.quavetor.customer.ui.fix.adapter.HomeAdapter;
import com.quavetor.customer.ui.fix.bean.MainPageBean;
import com.quavetor.customer.ui.fix.presenter.FixPresenter;
import com.quavetor.customer.ui.fix.view.IFixView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.view.TitleBar;

public class FixFragment extends RxProgressMvpFragment<IFixView, FixPresenter> implements IFixView {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

  /**
   * Created anew on each onSuccess, and onDestroy reaches through it to mFixSetInfoHolder.
   */
  HomeAdapter    mHomeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fix;
    }

    @Override
    public void initInject(AppComponent component) {
        // Dagger sets mPresenter here through the generated members injector, and init and the
        // refresh runnable both call that presenter.
        DaggerExtendComponent.builder()
                .appComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
       titleBar.setTitle(mContext.getString(R.string.app_name));
        titleBar.setDividerColor(R.color.gray);
        titleBar.setBackgroundResource(R.color.white);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setImmersive(true);
        // The first load passes true, a refresh passes false, and an error-view retry passes true
        // again.
        mPresenter.getData(true);
    }

    @Override
    public void onSuccess(MainPageBean mainPageBean) {
        SpUtil.put(mContext,"contact",mainPageBean.getConsumerHotLine());
        SpUtil.put(mContext,"shop",mainPageBean.getStoreUrl());
        SpUtil.put(mContext,"Recycle",mainPageBean.getRecycleIndexUrl());
        // Requires getTerms_agreement to hold at least two entries. Index 0 is stored under
        // customeragreement and index 1 under fixageement, and a shorter list throws
        // IndexOutOfBoundsException.
        SpUtil.put(mContext,"customeragreement",mainPageBean.getTerms_agreement().get(0));
        SpUtil.put(mContext,"fixageement",mainPageBean.getTerms_agreement().get(1));
        SpUtil.put(mContext,"aboutuse",mainPageBean.getAboutUsUrl());

        // Every successful load replaces the adapter and the layout manager, so a refresh rebuilds
        // the whole list.
        mHomeAdapter = new HomeAdapter(mContext, mainPageBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mHomeAdapter);

        /*设置刷新指示器颜色*/
        swipeRefresh.setColorSchemeColors(Color.RED, Color.RED);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delays the reload by 1000 ms on the shared handler. Posting the same runnable
                // field lets onDestroy cancel exactly this callback.
                UIUtils.getHandler().postDelayed(runnable,1000);
            }
        });
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(false);
            // The spinner is hidden as soon as the request is issued, not when its result arrives.
            swipeRefresh.setRefreshing(false);
        }
    };

    @Override
    public void onErrorViewClick() {
        mPresenter.getData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps a delayed reload from calling the presenter and
        // touching views after the fragment is destroyed.
        UIUtils.getHandler().removeCallbacks(runnable);
        // The adapter is null until the first successful load, and its holder may also be null, so
        // both are checked.
        if(mHomeAdapter!=null&&mHomeAdapter.mFixSetInfoHolder!=null){
            mHomeAdapter.mFixSetInfoHolder.removeTask();
        }

    }
}
