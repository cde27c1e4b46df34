/*
 * Carries the modify-order type string as a read-only property.
 */
package com.quavetor.customer.usercenter.event

class ModifyOrderSucessEvent(modifyOrderTyle: String) {
    val modifyOrderType = modifyOrderTyle
}
