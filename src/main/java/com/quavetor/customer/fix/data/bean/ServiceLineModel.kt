/*
 * Wraps one read-only service line string; equality compares that string alone.
 */
package com.quavetor.customer.fix.data.bean

data class ServiceLineModel(

        val serviceLine             : String  // 服务项目
)
