/*
 * Has no fields or methods, so its type alone marks that a check report has finished.
 */
package com.quavetor.customer.ui.recycle.bean.event;

public class RecycleCheckReportFinishEvent {
}
