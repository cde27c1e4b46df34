/*
 * Empty final marker type; it carries no data, only its type.
 */
package com.quavetor.customer.usercenter.event;

public final class OrderApplyAfterSaleSucessEvent {
}
