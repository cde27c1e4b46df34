/*
 * Lists the user's withdrawal accounts and lets the user add or delete one. init builds a prompt
 * sheet with add_bank, add_apliy and cancel buttons, which opens from a footer button. It also
 * sets up the adapter with a delete listener, then requests the cards. A deletion passes through a
 * warning dialog to the presenter's deleteCard, and the success dialog reloads the list once
 * confirmed. reloadData also reloads the list whenever a WalletPresentAccountRefreshEvent reaches
 * it. The initial load and the error-view retry pass true to getUserCards, while both reloads pass
 * false.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.adapter.WalletPresentAccountAdapter;
import com.quavetor.customer.ui.me.bean.WalletPresentAccountBean;
import com.quavetor.customer.ui.me.bean.event.WalletPresentAccountRefreshEvent;
import com.quavetor.customer.ui.me.presenter.WalletPresentAccountPresenter;
import com.quavetor.customer.ui.me.view.IWalletPresentAccountView;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletPresentAccountActivity extends RxProgressMvpActivity<IWalletPresentAccountView, WalletPresentAccountPresenter> implements IWalletPresentAccountView {

    private PromptButton mAddBankButtom;
    private PromptButton mAddApliyButtom;
    private PromptButton mCancleButtom;
    private PromptDialog mAddDialog;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    WalletPresentAccountAdapter mAdapter;
    View mFootView;
    Button btAddAccount;

    /**
     * The adapter calls this with a row's account id. Nothing is deleted until the user confirms
     * in showDeleteDialog.
     */
    WalletPresentAccountAdapter.OnDeleteWalletPresentAccountListener mDeleteAccountListener =
            new WalletPresentAccountAdapter.OnDeleteWalletPresentAccountListener(){
                @Override
                public void deleteWalletPresentAccount(final String accountId) {
                    showDeleteDialog(accountId);
                }
    };

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public void onErrorViewClick() {
        mPresenter.getUserCards(true);
    }

    @Override
    public int titleText() {
        return R.string.my_account;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_match_recyclerview;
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
        mAddDialog = new PromptDialog(this);
        // Closes the sheet first, then opens the add-account screen with accounttype 1.
        mAddBankButtom = new PromptButton(getString(R.string.add_bank), new PromptButtonListener()

        {

            @Override
            public void onClick(PromptButton button) {
                mAddDialog.dismiss();
                go2AddAccountUI(1);
            }
        });
        mAddBankButtom.setTextColor(getResources().

                getColor(R.color.picker_color)

        );
        // Closes the sheet the same way, but opens the add-account screen with accounttype 3. Only
        // the values 1 and 3 are sent from this screen.
        mAddApliyButtom = new PromptButton(getString(R.string.add_apliy), new PromptButtonListener() {

            @Override
            public void onClick(PromptButton button) {
                mAddDialog.dismiss();
                go2AddAccountUI(3);
            }
        });
        mAddApliyButtom.setTextColor(getResources().

                getColor(R.color.picker_color)

        );

        // Cancel is given no listener of its own.
        mCancleButtom = new PromptButton(getString(R.string.cancle), null);
        mCancleButtom.setTextColor(getResources().

                getColor(R.color.picker_color)

        );
        // The footer is inflated once. Its button opens the prompt sheet with an empty title and
        // the three buttons.
        mFootView = View.inflate(this, R.layout.footer_wallet_present_account, null);
        btAddAccount = (Button) mFootView.findViewById(R.id.bt_add_account);
        btAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mAddDialog.showAlertSheet("", true, mCancleButtom, mAddApliyButtom, mAddBankButtom);
            }
        });
        // The adapter starts empty. It receives mDeleteAccountListener, so delete actions on rows
        // route back to showDeleteDialog.
        mAdapter = new WalletPresentAccountAdapter(R.layout.item_wallet_present_account, new ArrayList<WalletPresentAccountBean>(),mDeleteAccountListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The footer sits after the rows, so the add button is shown even when there are no
        // accounts.
        mAdapter.addFooterView(mFootView);

        // Requested last, after the adapter and footer exist, so the success callback has a list
        // to fill.
        mPresenter.getUserCards(true);
    }

    @Override
    public void onGetWalletPresentAccountSuccess(List<WalletPresentAccountBean> walletPresentAccountList) {
        // setNewData replaces the whole list rather than appending to it, so every reload shows
        // only the current accounts.
        mAdapter.setNewData(walletPresentAccountList);
    }

    @Override
    public void onDeleteWalletPresentAccountSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(getString(R.string.delete_success)).
                setConfirmText(getString(R.string.ok)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // The list is reloaded only after the user presses confirm on the success dialog.
                mPresenter.getUserCards(false);
            }
        }).show();
    }

    private void showDeleteDialog(final String  accountId){
        // The cancel button has a null listener, so the presenter is called only from the confirm
        // button.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.confirm_delete_account))
                .setContentText(getString(R.string.please_care_operate))
                .setCancelText(getString(R.string.cancle)).setCancelClickListener(null)
                .setConfirmText(getString(R.string.sure)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // accountId is captured as final from the caller, so the listener can send it when
                // confirm is pressed.
                mPresenter.deleteCard(accountId);
            }
        }).show();
    }

    private void go2AddAccountUI(int accounttype) {
        Intent intent = new Intent(this, WalletAddAccountActivity.class);
        // The add-account screen receives the chosen type under the key accounttype.
        intent.putExtra("accounttype",accounttype);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(WalletPresentAccountRefreshEvent walletPresentAccountRefreshEvent) {
        mPresenter.getUserCards(false);
    }
}
