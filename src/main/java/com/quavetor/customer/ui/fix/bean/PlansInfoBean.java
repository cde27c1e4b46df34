/*
 * Holds one plan line of an order: an id, the problem, malfunction and plan names, a numeric
 * price, a warranty expiry string, a freeofcharge int and a history price of unfixed type. Each
 * accessor only reads or assigns its field.
 */
package com.quavetor.customer.ui.fix.bean;

public class PlansInfoBean {

    private int additionalplanid;
    private String problemname;
    private String malfunctionname;
    private String planname;
    /**
     * A double, so decimal amounts carry binary rounding; for example, adding 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
    private double planprice;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String warrantyexpirytime;
    /**
     * An int rather than a boolean, and this class gives no meaning to any of its values.
     */
    private int freeofcharge;
    /**
     * Declared as Object, so callers have to check its runtime type before casting; it is null
     * until set.
     */
    private Object historyplanprice;

    public int getAdditionalplanid() {
        return additionalplanid;
    }

    public void setAdditionalplanid(int additionalplanid) {
        this.additionalplanid = additionalplanid;
    }

    public String getProblemname() {
        return problemname;
    }

    public void setProblemname(String problemname) {
        this.problemname = problemname;
    }

    public String getMalfunctionname() {
        return malfunctionname;
    }

    public void setMalfunctionname(String malfunctionname) {
        this.malfunctionname = malfunctionname;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public double getPlanprice() {
        return planprice;
    }

    public void setPlanprice(double planprice) {
        this.planprice = planprice;
    }

    public String getWarrantyexpirytime() {
        return warrantyexpirytime;
    }

    public void setWarrantyexpirytime(String warrantyexpirytime) {
        this.warrantyexpirytime = warrantyexpirytime;
    }

    public int getFreeofcharge() {
        return freeofcharge;
    }

    public void setFreeofcharge(int freeofcharge) {
        this.freeofcharge = freeofcharge;
    }

    public Object getHistoryplanprice() {
        return historyplanprice;
    }

    public void setHistoryplanprice(Object historyplanprice) {
        this.historyplanprice = historyplanprice;
    }
}
