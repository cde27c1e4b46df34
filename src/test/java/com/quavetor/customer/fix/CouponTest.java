/*
 * Checks coupon matching on the plan page: picking a plan applies the backend coupon that leaves
 * the lowest estimate. Choosing another coupon from the list then replaces that discount.
 * Everything is read from the plan screen's text views after the backend answers.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixCouponActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: with a plan in the cart the best coupon is matched; picking another one from the list changes the price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CouponTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void thePickedCouponIsTakenOffThePlanPrice() {
        Fx.login(backend, "13800000006");
        FixTroubleSchemeTwoInfoActivity plans = Fx.start(FixTroubleSchemeTwoInfoActivity.class,
                Fx.intent(FixTroubleSchemeTwoInfoActivity.class).putExtra("brandId", "1").putExtra("modelId", "101")
                        .putExtra("problemId", "").putExtra("modelName", "iPhone X").putExtra("phoneName", "苹果").putExtra("probleName", ""));
        Fx.waitForText(plans, "换外屏");
        // The click goes to the row's rlPlan child, not to the row itself, because that child is
        // the view that selects the plan.
        Fx.row(plans, "换外屏").findViewById(R.id.rlPlan).performClick();
        Fx.waitForText(plans, "折扣已减¥50"); // the coupon that leaves the lowest price
        // 249 plus the 50 off gives a base price of 299.
        assertEquals("预估费用:¥249", Fx.text(plans, R.id.tvEstimatePrice));

        Fx.tap(plans, R.id.mCouponTv);
        // next consumes the intent the coupon tap started, so the coupon list is built with
        // whatever extras the plan page sent.
        FixCouponActivity coupons = Fx.next(FixCouponActivity.class);
        Fx.tapRow(coupons, "100"); // can't be used: nothing happens
        Fx.tapRow(coupons, "30");
        Fx.waitForText(plans, "折扣已减¥30");
        // 269 plus 30 is again 299, so only the discount changed and the base price did not.
        assertEquals("预估费用:¥269", Fx.text(plans, R.id.tvEstimatePrice));
    }
}
