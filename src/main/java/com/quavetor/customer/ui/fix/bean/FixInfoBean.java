/*
 * Groups a model string, a mals string, a list of PlanBean entries and a list of remark strings.
 * The setters store the given list references without copying, and the getters return them as
 * stored, so edits made through a getter's result change this object's list.
 */
package com.quavetor.customer.ui.fix.bean;

import java.util.List;

public class FixInfoBean {

    private String strmodel;
    private String mals;
    /**
     * Null until setPlanlist runs, as is fixInfoRemarks, so callers that iterate over either list
     * need a null check.
     */
    private List<PlanBean> planlist;
    private List<String> fixInfoRemarks;

    public String getStrmodel() {
        return strmodel;
    }

    public void setStrmodel(String strmodel) {
        this.strmodel = strmodel;
    }

    public String getMals() {
        return mals;
    }

    public void setMals(String mals) {
        this.mals = mals;
    }

    public List<PlanBean> getPlanlist() {
        return planlist;
    }

    public void setPlanlist(List<PlanBean> planlist) {
        this.planlist = planlist;
    }

    public List<String> getFixInfoRemarks() {
        return fixInfoRemarks;
    }

    public void setFixInfoRemarks(List<String> fixInfoRemarks) {
        this.fixInfoRemarks = fixInfoRemarks;
    }

}
