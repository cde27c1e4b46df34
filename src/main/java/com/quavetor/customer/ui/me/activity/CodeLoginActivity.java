/*
 * Wires up the code-login form. The code button starts a countdown on itself and asks the
 * presenter to send a code, and the login button passes the trimmed phone and code to the
 * presenter. onLoginSuccess stores the result through the static loginSuccess, posts its own event
 * and closes the screen. The timer lives as long as the screen and is cancelled in onDestroy.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerAuthComponent;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.me.bean.event.CodeLoginEvent;
import com.quavetor.customer.ui.me.presenter.CodeLoginPresenter;
import com.quavetor.customer.ui.me.view.ICodeLoginView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.CustomerCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码登录: the phone number and the SMS code sent to it log the user in; the token and phone are
 * stored, the screens that show the login are told, and the screen closes. Password login is one
 * tap away.
 */
public class CodeLoginActivity extends RxBaseMvpActivity<ICodeLoginView, CodeLoginPresenter> implements ICodeLoginView {

    EditText etPhone;
    EditText etCode;
    TextView tvCode;

    /**
     * Code button lock time: 60 one-second steps.
     */
    long millisInFuture = 60000;
    long countDownInterval = 1000;
    CustomerCountDownTimer mCountDownTimer;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.code_login;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerAuthComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvCode = (TextView) findViewById(R.id.tv_code);
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                // The countdown starts only for a number the code can be sent to.
                if (StringUtils.isPhoneLegal(phone)) {
                    mCountDownTimer.start();
                }
                // The presenter is asked for a code whatever the check above found, so the
                // presenter's own handling decides what an invalid number gets.
                mPresenter.getCode(phone);
            }
        });
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.login(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_pwd_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.go2Activity(CodeLoginActivity.this, PwdLoginActivity.class);
                // Finishing here swaps this screen for the password screen instead of stacking the
                // two.
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(String s) {
        // The phone stored is the field's text at the moment of success, which is the number the
        // code was sent to only if the field has not changed since.
        loginSuccess(this, s, etPhone.getText().toString().trim());
        // This event goes out after loginSuccess has stored the login and posted its own event, so
        // listeners of either event find the stored values.
        EventBus.getDefault().post(new CodeLoginEvent());
        finish();
    }

    /**
     * Stores the login (the answer's token and the phone) and tells the screens that show it.
     */
    static void loginSuccess(android.content.Context context, String result, String phone) {
        // Static and package-private, so code elsewhere in this package can reuse it without an
        // instance. If the answer is not valid JSON, the token keeps the empty string set here;
        // optString also gives an empty string when the key is absent. Either way, a value is
        // stored.
        String token = "";
        try {
            token = new JSONObject(result).optString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SpUtil.put(context, "token", token);
        SpUtil.put(context, "phone", phone);
        // ConfirmOrderEvent goes out only after both values are stored, so a subscriber that reads
        // them sees the new login.
        EventBus.getDefault().post(new ConfirmOrderEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the screen is gone; the check skips the call when
        // init never built the timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
