/*
 * Places trade-in orders on the backend directly, then follows each one on the order detail screen
 * as the logged-in user. The mail test fills in the courier and tracking number, opens the check
 * report with its price and finding, and agrees to the price until the trade is done. The other
 * test refuses one order's price with a reason. It then rates a second order after agreeing to it
 * through a backend call. Assertions read the backend's recycle order list in the order the orders
 * were placed.
 */
package com.quavetor.customer.recycle;

import static com.quavetor.customer.recycle.RecycleTestSupport.clickRow;
import static com.quavetor.customer.recycle.RecycleTestSupport.next;
import static com.quavetor.customer.recycle.RecycleTestSupport.waitForText;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.recycle.ui.activity.RecycleCheckReportActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateServiceActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleFillExpressInfoActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleRefuseActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job: follow up a trade-in order: mail the phone, read the report, agree or refuse, rate. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpOrderTest {

    private final Backend backend = TestSupport.startBackend();

    @Before
    public void login() {
        // Login runs before each test, so the detail screens and backend calls act for the same
        // phone the orders are placed under.
        RecycleTestSupport.login(backend, "13800138000");
    }

    @After
    public void stop() {
        backend.shutdown();
    }

    /** An order placed earlier (door "1" or mail "2") of a phone valued at 1539. */
    private String placed(String way) throws Exception {
        // Placing the order with a backend call gives a known starting state without going through
        // screens; only the way differs between callers, and the item is a fresh valuation of
        // model 101.
        Map<?, ?> result = RecycleTestSupport.call(backend, "client.index/placeRecycleOrder.html",
                "mobileNum", "13800138000", "customerName", "张三", "chosenDate", "2019-06-01", "chosenTime", "09:00-12:00",
                "province", "广东省", "city", "深圳市", "district", "南山区", "address", "科技园一路", "houseNumber", "3栋",
                "lat", "22.54", "lng", "113.95", "phoneway", "0", "way", way, "remarks", "",
                "item", RecycleTestSupport.value(backend, 101, "1,1,0,0,0"));
        // The order number returned here is the key the detail screen is opened with.
        return (String) result.get("orderno");
    }

    private RecycleOrderDetailActivity detail(String orderNo) {
        // visible() attaches the activity's window, so views report being shown and can be clicked
        // as they would be on a device.
        return Robolectric.buildActivity(RecycleOrderDetailActivity.class,
                new Intent(BaseApplication.context, RecycleOrderDetailActivity.class).putExtra("orderNo", orderNo)).setup().visible().get();
    }

    private static void confirmDialog(String button) {
        // The latest dialog may be one that is already closed or comes from an earlier step, so
        // the wait also needs it showing and holding the button's text.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && RecycleTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    @Test
    public void aMailedPhoneIsSentReportedOnAndAgreedTo() throws Exception {
        String orderNo = placed("2");
        RecycleOrderDetailActivity detail = detail(orderNo);
        // Waiting for the express-info label shows the mailed order loaded in its not-yet-sent
        // state, in which this button leads to the express screen.
        waitForText(detail, detail.getString(R.string.input_express_info));
        detail.findViewById(R.id.mOrderHandTv).performClick();

        RecycleFillExpressInfoActivity express = next(RecycleFillExpressInfoActivity.class);
        express.findViewById(R.id.mCompanyTv).performClick();
        // The picker is confirmed without a choice being made, and the company name awaited next
        // is whatever it had selected.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText(express, "顺丰速运");
        ((EditText) express.findViewById(R.id.mExpressNumTv)).setText("SF1234567890");
        express.findViewById(R.id.mCommitBt).performClick();
        confirmDialog(express.getString(R.string.ok));

        // The detail screen reaching the check-report state shows the express submission moved the
        // order on, and the same button now opens the report.
        waitForText(detail, detail.getString(R.string.check_report));
        detail.findViewById(R.id.mOrderHandTv).performClick();
        RecycleCheckReportActivity report = next(RecycleCheckReportActivity.class);
        // 1539 is the price of the valuation made in placed, shown as a double.
        waitForText(report, "1539.0");
        waitForText(report, "轻微划痕");

        detail.findViewById(R.id.mAgreeRecycleBt).performClick();
        // Agreeing first asks for confirmation and then shows a result dialog, and both must be
        // pressed in turn.
        confirmDialog(detail.getString(R.string.confirm));
        confirmDialog(detail.getString(R.string.ok));
        Map<String, Object> order = backend.getRecycleOrders().get(0);
        assertEquals("顺丰速运", order.get("expressCompany"));
        assertEquals("SF1234567890", order.get("expressNum"));
        assertEquals(true, order.get("isFinished"));
        waitForText(detail, "交易完成");
    }

    @Test
    public void aPriceIsRefusedWithAReasonAndAFinishedVisitIsRated() throws Exception {
        String refused = placed("1");
        RecycleOrderDetailActivity detail = detail(refused);
        // A door order is loaded into the state where refusing the price is offered.
        waitForText(detail, detail.getString(R.string.recycle_refuse));
        detail.findViewById(R.id.mRefuseRecycleBt).performClick();
        RecycleRefuseActivity refuse = next(RecycleRefuseActivity.class);
        clickRow(refuse, refuse.findViewById(R.id.mReasonRv), "价格太低");
        refuse.findViewById(R.id.mCommitBt).performClick();
        confirmDialog(refuse.getString(R.string.ok));
        // The backend stores the reason's text itself as refuseType.
        assertEquals("价格太低", backend.getRecycleOrders().get(0).get("refuseType"));

        String agreed = placed("1");
        // The second order is agreed through the backend call, so the detail screen opens in the
        // rating state.
        RecycleTestSupport.call(backend, "client.user_center/confirmOrder.html", "orderNo", agreed, "f", "agree");
        detail = detail(agreed);
        waitForText(detail, detail.getString(R.string.recycle_evaluate));
        detail.findViewById(R.id.mEvaluateTv).performClick();
        RecycleEvaluateServiceActivity rate = next(RecycleEvaluateServiceActivity.class);
        ((ViewGroup) rate.findViewById(R.id.mSpeedRb)).getChildAt(4).performClick();
        ((ViewGroup) rate.findViewById(R.id.mServiceRb)).getChildAt(3).performClick();
        ((EditText) rate.findViewById(R.id.mCommentEt)).setText("师傅很准时");
        rate.findViewById(R.id.mCommitBt).performClick();
        confirmDialog(rate.getString(R.string.ok));
        // Index 1 is the second order placed in this test, the agreed one; the speed and service
        // bars' children at indexes 4 and 3, counted from zero, are stored as 5.0 and 4.0.
        Map<?, ?> rating = (Map<?, ?>) backend.getRecycleOrders().get(1).get("rate");
        assertEquals(5.0, rating.get("ratespeed"));
        assertEquals(4.0, rating.get("rateattitude"));
    }
}
