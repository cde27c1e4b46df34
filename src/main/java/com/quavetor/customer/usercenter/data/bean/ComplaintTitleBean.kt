/*
 * Groups complaint title strings into service, accessories and other lists.
 */
package com.quavetor.customer.usercenter.data.bean

class ComplaintTitleBean(
    var serviceTitle : List<String>,
    var accessoriesTitle : List<String>,
    var otherTitle: List<String>
)
