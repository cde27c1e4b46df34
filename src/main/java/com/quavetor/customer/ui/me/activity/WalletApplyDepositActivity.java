/*
 * Loads the balance and saved accounts from the presenter, then lets the user pick one account,
 * enter an amount and a verification code, and submit a withdrawal. init builds the add-account
 * sheet and the timer, then requests the info. onGetWalletApplyDepositSuccess fills the screen and
 * runs again whenever a WalletPresentAccountRefreshEvent triggers reloadData, such as after
 * WalletAddAccountActivity adds an account. Tapping a row sets mAccountId, and commit sends it
 * with the amount, the code and the last loaded balance.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.adapter.WalletAccountAdapter;
import com.quavetor.customer.ui.me.bean.WalletApplyDepositBean;
import com.quavetor.customer.ui.me.bean.event.WalletPresentAccountRefreshEvent;
import com.quavetor.customer.ui.me.presenter.WalletApplyDepositPresenter;
import com.quavetor.customer.ui.me.view.IWalletApplyDepositView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.view.CustomerCountDownTimer;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletApplyDepositActivity extends RxProgressMvpActivity<IWalletApplyDepositView, WalletApplyDepositPresenter>
        implements IWalletApplyDepositView {

    @Bind(R.id.et_deposit_sum)
    EditText etDepositSum;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_deposit)
    TextView tvDeposit;

    @Bind(R.id.rl_add_account)
    RelativeLayout rlAddAccount;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Replaced by a new adapter on every successful load that returns accounts.
     */
    WalletAccountAdapter mAdapter;
    PromptButton mAddBankButtom;
    PromptButton mAddApliyButtom;
    PromptButton mCancleButtom;
    /**
     * A single action sheet reused for every tap on the add-account row; its bank and Alipay
     * buttons dismiss it and open WalletAddAccountActivity with type 1 or 3.
     */
    PromptDialog mAddDialog;

    long millisInFuture = 60 * 1000;
    long countDownInterval = 1000;
    CustomerCountDownTimer mCountDownTimer;

    /**
     * Kept so commit can send the balance from the last load along with the requested amount.
     */
    WalletApplyDepositBean mWalletApplyDepositBean;

    /**
     * The tapped row's account id as a string; only the row click listener sets it, and a reload
     * does not clear it.
     */
    String mAccountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_apply_deposit;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mAddDialog = new PromptDialog(this);
        mAddBankButtom = new PromptButton(getString(R.string.add_bank), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButton) {
                mAddDialog.dismiss();
                go2AddAccountUI(1);
            }
        });
        mAddBankButtom.setTextColor(getResources().getColor(R.color.picker_color));
        mAddApliyButtom = new PromptButton(getString(R.string.add_apliy), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButton) {
                mAddDialog.dismiss();
                go2AddAccountUI(3);
            }
        });
        mAddApliyButtom.setTextColor(getResources().getColor(R.color.picker_color));
        mCancleButtom = new PromptButton(getString(R.string.cancle), null);
        mCancleButtom.setTextColor(getResources().getColor(R.color.picker_color));
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        mPresenter.getWithDrawInfo();
    }

    @Override
    public void OnStartGetCode() {
        mCountDownTimer.start();
    }

    @Override
    public void onGetWalletApplyDepositSuccess(WalletApplyDepositBean walletApplyDepositBean) {
        mWalletApplyDepositBean = walletApplyDepositBean;
        tvDeposit.setText(walletApplyDepositBean.getBalance());

        // A null or empty list shows only the add-account row. Otherwise only the list is shown,
        // with a new adapter over the returned accounts.
        if (walletApplyDepositBean.getAccountList() == null || walletApplyDepositBean.getAccountList().size() == 0) {
            rlAddAccount.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            rlAddAccount.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter = new WalletAccountAdapter(R.layout.item_wallet_deposit_account, walletApplyDepositBean.getAccountList());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Keeps a single selection and notifies only the rows that change. Example:
                    // with rows 0 to 2 and row 0 checked, tapping row 2 unchecks row 0, checks row
                    // 2 and leaves row 1 alone; tapping the already checked row changes nothing.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (i == position && !mAdapter.getData().get(i).isCheck()) {  // 勾选
                            mAdapter.getData().get(i).setCheck(true);
                            mAdapter.notifyItemChanged(i);
                        } else if (i != position && mAdapter.getData().get(i).isCheck()) {  // 取消
                            mAdapter.getData().get(i).setCheck(false);
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                    // Set on every tap, including a tap on the row that is already selected;
                    // concatenating with an empty string turns the id into text.
                    mAccountId = "" + mAdapter.getData().get(position).getAccountId();
                }
            });
        }
    }

    @OnClick(R.id.rl_add_account)
    public void go2AddAccountUI() {
        // Uses the three buttons built in init, so this click depends on init having run.
        mAddDialog.showAlertSheet("", true, mCancleButtom, mAddApliyButtom, mAddBankButtom);
    }

    @OnClick(R.id.tv_code)
    public void onGetVerificationCode() {
        // Unlike the add-account screen, this reads the number straight from the saved "phone"
        // value, or an empty string if none.
        String mobilenum = (String) SpUtil.get(this, "phone", "");
        mPresenter.getVerificationCode(mobilenum);
    }

    @OnClick(R.id.bt_commit)
    public void commit() {
        String account = etDepositSum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // mAccountId stays null until a row is tapped, and mWalletApplyDepositBean is null until
        // the info request succeeds, so submitting before that does nothing.
        if (mWalletApplyDepositBean == null) {
            return;
        }
        // The balance from the last successful load is sent alongside the typed amount and code.
        mPresenter.withdraw(code, mAccountId, account, mWalletApplyDepositBean.getBalance());
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden only when one of the two inputs is active and a view still holds
        // focus, using the focused view's window token.
        if ((mInputMethodManager.isActive(etCode) || mInputMethodManager.isActive(etDepositSum)) && getWindow().getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
        }
    }

    @Override
    public void onWithdrawSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.apply_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // No refresh event is posted here, unlike after adding an account; the
                        // screen simply closes.
                        finish();
                    }
                })
                .show();
    }

    /**
     * The "accounttype" key and the values 1 and 3 must match what WalletAddAccountActivity.init
     * reads.
     */
    private void go2AddAccountUI(int accounttype) {
        Intent intent = new Intent(this, WalletAddAccountActivity.class);
        intent.putExtra("accounttype", accounttype);
        startActivity(intent);
    }

    /**
     * Runs on the main thread whatever thread posts the event, then refetches the info so
     * onGetWalletApplyDepositSuccess rebuilds the list with the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(WalletPresentAccountRefreshEvent walletPresentAccountRefreshEvent) {
        mPresenter.getWithDrawInfo();
    }

    @Override
    public int titleText() {
        return R.string.apply_present;
    }

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null only if init never ran; cancelling it stops the countdown once the
        // screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
