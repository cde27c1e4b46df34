/*
 * Builds a title bar, a load pager holding a pull-to-refresh list, and an empty view, then injects
 * and attaches the presenter and asks it for page 0. The presenter answers through BaseListView: a
 * refresh replaces the rows and a later page appends them. An empty later page marks the end and
 * stops load-more. Refresh and load-more set page and the two flags, then post loadTask after 500
 * ms, which reads them when it runs. onDestroy unregisters from EventBus, detaches the presenter
 * and drops a pending loadTask.
 */
package com.quavetor.customer.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.MainApplication;
import com.quavetor.customer.R;
import com.quavetor.customer.base.bean.FinishEvent;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.base.bean.BaseListBean;
import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.TitleBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list screen, the screen form of BaseMvpListFragment: pages of length rows from page 0,
 * pull to refresh, load more at the end, and an empty view when there are no rows.
 */
public abstract class BaseMvpListActivity<V extends BaseListView, P extends BaseListPresenter<V>, M extends BaseListBean>
        extends RxAppCompatActivity implements BaseListView<M>, PullLoadMoreRecyclerView.PullLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by initInject during onCreate, which calls attachView on it right after, so a
     * subclass must inject it there.
     */
    @Inject
    public P mPresenter;
    /**
     * Progress dialog for showLoading. It is not cancelable, so it stays until hideLoading,
     * onError, onTokenOverDue or onDestroy dismisses it.
     */
    public SweetAlertDialog mDialog;
    public TitleBar titleBar;
    private FrameLayout mLoadPager;
    TextView tvStatus;
    RelativeLayout lyDefault;
    ImageView ivIcon;
    PullLoadMoreRecyclerView mRecyclerView;
    /**
     * The adapter returned by getAdapter, set in init; its rows must extend BaseListBean because
     * the end-of-list step calls setLast on them.
     */
    public BaseListAdapter<M> mAdapter;

    // 分页当前页
    public int page = 0;
    // 每页数据
    public int length = 10;
    // 是否是下拉刷新
    public boolean mIsRefresh = false;
    // 是否第一次加载
    public boolean mIsFirst = true;

    /**
     * The order matters: the views must exist before ButterKnife.bind, and initInject must run
     * before attachView and init, because init already asks the presenter for data.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_base_titlebar);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle(titleText());
        titleBar.setLeftText(leftText());
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setDividerColor(R.color.gray);
        titleBar.setBackgroundResource(R.color.white);
        titleBar.setTitleColor(Color.BLACK);
        // The pager is inflated without a parent and then added to fl_content; the list layout
        // goes into its view_content child.
        mLoadPager = (FrameLayout) View.inflate(this, R.layout.layout_load_pager, null);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(mLoadPager);
        View.inflate(this, R.layout.common_recyclerview_order_list, (FrameLayout) mLoadPager.findViewById(R.id.view_content));
        // Retry from the error view requests the current page with both the first-load and refresh
        // flags set to true.
        mLoadPager.findViewById(R.id.view_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getData(page, length, true, true);
            }
        });
        // Starts on the content child, so the list area shows rather than the progress or error
        // child.
        showContentView();
        ButterKnife.bind(this);

        mDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText(Contanst.LOADING);
        mDialog.setCancelable(false);

        // The application builds the shared component on its first call here.
        initInject(MainApplication.getMainApplication().getAppComponent());
        mPresenter.attachView(this);
        // Registered here and unregistered in onDestroy, so FinishEvent reaches the screen for its
        // whole life.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Finds the list views by id and starts the first request with page 0, mIsFirst true and
     * mIsRefresh false; a subclass override must keep that request or the list never loads.
     */
    public void init() {
        tvStatus = (TextView) findViewById(R.id.tv_status);
        lyDefault = (RelativeLayout) findViewById(R.id.ly_default);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        mRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.recyclerView);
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

    /**
     * Delivered on the main thread; every base screen registered at the time closes on the same
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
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
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(tip)
                .show();
    }

    /**
     * Dismisses the progress dialog first, so a request that fails while loading does not leave
     * the spinner up.
     */
    @Override
    public void onError(String error) {
        mDialog.dismiss();
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(error)
                .show();
    }

    /**
     * Hides the whole load pager, list and error view alike, before Utils.checkTokenOverDue
     * handles the expired login.
     */
    @Override
    public void onTokenOverDue() {
        mDialog.dismiss();
        hideAllView();
        Utils.checkTokenOverDue(this);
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
        mLoadPager.setVisibility(View.GONE);
    }

    /**
     * Shows only the pager child whose id matches: showView(R.id.view_error) hides view_content
     * and view_progress. An id no child has hides all three.
     */
    public void showView(int viewId) {
        mLoadPager.setVisibility(View.VISIBLE);
        for (int i = 0; i < mLoadPager.getChildCount(); i++) {
            View child = mLoadPager.getChildAt(i);
            child.setVisibility(child.getId() == viewId ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Back to page 0 as a refresh, with mIsFirst cleared; the request itself goes through loadTask
     * after 500 ms.
     */
    @Override
    public void onRefresh() {
        page = 0;
        mIsRefresh = true;
        mIsFirst = false;
        UIUtils.getHandler().postDelayed(loadTask, 500);
    }

    /**
     * Asks for the next page: with pages 0 and 1 shown, page becomes 2. page is raised before the
     * answer arrives and is only reset by onRefresh.
     */
    @Override
    public void onLoadMore() {
        page++;
        mIsRefresh = false;
        mIsFirst = false;
        UIUtils.getHandler().postDelayed(loadTask, 500);
    }

    /**
     * One shared Runnable, so removeCallbacks in onDestroy can drop a request that is still
     * pending.
     */
    Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(page, length, mIsFirst, mIsRefresh);
        }
    };

    /**
     * Does nothing by default; subclasses override it to act on a row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Rows present: the empty view hides, and the list shows them. An empty answer on page 0 shows
     * the empty view; on a later page it marks the end. Every path ends the pull or load-more
     * spinner.
     */
    @Override
    public void onLoadDataSuccess(List<M> datas, boolean isRefresh) {
        if (datas != null && datas.size() > 0) {
            lyDefault.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                // Turns load-more back on in case an earlier end of list switched it off.
                mRecyclerView.setPushRefreshEnable(true);
                mAdapter.setNewData(datas);
            } else {
                mAdapter.addData(datas);
            }
        } else {
            if (page == 0) {
                lyDefault.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setPushRefreshEnable(false);
                // With 25 rows shown, the row at index 24 gets setLast(true) and is redrawn, and
                // load-more stays off until the next refresh.
                mAdapter.getData().get(mAdapter.getData().size() - 1).setLast(true);
                mAdapter.notifyItemChanged(mAdapter.getData().size() - 1);
                Toast.makeText(UIUtils.getContext(), getString(R.string.no_more_data), Toast.LENGTH_LONG).show();
            }
        }
        mRecyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Undoes onCreate: unregisters, detaches the presenter, dismisses the dialog, and removes a
     * pending loadTask so it cannot call the detached presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mDialog.dismiss();
        UIUtils.getHandler().removeCallbacks(loadTask);
        ButterKnife.unbind(this);
    }

    /**
     * Default empty-view text; subclasses override it for their own lists.
     */
    public String getEmptyText() {
        return getString(R.string.no_fix_order);
    }

    /**
     * The back text.
     */
    public abstract String leftText();

    /**
     * The title as a string, not a resource id as in the other base screens.
     */
    public abstract String titleText();

    /**
     * Must set mPresenter from the component; attachView follows immediately.
     */
    public abstract void initInject(AppComponent appComponent);

    /**
     * Must return an adapter whose rows are of type M.
     */
    public abstract BaseListAdapter getAdapter();

    /**
     * Drawable resource shown in the empty view, set once in init.
     */
    public abstract int getEmptyViewIcon();
}
