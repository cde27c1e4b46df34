/*
 * Holds one mutable check flag; data-class equality compares only that flag.
 */
package com.quavetor.customer.fix.data.bean

data class ChooseDoorDateBean (

    var check: Boolean

)
