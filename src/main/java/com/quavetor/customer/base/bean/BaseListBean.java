/*
 * Flag holder that list rows extend; it stays false until a later page comes back empty.
 */
package com.quavetor.customer.base.bean;

/**
 * Row of a paged list; the list marks its final row as last when no more pages come.
 */
public class BaseListBean {

    private boolean isLast;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
