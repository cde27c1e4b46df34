/*
 * Holds the order fields of the detail screen as strings, returned exactly as set, with no parsing
 * or defaults.
 */
package com.quavetor.customer.ui.fix.bean;

/**
 * The order part of a repair order's detail; a null price or fault is not yet known.
 */
public class OrderInfoBean {
    private String orderno;
    private String placetime;
    private String status_text;
    /**
     * The model is one combined string here, rather than the separate brand, model and colour
     * names of FixOrderBean.
     */
    private String strmodel;
    private String malfunctionname;
    /**
     * The total is text, so any arithmetic on it must parse it first.
     */
    private String totalprice;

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

    public String getStrmodel() {
        return strmodel;
    }

    public void setStrmodel(String strmodel) {
        this.strmodel = strmodel;
    }

    public String getMalfunctionname() {
        return malfunctionname;
    }

    public void setMalfunctionname(String malfunctionname) {
        this.malfunctionname = malfunctionname;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

}
