/*
 * Holds an outbound shipment's express string and tracking number; same shape as ExpressBackInfo,
 * but the names lack the Back suffix.
 */
package com.quavetor.customer.ui.sale.bean;

public class ExpressInfo {

    private String express;
    private String trackingNum;

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }
}
