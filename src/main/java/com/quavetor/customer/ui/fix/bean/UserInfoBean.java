/*
 * Holds the customer side of an order as five strings: name, mobile number, appointment time,
 * formatted address and remarks.
 */
package com.quavetor.customer.ui.fix.bean;

public class UserInfoBean {

    private String customername;
    /**
     * Stored without checks, so any string, including an empty one or null, is accepted.
     */
    private String customermobilenum;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String appointmenttime;
    private String formattedaddress;
    private String remarks;

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomermobilenum() {
        return customermobilenum;
    }

    public void setCustomermobilenum(String customermobilenum) {
        this.customermobilenum = customermobilenum;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getFormattedaddress() {
        return formattedaddress;
    }

    public void setFormattedaddress(String formattedaddress) {
        this.formattedaddress = formattedaddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
