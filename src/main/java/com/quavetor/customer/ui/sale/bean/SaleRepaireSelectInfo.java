/*
 * A plain data holder for one selectable order entry, built on BaseListBean. Each field has a
 * getter and setter that move the value straight in or out, with no checks or conversion.
 */
package com.quavetor.customer.ui.sale.bean;

import com.quavetor.customer.base.bean.BaseListBean;

/**
 * A paid repair order that may be taken to after-sale; isValidate is false once its
 * warranties have run out.
 */
public class SaleRepaireSelectInfo extends BaseListBean {
    private String orderno;
    private String orderType;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    private String payTime;
    private String strModel;
    private String malfunctionName;
    /**
     * A primitive, so it reads false until set: an entry never given a value counts as not valid.
     */
    private boolean isValidate;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getStrModel() {
        return strModel;
    }

    public void setStrModel(String strModel) {
        this.strModel = strModel;
    }

    public String getMalfunctionName() {
        return malfunctionName;
    }

    public void setMalfunctionName(String malfunctionName) {
        this.malfunctionName = malfunctionName;
    }

    /**
     * The doubled prefix pairs with setIsValidate; callers must use these exact names.
     */
    public boolean isIsValidate() {
        return isValidate;
    }

    public void setIsValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

}
