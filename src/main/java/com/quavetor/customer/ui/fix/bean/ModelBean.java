/*
 * Describes one model choice by name and fixmodel_id, with an hasOperators flag and a click flag,
 * each read and set only through trivial accessors.
 */
package com.quavetor.customer.ui.fix.bean;

public class ModelBean {

    private String modelname;
    private int fixmodel_id;
    /**
     * False unless setHasOperators(true) is called; nothing in this class ties it to any operator
     * list.
     */
    private boolean hasOperators;
    private boolean click;

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public int getFixmodel_id() {
        return fixmodel_id;
    }

    public void setFixmodel_id(int fixmodel_id) {
        this.fixmodel_id = fixmodel_id;
    }

    public boolean isHasOperators() {
        return hasOperators;
    }

    public void setHasOperators(boolean hasOperators) {
        this.hasOperators = hasOperators;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
