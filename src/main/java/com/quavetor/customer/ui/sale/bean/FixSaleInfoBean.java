/*
 * Holds eight integer ids for a repair selection, with the same field names and types as
 * AfterSaleBean.FixInfoBean but as a standalone class. Its getters and setters only read and write
 * the fields, with no range checks.
 */
package com.quavetor.customer.ui.sale.bean;

public class FixSaleInfoBean {
    /**
     * Every id defaults to 0 when never set, so reading back 0 may mean either an unset id or one
     * explicitly set to 0; none of the setters reject 0 or negative values.
     */
    private int fixbrandid;
    private int fixmodelid;
    private int modelcolorid;
    private int modeloperatorsid;
    private int modelproblemid;
    private int modelmalfunctionid;
    private int fixproblemid;
    private int fixmalfunctionid;

    public int getFixbrandid() {
        return fixbrandid;
    }

    public void setFixbrandid(int fixbrandid) {
        this.fixbrandid = fixbrandid;
    }

    public int getFixmodelid() {
        return fixmodelid;
    }

    public void setFixmodelid(int fixmodelid) {
        this.fixmodelid = fixmodelid;
    }

    public int getModelcolorid() {
        return modelcolorid;
    }

    public void setModelcolorid(int modelcolorid) {
        this.modelcolorid = modelcolorid;
    }

    public int getModeloperatorsid() {
        return modeloperatorsid;
    }

    public void setModeloperatorsid(int modeloperatorsid) {
        this.modeloperatorsid = modeloperatorsid;
    }

    public int getModelproblemid() {
        return modelproblemid;
    }

    public void setModelproblemid(int modelproblemid) {
        this.modelproblemid = modelproblemid;
    }

    public int getModelmalfunctionid() {
        return modelmalfunctionid;
    }

    public void setModelmalfunctionid(int modelmalfunctionid) {
        this.modelmalfunctionid = modelmalfunctionid;
    }

    public int getFixproblemid() {
        return fixproblemid;
    }

    public void setFixproblemid(int fixproblemid) {
        this.fixproblemid = fixproblemid;
    }

    public int getFixmalfunctionid() {
        return fixmalfunctionid;
    }

    public void setFixmalfunctionid(int fixmalfunctionid) {
        this.fixmalfunctionid = fixmalfunctionid;
    }
}
