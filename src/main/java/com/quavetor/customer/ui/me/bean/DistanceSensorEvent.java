/*
 * Carries a single boolean outcome, given at construction and changeable later through setDead.
 */
package com.quavetor.customer.ui.me.bean;

/**
 * Result of the proximity-sensor check: dead is true when the screen went dark as it should.
 */
public class DistanceSensorEvent {
    private boolean dead;

    public DistanceSensorEvent(boolean dead) {
        this.dead = dead;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

}
