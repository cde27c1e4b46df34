/*
 * Carries one flag from an EventBus post to DeviceFixFragment, which shows the check icon for
 * ivTouch when it is true and the error icon when it is false.
 */
package com.quavetor.customer.ui.me.bean;

public class CicleTouchEvent {

    /**
     * Package-private, so code in this package can read or write it without the accessors.
     */
    boolean isTouch;

    public CicleTouchEvent(boolean isTouch) {
        this.isTouch = isTouch;
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }
}
