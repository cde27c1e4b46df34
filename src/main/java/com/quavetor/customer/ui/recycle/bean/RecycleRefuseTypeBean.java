/*
 * Built with its title and an initial check state, both changeable afterwards through setters. A
 * list of reasons can therefore move the checked mark from one item to another in place.
 */
package com.quavetor.customer.ui.recycle.bean;

/**
 * A reason to refuse a trade-in offer; check marks the one picked.
 */
public class RecycleRefuseTypeBean {
    private String title;
    private boolean check;

    public RecycleRefuseTypeBean(String title, boolean check) {
        this.title = title;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
