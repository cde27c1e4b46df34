/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.quavetor.customer.recycle.event;

public final class RecyclePlaceOrderCompleteEvent {
}
