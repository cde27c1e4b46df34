/*
 * Holds the figures and links for a wallet summary. Every amount (balance, waiting income, total)
 * is kept as a String, so callers show these values as given or parse them first. The two URL
 * fields are plain strings, and the class does not check them. Every field starts as null until
 * its setter runs.
 */
package com.quavetor.customer.ui.me.bean;

public class WalletInfoBean {

    private String balance;

    private String waitIncomeMoney;

    private String totalMoney;

    private String normalQuestUrl;

    private String agreementUrl;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWaitIncomeMoney() {
        return waitIncomeMoney;
    }

    public void setWaitIncomeMoney(String waitIncomeMoney) {
        this.waitIncomeMoney = waitIncomeMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getNormalQuestUrl() {
        return normalQuestUrl;
    }

    public void setNormalQuestUrl(String normalQuestUrl) {
        this.normalQuestUrl = normalQuestUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}
