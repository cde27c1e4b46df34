/*
 * Tests the repair order list and the screens an order's buttons open, against a test backend
 * holding three orders of one logged-in user. Each order is a map that the test adds to the
 * backend's order list and keeps a reference to. After a screen's request, the test reads that
 * same map to see what the backend wrote into it. The list screen is started directly and stays
 * open beneath the screens it opens, so later steps tap it again without restarting it.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.usercenter.ui.activity.CancelOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity;
import com.quavetor.customer.usercenter.ui.activity.ModifyOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderTrackActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Repair orders: the list, an order's detail and track, and what the user can do with an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private static final String PHONE = "13612345678";
    private Backend backend;
    /**
     * These three maps are the backend's own order records, not copies, so fields the backend sets
     * show up here.
     */
    private Map<String, Object> placed;
    private Map<String, Object> onTheWay;
    private Map<String, Object> mailIn;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        TestSupport.routeFromThisApp();
        Uc.login(backend, PHONE);
        // The arguments are order number, type and status. "1" and "3" map to the waiting and
        // engineer-departed texts in Uc's status table. Only R1003 uses type "5", and it is the
        // order whose tracking number gets filled in.
        placed = Uc.repairOrder(backend, PHONE, "R1001", "1", "1");
        onTheWay = Uc.repairOrder(backend, PHONE, "R1002", "1", "3");
        mailIn = Uc.repairOrder(backend, PHONE, "R1003", "5", "1");
    }

    @After
    public void tearDown() {
        Uc.closeAll();
        backend.shutdown();
    }

    private MyOrderNewActivity orders() {
        MyOrderNewActivity list = Uc.start(MyOrderNewActivity.class, new Intent(BaseApplication.context, MyOrderNewActivity.class));
        // Waiting for the first order's number shows that the list request has been answered and
        // its rows laid out.
        Uc.waitForText(list, "R1001");
        return list;
    }

    @Test
    public void anOrderIsRemindedTrackedAndCancelled() {
        MyOrderNewActivity list = orders();
        // The reminder is sent on the departed order. The backend marks that map with "reminded"
        // set to the integer 1, which the wait compares by value.
        Uc.tapInRow(list, "R1002", "催单");
        Uc.tapInDialog("确定");
        TestSupport.waitUntil(() -> Integer.valueOf(1).equals(onTheWay.get("reminded")));

        Uc.tapRow(list, "R1002");
        MyOrderNewDetailActivity detail = Uc.next(MyOrderNewDetailActivity.class);
        Uc.waitForText(detail, "更换屏幕");
        // The detail screen's "已催单" text is found by its text rather than an id, and tapping it
        // opens the order's track.
        TestSupport.clickText(detail.getWindow().getDecorView(), "已催单");
        MyOrderTrackActivity track = Uc.next(MyOrderTrackActivity.class);
        Uc.waitForText(track, "已提醒工程师尽快上门");

        // The list screen is still open beneath the track screen, so its rows can be tapped
        // directly.
        Uc.tapInRow(list, "R1001", "取消订单");
        CancelOrderActivity cancel = Uc.next(CancelOrderActivity.class);
        Uc.waitForText(cancel, "取消订单后");
        // A cancel reason has to be picked from the reason list and confirmed before the feedback
        // is typed and submitted.
        Uc.tap(cancel, R.id.tvSelectCancel);
        Uc.tapRow(cancel, "价格太贵");
        Uc.tap(cancel, R.id.tvOrderSelectCancelType);
        Uc.type(cancel, R.id.edFeedback, "不修了");
        Uc.tap(cancel, R.id.submitCancelCause);
        // The backend moves the cancelled order to status "13" and stores the chosen reason, after
        // which the list shows the cancelled text.
        TestSupport.waitUntil(() -> "13".equals(placed.get("orderStatus")));
        assertEquals("价格太贵", placed.get("cancelType"));
        Uc.waitForText(list, "已取消");
    }

    @Test
    public void anOrderIsChangedAndAMailedPhonesTrackingNumberIsGiven() {
        MyOrderNewActivity list = orders();
        Uc.tapInRow(list, "R1001", "修改订单");
        ModifyOrderActivity modify = Uc.next(ModifyOrderActivity.class);
        // The modify screen is filled from the order, so the existing contact name appears before
        // the new values are typed over it.
        Uc.waitForText(modify, "王先生");
        Uc.type(modify, R.id.etContactName, "赵六");
        Uc.type(modify, R.id.etMobile, "13600009999");
        Uc.tap(modify, R.id.submitModifyOrder);
        TestSupport.waitUntil(modify::isFinishing);
        assertEquals("赵六", placed.get("customerName"));
        assertEquals("13600009999", placed.get("mobileNum"));

        Uc.tapInRow(list, "R1003", "填写单号");
        FillTrackNumberActivity fill = Uc.next(FillTrackNumberActivity.class);
        Uc.waitForText(fill, "请将手机寄到");
        // The courier is picked from a list and confirmed with the same confirm id the cancel
        // screen uses. Then the number is typed and submitted.
        Uc.tap(fill, R.id.imgExpress);
        Uc.tapRow(fill, "中通快递");
        Uc.tap(fill, R.id.tvOrderSelectCancelType);
        Uc.type(fill, R.id.etExpressNumber, "ZT123456");
        Uc.tap(fill, R.id.submitExpress);
        TestSupport.waitUntil(fill::isFinishing);
        assertEquals("中通快递", mailIn.get("expressCompany"));
        assertEquals("ZT123456", mailIn.get("trackingNum"));
        // The detail endpoint is asked directly, which shows that the stored tracking number is
        // returned to the app and not only kept in the map.
        assertTrue(Uc.call(backend, Uc.token(), "client.user_center.user_fix_order/fixOrderDetail.html", "orderNo", "R1003")
                .contains("ZT123456"));
    }
}
