/*
 * Singleton no-argument callable whose invoke body performs no action.
 */
package com.quavetor.customer.fix.ui.activity

internal object PayFailDialogAction : () -> Unit {
    override fun invoke() {

    }
}
