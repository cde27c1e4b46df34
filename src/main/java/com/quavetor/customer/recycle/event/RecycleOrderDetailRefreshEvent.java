/*
 * Has no fields, so only its type distinguishes it from other events.
 */
package com.quavetor.customer.recycle.event;

public final class RecycleOrderDetailRefreshEvent { }
