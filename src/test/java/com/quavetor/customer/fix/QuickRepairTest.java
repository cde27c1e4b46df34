/*
 * Drives the quick repair order screen as a guest against a fresh backend: it picks a place, fills
 * the name, house number and phone, asks for an SMS code, then commits first with a wrong code and
 * then with the code the backend recorded. The assertions read three pieces of backend state: its
 * fix orders, its sent SMS codes and its tokens. The token saved in the app's preferences ties the
 * session back to the checked phone.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderNewSuccessActivity;
import com.quavetor.customer.usercenter.ui.activity.AddDeliveryActivity;
import com.quavetor.purchase.util.SPUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: a guest's quick repair request (一键报修): a wrong SMS code is refused, the right one places
 * it for the checked phone and logs that phone in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class QuickRepairTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend,
     * starting with no orders or codes, and stop shuts that backend down.
     */
    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOnePlacesTheRequest() {
        FixPlaceOrderActivity screen = Fx.open("/fixModule/placeOrder", FixPlaceOrderActivity.class);
        Fx.tap(screen, R.id.mDetailAddressEt);
        TestSupport.pickPlace(Fx.next(AddDeliveryActivity.class), "科技园", "科技园");
        Fx.type(screen, R.id.mNameEt, "张三");
        Fx.type(screen, R.id.mHouseNumberEt, "101");
        Fx.type(screen, R.id.mPhoneEt, "13800000002");
        Fx.tap(screen, R.id.mGetIdentifyCodeTv);
        // The backend keys sent codes by phone, and the right code typed later is read from this
        // map, so the send must have landed before the test goes on.
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey("13800000002"));

        Fx.type(screen, R.id.mIdentifyCodeEt, "0000");
        Fx.tap(screen, R.id.mCommitBt);
        Fx.tapInDialog("验证码错误");
        // The refused commit must leave no order behind, so the later count of exactly one proves
        // that only the right code placed an order.
        assertTrue(backend.getFixOrders().isEmpty());

        Fx.type(screen, R.id.mIdentifyCodeEt, backend.getSmsCodes().get("13800000002"));
        Fx.tap(screen, R.id.mCommitBt);
        TestSupport.waitUntil(() -> backend.getFixOrders().size() == 1);
        Fx.next(FixPlaceOrderNewSuccessActivity.class);
        Map<String, Object> order = backend.getFixOrders().get(0);
        assertEquals("深圳市", order.get("city"));
        assertEquals("科技园", order.get("detail"));
        assertEquals("22.5431", order.get("lat"));
        assertEquals("待上门", order.get("statusText"));
        assertEquals("13800000002", order.get("phone"));
        // The token kept in preferences must map, in the backend's token map, to the phone that
        // was checked, which shows the commit also logged that phone in.
        assertEquals("13800000002", backend.getTokens().get(SPUtils.INSTANCE.get(BaseApplication.context, "token", "")));
    }
}
