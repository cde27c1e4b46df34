/*
 * Groups one FixSaleInfoBean, a list of SaleSelectBean plan warranty entries and a list of
 * warranty declaration strings into one object, with a getter and setter for each.
 */
package com.quavetor.customer.ui.sale.bean;

import java.util.ArrayList;
import java.util.List;

public class SaleSelectFixBean {

    private FixSaleInfoBean fixInfo;
    private List<SaleSelectBean> planWarrantyList;
    /**
     * Typed as ArrayList rather than List, so its setter accepts only an ArrayList.
     */
    private ArrayList<String> warrantyDeclaration;

    public List<SaleSelectBean> getPlanWarrantyList() {
        return planWarrantyList;
    }

    public ArrayList<String> getWarrantyDeclaration() {
        return warrantyDeclaration;
    }

    public void setWarrantyDeclaration(ArrayList<String> warrantyDeclaration) {
        this.warrantyDeclaration = warrantyDeclaration;
    }

    public void setPlanWarrantyList(List<SaleSelectBean> planWarrantyList) {
        this.planWarrantyList = planWarrantyList;
    }

    public FixSaleInfoBean getFixInfo() {
        return fixInfo;
    }

    public void setFixInfo(FixSaleInfoBean fixInfo) {
        this.fixInfo = fixInfo;
    }

}
