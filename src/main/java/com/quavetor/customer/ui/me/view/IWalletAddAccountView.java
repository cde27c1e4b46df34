/*
 * Tells a wallet view that code fetching has started and that an account was added.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseView;

public interface IWalletAddAccountView extends BaseView{
    void OnStartGetCode();

    void onAddBankAccountSuccess();
}
