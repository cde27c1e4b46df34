/*
 * Holds technician details as strings, including the average rating, which is kept as text rather
 * than as a number.
 */
package com.quavetor.customer.ui.fix.bean;

public class TechnicianInfoBean {

    private String technicianname;
    private String technicianno;
    /**
     * Any numeric use needs parsing, for example with Float.parseFloat, which throws on null or on
     * text that is not a number.
     */
    private String avgRate;
    /**
     * portraiturl and portraitUrl are two separate fields, as are technicianname and
     * technicianName. Each field has its own accessors, so writing one leaves its partner
     * unchanged, and a reader may find only one of the pair filled.
     */
    private String portraiturl;
    private String portraitUrl;
    private String technicianName;

    public String getTechnicianname() {
        return technicianname;
    }

    public void setTechnicianname(String technicianname) {
        this.technicianname = technicianname;
    }

    public String getTechnicianno() {
        return technicianno;
    }

    public void setTechnicianno(String technicianno) {
        this.technicianno = technicianno;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public String getPortraiturl() {
        return portraiturl;
    }

    public void setPortraiturl(String portraiturl) {
        this.portraiturl = portraiturl;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }
}
