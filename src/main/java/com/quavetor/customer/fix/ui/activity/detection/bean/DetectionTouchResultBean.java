/*
 * Holds one int touch result. Equality, hash and string form are all derived from that single
 * value.
 */
package com.quavetor.customer.fix.ui.activity.detection.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DetectionTouchResultBean {
    private int touchResult;

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal. Otherwise the object is equal only to another instance with
        // the same touchResult. Null and other types fail the instanceof test.
        if (this != o) {
            if (o instanceof DetectionTouchResultBean) {
                DetectionTouchResultBean bean = (DetectionTouchResultBean) o;
                if (this.touchResult == bean.touchResult) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, so equal beans always hash alike.
        return this.touchResult;
    }

    @NotNull
    @Override
    public String toString() {
        return "DetectionTouchResultBean(touchResult=" + this.touchResult + ")";
    }

    public DetectionTouchResultBean(int touchResult) {
        this.touchResult = touchResult;
    }

    public final int getTouchResult() {
        return this.touchResult;
    }
}
