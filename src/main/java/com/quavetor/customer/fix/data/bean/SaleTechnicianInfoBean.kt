/*
 * Holds a technician's portrait URL, name, technicianno and avgRate, all kept as strings.
 */
package com.quavetor.customer.fix.data.bean

data class SaleTechnicianInfoBean(
        val portraitUrl: String,
        val technicianName: String,
        val technicianno: String,
        val avgRate: String
)
