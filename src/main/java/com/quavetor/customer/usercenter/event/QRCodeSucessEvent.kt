/*
 * Immutable data carrier holding one result string, with value equality.
 */
package com.quavetor.customer.usercenter.event

data class QRCodeSucessEvent(val result: String)
