/*
 * Records the state of a send-repair: an integer status, its text form and two tracking number
 * strings.
 */
package com.quavetor.customer.ui.fix.bean;

public class SendRepairInfo {

    private int sendrepairstatus;
    /**
     * Set separately from sendrepairstatus, so the number and the text can disagree if only one of
     * them is updated.
     */
    private String sendrepairstatus_text;
    private String trackingnum;
    /**
     * Independent of trackingnum; both stay null until set.
     */
    private String trackingnumback;

    public int getSendrepairstatus() {
        return sendrepairstatus;
    }

    public void setSendrepairstatus(int sendrepairstatus) {
        this.sendrepairstatus = sendrepairstatus;
    }

    public String getSendrepairstatus_text() {
        return sendrepairstatus_text;
    }

    public void setSendrepairstatus_text(String sendrepairstatus_text) {
        this.sendrepairstatus_text = sendrepairstatus_text;
    }

    public String getTrackingnum() {
        return trackingnum;
    }

    public void setTrackingnum(String trackingnum) {
        this.trackingnum = trackingnum;
    }

    public String getTrackingnumback() {
        return trackingnumback;
    }

    public void setTrackingnumback(String trackingnumback) {
        this.trackingnumback = trackingnumback;
    }

}
