/*
 * Holds one group of wallet detail rows under a single timeKey string. Each row is a ListBean with
 * plain fields and accessors. WalletCapitalDetailSection takes the list of ListBean rows as its
 * content, and it can also take a header string. The class does nothing to keep rows and key
 * consistent, so a group can hold any number of rows, including none or a null list.
 */
package com.quavetor.customer.ui.me.bean;

import java.util.List;

public class WalletCapitalDetailBean {
    private String timeKey;
    /**
     * Returned and stored as the same list reference, so changes to it through either side are
     * seen by both.
     */
    private List<ListBean> list;

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One wallet detail row. Each field is independent, and no setter updates or checks any other
     * field.
     */
    public static class ListBean {

        /**
         * money is an int, while lastbalance is a String, so any arithmetic between the two needs
         * a parse first.
         */
        private int money;
        /**
         * The numeric operationtype and the string operationtype_text are stored separately, so
         * setting one leaves the other unchanged.
         */
        private int operationtype;
        private String description;
        private String operationtime;
        private String lastbalance;
        private String operationtype_text;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getOperationtype() {
            return operationtype;
        }

        public void setOperationtype(int operationtype) {
            this.operationtype = operationtype;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getOperationtime() {
            return operationtime;
        }

        public void setOperationtime(String operationtime) {
            this.operationtime = operationtime;
        }

        public String getLastbalance() {
            return lastbalance;
        }

        public void setLastbalance(String lastbalance) {
            this.lastbalance = lastbalance;
        }

        public String getOperationtype_text() {
            return operationtype_text;
        }

        public void setOperationtype_text(String operationtype_text) {
            this.operationtype_text = operationtype_text;
        }
    }

}
