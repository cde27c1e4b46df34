/*
 * Wallet screen. After injection, init asks the presenter for wallet info. onGetWalletInfoSuccess
 * then fills the three amount TextViews, keeps the bean for later use and saves the agreement
 * address to preferences. The click handlers that the binder wires up show a reused explanation
 * dialog, open the related wallet screens, or open the common-problem web page, which needs the
 * bean from a successful load. The error view repeats the info request.
 */
package com.quavetor.customer.ui.me.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.bean.WalletInfoBean;
import com.quavetor.customer.ui.me.presenter.WalletInfoPresenter;
import com.quavetor.customer.ui.me.view.IWalletInfoView;
import com.quavetor.customer.ui.recycle.activity.RecycleCommonWebInfoActivity;
import com.quavetor.customer.util.DensityUtils;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

/**
 * Summary: 钱包页面
 */
public class WalletInfoActivity extends RxProgressMvpActivity<IWalletInfoView, WalletInfoPresenter> implements IWalletInfoView {

    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;

    @Bind(R.id.tv_wallet_blance)
    TextView tvWalletBlance;

    @Bind(R.id.tv_income_money)
    TextView tvIncomeMoney;

    /**
     * Built on the first showEnterMoneyDialog call and reused afterwards, so the text and listener
     * are set up only once.
     */
    AlertDialog mAlertDialog;

    /**
     * Null until the first successful load. go2CommonProblemUI reads the page address from it.
     */
    WalletInfoBean mWalletInfoBean;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.my_wallet;
    }

    @Override
    public void onErrorViewClick() {
        mPresenter.getWalletInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mPresenter.getWalletInfo();
    }

    @OnClick(R.id.fl_question)
    public void showEnterMoneyDialog(){
        // The first call builds, shows and sizes the dialog. Later calls simply show the same
        // instance again.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dialog_wallet_enter_money, null);
            final TextView tvDes = (TextView) view.findViewById(R.id.tv_description);
            TextView tvKnown = (TextView) view.findViewById(R.id.tv_known);
            String temStr = getString(R.string.enter_money_tip);
            SpannableString spannableString = new SpannableString(temStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            // Colours red from the last occurrence of the best string to the end of the tip. For
            // example, in a 40-character tip where that word starts at index 30, characters 30 to
            // 39 turn red. The tip resource must contain the best string, because the span's start
            // comes from it.
            spannableString.setSpan(foregroundColorSpan,temStr.lastIndexOf(getString(R.string.best)),spannableString.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvDes.setText(spannableString);

            tvKnown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog.setView(view);
            // Back presses and outside taps don't close the dialog; only the listener on tvKnown
            // dismisses it.
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();
            // Applied after show. The width fills the screen and the height is 200 dp, converted
            // to pixels by DensityUtils.
            mAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 200));
        } else {
            mAlertDialog.show();
        }
    }
    @OnClick(R.id.wov_my_redbag)
    public void go2RedBagUI() {
        Utils.go2Activity(this, MyFavorActivity.class);
    }

    @OnClick(R.id.wov_apply_present)
    public void go2ApplyDepositUI() {
        Utils.go2Activity(this, WalletApplyDepositActivity.class);
    }

    @OnClick(R.id.wov_present_account)
    public void go2PresentAccountBagUI() {
        Utils.go2Activity(this, WalletPresentAccountActivity.class);
    }

    @OnClick(R.id.wov_capital_detail)
    public void go2CapitalDetailUI() {
        Utils.go2Activity(this, WalletCapitalDetailActivity.class);
    }

    @OnClick(R.id.wov_common_problem)
    public void go2CommonProblemUI() {
        // mWalletInfoBean is set only by a successful load, so a click before then does nothing.
        if (mWalletInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this,RecycleCommonWebInfoActivity.class);

        // The bean's page address is sent under the key url.
        intent.putExtra("url",mWalletInfoBean.getNormalQuestUrl());
        startActivity(intent);
    }

    @Override
    public void onGetWalletInfoSuccess(WalletInfoBean walletInfoBean) {
        mWalletInfoBean = walletInfoBean;
        // The agreement address gets ?type=android appended and is saved under the key
        // serviceagreemeny. If the address is null, Java concatenation stores the text
        // null?type=android.
        SpUtil.put(this,"serviceagreemeny",walletInfoBean.getAgreementUrl() +"?type=android");
        // Each amount is written only when it is non-empty, so a missing value keeps the text the
        // view already shows.
        if (!TextUtils.isEmpty(walletInfoBean.getTotalMoney()))
            tvTotalMoney.setText(walletInfoBean.getTotalMoney());

        if (!TextUtils.isEmpty(walletInfoBean.getBalance()))
            tvWalletBlance.setText(String.format(getString(R.string.wallet_blance), walletInfoBean.getBalance()));

        if (!TextUtils.isEmpty(walletInfoBean.getWaitIncomeMoney()))
            tvIncomeMoney.setText(String.format(getString(R.string.enter_money), walletInfoBean.getWaitIncomeMoney()));
    }
}
