/*
 * Carries only an after-sale application number, held as one non-null String.
 */
package com.quavetor.customer.usercenter.data.bean

data class ApplyAfterSaleCauseSucessBean(
    var applicationNo: String)
