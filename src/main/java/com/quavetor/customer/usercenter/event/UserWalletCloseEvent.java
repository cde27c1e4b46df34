/*
 * Holds no state; an instance signals only through its type.
 */
package com.quavetor.customer.usercenter.event;

public final class UserWalletCloseEvent {
}
