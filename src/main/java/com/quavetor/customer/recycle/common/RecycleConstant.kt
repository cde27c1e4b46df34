/*
 * Holds one mutable string shared process-wide through the companion object.
 */
package com.quavetor.customer.recycle.common

class RecycleConstant{
    companion object {
        var value = ""
    }
}
