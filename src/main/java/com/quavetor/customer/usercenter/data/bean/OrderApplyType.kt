/*
 * Mutable holder whose defaulted isSelecter sits mid-list, so leaving it out needs a named
 * applicationType argument.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderApplyType(
        var typeName:String,
         var isSelecter:Boolean=false,
        var applicationType:String
)
