/*
 * Builds a screen with a title bar, the subclass layout placed by setContent into fl_content, a
 * non-cancelable progress dialog, and an injected presenter attached as its view. onCreate keeps a
 * fixed order: layout, ButterKnife binding, dialog, initInject, attachView, EventBus registration,
 * then init(). The presenter reports back through BaseView: showLoading and hideLoading toggle the
 * dialog, and onError and onTips open alert dialogs. onTokenOverDue hands off to
 * Utils.checkTokenOverDue, and onDestroy reverses registration, attachment and binding.
 */
package com.quavetor.customer.base.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.MainApplication;
import com.quavetor.customer.R;
import com.quavetor.customer.base.bean.FinishEvent;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseView;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.TitleBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Screen with a title bar over its layout and an injected presenter. The title bar shows
 * titleText() with leftText() as its back text. The screen receives the events it subscribes to,
 * and closes on a FinishEvent.
 */
public abstract class RxBaseMvpActivity<V extends BaseView, P extends RxPresenter<V>> extends RxAppCompatActivity
        implements BaseView {

    /**
     * Filled by initInject; onCreate calls attachView on it right after, so a subclass initInject
     * that leaves it null makes onCreate throw.
     */
    @Inject
    public P mPresenter;
    public SweetAlertDialog mDialog;
    public InputMethodManager mInputMethodManager;
    public TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.fragment_base_titlebar);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle(getString(titleText()));
        titleBar.setLeftText(getString(leftText()));
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setDividerColor(R.color.gray);
        titleBar.setBackgroundResource(R.color.white);
        titleBar.setTitleColor(Color.BLACK);
        // setContent is the hook RxProgressMvpActivity overrides to wrap the layout in a load
        // pager; it must run before ButterKnife.bind so the views exist.
        setContent((FrameLayout) findViewById(R.id.fl_content));
        ButterKnife.bind(this);

        mDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText(Contanst.LOADING);
        mDialog.setCancelable(false);

        initInject(MainApplication.getMainApplication().getAppComponent());
        // The cast to V is unchecked, so a subclass must itself implement the V its presenter
        // expects.
        mPresenter.attachView((V) this);
        EventBus.getDefault().register(this);
        // init runs last, once the presenter is attached and EventBus is registered, so it can
        // already request data.
        init();
    }

    /**
     * Puts the screen's layout under the title bar.
     */
    protected void setContent(FrameLayout content) {
        View.inflate(this, getLayoutId(), content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    /**
     * Dismisses the progress dialog before the error dialog, so a failed request does not leave
     * the spinner up.
     */
    @Override
    public void onError(String msg) {
        mDialog.dismiss();
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(msg)
                .show();
    }

    /**
     * Unlike onError, leaves the progress dialog as it is.
     */
    @Override
    public void onTips(String msg) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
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

    /**
     * Unlike the list screen, leaves the layout visible when the login has expired.
     */
    @Override
    public void onTokenOverDue() {
        mDialog.dismiss();
        Utils.checkTokenOverDue(this);
    }

    /**
     * super.onDestroy runs first, then EventBus, presenter and ButterKnife are released and the
     * dialog dismissed; the null check covers a presenter that was never injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mDialog.dismiss();
        ButterKnife.unbind(this);
    }

    /**
     * The back text: a string resource.
     */
    public abstract int leftText();

    /**
     * The title: a string resource.
     */
    public abstract int titleText();

    /**
     * Layout resource that setContent inflates under the title bar.
     */
    protected abstract int getLayoutId();

    /**
     * Must inject mPresenter from the component before onCreate attaches it.
     */
    public abstract void initInject(AppComponent appComponent);

    /**
     * Runs once the views are bound and the presenter attached.
     */
    public abstract void init();
}
