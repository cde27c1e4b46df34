/*
 * Empty marker class; its type alone is the signal, with no data.
 */
package com.quavetor.customer.ui.sale.bean.event;

public class SaleSelectEvent {
}
