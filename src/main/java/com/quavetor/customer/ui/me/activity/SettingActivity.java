/*
 * Settings screen for the user section, built on an MVP base with an injected SetPresenter. init
 * shows the log-out entry only when a non-empty "token" is stored in SpUtil. About-us opens a web
 * page at the URL stored under "aboutuse". Log-out asks for confirmation and then calls
 * mPresenter.loginOut. When the presenter reports through loginOutSuccess, the analytics account
 * is updated, FinishEvent and LoginOutEvent are posted, and CodeLoginActivity is opened.
 */
package com.quavetor.customer.ui.me.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.base.bean.FinishEvent;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.bean.event.LoginOutEvent;
import com.quavetor.customer.ui.me.presenter.SetPresenter;
import com.quavetor.customer.ui.me.view.ISetView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.SettingView;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends RxBaseMvpActivity<ISetView, SetPresenter> implements
        ISetView {

    @Bind(R.id.sv_login_out)
    SettingView svLoginOut;

    @Override
    public int leftText() {
        return R.string.my;
    }

    @Override
    public int titleText() {
        return R.string.setting;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        // An absent token falls back to the empty default, so a never-logged-in user and an empty
        // token both hide the log-out entry.
        String token = (String) SpUtil.get(this,"token","");
        if(TextUtils.isEmpty(token)){
            svLoginOut.setVisibility(View.GONE);
        }else {
            svLoginOut.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.sv_about_us)
    public void aboutUs() {
        // The URL is read on each click, so a value saved later is picked up. setting and about
        // are passed as the back label and the page title.
        Utils.go2WebActivity(this, WebViewActivity.class, (String) SpUtil.get(this,"aboutuse",""), getString(R.string.setting), getString(R.string.about));
    }

    @OnClick(R.id.sv_login_out)
    public void loginOut() {
        // Opening the dialog does not log out; only the confirm button triggers the presenter
        // call.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.is_exit))
                .setConfirmText(getString(R.string.sure))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The outcome is not handled here; it comes back through the ISetView
                        // callbacks such as loginOutSuccess.
                        mPresenter.loginOut();
                        sweetAlertDialog.dismiss();
                    }
                })
                .setCancelText(getString(R.string.cancle))
                .setCancelClickListener(null)
                .show();
    }

    @Override
    public void loginOutSuccess() {
        MANService manService = MANServiceProvider.getService();
        // The stored phone number is passed as both arguments, or the empty default if none is
        // saved.
        manService.getMANAnalytics().updateUserAccount((String) SpUtil.get(this, "phone", ""),
                (String) SpUtil.get(this, "phone", ""));
        // FinishEvent is posted before LoginOutEvent. This activity does not call finish itself
        // before starting CodeLoginActivity.
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new LoginOutEvent());
        Utils.go2Activity(this,CodeLoginActivity.class);
    }

}
