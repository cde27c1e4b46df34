/*
 * Stores two float ratings, ratespeed and rateattitude, both 0.0f until set; the setters accept
 * any float, including negatives or NaN, without range checks.
 */
package com.quavetor.customer.ui.fix.bean;

public class MyRateBean {

    private float ratespeed;
    private float rateattitude;

    public float getRatespeed() {
        return ratespeed;
    }

    public void setRatespeed(float ratespeed) {
        this.ratespeed = ratespeed;
    }

    public float getRateattitude() {
        return rateattitude;
    }

    public void setRateattitude(float rateattitude) {
        this.rateattitude = rateattitude;
    }

}
