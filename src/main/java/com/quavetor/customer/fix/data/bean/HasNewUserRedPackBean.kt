/*
 * Wraps a single flag telling whether a new-user red pack is present.
 */
package com.quavetor.customer.fix.data.bean

data class HasNewUserRedPackBean(
    val hasNewUserRedPack: Boolean
)
