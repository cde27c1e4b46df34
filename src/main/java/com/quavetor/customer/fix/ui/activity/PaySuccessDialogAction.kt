/*
 * Callable that posts a FixOrderDetailRefreshEvent on RxBus and then finishes the given
 * FixPayOrderActivity.
 */
package com.quavetor.customer.fix.ui.activity

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent

internal class PaySuccessDialogAction(private val activity: FixPayOrderActivity) : () -> Unit {
    override fun invoke() {
        RxBus.get().post(FixOrderDetailRefreshEvent())
        activity.finish()
    }
}
