/*
 * Empty final marker class with no fields; its type is its meaning.
 */
package com.quavetor.customer.usercenter.event;

public final class RefreshUserInfoEvent {
}
