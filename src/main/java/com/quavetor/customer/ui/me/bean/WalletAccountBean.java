/*
 * Plain data for one payout account: its id, its type code, its number and a picked flag. The
 * check flag has a setter, so the picked state lives on the item itself and can be flipped in
 * place within a list.
 */
package com.quavetor.customer.ui.me.bean;

/**
 * A payout account offered for a withdrawal; type 1 is a bank card, 3 an Alipay account.
 * check marks the one picked.
 */
public class WalletAccountBean {
    private int accountId;
    /**
     * An int code, not an enum; other values pass through unchecked.
     */
    private int accountType;
    private String accountNo;
    private boolean check;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
