/*
 * Holds the three cancellation fields as plain strings that are set and read unchanged. Nothing
 * here parses the time or checks who cancelled, so any field may be null until it is set.
 */
package com.quavetor.customer.ui.fix.bean;

/**
 * Who cancelled a repair order, why and when.
 */
public class CancelInfo {
    private String cancelbywhom;
    private String cancelreason;
    private String canceltime;

    public String getCancelbywhom() {
        return cancelbywhom;
    }

    public void setCancelbywhom(String cancelbywhom) {
        this.cancelbywhom = cancelbywhom;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(String canceltime) {
        this.canceltime = canceltime;
    }

}
