/*
 * Has no fields or methods, so its type alone signals that the order detail should refresh.
 */
package com.quavetor.customer.ui.recycle.bean.event;

public class RecycleOrderDetailRefreshEvent {
}
