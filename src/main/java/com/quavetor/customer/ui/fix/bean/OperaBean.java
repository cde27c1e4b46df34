/*
 * Represents one operator choice with a name, two separate integer ids and a click flag, exposed
 * by plain getters and setters.
 */
package com.quavetor.customer.ui.fix.bean;

public class OperaBean  {

    /**
     * Kept apart from fixoperators_id, so setting one never changes the other. Both default to 0,
     * which looks the same as an id set to 0 on purpose.
     */
    private int modeloperatorsid;
    private String operatorsname;
    private int fixoperators_id;
    private boolean click;

    public int getModeloperatorsid() {
        return modeloperatorsid;
    }

    public void setModeloperatorsid(int modeloperatorsid) {
        this.modeloperatorsid = modeloperatorsid;
    }

    public String getOperatorsname() {
        return operatorsname;
    }

    public void setOperatorsname(String operatorsname) {
        this.operatorsname = operatorsname;
    }

    public int getFixoperators_id() {
        return fixoperators_id;
    }

    public void setFixoperators_id(int fixoperators_id) {
        this.fixoperators_id = fixoperators_id;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
