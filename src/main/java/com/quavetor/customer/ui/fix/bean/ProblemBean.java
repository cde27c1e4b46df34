/*
 * Describes one problem entry with two integer ids, a name and a picture URL string, all through
 * plain accessors.
 */
package com.quavetor.customer.ui.fix.bean;

public class ProblemBean {

    private int fixproblem_id;
    private String problemname;
    /**
     * Independent of fixproblem_id: both start at 0, and neither setter checks the other.
     */
    private int modelproblemid;
    /**
     * Stored as a string, and nothing here checks its format.
     */
    private String appproblempicurl;

    public int getFixproblem_id() {
        return fixproblem_id;
    }

    public void setFixproblem_id(int fixproblem_id) {
        this.fixproblem_id = fixproblem_id;
    }

    public String getProblemname() {
        return problemname;
    }

    public void setProblemname(String problemname) {
        this.problemname = problemname;
    }

    public int getModelproblemid() {
        return modelproblemid;
    }

    public void setModelproblemid(int modelproblemid) {
        this.modelproblemid = modelproblemid;
    }

    public String getAppproblempicurl() {
        return appproblempicurl;
    }

    public void setAppproblempicurl(String appproblempicurl) {
        this.appproblempicurl = appproblempicurl;
    }
}
