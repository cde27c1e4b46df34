/*
 * Carries one coupon between the server data and the coupon list. Because it is Serializable, the
 * whole object, description list included, can travel in an intent or bundle.
 */
package com.quavetor.customer.ui.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A repair coupon: its id, description parts and three lines of text; selected and last are
 * states of the list that shows it.
 */
public class CouponInfo implements Serializable {
    private int fixcoupon_id;
    /**
     * The description arrives already split into parts, kept in order as a list.
     */
    private List<String> description_exploded;
    private String line1;
    private String line2;
    private String line3;
    /**
     * Both flags start false and change only through their setters. Unlike the other fields, they
     * describe the coupon's place in a list rather than the coupon itself.
     */
    private boolean selected;
    private boolean last;

    public int getFixcoupon_id() {
        return fixcoupon_id;
    }

    public void setFixcoupon_id(int fixcoupon_id) {
        this.fixcoupon_id = fixcoupon_id;
    }

    public List<String> getDescription_exploded() {
        return description_exploded;
    }

    public void setDescription_exploded(List<String> description_exploded) {
        this.description_exploded = description_exploded;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

}
