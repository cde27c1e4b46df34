/*
 * Pairs the balance, kept as the string received, with the list of WalletAccountBean payout
 * accounts. Either field is null until set, and the balance must be parsed before doing any
 * arithmetic.
 */
package com.quavetor.customer.ui.me.bean;

import java.util.List;

/**
 * What a withdrawal starts from: the balance and the user's payout accounts.
 */
public class WalletApplyDepositBean {
    private String balance;
    private List<WalletAccountBean> accountList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<WalletAccountBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<WalletAccountBean> accountList) {
        this.accountList = accountList;
    }

}
