/*
 * Holds one brand entry, with an id, a display name, a picture URL string, show and showorder
 * values and a click flag. Each accessor only assigns or returns its field, with no checks, so any
 * value, including null strings, is stored as given.
 */
package com.quavetor.customer.ui.fix.bean;

public class BrandBean {

    private int fixbrand_id;
    private String brandname;
    private String picurl;
    private int show;
    /**
     * Boxed, unlike show, so it stays null until set, and unboxing a null result into an int
     * throws NullPointerException.
     */
    private Integer showorder;
    /**
     * False until setClick(true); nothing here clears other entries' flags, so exclusive selection
     * across a list is left to the code that sets it.
     */
    private boolean click;

    public int getFixbrand_id() {
        return fixbrand_id;
    }

    public void setFixbrand_id(int fixbrand_id) {
        this.fixbrand_id = fixbrand_id;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public Integer getShoworder() {
        return showorder;
    }

    public void setShoworder(Integer showorder) {
        this.showorder = showorder;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
