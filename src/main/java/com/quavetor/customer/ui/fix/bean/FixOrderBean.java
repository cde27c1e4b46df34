/*
 * Holds one row of the order list. BaseListBean supplies the inherited fields, and this class adds
 * only text fields that are stored and returned unchanged.
 */
package com.quavetor.customer.ui.fix.bean;

import com.quavetor.customer.base.bean.BaseListBean;

/**
 * One row of the user's repair orders.
 */
public class FixOrderBean extends BaseListBean {
    private String orderno;
    private String placetime;
    /**
     * The status is ready-made display text, not a code, so nothing here can branch on it.
     */
    private String status_text;
    /**
     * Brand, model and colour arrive as separate names, unlike OrderInfoBean, which keeps the
     * model as one string.
     */
    private String brandname;
    private String modelname;
    private String colorname;
    /**
     * The problem and the fault are two separate names, both kept as received.
     */
    private String problemname;
    private String malfunctionname;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPlacetime() {
        return placetime;
    }

    public void setPlacetime(String placetime) {
        this.placetime = placetime;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getProblemname() {
        return problemname;
    }

    public void setProblemname(String problemname) {
        this.problemname = problemname;
    }

    public String getMalfunctionname() {
        return malfunctionname;
    }

    public void setMalfunctionname(String malfunctionname) {
        this.malfunctionname = malfunctionname;
    }

}
