/*
 * Declares an empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.quavetor.customer.ui.fix.bean.event;

public class ConfirmOrderEvent {
}
