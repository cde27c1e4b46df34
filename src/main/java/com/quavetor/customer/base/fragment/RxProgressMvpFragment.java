/*
 * Wraps the subclass layout in a layout_load_pager frame and keeps exactly one of its children
 * visible: content, progress or error. onCreateView inflates the subclass layout into
 * view_content, binds it, routes clicks on the error view to onErrorViewClick, and starts on the
 * content. onActivityCreated then injects the presenter, attaches this fragment as its view, and
 * calls init(). Results arrive through the BaseLoadView callbacks, which switch the views or show
 * dialogs.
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

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.MainApplication;
import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.Utils;

import javax.inject.Inject;

/**
 * Fragment that loads its page with an injected presenter: it shows either its layout, a loading
 * view or an error view that reloads on a click (onErrorViewClick).
 */
public abstract class RxProgressMvpFragment<V extends BaseLoadView, T extends RxPresenter<V>> extends Fragment
        implements BaseLoadView {

    @Inject
    public T mPresenter;
    public SweetAlertDialog mDialog;
    public Activity mContext;
    /**
     * Root frame whose direct children are the views that showView chooses among.
     */
    private FrameLayout mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = (FrameLayout) inflater.inflate(R.layout.layout_load_pager, container, false);
        // With attachToRoot true, the layout is added to view_content and the call returns
        // view_content itself; ButterKnife then finds the subclass views beneath it.
        View content = inflater.inflate(getLayoutId(), (FrameLayout) mRootView.findViewById(R.id.view_content), true);
        ButterKnife.bind(this, content);
        mRootView.findViewById(R.id.view_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick();
            }
        });
        // The content view stays shown until the subclass calls showLoadingView or showErrorView.
        showContentView();

        // The dialog is built here, not in onCreate, so the dialog callbacks must not be called
        // before the view has been created.
        mDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText(Contanst.LOADING);
        mDialog.setCancelable(false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after the views are bound, so init() can use both the presenter
        // and the views; it repeats whenever the view is recreated.
        initInject(MainApplication.getMainApplication().getAppComponent());
        mPresenter.attachView((V) this);
        init();
    }

    @Override
    public void onError(String msg) {
        mDialog.dismiss();
        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(msg)
                .show();
    }

    @Override
    public void onTips(String msg) {
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(msg)
                .show();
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
    public void onTokenOverDue() {
        mDialog.dismiss();
        // Closes any progress dialog before Utils.checkTokenOverDue handles the expired token.
        Utils.checkTokenOverDue(mContext);
    }

    @Override
    public void showContentView() {
        showView(R.id.view_content);
    }

    @Override
    public void showLoadingView() {
        showView(R.id.view_progress);
    }

    @Override
    public void showErrorView() {
        showView(R.id.view_error);
    }

    @Override
    public void hideAllView() {
        // Hides the whole frame; any later show call makes the root visible again.
        mRootView.setVisibility(View.GONE);
    }

    /**
     * Only direct children of mRootView are checked, so viewId must be one of them. For example,
     * showView(R.id.view_error) makes the error child VISIBLE and sets content and progress to
     * GONE. An id that matches no child hides all three while the root stays visible.
     */
    public void showView(int viewId) {
        mRootView.setVisibility(View.VISIBLE);
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            View child = mRootView.getChildAt(i);
            child.setVisibility(child.getId() == viewId ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Resets the fields bound in onCreateView.
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutId();

    public abstract void initInject(AppComponent appComponent);

    public abstract void init();

    /**
     * A click on the error view: the fragment loads its page again.
     */
    public abstract void onErrorViewClick();
}
