/*
 * Pairs a type string with a Model value; both can be reassigned later.
 */
package com.quavetor.customer.fix.data.bean

data class FixModelV2BeanType(var type:String,var bean:Model)
