/*
 * Maps progress x to 2^(-10x)·sin((x−period/4)·2π/period)+1. At x=0 this gives sin(−π/2)+1=0, and
 * it then swings around 1 in shrinking oscillations.
 */
package com.quavetor.customer.fix.widget;

import android.view.animation.Interpolator;

public class SpringScaleInterpolator implements Interpolator {
    private float period;

    public SpringScaleInterpolator(float period){
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        return (float)(Math.pow(2,-10*input)*Math.sin((input-period/4)*(2*Math.PI)/
                period) + 1);
    }
}
