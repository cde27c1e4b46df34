/*
 * Checks that cancelling an open door order with a typed reason updates the stored order and the
 * detail screen that is still open. The test stores the order straight into the backend and keeps
 * the returned map. It opens the detail screen and then the cancel screen, both built from intents
 * that carry the order number. The assertions then read that same map, so they see whatever the
 * cancel request wrote.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.CancelOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: cancel an order with a reason; the order is cancelled and its open detail shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CancelOrderTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theReasonIsStoredAndTheDetailRefreshes() {
        Fx.login(backend, "13800000010");
        Map<String, Object> order = Fx.planOrder(backend, "13800000010", "F902", "1", "1", "待上门");
        FixOrderDetailActivity detail = Fx.start(FixOrderDetailActivity.class, Fx.intent(FixOrderDetailActivity.class).putExtra("orderNo", "F902"));
        // The detail must have loaded the open order before the cancel screen starts, or the later
        // refresh could not be told apart from the first load.
        Fx.waitForText(detail, "待上门");

        // as the detail's cancel button opens it
        CancelOrderActivity cancel = Fx.start(CancelOrderActivity.class, Fx.intent(CancelOrderActivity.class).putExtra("orderNo", "F902"));
        Fx.type(cancel, R.id.mContentEt, "不想修了");
        Fx.tap(cancel, R.id.tv_confirm);
        // Finishing is the cancel screen's signal that its request was answered, so the stored
        // order is read only after it.
        TestSupport.waitUntil(cancel::isFinishing);
        assertEquals("13", order.get("orderStatus"));
        assertEquals("不想修了", order.get("cancelReason"));
        // The detail stays alive underneath, so seeing the new status here proves it reloads after
        // the cancel rather than only on a fresh start.
        Fx.waitForText(detail, "已取消");
    }
}
