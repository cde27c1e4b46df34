/*
 * Serializable value holder for one sub-item: a subtitle, a history duration description, option
 * remarks, an expiry time and three flags for expired, empty and show-add. equals and hashCode
 * cover the three flags and three of the strings but not historyDurationDescription, so two beans
 * that differ only in that text are equal and hash alike.
 */
package com.quavetor.customer.ui.sale.bean;

import java.io.Serializable;

public class SaleSubBean implements Serializable {
    private String subtitle;
    private String historyDurationDescription;

    public String getHistoryDurationDescription() {
        return historyDurationDescription;
    }

    public void setHistoryDurationDescription(String historyDurationDescription) {
        this.historyDurationDescription = historyDurationDescription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Its accessors are named isIsExpired and setIsExpired, not isExpired.
     */
    private boolean isExpired;
    private String optionRemarks;
    private String expiryTime;
    /**
     * Read through isEmpty() and written through setEmpty.
     */
    private boolean isEmpty;
    private boolean showAdd;

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getOptionRemarks() {
        return optionRemarks;
    }

    public void setOptionRemarks(String optionRemarks) {
        this.optionRemarks = optionRemarks;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaleSubBean that = (SaleSubBean) o;

        // The boolean flags are compared first; for each string, null matches only null.
        if (isExpired != that.isExpired) return false;
        if (isEmpty != that.isEmpty) return false;
        if (showAdd != that.showAdd) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)
            return false;
        if (optionRemarks != null ? !optionRemarks.equals(that.optionRemarks) : that.optionRemarks != null)
            return false;
        return expiryTime != null ? expiryTime.equals(that.expiryTime) : that.expiryTime == null;

    }

    @Override
    public int hashCode() {
        // Example with subtitle, remarks and expiry all null, isExpired true and the other flags
        // false: 0, then 1, then 31, 961, 29791, and finally 923521.
        int result = subtitle != null ? subtitle.hashCode() : 0;
        result = 31 * result + (isExpired ? 1 : 0);
        result = 31 * result + (optionRemarks != null ? optionRemarks.hashCode() : 0);
        result = 31 * result + (expiryTime != null ? expiryTime.hashCode() : 0);
        result = 31 * result + (isEmpty ? 1 : 0);
        result = 31 * result + (showAdd ? 1 : 0);
        return result;
    }
}
