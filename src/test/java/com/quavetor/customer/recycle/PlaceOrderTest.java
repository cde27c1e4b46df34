/*
 * Orders a valued phone, or a two-phone cart, through the trade-in screens for a logged-in user,
 * then checks the order the backend stored. Setup saves one open city and opens the valuation
 * page, keeping its JavaScript bridge in page for the tests to call. wayOfTheCart fills the cart,
 * reaches the confirm screen and opens the way screen. It also stores that confirm screen in
 * confirm, which the cart tests return to after committing the way. The tests cover a door visit
 * from a valuation, then door, store and mail orders from the cart.
 */
package com.quavetor.customer.recycle;

import static com.quavetor.customer.recycle.RecycleTestSupport.clickRow;
import static com.quavetor.customer.recycle.RecycleTestSupport.next;
import static com.quavetor.customer.recycle.RecycleTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.recycle.ui.activity.RecycleCarActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderNewActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateDetailActivity;
import com.quavetor.customer.recycle.ui.activity.RecyclePlaceOrderSuccessActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleWayActivity;
import com.quavetor.customer.usercenter.ui.activity.AddDeliveryActivity;
import com.quavetor.purchase.util.SPUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: place a trade-in order, from a valuation (new path) or from the cart (cart path). */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    private static final String PHONE = "13800138000";
    private final Backend backend = TestSupport.startBackend();
    private RecycleEvaluateDetailActivity.JsInterface page;

    @Before
    public void valuationPage() throws Exception {
        TestSupport.routeFromThisApp();
        RecycleTestSupport.login(backend, PHONE);
        // the cities with door service, as the repair home keeps them
        SPUtils.INSTANCE.put(BaseApplication.context, "opencity", "[{\"opencity_id\":1,\"province\":\"广东省\",\"city\":\"深圳市\"}]");
        // Each test hands its own valuations to the bridge, so the page itself starts with an
        // empty object as its phone info.
        RecycleEvaluateDetailActivity result = Robolectric.buildActivity(RecycleEvaluateDetailActivity.class,
                new Intent(BaseApplication.context, RecycleEvaluateDetailActivity.class)
                        .putExtra("url", RecycleTestSupport.evaluateUrl(backend)).putExtra("phoneinfo", "{}"))
                .setup().get();
        // Keeping the bridge in page lets every test call its methods directly without running
        // page script.
        page = (RecycleEvaluateDetailActivity.JsInterface)
                shadowOf(RecycleTestSupport.webView(result.findViewById(R.id.mContentLL))).getJavascriptInterface("Recycle");
    }

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void aValuedPhoneIsOrderedForADoorVisit() throws Exception {
        page.go2ConfirmOrderActivity(RecycleTestSupport.value(backend, 101, "1,1,0,0,0"));
        RecycleConfirmOrderNewActivity confirm = next(RecycleConfirmOrderNewActivity.class);
        // A non-empty time field shows the screen has finished loading before its price is read.
        TestSupport.waitUntil(() -> ((TextView) confirm.findViewById(R.id.tvTime)).length() > 0);
        // 1539 is the valuation of model 101 under "1,1,0,0,0", the same figure the follow-up
        // order tests see.
        assertTrue(((TextView) confirm.findViewById(R.id.tvEnvelopePrice)).getText().toString().contains("1539"));

        confirm.findViewById(R.id.clAddress).performClick();
        TestSupport.addAddressWhileOrdering("张三", PHONE, "科技园", "科技园");
        // The phone is shown masked, with its first three and last four digits kept, which shows
        // the new address was taken up.
        waitForText(confirm, "138****8000");
        confirm.findViewById(R.id.tvSumbitOrder).performClick();

        RecyclePlaceOrderSuccessActivity success = next(RecyclePlaceOrderSuccessActivity.class);
        waitForText(success, "下单成功");
        Map<String, Object> order = backend.getRecycleOrders().get(0);
        assertEquals(PHONE, order.get("phone"));
        // A door visit is stored as way "1", the same value the follow-up tests pass for a door
        // order.
        assertEquals("1", order.get("way"));
        assertEquals("1539", order.get("totalPrice"));
        assertEquals("广东省深圳市南山区科苑路15号科技园8栋", order.get("addressInfo"));
        assertEquals("113.953", order.get("lng"));
    }

    /** The cart's order, as far as the way screen. */
    private RecycleWayActivity wayOfTheCart() throws Exception {
        // The two phones are valued at 1800 and 1200, as in the cart test, so the cart total is
        // 3000, which the store test checks.
        page.addRecycleCar(RecycleTestSupport.value(backend, 101, "0,0,0,0,0"));
        page.addRecycleCar(RecycleTestSupport.value(backend, 201, "0,2,0,0,0"));
        page.go2RecycleCarActivity();
        RecycleCarActivity cart = next(RecycleCarActivity.class);
        cart.findViewById(R.id.mConfirmOrderBt).performClick();
        confirm = next(RecycleConfirmOrderActivity.class);
        View chooseWay = confirm.findViewById(R.id.mChooseRecycleWayRl);
        // The way row gets its click listener some time after the screen opens, and a click made
        // before that would do nothing.
        TestSupport.waitUntil(chooseWay::hasOnClickListeners);
        chooseWay.performClick();
        return next(RecycleWayActivity.class);
    }

    /**
     * Set only by wayOfTheCart and read by the cart tests after the way screen commits; in a test
     * that does not call it, confirm stays null.
     */
    private RecycleConfirmOrderActivity confirm;

    @Test
    public void theCartIsOrderedForADoorVisitAtAPlacePickedOnTheMap() throws Exception {
        RecycleWayActivity way = wayOfTheCart();
        ((EditText) way.findViewById(R.id.mNameEt)).setText("张三");
        clickRow(way, way.findViewById(R.id.mMachineSourceRcv), "自购");
        way.findViewById(R.id.mDetailAddressTv).performClick();
        TestSupport.pickPlace(TestSupport.started(AddDeliveryActivity.class), "科技园", "科技园");
        ((EditText) way.findViewById(R.id.mDoorNumEt)).setText("1");
        way.findViewById(R.id.mCommitBt).performClick();
        // Committing the way returns to the confirm screen held in confirm, whose text must now
        // show the picked place.
        waitForText(confirm, "科技园");

        confirm.findViewById(R.id.mCommitBt).performClick();
        next(RecyclePlaceOrderSuccessActivity.class);
        Map<String, Object> order = backend.getRecycleOrders().get(0);
        assertEquals("1", order.get("way"));
        // The stored address ends with the door number typed above, appended to the picked place.
        assertEquals("广东省深圳市南山区科技园1", order.get("addressInfo"));
        assertEquals("22.5431", order.get("lat"));
    }

    @Test
    public void theCartIsOrderedForTheStoreUnderTheUsersOwnNumber() throws Exception {
        RecycleWayActivity way = wayOfTheCart();
        // a logged-in user sees the number masked and needs no code
        assertEquals("138****8000", ((EditText) way.findViewById(R.id.mPhoneEt)).getText().toString());
        ((EditText) way.findViewById(R.id.mNameEt)).setText("张三");
        TestSupport.clickText(way.getWindow().getDecorView(), "到店回收");
        clickRow(way, way.findViewById(R.id.mMachineSourceRcv), "自购");
        clickRow(way, way.findViewById(R.id.mStoreAddressRcv), "南山体验店");
        // The door number field is still shown after the store way is chosen, and the test fills
        // it before committing.
        assertTrue(way.findViewById(R.id.mDoorNumEt).isShown());
        ((EditText) way.findViewById(R.id.mDoorNumEt)).setText("1");
        way.findViewById(R.id.mCommitBt).performClick();
        waitForText(confirm, "科技园南区一栋");

        confirm.findViewById(R.id.mCommitBt).performClick();
        next(RecyclePlaceOrderSuccessActivity.class);
        Map<String, Object> order = backend.getRecycleOrders().get(0);
        // The store way is stored as "3", mail as "2" and door as "1", so way tells the three
        // paths apart.
        assertEquals("3", order.get("way"));
        assertEquals("3000", order.get("totalPrice"));
        assertEquals("南山体验店", order.get("storeName"));
        assertEquals(PHONE, order.get("customerNum"));
        // After the order, the user's own phone is saved under "phone".
        assertEquals(PHONE, SPUtils.INSTANCE.get(confirm, "phone", ""));
        // The cart preference is left as an empty string once the cart has been ordered.
        assertEquals("", SPUtils.INSTANCE.get(confirm, "recyclecar", ""));
    }

    @Test
    public void theCartIsOrderedByMail() throws Exception {
        RecycleWayActivity way = wayOfTheCart();
        ((EditText) way.findViewById(R.id.mNameEt)).setText("李四");
        TestSupport.clickText(way.getWindow().getDecorView(), "邮寄回收");
        clickRow(way, way.findViewById(R.id.mMachineSourceRcv), "自购");
        ((EditText) way.findViewById(R.id.mICloudEt)).setText("icloud123");
        assertTrue(way.findViewById(R.id.mDoorNumEt).isShown());
        ((EditText) way.findViewById(R.id.mDoorNumEt)).setText("2");
        way.findViewById(R.id.mCommitBt).performClick();
        // Waiting for the mail shipping note shows that the mail way was carried back to the
        // confirm screen.
        waitForText(confirm, "顺丰到付");

        confirm.findViewById(R.id.mCommitBt).performClick();
        next(RecyclePlaceOrderSuccessActivity.class);
        Map<String, Object> order = backend.getRecycleOrders().get(0);
        assertEquals("2", order.get("way"));
        assertEquals("待寄出", order.get("statusText"));
        // The text typed into mICloudEt is stored as the order's password.
        assertEquals("icloud123", order.get("password"));
    }
}
