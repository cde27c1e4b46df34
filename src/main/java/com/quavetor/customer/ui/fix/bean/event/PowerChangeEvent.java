/*
 * Holds one boolean charge flag, set by the constructor and changeable later through its setter.
 */
package com.quavetor.customer.ui.fix.bean.event;

public class PowerChangeEvent {
    boolean isCharge;

    public PowerChangeEvent(boolean isCharge) {
        this.isCharge = isCharge;
    }

    public boolean isCharge() {
        return isCharge;
    }

    public void setCharge(boolean charge) {
        isCharge = charge;
    }
}
