/*
 * A plain holder that pairs a title with its list of SaleSubBean items. Both stay null until set,
 * and setSub keeps the caller's own list rather than a copy.
 */
package com.quavetor.customer.ui.sale.bean;

import java.util.List;

/**
 * A group of warranty services of a repair order, with its items.
 */
public class SaleSelectBean {
    private String title;
    private List<SaleSubBean> sub;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SaleSubBean> getSub() {
        return sub;
    }

    public void setSub(List<SaleSubBean> sub) {
        this.sub = sub;
    }

}
