/*
 * Declares only an empty companion object, so it defines no constants.
 */
package com.quavetor.customer.fix.common

class FixConstants {
    companion object
}
