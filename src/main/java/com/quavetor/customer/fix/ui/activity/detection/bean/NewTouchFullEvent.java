/*
 * Marker class with no fields or methods; instances carry only their type.
 */
package com.quavetor.customer.fix.ui.activity.detection.bean;

public final class NewTouchFullEvent {
}
