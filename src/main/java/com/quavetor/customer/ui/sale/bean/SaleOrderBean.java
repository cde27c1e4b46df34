/*
 * Holds one row of the sale order list as plain strings: the application type text, application
 * number, apply time, model and status text, each read and written through a getter and setter. It
 * extends BaseListBean, and SaleOrderFragment uses it as the item type of its list.
 */
package com.quavetor.customer.ui.sale.bean;

import com.quavetor.customer.base.bean.BaseListBean;

public class SaleOrderBean extends BaseListBean {

    private String applicationType_text;
    private String applicationNo;
    /**
     * Kept as a String; this class does no date parsing or formatting.
     */
    private String applytime;
    private String strModel;
    private String applicationStatus_text;


    public String getApplicationType_text() {
        return applicationType_text;
    }

    public void setApplicationType_text(String applicationType_text) {
        this.applicationType_text = applicationType_text;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getStrModel() {
        return strModel;
    }

    public void setStrModel(String strModel) {
        this.strModel = strModel;
    }

    public String getApplicationStatus_text() {
        return applicationStatus_text;
    }

    public void setApplicationStatus_text(String applicationStatus_text) {
        this.applicationStatus_text = applicationStatus_text;
    }
}
