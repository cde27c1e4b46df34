/*
 * Walks the user-centre after-sale flow against a backend. It covers claiming on a repaired order
 * with photos, then listing, cancelling and mailing claims, and showing and cancelling a trade-in
 * order. The helpers run in a set order: claimScreen opens the reason screen and waits until it
 * has fetched an upload token, describe fills in the reason, addPhoto uploads one picture, and
 * send submits the claim and returns its number. detail reads a claim as the backend answers the
 * app, so the tests can check what was stored.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleCauseActicvity;
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After-sale claims and trade-in orders: their lists, details and actions. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest {
    private static final String PHONE = "13512345678";
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        TestSupport.routeFromThisApp();
        Uc.login(backend, PHONE);
    }

    @After
    public void tearDown() {
        Uc.closeAll();
        backend.shutdown();
    }

    /** From the order list, 申请售后 for the order's plan: the reason screen, its data loaded. */
    private OrderApplyAfterSaleCauseActicvity claimScreen(MyOrderNewActivity orders) {
        // 申请售后 in the row of order R2001 opens the list of the order's plans.
        Uc.tapInRow(orders, "R2001", "申请售后");
        OrderApplyAfterSaleActivity apply = Uc.next(OrderApplyAfterSaleActivity.class);
        Uc.waitForText(apply, "更换屏幕");
        // The plan list must never show 剩余 twice in a row.
        assertFalse(TestSupport.shows(apply.getWindow().getDecorView(), "剩余剩余"));
        // The token count is taken before the tap, so the wait below can tell when the reason
        // screen has fetched a token of its own.
        int tokens = backend.getUploadTokens().size();
        Uc.tapInRow(apply, "更换屏幕", "申请售后");
        OrderApplyAfterSaleCauseActicvity screen = Uc.next(OrderApplyAfterSaleCauseActicvity.class);
        // 王先生 shows once the claim's contact has loaded.
        Uc.waitForText(screen, "王先生");
        TestSupport.waitUntil(() -> backend.getUploadTokens().size() > tokens);
        return screen;
    }

    /** Picks the first reason and describes it. */
    private static void describe(OrderApplyAfterSaleCauseActicvity screen) {
        Uc.tap(screen, R.id.clApplyCause);
        Uc.tapRow(screen, "修好后再次出现同样问题");
        // After the reason is picked from the list, tvOrderSelectCancelType confirms the choice.
        Uc.tap(screen, R.id.tvOrderSelectCancelType);
        Uc.type(screen, R.id.etFeedback, "屏幕又坏了");
    }

    /** Taps the photo grid's button, picks a photo, and waits until its upload has ended. */
    private static void addPhoto(OrderApplyAfterSaleCauseActicvity screen, int button) throws Exception {
        Uc.tap(screen, button);
        // The picker is answered directly, with SELECTED_PHOTOS holding one photo in a list.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(TestSupport.photo()))));
        // An upload shows a dialog, and addPhoto returns once the latest dialog is hidden, which
        // also happens when the upload is refused.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Sends the claim; the app opens its detail. Returns the claim's number. */
    private static String send(OrderApplyAfterSaleCauseActicvity screen) {
        Uc.tap(screen, R.id.submitCancelCause);
        OrderAfterSaleDetailActivity detail = Uc.next(OrderAfterSaleDetailActivity.class);
        // The claim number is taken from the intent that opened the detail, and the detail must
        // show that number.
        String no = detail.getIntent().getStringExtra("applicationNo");
        Uc.waitForText(detail, no);
        return no;
    }

    /** The claim's detail as the backend answers the app. */
    private String detail(String no) {
        // Sent with the logged-in user's token, as the app would send it.
        return Uc.call(backend, Uc.token(), "client.user_center.user_warranty_order/warrantyApplicationDetail.html", "applicationNo", no);
    }

    @Test
    public void claimsAreSentWithTheirPhotosListedCancelledAndMailed() throws Exception {
        // The repaired order must exist before the order list loads.
        Uc.repairOrder(backend, PHONE, "R2001", "1", "11");
        MyOrderNewActivity orders = Uc.start(MyOrderNewActivity.class, new Intent(BaseApplication.context, MyOrderNewActivity.class));
        Uc.waitForText(orders, "R2001");

        OrderApplyAfterSaleCauseActicvity doorScreen = claimScreen(orders);
        // Advances the main looper by three seconds, after which the 同意 dialog is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Uc.tapInDialog("同意");
        describe(doorScreen);
        // One photo is added through each button, so the door claim must list both upload keys.
        addPhoto(doorScreen, R.id.mChooseIv);
        addPhoto(doorScreen, R.id.mSaleAddPictureIv);
        String door = send(doorScreen);
        // Both uploads reach the backend, and each of their keys must appear in the door claim's
        // detail.
        assertEquals(2, backend.getUploads().size());
        for (String key : backend.getUploads().keySet()) {
            assertTrue(detail(door).contains(key));
        }

        // mail-in; the second photo's upload is refused, as the backend no longer knows the screen's token
        OrderApplyAfterSaleCauseActicvity mailScreen = claimScreen(orders);
        describe(mailScreen);
        Uc.tap(mailScreen, R.id.clSelecterOrderType);
        Uc.tapRow(mailScreen, "邮寄售后");
        Uc.tap(mailScreen, R.id.tvOrderApplyType);
        addPhoto(mailScreen, R.id.mChooseIv);
        // The tokens are cleared after the first photo, so only the second upload is refused.
        backend.getUploadTokens().clear();
        addPhoto(mailScreen, R.id.mSaleAddPictureIv);
        String mail = send(mailScreen);
        // 2 + 1 = 3: the first mail photo adds one upload, and the refused photo adds none.
        assertEquals(3, backend.getUploads().size());
        // The mail claim must have applicationType 3 and exactly one image key.
        assertTrue(detail(mail), detail(mail).matches(".*\"applicationType\":\"3\".*\"imageKeys\":\\[\"[^\"]+\"\\].*"));

        // afterActivityPos 0 opens the list on claims, where both new claims show by their status.
        Intent intent = new Intent(BaseApplication.context, OtherOrderNewActivity.class).putExtra("afterActivityPos", 0);
        OtherOrderNewActivity claims = Uc.start(OtherOrderNewActivity.class, intent);
        Uc.waitForText(claims, "待寄出");
        // The door claim shows as 待上门 and is the one cancelled, while the mail claim, shown as
        // 待寄出, gets a courier below.
        Uc.tapInRow(claims, "待上门", "取消订单");
        Uc.tapInDialog("确定");
        Uc.waitForText(claims, "已取消");

        Uc.tapInRow(claims, "待寄出", "填写快递");
        FillTrackNumberActivity fill = Uc.next(FillTrackNumberActivity.class);
        Uc.waitForText(fill, "请将手机寄到");
        Uc.tap(fill, R.id.imgExpress);
        Uc.tapRow(fill, "顺丰速运");
        Uc.tap(fill, R.id.tvOrderSelectCancelType);
        Uc.type(fill, R.id.etExpressNumber, "SF1000");
        Uc.tap(fill, R.id.submitExpress);
        // The fill screen finishes once the courier and number have been sent.
        TestSupport.waitUntil(fill::isFinishing);

        // The mail claim is opened from the list by its number.
        Uc.tapRow(claims, mail);
        OrderAfterSaleDetailActivity detail = Uc.next(OrderAfterSaleDetailActivity.class);
        Uc.waitForText(detail, mail);
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "已寄出"));
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "SF1000"));
        // the order was placed 2030-01-01 10:00, under a 90-day warranty
        long daysLeft = ChronoUnit.DAYS.between(LocalDateTime.now(), LocalDateTime.of(2030, 4, 1, 10, 0));
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "剩余" + daysLeft + "天"));
        // After the cancel in the list, the door claim's detail must carry applicationStatusToUser
        // 39.
        assertTrue(detail(door).contains("\"applicationStatusToUser\":\"39\""));
    }

    @Test
    public void aTradeInOrderIsListedShownAndCancelled() {
        // The trade-in order is a map the backend also changes, which lets the test read its
        // fields after the app acts.
        Map<String, Object> order = Uc.tradeIn(backend, PHONE, "H3001", "statusText", "待寄出", "waitForExpress", true,
                "isFinished", false);

        // afterActivityPos 1 opens the list on trade-in orders, where iPhone 8 shows.
        Intent intent = new Intent(BaseApplication.context, OtherOrderNewActivity.class).putExtra("afterActivityPos", 1);
        OtherOrderNewActivity orders = Uc.start(OtherOrderNewActivity.class, intent);
        Uc.waitForText(orders, "iPhone 8");
        Uc.tapRow(orders, "iPhone 8");
        RecycleOrderDetailNewActivity detail = Uc.next(RecycleOrderDetailNewActivity.class);
        Uc.waitForText(detail, "H3001");
        // tvOrderStateOne cancels the order. The wait ends when the backend sets cancelled to
        // true, and the status text must then read 已取消.
        Uc.tap(detail, R.id.tvOrderStateOne);
        TestSupport.waitUntil(() -> Boolean.TRUE.equals(order.get("cancelled")));
        assertEquals("已取消", order.get("statusText"));
    }
}
