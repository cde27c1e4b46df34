/*
 * Checks an order detail that has an engineer assigned. The order is stored with engineer data,
 * and the detail must show the engineer, the status and the plan. The location button opens the
 * engineer's location screen. Its contact button leads to a dialog that finally shows a private
 * number to call.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity;
import com.quavetor.customer.fix.widget.VirtualPhoneDialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: an order's detail with its engineer; the engineer's location screen, and a call through a private number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class OrderDetailTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theDetailShowsTheEngineerWhoseLocationAndPrivateNumberOpen() {
        Fx.login(backend, "13800000009");
        Map<String, Object> order = Fx.planOrder(backend, "13800000009", "F901", "1", "3", "工程师已出发");
        Map<String, Object> engineer = new HashMap<>();
        engineer.put("technicianName", "李师傅");
        engineer.put("technicianNo", "E007");
        engineer.put("avgRate", "4.9");
        engineer.put("technicianLat", "22.56");
        engineer.put("technicianLng", "113.96");
        // The engineer is put into the stored order before the detail starts, so the detail's
        // first request already returns it.
        order.put("technician", engineer);

        // as the home page's order card opens it
        FixOrderDetailActivity detail = Fx.start(FixOrderDetailActivity.class, Fx.intent(FixOrderDetailActivity.class).putExtra("orderNo", "F901"));
        Fx.waitForText(detail, "李师傅");
        Fx.waitForText(detail, "工程师已出发");
        Fx.waitForText(detail, "换外屏");
        // The location button is looked up inside the worker info frame, so a view with the same
        // id elsewhere on the screen is never clicked.
        detail.findViewById(R.id.mWorkerInfoFl).findViewById(R.id.tv_worker_location).performClick();

        WorkerLocationActivity location = Fx.next(WorkerLocationActivity.class);
        Fx.waitForText(location, "李师傅");
        Fx.waitForText(location, "4.9");
        Fx.tap(location, R.id.mContactWorker);
        // The contact tap shows a dialog; its call-out button is clicked directly on the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_out).performClick();
        // A second dialog replaces the first once the private number has been fetched, so the test
        // waits for the latest dialog to be of that class.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VirtualPhoneDialog);
        String number = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone)).getText().toString();
        // The pattern accepts only 11 digits that start with 170, for example 17012345678.
        assertTrue(number, number.matches("170\\d{8}")); // the private number that puts the call through
    }
}
