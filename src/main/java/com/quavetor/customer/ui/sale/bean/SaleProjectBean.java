/*
 * Pairs a plan warranty id and a title with a nested AfterSaleBean.PlanWarrantyListBean.SubBean,
 * and gives the pair value equality. equals and hashCode read the same three fields, so any two
 * instances that are equal also hash the same and behave as one key in hash-based collections.
 */
package com.quavetor.customer.ui.sale.bean;

public class SaleProjectBean {

    int planwarranty_id;
    String title;
    /**
     * Fields are package-private, so classes in this package can read them directly as well as
     * through the accessors.
     */
    AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean;

    public SaleProjectBean(int planwarranty_id, String title, AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean) {
        this.planwarranty_id = planwarranty_id;
        this.title = title;
        this.saleSubBean = saleSubBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlanwarranty_id() {
        return planwarranty_id;
    }

    public void setPlanwarranty_id(int planwarranty_id) {
        this.planwarranty_id = planwarranty_id;
    }

    public AfterSaleBean.PlanWarrantyListBean.SubBean getSaleSubBean() {
        return saleSubBean;
    }

    public void setSaleSubBean(AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean) {
        this.saleSubBean = saleSubBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaleProjectBean that = (SaleProjectBean) o;

        // The int id is compared first; a null title matches only another null title, and the same
        // rule applies to saleSubBean.
        if (planwarranty_id != that.planwarranty_id) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return saleSubBean != null ? saleSubBean.equals(that.saleSubBean) : that.saleSubBean == null;

    }

    @Override
    public int hashCode() {
        // Example with id 5 and both references null: 5, then 31*5+0 = 155, then 31*155+0 = 4805.
        int result = planwarranty_id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (saleSubBean != null ? saleSubBean.hashCode() : 0);
        return result;
    }
}
