/*
 * Adds a presenter and dialogs on top of LazyFragment. onCreate builds a progress dialog that
 * cannot be cancelled, has the subclass inject itself from the application's AppComponent, and
 * attaches this fragment to the presenter, all before any view exists. LazyFragment still decides
 * when init() runs. The BaseView callbacks show that progress dialog, an error or warning dialog,
 * or pass an expired token to Utils.checkTokenOverDue.
 */
package com.quavetor.customer.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.MainApplication;
import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseView;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.Utils;

import javax.inject.Inject;

/**
 * Pager fragment with an injected presenter: the presenter is injected and attached, and init()
 * runs, when the fragment is first shown.
 */
public abstract class RxBaseMvpLazyFragment<V extends BaseView, T extends RxPresenter<V>> extends LazyFragment
        implements BaseView {

    @Inject
    public T mPresenter;
    public SweetAlertDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set mContext, so the dialog is given the host activity.
        mDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText(Contanst.LOADING);
        mDialog.setCancelable(false);
        // initInject must set mPresenter; otherwise attachView on the next line throws a
        // NullPointerException.
        initInject(MainApplication.getMainApplication().getAppComponent());
        // Unchecked cast, so the subclass itself must implement V.
        mPresenter.attachView((V) this);
    }

    @Override
    public void onError(String msg) {
        // Closes the progress dialog before the error dialog opens, so the two do not stack.
        mDialog.dismiss();
        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(msg)
                .show();
    }

    @Override
    public void onTips(String msg) {
        // Unlike onError, this leaves the progress dialog as it is.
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
        Utils.checkTokenOverDue(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Dismisses the progress dialog so that a dialog still showing does not outlive the
        // fragment.
        mDialog.dismiss();
    }

    public abstract void initInject(AppComponent appComponent);
}
