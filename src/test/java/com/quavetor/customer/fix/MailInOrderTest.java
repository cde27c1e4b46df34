/*
 * Places a plan order through the mail-in tab of the confirm screen and checks what the backend
 * stored. The plan is picked on the plan page, the colour is chosen in a dialog, and the app then
 * starts the confirm screen. There an address in another city is added, and committing stores the
 * order. The order list screen must then show the order number the backend generated, along with
 * its status.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixConfirmPlanOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderSuccessActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: confirm a plan order by mail-in; it is stored as a mail-in order and shows in the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MailInOrderTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void aMailInOrderIsStoredAndListed() {
        Fx.login(backend, "13800000007");
        FixTroubleSchemeTwoInfoActivity plans = Fx.start(FixTroubleSchemeTwoInfoActivity.class,
                Fx.intent(FixTroubleSchemeTwoInfoActivity.class).putExtra("brandId", "2").putExtra("modelId", "201")
                        .putExtra("problemId", "").putExtra("modelName", "Mate 20").putExtra("phoneName", "华为").putExtra("probleName", ""));
        Fx.waitForText(plans, "换外屏");
        // The click goes to the plan row's rlPlan child, which is the part that selects the plan.
        Fx.row(plans, "换外屏").findViewById(R.id.rlPlan).performClick();
        // Submitting the plan opens the colour dialog; a colour row is tapped and confirmed, and
        // only then is the confirm screen started.
        Fx.tap(plans, R.id.rlPlanSubmit);
        Fx.tapRowInDialog("黑色");
        Fx.tapInDialog("确定");

        FixConfirmPlanOrderNewActivity confirm = Fx.next(FixConfirmPlanOrderNewActivity.class);
        // The tab is picked by its visible text, which switches the form to the mail address
        // layout.
        TestSupport.clickText(confirm.getWindow().getDecorView(), "邮寄维修");
        // any city: mail-in is not limited to open cities
        Fx.tap(confirm, R.id.mMailAdressLayout);
        // Adds an address through the shared step; the confirm screen receives it as the result of
        // the address tap.
        TestSupport.addAddressWhileOrdering("李四", "13800000007", "西溪", "西溪湿地");
        // The returned address is bound by posted work, so the looper is idled before the commit
        // reads it.
        Fx.layout(confirm);
        Fx.tap(confirm, R.id.mCommitBt);
        // The commit is asynchronous, so the test waits until the backend holds exactly one order;
        // this test starts with none.
        TestSupport.waitUntil(() -> backend.getFixOrders().size() == 1);
        Fx.next(FixPlaceOrderSuccessActivity.class);

        // The only stored order is the one this test placed.
        Map<String, Object> order = backend.getFixOrders().get(0);
        assertEquals("5", order.get("orderType"));
        assertEquals("待寄出", order.get("statusText"));
        // The city comes from the picked place, not from the plan page, so a city outside the
        // door-service list is accepted for mail-in.
        assertEquals("杭州市", order.get("city"));
        MyOrderNewActivity list = Fx.start(MyOrderNewActivity.class, Fx.intent(MyOrderNewActivity.class));
        // The order number is generated by the backend, so it is read from the stored map instead
        // of being written into the test.
        Fx.waitForText(list, (String) order.get("orderNo"));
        Fx.waitForText(list, "待寄出");
    }
}
