/*
 * Holds three strings describing a rejected application: a type, a format field and the reason
 * itself. All are null until set, and nothing here combines them.
 */
package com.quavetor.customer.ui.sale.bean;

public class RejectInfo {

    private String rejectType;
    private String rejectReasonFormat;
    private String rejectReason;

    public String getRejectType() {
        return rejectType;
    }

    public void setRejectType(String rejectType) {
        this.rejectType = rejectType;
    }

    public String getRejectReasonFormat() {
        return rejectReasonFormat;
    }

    public void setRejectReasonFormat(String rejectReasonFormat) {
        this.rejectReasonFormat = rejectReasonFormat;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
