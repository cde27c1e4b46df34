/*
 * Plain data for one payout account with its holder name, number, id and type code. Unlike
 * WalletAccountBean, it carries accountName and has no picked flag.
 */
package com.quavetor.customer.ui.me.bean;

/**
 * One of the user's payout accounts; type 1 is a bank card, 3 an Alipay account.
 */
public class WalletPresentAccountBean {
    private int accountId;
    private String accountName;
    private String accountNo;
    /**
     * An int code, not an enum; no range is enforced here.
     */
    private int accountType;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

}
