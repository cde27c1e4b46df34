/*
 * Groups three nested objects: available, expired and used. Each has a plain getter and setter,
 * and nothing in the class builds or defaults them, so any part that is never set stays null.
 */
package com.quavetor.customer.ui.me.bean;

public class FavorInfo {

    private AvailableBean available;
    private ExpiredBean expired;
    private UsedBean used;

    public AvailableBean getAvailable() {
        return available;
    }

    public void setAvailable(AvailableBean available) {
        this.available = available;
    }

    public ExpiredBean getExpired() {
        return expired;
    }

    public void setExpired(ExpiredBean expired) {
        this.expired = expired;
    }

    public UsedBean getUsed() {
        return used;
    }

    public void setUsed(UsedBean used) {
        this.used = used;
    }

}
