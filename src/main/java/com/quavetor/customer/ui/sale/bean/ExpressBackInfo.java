/*
 * Holds a return-shipment pair, the express string and its tracking number, both plain strings
 * that are null until set.
 */
package com.quavetor.customer.ui.sale.bean;

public class ExpressBackInfo {

    private String expressBack;
    private String trackingNumBack;

    public String getExpressBack() {
        return expressBack;
    }

    public void setExpressBack(String expressBack) {
        this.expressBack = expressBack;
    }

    public String getTrackingNumBack() {
        return trackingNumBack;
    }

    public void setTrackingNumBack(String trackingNumBack) {
        this.trackingNumBack = trackingNumBack;
    }
}
