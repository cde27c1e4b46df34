/*
 * Describes one plan by name, an integer percentage, two price strings and a warranty description;
 * the accessors only store and return values.
 */
package com.quavetor.customer.ui.fix.bean;

public class PlanBean {

    private String planname;
    /**
     * A plain int with no range check, so values outside 0 to 100 are kept as given.
     */
    private int percentage;
    /**
     * Prices are held as strings, so any arithmetic has to parse them first, and the text may be
     * null or not a number.
     */
    private String planprice;
    private String officialprice;
    private String warrantydescription;

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getPlanprice() {
        return planprice;
    }

    public void setPlanprice(String planprice) {
        this.planprice = planprice;
    }

    public String getOfficialprice() {
        return officialprice;
    }

    public void setOfficialprice(String officialprice) {
        this.officialprice = officialprice;
    }

    public String getWarrantydescription() {
        return warrantydescription;
    }

    public void setWarrantydescription(String warrantydescription) {
        this.warrantydescription = warrantydescription;
    }
}
