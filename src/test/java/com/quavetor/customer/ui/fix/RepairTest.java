/*
 * Walks the older repair screens end to end against a backend started in setUp and shut down in
 * tearDown. Each test starts a screen and taps views by id or by visible text. It follows started
 * intents with OldUi.next and waits for text that appears only once the backend has answered.
 * Screens opened for a result are never run: the test hands back the result directly, in the same
 * extras the address tests check. Every test gets a tall 400×1600 dp window.
 */
package com.quavetor.customer.ui.fix;

import static com.quavetor.customer.ui.OldUi.click;
import static com.quavetor.customer.ui.OldUi.root;
import static com.quavetor.customer.ui.OldUi.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.ui.OldUi;
import com.quavetor.customer.ui.fix.activity.FixAddAdressActivity;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity;
import com.quavetor.customer.ui.fix.activity.FixMapOrderActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderPayActivity;
import com.quavetor.customer.ui.fix.activity.FixPlaceOrderActivity;
import com.quavetor.customer.ui.fix.activity.FixServiceAddressActivity;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older repair screens: pick the fault, fill in the order, place it, follow it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RepairTest {

    private Backend backend;

    @Before
    public void setUp() {
        // startBackend is called before every test, and its result is shut down after it.
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    /** On an order screen: the phone and the code sent to it, the agreement accepted, the order confirmed. */
    private void confirmWithCode(Activity screen, String phone) {
        // The code is requested through tv_code before OldUi.smsCode reads it for that phone, and
        // the agreement is ticked before the order is confirmed.
        OldUi.type(screen, R.id.et_phone, phone);
        click(screen.findViewById(R.id.tv_code));
        OldUi.type(screen, R.id.et_code, OldUi.smsCode(backend, phone));
        click(screen.findViewById(R.id.tv_accept_agreement));
        click(screen.findViewById(R.id.tv_confirm_order));
        // Confirms the alert raised by the confirm tap; callers then expect the order detail
        // screen to be started.
        OldUi.confirm(OldUi.alert());
    }

    @Test
    public void aPickedFaultIsOrderedThenListed() {
        FixTroubleInfoActivity pick = OldUi.start(FixTroubleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixTroubleInfoActivity.class));
        // Each choice is tapped by its visible text, in this order: brand, model, colour, problem
        // group, fault.
        for (String choice : new String[]{"苹果", "iPhone X", "黑色", "屏幕问题", "屏幕碎裂"}) {
            click(root(pick), choice);
        }
        FixFillTroubleInfoActivity fill = OldUi.next(pick, FixFillTroubleInfoActivity.class);
        // Waiting for the repair option text holds the test until the screen shows the data for
        // the chosen fault.
        waitText(root(fill), "原装屏更换");

        click(fill.findViewById(R.id.rl_add_address));
        // The address screen is not run. Its start-for-result intent is answered directly with the
        // extras it returns: a name, the area joined by single spaces, the detail, and ordertype
        // doorfix.
        Intent toAddress = shadowOf(fill).getNextStartedActivityForResult().intent;
        shadowOf(fill).receiveResult(toAddress, Activity.RESULT_OK, new Intent()
                .putExtra("username", "王五").putExtra("area", "广东省 深圳市 南山区")
                .putExtra("detail", "科技园1号").putExtra("ordertype", "doorfix"));
        confirmWithCode(fill, "13900139000");

        FixOrderDetailActivity detail = OldUi.next(fill, FixOrderDetailActivity.class);
        waitText(root(detail), "待支付");
        // The number shown on the detail screen, trimmed of padding, must then appear in the order
        // list.
        String orderNo = OldUi.text(detail, R.id.tv_order_num).trim();

        FixOrderListActivity list = OldUi.start(FixOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixOrderListActivity.class));
        waitText(root(list), orderNo);
        // Placing the order also leaves the typed phone stored under the phone key.
        assertEquals("13900139000", com.quavetor.customer.util.SpUtil.get(list, "phone", ""));
    }

    @Test
    public void aPlaceFoundOnTheMapIsOrderedForADoorRepair() {
        FixMapOrderActivity map = OldUi.start(FixMapOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixMapOrderActivity.class));
        // Searching opens a list of places; tapping one returns to the map, which then shows that
        // place's full address.
        OldUi.type(map, R.id.et_search, "科技园");
        click(map.findViewById(R.id.tv_search));
        FixServiceAddressActivity places = OldUi.next(map, FixServiceAddressActivity.class);
        click(root(places), "科苑路15号");
        waitText(root(map), "深圳市南山区科苑路15号");
        click(map.findViewById(R.id.tv_confirm));

        FixPlaceOrderActivity order = OldUi.next(map, FixPlaceOrderActivity.class);
        // The order screen shows the area as province, city and district joined by spaces, the
        // same form the address screen returns.
        waitText(root(order), "广东省 深圳市 南山区");
        OldUi.type(order, R.id.et_username, "王五");
        confirmWithCode(order, "13900139001");

        FixOrderDetailActivity detail = OldUi.next(order, FixOrderDetailActivity.class);
        waitText(root(detail), "深圳市南山区科苑路15号");
        // The map screen is finishing once the order detail has been reached.
        assertTrue(map.isFinishing());
    }

    @Test
    public void anAddressInAServedCityGoesBackForADoorRepair() {
        // Empty name, area and detail extras open the screen as it would open for a new address.
        FixAddAdressActivity address = OldUi.start(FixAddAdressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixAddAdressActivity.class)
                        .putExtra("username", "").putExtra("area", "").putExtra("detail", ""));
        OldUi.type(address, R.id.et_username, "王五");
        OldUi.type(address, R.id.et_detail, "科技园1号");
        // The area is picked in three steps, province then city then district, each from its own
        // picker.
        click(address.findViewById(R.id.ll_provice));
        OldUi.pick("广东省");
        OldUi.pick("深圳市");
        OldUi.pick("南山区");
        click(address.findViewById(R.id.tv_save_address));

        // Saving closes the screen with a result: the three parts joined by single spaces, and
        // doorfix for this served city.
        OldUi.waitFor(address::isFinishing);
        Intent result = shadowOf(address).getResultIntent();
        assertEquals("广东省 深圳市 南山区", result.getStringExtra("area"));
        assertEquals("doorfix", result.getStringExtra("ordertype"));
    }

    @Test
    public void anAddressWithoutDoorRepairOffersMailIn() {
        // Opened without extras, unlike the served-city test.
        FixAddAdressActivity address = OldUi.start(FixAddAdressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixAddAdressActivity.class));
        OldUi.type(address, R.id.et_username, "王五");
        OldUi.type(address, R.id.et_detail, "西湖边1号");
        click(address.findViewById(R.id.ll_provice));
        OldUi.pick("浙江省");
        OldUi.pick("杭州市");
        OldUi.pick("西湖区");
        click(address.findViewById(R.id.tv_save_address));
        // For a city without door repair, confirming this alert accepts mail-in, so the result
        // carries expressfix instead of doorfix.
        OldUi.confirm(OldUi.alert());

        assertEquals("expressfix", shadowOf(address).getResultIntent().getStringExtra("ordertype"));
    }

    @Test
    public void payingAnOrderLeavesItUnpaid() {
        OldUi.login(backend, OldUi.PHONE);
        FixOrderDetailActivity detail = OldUi.start(FixOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixOrderDetailActivity.class).putExtra("ordersn", "F1000"));
        // waitText returns the view with the pay label once it is shown, and that view is the one
        // tapped.
        click(waitText(root(detail), "去支付"));
        FixOrderPayActivity pay = OldUi.next(detail, FixOrderPayActivity.class);
        // The coupon cap line shows the pay screen has loaded its coupons before a method is
        // chosen.
        waitText(root(pay), "最高抵扣20元");
        click(root(pay), "支付宝支付");
        click(pay.findViewById(R.id.tv_confirm_pay));
        // A failed payment is reported in the alert title; reopening the order then shows it still
        // awaiting payment.
        assertEquals("支付失败", OldUi.alert().getTitleText());

        FixOrderDetailActivity again = OldUi.start(FixOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixOrderDetailActivity.class).putExtra("ordersn", "F1000"));
        waitText(root(again), "待支付");
    }

    @Test
    public void aMailInOrderTakesItsTrackingNumber() {
        OldUi.login(backend, OldUi.PHONE);
        FixOrderDetailActivity detail = OldUi.start(FixOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixOrderDetailActivity.class).putExtra("ordersn", "F1000"));
        // The device model text marks that the order has loaded before the courier is picked.
        waitText(root(detail), "华为 P20");
        click(detail.findViewById(R.id.tv_express_company));
        OldUi.pick("顺丰速运");
        OldUi.type(detail, R.id.et_express_sn, "SF123456");
        click(detail.findViewById(R.id.tv_commit_express));
        OldUi.confirm(OldUi.alert());

        // After the tracking number is committed, the status shows as sent and the mail-in form
        // block is hidden.
        waitText(root(detail), "已寄出");
        assertEquals(View.GONE, detail.findViewById(R.id.fl_mailfix_info).getVisibility());
    }

    @Test
    public void aWrongSmsCodePlacesNoOrder() {
        // The extras carry the brand, model, colour, problem and fault ids directly, so the
        // picking screen is skipped.
        FixFillTroubleInfoActivity fill = OldUi.start(FixFillTroubleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FixFillTroubleInfoActivity.class)
                        .putExtra("fixbrandid", 1).putExtra("fixmodelid", 101).putExtra("modelcolorid", 1011)
                        .putExtra("modelproblemid", 1101).putExtra("modelmalfunctionid", 11101)
                        .putExtra("fixproblemid", 11).putExtra("fixmalfunctionid", 111));
        waitText(root(fill), "原装屏更换");
        Intent address = new Intent().putExtra("username", "王五").putExtra("area", "广东省 深圳市 南山区")
                .putExtra("detail", "科技园1号").putExtra("ordertype", "doorfix");
        click(fill.findViewById(R.id.rl_add_address));
        shadowOf(fill).receiveResult(shadowOf(fill).getNextStartedActivityForResult().intent, Activity.RESULT_OK, address);
        OldUi.type(fill, R.id.et_phone, "13900139000");
        click(fill.findViewById(R.id.tv_code));
        String code = OldUi.smsCode(backend, "13900139000");
        // Types a code sure to differ from the real one: 2222 if the real code is 1111, otherwise
        // 1111.
        OldUi.type(fill, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        click(fill.findViewById(R.id.tv_accept_agreement));
        click(fill.findViewById(R.id.tv_confirm_order));

        assertEquals("验证码错误", OldUi.alert().getContentText());
        // Drains every recorded start and checks that none of them is the order detail screen, so
        // no order was opened.
        for (Intent started; (started = shadowOf(fill).getNextStartedActivity()) != null; ) {
            assertNotEquals(FixOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
