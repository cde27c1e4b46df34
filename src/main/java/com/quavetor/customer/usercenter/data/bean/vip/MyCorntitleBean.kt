/*
 * Holds a credit count along with the mall and rules page URLs.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class MyCorntitleBean(
    val credits: Int,
    val duiBaMallUrl: String,
    val rulesUrl: String
)
