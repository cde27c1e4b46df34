/*
 * Sends the trimmed phone number and password to the presenter when the login button is tapped. A
 * successful login comes back through onLoginSuccess, which hands the returned string and the
 * phone number to CodeLoginActivity.loginSuccess and then closes this screen. The code-login link
 * opens CodeLoginActivity and also finishes this one, so the two screens replace each other rather
 * than stack.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;
import android.widget.EditText;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerAuthComponent;
import com.quavetor.customer.ui.me.presenter.PwdLoginPresenter;
import com.quavetor.customer.ui.me.view.IPwdLoginView;
import com.quavetor.customer.util.Utils;

/**
 * 密码登录: the phone number and password log the user in; the login is stored as by the code
 * login, which is one tap away.
 */
public class PwdLoginActivity extends RxBaseMvpActivity<IPwdLoginView, PwdLoginPresenter> implements IPwdLoginView {

    EditText etPhone;
    EditText etPwd;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.pwd_login;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerAuthComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so leading or trailing spaces never reach the
                // presenter.
                mPresenter.login(etPhone.getText().toString().trim(), etPwd.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_code_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.go2Activity(PwdLoginActivity.this, CodeLoginActivity.class);
                // Finishing here means Back from the code-login screen does not return to this
                // one.
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(String s) {
        // The phone number is read from the field when the response arrives, not when the request
        // was sent.
        CodeLoginActivity.loginSuccess(this, s, etPhone.getText().toString().trim());
        finish();
    }
}
