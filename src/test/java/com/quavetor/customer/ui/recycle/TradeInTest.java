/*
 * Runs the older trade-in flow against a backend started before each test and shut down after it.
 * placeOrder fills the order form from a fixed valuation payload and the seller's phone. openOrder
 * then reaches the detail screen from the list, so each test begins with one placed order. From
 * there the tests follow the started screens and wait for the statuses and prices the backend
 * returns for that order.
 */
package com.quavetor.customer.ui.recycle;

import static com.quavetor.customer.ui.OldUi.click;
import static com.quavetor.customer.ui.OldUi.root;
import static com.quavetor.customer.ui.OldUi.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.ui.OldUi;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderListActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderSuccessActivity;
import com.quavetor.customer.ui.recycle.activity.RecyclePlaceOrderActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRateOrderActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRefuseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older trade-in screens: place an order, follow it, accept or refuse the price, rate it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TradeInTest {

    /** What the valuation page hands over: an iPhone X, good outside and screen, a worn battery. */
    private static final String PHONE_INFO = "{\"modelname\":\"iPhone X\",\"countedPrice\":\"1950\","
            + "\"name\":[\"完好无划痕\",\"显示正常\",\"电池效率80%以上\"],"
            + "\"store\":[{\"store_id\":1,\"storename\":\"南山店\",\"address\":\"深圳市南山区科技园1号\",\"lng\":\"113.94\","
            + "\"lat\":\"22.54\",\"servicetime\":\"9:00-21:00\",\"serviceline\":\"0755-12345678\"}],"
            + "\"openCity\":[{\"opencity_id\":4,\"province\":\"广东省\",\"city\":\"深圳市\"}],"
            + "\"item\":[{\"modelid\":1},{\"optionid\":11},{\"optionid\":12},{\"optionid\":13}]}";
    /**
     * The seller's phone, typed into the form and used to read the sms code from the backend.
     */
    private static final String SELLER = "13600136000";

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Places the order by mail (way 2) or at the store (way 3), logged out; returns the success page. */
    private RecycleOrderSuccessActivity placeOrder(int way) {
        // The phoneinfo extra is the JSON above, giving the model, the quoted price of 1950 and
        // the chosen options.
        RecyclePlaceOrderActivity place = OldUi.start(RecyclePlaceOrderActivity.class,
                intent(RecyclePlaceOrderActivity.class).putExtra("phoneinfo", PHONE_INFO));
        OldUi.type(place, R.id.et_username, "李四");
        OldUi.type(place, R.id.et_phone, SELLER);
        click(place.findViewById(R.id.tv_code));
        OldUi.type(place, R.id.et_code, OldUi.smsCode(backend, SELLER));
        ((RadioGroup) place.findViewById(R.id.rg_recycle)).check(way == 2 ? R.id.rb_mail : R.id.rb_arrvial);
        // Way 2 checks the mail button; any other value checks the store button.
        click(place.findViewById(R.id.tv_accept_agreement));
        click(place.findViewById(R.id.bt_commit));
        // Submitting raises an alert; confirming it leads to the success page returned here.
        OldUi.confirm(OldUi.alert());
        return OldUi.next(place, RecycleOrderSuccessActivity.class);
    }

    /** The first order of the list, opened as its row does. */
    private RecycleOrderDetailActivity openOrder() {
        RecycleOrderListActivity list = OldUi.start(RecycleOrderListActivity.class, intent(RecycleOrderListActivity.class));
        // Taps the first view showing the model name; each test places a single order, so that
        // view is its row.
        click(root(list), "iPhone X");
        return OldUi.next(list, RecycleOrderDetailActivity.class);
    }

    @Test
    public void aPlacedOrderIsListed() throws java.io.IOException {
        RecycleOrderSuccessActivity success = placeOrder(2);
        // The success page's WebView records the URL it loaded; fetching that URL directly must
        // return a page with the continue-trade-in text.
        String page = shadowOf(success.mAgentWeb.getWebCreator().get()).getLastLoadedUrl();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertTrue(answer.body().string().contains("继续回收"));
        }
        RecycleOrderListActivity list = OldUi.start(RecycleOrderListActivity.class, intent(RecycleOrderListActivity.class));
        // The list shows the model and the mail method chosen by way 2.
        waitText(root(list), "设备型号：iPhone X");
        waitText(root(list), "邮寄回收");
    }

    @Test
    public void theOrderDetailTakesTheCourierOfTheMailedPhone() {
        placeOrder(2);
        RecycleOrderDetailActivity detail = openOrder();
        waitText(root(detail), "待寄出");
        View orderInfo = detail.findViewById(R.id.mOldOrderInfoLL);
        // The order number comes from the intent the list row started, and the older info block
        // must show it.
        waitText(orderInfo, detail.getIntent().getStringExtra("ordersn"));
        // 1950 is the countedPrice of the valuation payload.
        waitText(orderInfo, "¥ 1950");
        // the older block alone, each of its values beside its label
        assertNull(OldUi.find(root(detail), "下单时间："));
        // Every row of the block is a group of text views, and each must be non-empty so no label
        // stands without its value.
        for (int row = 0; row < ((ViewGroup) orderInfo).getChildCount(); row++) {
            ViewGroup labelled = (ViewGroup) ((ViewGroup) orderInfo).getChildAt(row);
            for (int i = 0; i < labelled.getChildCount(); i++) {
                assertTrue(((TextView) labelled.getChildAt(i)).getText().length() > 0);
            }
        }
        waitText(orderInfo, "回收方式：");
        click(detail.findViewById(R.id.tv_express_company));
        OldUi.pick("顺丰速运");
        OldUi.type(detail, R.id.et_express_sn, "SF654321");
        click(detail.findViewById(R.id.tv_confirm_delivery));
        OldUi.confirm(OldUi.alert());

        // After the courier and tracking number are confirmed, the detail shows the number and the
        // sent, awaiting-check status.
        waitText(root(detail), "运单号：SF654321");
        waitText(root(detail), "已寄出，待检测");
    }

    @Test
    public void acceptingTheReportedPriceSellsThePhoneToTheWallet() {
        placeOrder(2);
        RecycleOrderDetailActivity detail = openOrder();
        click(waitText(root(detail), "检测报告"));
        RecycleCheckReportActivity report = OldUi.next(detail, RecycleCheckReportActivity.class);
        // The report price of 1850 is below the quoted 1950, and the report lists the scratch it
        // found.
        waitText(root(report), "回收价：1850");
        waitText(root(report), "轻微划痕");
        click(report.findViewById(R.id.bt_agree_recycle));
        OldUi.confirm(OldUi.alert());
        // Agreeing is followed by two alerts, and both are confirmed before the report closes.
        OldUi.confirm(OldUi.alert());

        OldUi.waitFor(report::isFinishing);
        waitText(root(detail), "交易完成");
        WalletInfoActivity wallet = OldUi.start(WalletInfoActivity.class, intent(WalletInfoActivity.class));
        // The 1850 from the report becomes the wallet balance, opened here with no login step
        // after ordering.
        waitText(root(wallet), "余额：1850");
    }

    @Test
    public void aSoldPhoneIsRatedOnce() {
        placeOrder(2);
        RecycleOrderDetailActivity detail = openOrder();
        click(waitText(root(detail), "检测报告"));
        RecycleCheckReportActivity report = OldUi.next(detail, RecycleCheckReportActivity.class);
        waitText(root(report), "回收价：1850");
        click(report.findViewById(R.id.bt_agree_recycle));
        OldUi.confirm(OldUi.alert());
        OldUi.confirm(OldUi.alert());

        click(waitText(root(detail), "评价订单"));
        RecycleRateOrderActivity rate = OldUi.next(detail, RecycleRateOrderActivity.class);
        // Taps the fifth child of the speed row and the fourth child of the attitude row.
        click(((ViewGroup) rate.findViewById(R.id.rb_speed)).getChildAt(4));
        click(((ViewGroup) rate.findViewById(R.id.rb_attitude)).getChildAt(3));
        OldUi.type(rate, R.id.et_evalute, "取件很快");
        click(rate.findViewById(R.id.tv_commit));
        OldUi.confirm(OldUi.alert());

        // Once the rating is committed, its panel shows and the unrated panel is gone.
        OldUi.waitFor(() -> rate.findViewById(R.id.fl_has_rate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rate.findViewById(R.id.fl_not_rate).getVisibility());
    }

    @Test
    public void refusingThePriceEndsTheSale() {
        // Way 3 places the order at the store, unlike the mail orders above.
        placeOrder(3);
        RecycleOrderDetailActivity detail = openOrder();
        click(waitText(root(detail), "检测报告"));
        RecycleCheckReportActivity report = OldUi.next(detail, RecycleCheckReportActivity.class);
        click(report.findViewById(R.id.bt_disagree_recycle));
        RecycleRefuseActivity refuse = OldUi.next(report, RecycleRefuseActivity.class);
        click(root(refuse), "回收价太低");
        click(refuse.findViewById(R.id.bt_commit));
        OldUi.confirm(OldUi.alert());
        OldUi.confirm(OldUi.alert());

        OldUi.waitFor(report::isFinishing);
        // Committing the refusal closes both the refusal and report screens, and the detail then
        // shows the sale as refused.
        assertTrue(refuse.isFinishing());
        waitText(root(detail), "已拒绝回收");
    }
}
