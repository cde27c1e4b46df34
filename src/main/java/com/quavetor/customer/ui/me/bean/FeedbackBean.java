/*
 * Holds a title and a selection flag as public fields that callers read and write directly.
 */
package com.quavetor.customer.ui.me.bean;

public class FeedbackBean {
    public String title;
    /**
     * Defaults to false until a caller sets it.
     */
    public boolean isSelected;
}
