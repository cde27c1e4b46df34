/*
 * Has no fields or methods, so it carries meaning only through its type, as a refresh signal for
 * check-phone info.
 */
package com.quavetor.customer.ui.recycle.bean.event;

public class RecycleCheckPhoneInfoRefreshEvent {
}
