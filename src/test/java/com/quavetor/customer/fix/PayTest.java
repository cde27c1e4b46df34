/*
 * Pays a stored unpaid order with a coupon. The payment is never confirmed, and the result screen
 * is followed through its whole polling period. The pay screen is opened by its route, a coupon is
 * picked, and the pay button starts the result screen. The io scheduler is then replaced by
 * trampoline and the looper is advanced past one minute, so every status poll runs and fails in
 * turn.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixCouponActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.WaitPayResultActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: pay an order with a coupon; the payment is never confirmed, so the result screen ends unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PayTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        // The io scheduler was replaced during the test, so the plugins are reset before later
        // tests run.
        RxJavaPlugins.reset();
        backend.shutdown();
    }

    @Test
    public void anUnconfirmedPaymentEndsUnpaid() {
        Fx.login(backend, "13800000008");
        Map<String, Object> order = Fx.planOrder(backend, "13800000008", "F900", "1", "9", "待支付");
        // as the order list opens it for its pay button
        ARouter.getInstance().build("/fixModule/payOrder").withString("orderNo", "F900").navigation(RuntimeEnvironment.getApplication());
        FixPayOrderNewActivity pay = Fx.next(FixPayOrderNewActivity.class);
        // The amount matches the plan price that planOrder stores.
        Fx.waitForText(pay, "¥299.00");
        Fx.waitForText(pay, "2个可用红包");
        Fx.tap(pay, R.id.clSelecterEnvelope);
        Fx.tapRow(Fx.next(FixCouponActivity.class), "30");
        // The total 299.00 minus the 30.00 coupon gives 269.00 on the pay button.
        assertEquals("-¥30.00", Fx.text(pay, R.id.tvEnvelopePrice));
        assertEquals("微信支付 ¥269.00", Fx.text(pay, R.id.tvSumbitPay));
        Fx.tap(pay, R.id.tvSumbitPay);

        WaitPayResultActivity result = Fx.next(WaitPayResultActivity.class);
        // The waiting tip is checked before the scheduler is replaced, so the first screen load
        // runs on the normal io scheduler.
        Fx.waitForText(result, result.getString(R.string.pay_wait_tip));
        // the minute it asks for the payment, every 10 s; each answer comes before the next tick
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // 61 s is just past the 60 s limit, enough for all six 10 s polls and then the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Fx.waitForText(result, result.getString(R.string.pay_out_time));
        assertEquals(result.getString(R.string.pay_fail), Fx.text(result, R.id.mStatusTv));
        // The stored order was never marked paid, which is why every poll came back unpaid.
        assertEquals(false, order.get("paid"));
    }
}
