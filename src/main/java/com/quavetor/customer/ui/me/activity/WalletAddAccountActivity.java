/*
 * Adds a withdrawal account of bank or Alipay type, chosen by the "accounttype" extra, and submits
 * it with a verification code through the presenter. init reads the type once and shows the
 * matching pair of inputs, and commit reads from that same pair. The code button only asks the
 * presenter for a code; the one-minute countdown starts when the presenter calls OnStartGetCode.
 * On success a dialog posts WalletPresentAccountRefreshEvent, which
 * WalletApplyDepositActivity.reloadData subscribes to, and then closes the screen.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.bean.event.WalletPresentAccountRefreshEvent;
import com.quavetor.customer.ui.me.presenter.WalletAddAccountPresenter;
import com.quavetor.customer.ui.me.view.IWalletAddAccountView;
import com.quavetor.customer.ui.recycle.activity.RecycleCommonWebInfoActivity;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.view.CustomerCountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class WalletAddAccountActivity extends RxBaseMvpActivity<IWalletAddAccountView, WalletAddAccountPresenter> implements
        IWalletAddAccountView {
    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.et_account_bank)
    EditText etAccountBank;
    @Bind(R.id.et_account_bank_num)
    EditText etAccountBankNum;

    @Bind(R.id.et_account_apliy_num)
    EditText etAccountApliyNum;
    @Bind(R.id.et_account_remark)
    EditText etAccountRemark;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_service_agreement)
    TextView tvServiceAgreement;

    /**
     * Set only in init from the intent extra, defaulting to 1. Any value other than 1 gets the
     * Alipay title and inputs, but only 1 and 3 get a hint and have their inputs read in commit.
     */
    int mAccountType;
    /**
     * Passed with countDownInterval to CustomerCountDownTimer: a 60 000 ms total with a 1 000 ms
     * interval.
     */
    long millisInFuture = 60 * 1000;
    long countDownInterval = 1000;
    CustomerCountDownTimer mCountDownTimer;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.empty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_add_bank_account;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        // 1 = bank account, 3 = Alipay account
        mAccountType = getIntent().getIntExtra("accounttype", 1);
        titleBar.setTitle(mAccountType == 1 ? getString(R.string.add_bank_account) : getString(R.string
                .add_apliy_account));
        etAccountName.setHint(mAccountType == 1 ? getString(R.string.please_input_bank_account) :
                getString(R.string.please_input_apliy_account));
        // Exactly one of each pair is visible: type 1 shows the bank number and bank name inputs,
        // and every other type shows the Alipay number and remark inputs.
        etAccountBankNum.setVisibility(mAccountType == 1 ? View.VISIBLE : View.GONE);
        etAccountApliyNum.setVisibility(mAccountType == 1 ? View.GONE : View.VISIBLE);
        etAccountBank.setVisibility(mAccountType == 1 ? View.VISIBLE : View.GONE);
        etAccountRemark.setVisibility(mAccountType == 1 ? View.GONE : View.VISIBLE);

        if (mAccountType == 1) {
            etAccountBank.setHint(getString(R.string.please_input_bank));
        } else if (mAccountType == 3) {
            etAccountRemark.setHint(getString(R.string.please_input_apliy_remark));
        }
        tvServiceAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvServiceAgreement.getPaint().setAntiAlias(true);
        // Built in init because it needs tvCode, which is bound only once the layout is in place;
        // onDestroy checks it for null in case init never ran.
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        // Shows the value saved under "phone", or an empty string if none; onGetVerificationCode
        // later reads the number back from this TextView.
        tvPhone.setText((String) SpUtil.get(this, "phone", ""));
    }

    @OnClick(R.id.tv_accept_agreement)
    public void onAcceptAgreement() {
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.tv_service_agreement)
    public void onServiceAgreement() {
        Intent intent = new Intent(this, RecycleCommonWebInfoActivity.class);
        // The page URL is the value saved under "serviceagreemeny", sent as the "url" extra, or an
        // empty string if nothing was saved.
        intent.putExtra("url", (String) SpUtil.get(this, "serviceagreemeny", ""));
        startActivity(intent);
    }

    @OnClick(R.id.tv_code)
    public void onGetVerificationCode() {
        String mobilenum = tvPhone.getText().toString();
        // Only requests the code; the countdown is started separately, when the presenter calls
        // OnStartGetCode.
        mPresenter.getVerificationCode(mobilenum);
    }

    @OnClick(R.id.bt_add_account)
    public void commit() {
        // All inputs are trimmed before sending. For type 1 the number comes from the bank number
        // input and the remark from the bank name input. For type 3 they come from the Alipay
        // number and remark inputs, and for any other type both stay null.
        String accountname = etAccountName.getText().toString().trim();
        String accountnumber = null;
        if (mAccountType == 1) {
            accountnumber = etAccountBankNum.getText().toString().trim();
        } else if (mAccountType == 3) {
            accountnumber = etAccountApliyNum.getText().toString().trim();
        }

        String accountremarks = null;
        if (mAccountType == 1) {
            accountremarks = etAccountBank.getText().toString().trim();
        } else if (mAccountType == 3) {
            accountremarks = etAccountRemark.getText().toString().trim();
        }
        String vcode = etCode.getText().toString().trim();

        // The checkbox itself is passed rather than its state, so the presenter reads whether the
        // agreement is ticked at submit time.
        mPresenter.addUserCards(cbAgreement, accountnumber, accountname, accountremarks, mAccountType, vcode);
    }

    @Override
    public void OnStartGetCode() {
        mCountDownTimer.start();
    }

    @Override
    public void onAddBankAccountSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.add_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Posted before finish so the withdrawal screen refetches its account list
                        // through its reloadData subscriber.
                        EventBus.getDefault().post(new WalletPresentAccountRefreshEvent());
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Hiding the keyboard needs the focused view; getCurrentFocus can return null, and then
        // there is no window token to use.
        if (mInputMethodManager.isActive() && getWindow().getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the countdown does not keep running past the activity's life.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
