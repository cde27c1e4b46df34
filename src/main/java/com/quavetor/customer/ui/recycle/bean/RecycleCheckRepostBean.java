/*
 * Holds the inspection report exactly as received, with one getter and setter per field and the
 * nested SelectionBean for each checked point. No field is checked or derived here. Both prices
 * are strings kept as given, so comparing them or working out a difference means parsing them
 * first. The three booleans default to false until set.
 */
package com.quavetor.customer.ui.recycle.bean;

import java.util.List;

/**
 * The inspection report of a traded-in phone: each checked point as the customer described it and
 * as the technician found it, the first and the final price, and whether the customer has to
 * accept or refuse the price (needConfirm), may accept it (legalTag) and has mailed the phone
 * (isSend).
 */
public class RecycleCheckRepostBean {
    /**
     * The checked points in the order received; the list is null until set.
     */
    private List<SelectionBean> selection;
    private String totalPrice;
    private String actualPrice;
    /**
     * Because the field name already begins with is, the accessors are named isIsSend and
     * setIsSend.
     */
    private boolean isSend;
    private boolean legalTag;
    /**
     * False by default, so a report that never sets it reads as needing no confirmation.
     */
    private boolean needConfirm;

    public List<SelectionBean> getSelection() {
        return selection;
    }

    public void setSelection(List<SelectionBean> selection) {
        this.selection = selection;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public boolean isIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    public boolean isLegalTag() {
        return legalTag;
    }

    public void setLegalTag(boolean legalTag) {
        this.legalTag = legalTag;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    /**
     * One checked point. A point without a title is a function check: customerCheck 1 means the
     * customer said it works. Otherwise techniciancheck 1 means the technician agreed with the
     * customer's choice (name), else found technicianChoice. optionPic is the photo taken.
     */
    public static class SelectionBean {
        private String title;
        private String name;
        /**
         * An int flag rather than a boolean; only the value 1 has a meaning given above, and any
         * other value counts as not 1.
         */
        private int customerCheck;
        /**
         * Spelled with a lower-case c, unlike customerCheck; the accessors follow each field's own
         * spelling, so a rename must keep both in step.
         */
        private int techniciancheck;
        /**
         * Meaningful only when techniciancheck is not 1; otherwise the customer's name stands.
         */
        private String technicianChoice;
        private String optionPic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCustomerCheck() {
            return customerCheck;
        }

        public void setCustomerCheck(int customerCheck) {
            this.customerCheck = customerCheck;
        }

        public int getTechniciancheck() {
            return techniciancheck;
        }

        public void setTechniciancheck(int techniciancheck) {
            this.techniciancheck = techniciancheck;
        }

        public String getTechnicianChoice() {
            return technicianChoice;
        }

        public void setTechnicianChoice(String technicianChoice) {
            this.technicianChoice = technicianChoice;
        }

        public String getOptionPic() {
            return optionPic;
        }

        public void setOptionPic(String optionPic) {
            this.optionPic = optionPic;
        }
    }
}
