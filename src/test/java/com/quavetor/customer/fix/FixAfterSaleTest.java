/*
 * Drives after-sale claims for finished plan orders. The private helpers follow the user's path:
 * apply opens the order detail and then the claim form with its plan checked. pickAddress fills
 * the address from the map picker, and send attaches a photo, types the description and SMS code,
 * and submits. Each test chains them in that order. The claim's detail screen is then checked for
 * the service type the backend chose, and in the mail case its express data is filled in as well.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleApplyActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleDetailActivity;
import com.quavetor.customer.fix.ui.activity.SaleFillExpressInfoActivity;
import com.quavetor.customer.usercenter.ui.activity.AddDeliveryActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: apply for after-sale of a finished order by mail, see its detail, and fill its express number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FixAfterSaleTest {

    private final Backend backend = TestSupport.startBackend();

    @Before
    public void routeFromThisApp() {
        // Runs before every test, ahead of any screen the test starts.
        TestSupport.routeFromThisApp();
    }

    @After
    public void stop() {
        backend.shutdown();
    }

    /** The after-sale form of the finished order, opened from its detail, with its plan checked. */
    private FixSaleApplyActivity apply(String orderNo) {
        FixOrderDetailActivity detail = Fx.start(FixOrderDetailActivity.class, Fx.intent(FixOrderDetailActivity.class).putExtra("orderNo", orderNo));
        // This text appears only once the finished order's detail has loaded, so the button tapped
        // next is there and ready.
        Fx.waitForText(detail, "申请售后");
        Fx.tap(detail, R.id.mHandBt);
        FixSaleApplyActivity apply = Fx.next(FixSaleApplyActivity.class);
        Fx.waitForText(apply, "换外屏");
        // Claims are made per plan, so the plan's checkbox inside its row is ticked before
        // anything else.
        Fx.row(apply, "换外屏").findViewById(R.id.mCheckMethod).performClick();
        return apply;
    }

    /** Takes the service address from the map picker, found by the keyword. */
    private static void pickAddress(FixSaleApplyActivity apply, String keyword, String place) {
        Fx.tap(apply, R.id.mChooseAddressRl);
        // The picker screen is whatever the address row started; it is handed to the shared picker
        // step, which chooses the place found for the keyword.
        TestSupport.pickPlace(Fx.next(AddDeliveryActivity.class), keyword, place);
    }

    /** Fills the description, a photo and the phone's code, and sends the form; returns the claim's detail. */
    private FixSaleDetailActivity send(FixSaleApplyActivity apply, String phone) throws Exception {
        Fx.tap(apply, R.id.mChooseIv);
        // The photo picker never really runs: its recorded intent is taken and answered at once
        // with RESULT_OK and a one-photo list under SELECTED_PHOTOS.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(TestSupport.photo()))));
        Fx.type(apply, R.id.mDetailDescEt, "屏幕又出现了亮线");
        Fx.type(apply, R.id.mDoorNumEt, "101");
        Fx.tap(apply, R.id.mGetIdentifyCodeTv);
        // The code exists only after the backend has handled the request, so the test polls the
        // backend's sent codes for this phone before typing one.
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(phone));
        Fx.type(apply, R.id.mIdentifyCodeEt, backend.getSmsCodes().get(phone));
        Fx.tap(apply, R.id.mCommitBt);
        Fx.tapInDialog("确定");
        FixSaleDetailActivity claim = Fx.next(FixSaleDetailActivity.class);
        // The detail screen is ready once it shows the description typed above.
        Fx.waitForText(claim, "屏幕又出现了亮线");
        return claim;
    }

    @Test
    public void aMailClaimIsStoredShownAndGetsItsExpressNumber() throws Exception {
        Fx.login(backend, "13800000025");
        Fx.planOrder(backend, "13800000025", "F925", "1", "11", "已完成");
        FixSaleApplyActivity apply = apply("F925");
        pickAddress(apply, "科技园", "科技园");
        // The tab is chosen by its visible text, which switches the claim from the default door
        // service to mail.
        TestSupport.clickText(apply.findViewById(R.id.mTabLayout), "邮寄");
        FixSaleDetailActivity claim = send(apply, "13800000025");
        Fx.waitForText(claim, "邮寄");
        Fx.tap(claim, R.id.mInputExpressInfoTv);
        SaleFillExpressInfoActivity fill = Fx.next(SaleFillExpressInfoActivity.class);
        Fx.tap(fill, R.id.mCompanyTv);
        // The company comes from a wheel dialog; pickInWheel turns the wheel and confirms it.
        Fx.pickInWheel("顺丰速运");
        Fx.type(fill, R.id.mExpressNumTv, "SF2026002");
        Fx.tap(fill, R.id.mCommitBt);
        Fx.tapInDialog("确定");
        // The fill screen finishes after its request is answered; the claim detail is checked only
        // after that.
        TestSupport.waitUntil(fill::isFinishing);
        // The claim detail stays open underneath, so the express number and the new status prove
        // that it reloads.
        Fx.waitForText(claim, "SF2026002");
        Fx.waitForText(claim, "已寄出");
    }

    /** A refused first submit doesn't turn the door tab into mail; a city with no door service sends by mail. */
    @Test
    public void aDoorClaimGoesToTheDoorOnlyInAnOpenCity() throws Exception {
        Fx.login(backend, "13800000026");
        Fx.planOrder(backend, "13800000026", "F926", "1", "11", "已完成");
        FixSaleApplyActivity apply = apply("F926");
        // Submitting before an address is picked is refused with the incomplete-information
        // dialog, which is dismissed by its own text and then its confirm button.
        Fx.tap(apply, R.id.mCommitBt);
        Fx.tapInDialog("请填写完整信息");
        Fx.tapInDialog("确定");
        pickAddress(apply, "科技园", "科技园");
        // With an address in an open city, the claim sent after the refusal is still a door claim.
        assertEquals("上门", Fx.text(send(apply, "13800000026"), R.id.mSaleTypeTv));

        // The same finished order accepts a second claim; the form is opened again from its
        // detail.
        apply = apply("F926");
        pickAddress(apply, "黄龙", "黄龙体育中心");
        // The same form with an address in a city without door service comes back as a mail claim.
        assertEquals("邮寄", Fx.text(send(apply, "13800000026"), R.id.mSaleTypeTv));
    }
}
