/*
 * Checks the mail-in step where the user fills the express data for an order that has not yet been
 * sent. The order is stored directly as a mail-in order with type "5", and its detail is opened.
 * The fill screen is reached through the detail's button, and its wheel, text field and confirm
 * dialog are driven. After that, both the stored map and the still-open detail are checked.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixFillExpressInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: fill the express company and number of a mail-in order; the order stores them and its detail shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MailInExpressTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theCompanyAndNumberAreStoredAndShown() {
        Fx.login(backend, "13800000021");
        Map<String, Object> order = Fx.planOrder(backend, "13800000021", "F921", "5", "1", "待寄出");
        FixOrderDetailActivity detail = Fx.start(FixOrderDetailActivity.class, Fx.intent(FixOrderDetailActivity.class).putExtra("orderNo", "F921"));
        Fx.waitForText(detail, "待寄出");
        // For a mail-in order awaiting dispatch, this button opens the express form, which next
        // picks up.
        Fx.tap(detail, R.id.mHandTv);

        FixFillExpressInfoActivity fill = Fx.next(FixFillExpressInfoActivity.class);
        Fx.tap(fill, R.id.mCompanyTv);
        Fx.pickInWheel("中通快递");
        Fx.type(fill, R.id.mExpressNumTv, "ZT2026001");
        Fx.tap(fill, R.id.mCommitBt);
        Fx.tapInDialog("确定");
        // Finishing marks the answered request, so the stored fields are read only after it.
        TestSupport.waitUntil(fill::isFinishing);

        // Read from the map planOrder returned, which is the backend's own record, so these are
        // the keys the request wrote.
        assertEquals("中通快递", order.get("expressCompany"));
        assertEquals("ZT2026001", order.get("trackingNum"));
        // The detail stays open underneath and must reload to show the new number.
        Fx.waitForText(detail, "ZT2026001");
    }
}
