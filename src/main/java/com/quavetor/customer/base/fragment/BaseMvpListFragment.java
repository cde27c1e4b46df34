/*
 * Base fragment for a paged, pull-to-refresh list driven by a BaseListPresenter. Its root holds
 * progress, content and error children switched by showView; the list layout goes into the content
 * frame on the first lazy load, which needs both a created view and visibility, and which injects
 * the presenter, attaches this view and requests page 0. Refresh and load-more set page and the
 * flags, then post loadTask 500 ms later, and onLoadDataSuccess replaces or appends rows or shows
 * the empty state.
 */
package com.quavetor.customer.base.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.MainApplication;
import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.base.bean.BaseListBean;
import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseMvpListFragment<V extends BaseListView, P extends BaseListPresenter<V>, M extends BaseListBean> extends Fragment implements BaseListView<M>,
        PullLoadMoreRecyclerView.PullLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Must be set by initInject, because lazyLoad calls attachView on it right after; onDestroy
     * detaches and clears it.
     */
    @Inject
    public P mPresenter;
    public SweetAlertDialog mDialog;
    /**
     * Inflated on the first onCreateView only; later calls return this same root.
     */
    private FrameLayout mRootView;
    private View mViewError;
    private FrameLayout mViewContent;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ly_default)
    RelativeLayout lyDefault;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView mRecyclerView;
    public BaseListAdapter<M> mAdapter;
    public Activity mContext;

    /**
     * Both flags gate lazyLoad: its body runs only once the view exists and while isHasData is
     * still false, and neither flag is ever reset.
     */
    private boolean isCreateView = false; // view 是否已经创建完成
    private boolean isHasData = false; // 标志位，View是否加载过数据。
    // 分页当前页
    public int page = 0;
    // 每页数据
    public int length = 10;
    // 是否是下拉刷新
    public boolean mIsRefresh = false;
    // 是否第一次加载
    public boolean mIsFirst = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = (FrameLayout) inflater.inflate(R.layout.layout_load_pager, container, false);
        }
        // Lets a later setUserVisibleHint(true) trigger lazyLoad now that the view exists.
        isCreateView = true;

        mDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText("Loading");
        // Not cancelable, so it stays up until hideLoading, onError or onTokenOverDue dismisses
        // it.
        mDialog.setCancelable(false);

        mViewContent = (FrameLayout) mRootView.findViewById(R.id.view_content);
        mViewError = mRootView.findViewById(R.id.view_error);

        mViewError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view retries the current page with both the first-load and
                // refresh flags true.
                mPresenter.getData(page, length, true, true);
            }
        });


        return mRootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles visibility arriving after the view is created; before that, the call only
        // records the hint.
        if (isVisibleToUser && isCreateView) {
            lazyLoad();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads here when the fragment is already visible as its activity is created; otherwise
        // setUserVisibleHint triggers the load later.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // The order matters: injection must precede attachView, and the list layout must be
        // inflated and bound before init touches the bound views; isHasData keeps this to one run.
        if (!isHasData) {
            initInject(MainApplication.getMainApplication().getAppComponent());
            mPresenter.attachView(this);
            isHasData = true;
            setRealContentView();
            init();
        }
    }

    /**
     * 设置具体的每项内容数据
     */
    private void setRealContentView() {
        View realContentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.common_recyclerview_order_list, mViewContent, true);
        ButterKnife.bind(this, realContentView);
    }


    public void init() {
        // Sets up the empty state and list from the subclass hooks, registers this fragment for
        // pull and item-click callbacks, then requests data with the current fields, initially
        // page 0, length 10, first load and not refresh.
        ivIcon.setImageResource(getEmptyViewIcon());
        tvStatus.setText(getEmptyText());

        mAdapter = getAdapter();
        mRecyclerView.setLinearLayout();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.setColorSchemeResources(android.R.color.holo_red_dark);
        mAdapter.setOnItemClickListener(this);
        mPresenter.getData(page, length, mIsFirst, mIsRefresh);
    }

    public boolean isHasData() {
        return isHasData;
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void onTips(String tip) {
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(tip)
                .show();
    }

    @Override
    public void onError(String error) {
        mDialog.dismiss();
        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(error)
                .show();
    }

    @Override
    public void onTokenOverDue() {
        mDialog.dismiss();
        hideAllView();
        Utils.checkTokenOverDue(mContext);
    }

    @Override
    public void showLoadingView() {
        showView(R.id.view_progress);
    }

    @Override
    public void showContentView() {
        showView(R.id.view_content);
    }

    @Override
    public void showErrorView() {
        showView(R.id.view_error);
    }

    @Override
    public void hideAllView() {
        // Hides the root frame itself, while showView only changes its children, so the root stays
        // hidden even after a later showView.
        mRootView.setVisibility(View.GONE);
    }

    public void showView(int viewId) {
        // Shows the one child whose id equals viewId and hides every other child; an id matching
        // no child hides them all.
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            if (mRootView.getChildAt(i).getId() == viewId) {
                mRootView.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                mRootView.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0 as a refresh; the request goes through loadTask on the shared handler
        // after 500 ms.
        page = 0;
        mIsRefresh = true;
        mIsFirst = false;
        UIUtils.getHandler().postDelayed(loadTask,500);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so from page 0 the first load-more asks for page 1
        // and the next for page 2.
        page++;
        mIsRefresh = false;
        mIsFirst = false;
        UIUtils.getHandler().postDelayed(loadTask,500);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadDataSuccess(List<M> datas, boolean isRefresh) {
        if (datas != null && datas.size() > 0) {
            lyDefault.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh replaces all rows and re-enables push loading; any other result appends to
            // the existing rows.
            if (isRefresh) {
                mRecyclerView.setPushRefreshEnable(true);
                mAdapter.setNewData(datas);
            } else {
                mAdapter.addData(datas);
            }
        } else {
            // An empty page 0 shows the empty-state layout; an empty later page marks the last
            // loaded row with setLast(true), redraws it, turns off push loading and shows a
            // no-more-data toast.
            if (page == 0) {
                lyDefault.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setPushRefreshEnable(false);
                mAdapter.getData().get(mAdapter.getData().size() - 1).setLast(true);
                mAdapter.notifyItemChanged(mAdapter.getData().size() - 1);
                Toast.makeText(UIUtils.getContext(), getString(R.string.no_more_data), Toast.LENGTH_LONG).show();
            }
        }
        // Runs on every outcome so the pull or load-more indicator always stops.
        mRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        // Drops a pending delayed request so it cannot run after the presenter has been cleared.
        UIUtils.getHandler().removeCallbacks(loadTask);
        ButterKnife.unbind(this);
    }

    /**
     * Reads page, length and both flags when it runs, so it uses whatever the latest onRefresh or
     * onLoadMore set.
     */
    Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(page, length, mIsFirst, mIsRefresh);
        }
    };

    public String getEmptyText() {
        return getString(R.string.no_fix_order);
    }


    /**
     * Must set mPresenter at least, since lazyLoad uses it immediately after this call.
     */
    public abstract void initInject(AppComponent appComponent);

    public abstract BaseListAdapter getAdapter();

    public abstract int getEmptyViewIcon();

}
