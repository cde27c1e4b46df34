/*
 * Robolectric tests that drive the repair-plan screens against the fake backend from TestSupport.
 * JUnit builds a new instance for each test, so each test starts its own backend and shuts it down
 * afterwards. Before each test, requests are routed from this app. The first test holds back one
 * plan-list response with a latch to check that a list arriving late does not replace the rows of
 * the title now shown. The second test walks from plan and colour to the confirm screen, adds an
 * address and commits, then checks the fields of the stored order.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.fix.ui.activity.FixConfirmPlanOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderSuccessActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.purchase.util.SPUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: pick problem, plan and colour, confirm with an address and a time slot, place the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlanOrderTest {

    private final Backend backend = TestSupport.startBackend();

    @Before
    public void routeFromThisApp() {
        TestSupport.routeFromThisApp();
    }

    @After
    public void stop() {
        backend.shutdown();
    }

    /** A list that comes after the user has gone back to another title is not shown under it. */
    @Test
    public void aLatePlanListStaysOffTheTitleThatIsShown() throws InterruptedException {
        JsonObject plansByProblem = backend.getData().getAsJsonObject("fix").getAsJsonObject("plans");
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean lateServed = new AtomicBoolean();
        // Only requests with fixProblemId "2" block until the latch opens. Every other id answers
        // at once from the fixture's plans, keyed by the same id.
        backend.route("client.fix_index/malfunctionList.html", req -> {
            if (req.param("fixProblemId").equals("2")) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                // This is set only after the latch opens, so the test can tell when the held
                // response has actually been sent.
                lateServed.set(true);
            }
            return Collections.singletonMap("malfunctionList", plansByProblem.get(req.param("fixProblemId")));
        });
        FixTroubleSchemeTwoInfoActivity plans = Fx.start(FixTroubleSchemeTwoInfoActivity.class,
                Fx.intent(FixTroubleSchemeTwoInfoActivity.class).putExtra("brandId", "1").putExtra("modelId", "101")
                        .putExtra("problemId", "").putExtra("modelName", "iPhone X").putExtra("phoneName", "苹果").putExtra("probleName", ""));
        Fx.waitForText(plans, "换外屏");
        Fx.tapRow(plans, "电池问题");
        // Tapping one title and then another means a held response can reach the screen after the
        // title it belongs to has been left.
        Fx.tapRow(plans, "屏幕问题");
        release.countDown();
        // This waits until the held handler has finished before the test pumps the main looper.
        TestSupport.waitUntil(lateServed::get);
        // the late list reaches the screen in these moments
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            // Idling runs any callbacks posted to the main thread. Under Robolectric's paused
            // looper they would otherwise never run, and the late list could not appear.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The screen is laid out again so that any rows the late list added are measured before
        // the checks.
        Fx.layout(plans);
        assertTrue(TestSupport.shows(plans.getWindow().getDecorView(), "换外屏"));
        assertFalse(TestSupport.shows(plans.getWindow().getDecorView(), "换电池"));
    }

    @Test
    public void aDoorOrderWithPlanColourAddressAndSlotIsStored() {
        Fx.login(backend, "13800000004");
        // The "opencity" preference is seeded with the fixture's open-city list, as Gson JSON,
        // before any screen opens.
        SPUtils.INSTANCE.put(BaseApplication.context, "opencity",
                new Gson().toJson(backend.getData().getAsJsonObject("fix").getAsJsonObject("openCity").get("list")));
        // as the repair tab starts it for a picked model
        FixTroubleSchemeTwoInfoActivity plans = Fx.start(FixTroubleSchemeTwoInfoActivity.class,
                Fx.intent(FixTroubleSchemeTwoInfoActivity.class).putExtra("brandId", "1").putExtra("modelId", "101")
                        .putExtra("problemId", "").putExtra("modelName", "iPhone X").putExtra("phoneName", "苹果").putExtra("probleName", ""));
        Fx.waitForText(plans, "换外屏");
        // The click goes to the row's rlPlan child, not the row itself, to select the plan.
        Fx.row(plans, "换外屏").findViewById(R.id.rlPlan).performClick();
        Fx.tap(plans, R.id.rlPlanSubmit);
        // Submitting opens a colour dialog, and the order needs both a colour and a confirm.
        Fx.tapRowInDialog("黑色");
        Fx.tapInDialog("确定");

        FixConfirmPlanOrderNewActivity confirm = Fx.next(FixConfirmPlanOrderNewActivity.class);
        Fx.layout(confirm);
        Fx.tap(confirm, R.id.mIndoorAddressLayout);
        TestSupport.addAddressWhileOrdering("张三", "13800000004", "科技园", "科技园");
        // After the address flow returns, a new layout lets the confirm screen show the address
        // and makes the commit button tappable.
        Fx.layout(confirm);
        Fx.tap(confirm, R.id.mCommitBt);
        // The order is sent asynchronously, so the test waits until the backend has stored exactly
        // one.
        TestSupport.waitUntil(() -> backend.getFixOrders().size() == 1);
        Fx.next(FixPlaceOrderSuccessActivity.class);

        Map<String, Object> order = backend.getFixOrders().get(0);
        assertEquals("1", order.get("orderType"));
        assertEquals("科苑路15号科技园", order.get("detail"));
        assertEquals("22.5431", order.get("lat"));
        assertEquals("113.953", order.get("lng"));
        assertEquals("2026-12-20", order.get("requireDate"));
        assertEquals("黑色", order.get("colorName"));
        // The chosen plan is read from the first entry of the order's plans list.
        assertEquals("换外屏", ((List<Map<String, Object>>) order.get("plans")).get(0).get("planName"));
    }
}
