/*
 * Supplies a new empty String-to-String HashMap each time it is invoked.
 */
package com.quavetor.customer.fix.ui.activity

internal object AttributesMapFactory : () -> HashMap<String, String> {
    override fun invoke() = HashMap<String, String>()
}
