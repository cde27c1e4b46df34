/*
 * A loading-capable view that is told when code fetching starts, receives its
 * WalletApplyDepositBean, and is told when a withdrawal completes.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.me.bean.WalletApplyDepositBean;

public interface IWalletApplyDepositView extends BaseLoadView{
    void OnStartGetCode();

    void onGetWalletApplyDepositSuccess(WalletApplyDepositBean walletApplyDepositBean);

    void onWithdrawSuccess();
}
