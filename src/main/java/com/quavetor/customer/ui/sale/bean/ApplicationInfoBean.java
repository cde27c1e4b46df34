/*
 * Carries the display fields of one after-sale application: status text, type text, application
 * number, apply time and strModel. All are strings that stay null until set.
 */
package com.quavetor.customer.ui.sale.bean;

public class ApplicationInfoBean {

    private String applicationStatus_text;
    private String applicationType_text;
    private String applicationno;
    private String applyTime;

    public String getStrModel() {
        return strModel;
    }

    public void setStrModel(String strModel) {
        this.strModel = strModel;
    }

    /**
     * Declared after its getter and setter but behaves like the other fields: a plain string, null
     * until set.
     */
    private String strModel;

    public String getApplicationStatus_text() {
        return applicationStatus_text;
    }

    public void setApplicationStatus_text(String applicationStatus_text) {
        this.applicationStatus_text = applicationStatus_text;
    }

    public String getApplicationType_text() {
        return applicationType_text;
    }

    public void setApplicationType_text(String applicationType_text) {
        this.applicationType_text = applicationType_text;
    }


    public String getApplicationno() {
        return applicationno;
    }

    public void setApplicationno(String applicationno) {
        this.applicationno = applicationno;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
