/*
 * Empty class with no fields or methods, usable as a marker type.
 */
package com.quavetor.customer.base.bean;

public class FinishEvent {
}
