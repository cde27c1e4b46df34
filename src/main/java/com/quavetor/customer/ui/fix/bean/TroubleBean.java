/*
 * Describes one malfunction choice: a name, two integer ids, an optional order value and a click
 * flag, all through plain accessors.
 */
package com.quavetor.customer.ui.fix.bean;

public class TroubleBean {

    private String malfunctionname;
    private int modelmalfunctionid;
    /**
     * Integer rather than int, so it can be null; unboxing a null for an int comparison or a sort
     * key throws NullPointerException.
     */
    private Integer fixmalfunctionorder;
    private int fixmalfunction_id;
    /**
     * False by default, and setClick changes only this object.
     */
    private boolean click;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getFixmalfunction_id() {
        return fixmalfunction_id;
    }

    public void setFixmalfunction_id(int fixmalfunction_id) {
        this.fixmalfunction_id = fixmalfunction_id;
    }

    public String getMalfunctionname() {
        return malfunctionname;
    }

    public void setMalfunctionname(String malfunctionname) {
        this.malfunctionname = malfunctionname;
    }

    public int getModelmalfunctionid() {
        return modelmalfunctionid;
    }

    public void setModelmalfunctionid(int modelmalfunctionid) {
        this.modelmalfunctionid = modelmalfunctionid;
    }

    public Integer getFixmalfunctionorder() {
        return fixmalfunctionorder;
    }

    public void setFixmalfunctionorder(Integer fixmalfunctionorder) {
        this.fixmalfunctionorder = fixmalfunctionorder;
    }

}
