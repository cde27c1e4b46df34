/*
 * Carries one color choice: a name, two integer ids stored independently (modelcolorid and
 * fixcolor_id) and a click flag, all through plain accessors with no validation.
 */
package com.quavetor.customer.ui.fix.bean;

public class ColorBean {

    private String colorname;
    private int modelcolorid;
    private int fixcolor_id;
    /**
     * Starts false and changes only through setClick, one object at a time.
     */
    private boolean click;

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public int getModelcolorid() {
        return modelcolorid;
    }

    public void setModelcolorid(int modelcolorid) {
        this.modelcolorid = modelcolorid;
    }

    public int getFixcolor_id() {
        return fixcolor_id;
    }

    public void setFixcolor_id(int fixcolor_id) {
        this.fixcolor_id = fixcolor_id;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
