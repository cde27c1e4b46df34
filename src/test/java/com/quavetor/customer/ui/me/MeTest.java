/*
 * Exercises the older account screens against a backend started before each test and shut down
 * after it. Results are checked both on screen and in the backend, through its token table or its
 * HTTP answers. Most tests log in by writing a backend-issued token and the phone into preferences
 * instead of using a login screen. They then open one screen directly and wait for text produced
 * from the backend's data. The device test fakes the media length and the battery broadcast so its
 * checks can finish under Robolectric.
 */
package com.quavetor.customer.ui.me;

import static com.quavetor.customer.ui.OldUi.PHONE;
import static com.quavetor.customer.ui.OldUi.click;
import static com.quavetor.customer.ui.OldUi.root;
import static com.quavetor.customer.ui.OldUi.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.ui.OldUi;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.activity.DeviceActivity;
import com.quavetor.customer.ui.me.activity.DeviceCheckActivity;
import com.quavetor.customer.ui.me.activity.FreeBackActivity;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.activity.MyOrderActivity;
import com.quavetor.customer.ui.me.activity.PwdLoginActivity;
import com.quavetor.customer.ui.me.activity.SettingActivity;
import com.quavetor.customer.ui.me.activity.WalletAddAccountActivity;
import com.quavetor.customer.ui.me.activity.WalletApplyDepositActivity;
import com.quavetor.customer.ui.me.activity.WalletCapitalDetailActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.me.activity.WalletPresentAccountActivity;
import com.quavetor.customer.util.SpUtil;

import java.io.BufferedInputStream;
import java.time.Duration;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The older "me" screens: logging in and out, feedback, the wallet, coupons, device checks, orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MeTest {

    private Backend backend;
    /**
     * The application context, used to build intents, to reach preferences, and as the shadow that
     * records started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    private Intent intent(Class<?> screen) {
        return new Intent(app, screen);
    }

    /**
     * Logs in without a screen: the token comes from backend.issueToken for OldUi.PHONE and is
     * stored with the phone under the same keys the login tests read.
     */
    private void login() {
        SpUtil.put(app, "token", backend.issueToken(PHONE));
        SpUtil.put(app, "phone", PHONE);
    }

    @Test
    public void theSmsCodeLogsIn() {
        CodeLoginActivity login = OldUi.start(CodeLoginActivity.class, intent(CodeLoginActivity.class));
        OldUi.type(login, R.id.et_phone, "13700137000");
        click(login.findViewById(R.id.tv_code));
        // The code is requested through tv_code before it is read from the backend for the same
        // phone.
        OldUi.type(login, R.id.et_code, OldUi.smsCode(backend, "13700137000"));
        click(login.findViewById(R.id.bt_login));

        OldUi.waitFor(login::isFinishing);
        // The stored token must map back to the typed phone in the backend's token table, proving
        // the login went through the backend.
        assertEquals("13700137000", backend.getTokens().get(SpUtil.get(app, "token", "")));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        PwdLoginActivity login = OldUi.start(PwdLoginActivity.class, intent(PwdLoginActivity.class));
        OldUi.type(login, R.id.et_phone, PHONE);
        OldUi.type(login, R.id.et_pwd, "654321");
        click(login.findViewById(R.id.bt_login));
        // A wrong password raises an alert and leaves the screen open, so the same screen can
        // retry with the right one.
        assertEquals("手机号或密码错误", OldUi.alert().getContentText());
        assertFalse(login.isFinishing());

        OldUi.type(login, R.id.et_pwd, "123456");
        click(login.findViewById(R.id.bt_login));
        OldUi.waitFor(login::isFinishing);
        assertEquals(PHONE, backend.getTokens().get(SpUtil.get(app, "token", "")));
    }

    @Test
    public void loggingOutEndsTheLoginAndOffersToLogInAgain() {
        login();
        // The token is read before logging out so the backend can be checked for it afterwards.
        String token = (String) SpUtil.get(app, "token", "");
        SettingActivity settings = OldUi.start(SettingActivity.class, intent(SettingActivity.class));
        click(settings.findViewById(R.id.sv_login_out));
        OldUi.confirm(OldUi.alert());

        OldUi.waitFor(settings::isFinishing);
        // Logging out removes the token from the backend and starts the code login screen, read
        // here from the application's shadow.
        assertNull(backend.getTokens().get(token));
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackOpensTheChosenCategory() {
        FreeBackActivity feedback = OldUi.start(FreeBackActivity.class, intent(FreeBackActivity.class));
        click(root(feedback), "App问题");
        // Tapping a category writes it between # marks into the title and hides the tip.
        assertEquals("#App问题#", OldUi.text(feedback, R.id.tv_feedback_title));
        assertEquals(View.GONE, feedback.findViewById(R.id.tv_feedback_tip).getVisibility());
    }

    @Test
    public void theWalletShowsTheBalance() {
        login();
        WalletInfoActivity wallet = OldUi.start(WalletInfoActivity.class, intent(WalletInfoActivity.class));
        waitText(root(wallet), "余额：200");
        // The total and the balance differ: 250 in all against a balance of 200.
        assertEquals("250", OldUi.text(wallet, R.id.tv_total_money));
        click(wallet.findViewById(R.id.fl_question));
        // The question button opens a dialog, found as the latest one Robolectric saw, whose
        // window must show the arrival-time text.
        waitText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "最佳到账时间");
    }

    @Test
    public void anAddedAccountIsListedAndCanBeDeleted() {
        login();
        WalletAddAccountActivity add = OldUi.start(WalletAddAccountActivity.class,
                intent(WalletAddAccountActivity.class).putExtra("accounttype", 3));
        OldUi.type(add, R.id.et_account_name, "张三");
        OldUi.type(add, R.id.et_account_apliy_num, "zhangsan@example.com");
        // There is no phone field to fill: the code is requested and then read for the logged-in
        // OldUi.PHONE.
        click(add.findViewById(R.id.tv_code));
        OldUi.type(add, R.id.et_code, OldUi.smsCode(backend, PHONE));
        click(add.findViewById(R.id.tv_accept_agreement));
        click(add.findViewById(R.id.bt_add_account));
        OldUi.confirm(OldUi.alert());
        assertTrue(add.isFinishing());

        WalletPresentAccountActivity accounts = OldUi.start(WalletPresentAccountActivity.class,
                intent(WalletPresentAccountActivity.class));
        // The account's text view sits inside its row, so its parent holds that row's delete
        // button.
        View row = ((View) waitText(root(accounts), "zhangsan@example.com").getParent());
        click(row.findViewById(R.id.tv_delete));
        // Deleting is followed by two alerts, and both are confirmed.
        OldUi.confirm(OldUi.alert());
        OldUi.confirm(OldUi.alert());
        // Waits until the deleted account is gone while the bank account stays listed.
        OldUi.waitFor(() -> OldUi.find(root(accounts), "zhangsan@example.com") == null);
        waitText(root(accounts), "6222020000001234");
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsRecorded() throws java.io.IOException {
        login();
        WalletApplyDepositActivity withdraw = OldUi.start(WalletApplyDepositActivity.class,
                intent(WalletApplyDepositActivity.class));
        click(root(withdraw), "6222020000001234");
        // Withdrawing 80.5 from a balance of 200 leaves 119.50, the value then expected on the
        // wallet and on the record.
        OldUi.type(withdraw, R.id.et_deposit_sum, "80.5");
        click(withdraw.findViewById(R.id.tv_code));
        OldUi.type(withdraw, R.id.et_code, OldUi.smsCode(backend, PHONE));
        click(withdraw.findViewById(R.id.bt_commit));
        OldUi.confirm(OldUi.alert());

        WalletInfoActivity wallet = OldUi.start(WalletInfoActivity.class, intent(WalletInfoActivity.class));
        waitText(root(wallet), "余额：119.50");
        WalletCapitalDetailActivity records = OldUi.start(WalletCapitalDetailActivity.class,
                intent(WalletCapitalDetailActivity.class));
        waitText(root(records), "提现到 6222020000001234");
        waitText(root(records), "余额：¥ 119.50");
        // the record keeps the amount as sent (the screen's record shows whole yuan)
        okhttp3.Request details = new okhttp3.Request.Builder().url(backend.getServer().url("/client_api.User/financialDetails.html"))
                .header("token", (String) SpUtil.get(app, "token", "")).build();
        // Reads the details straight from the backend's endpoint with the stored token. The body
        // must hold the exact 80.5, and try-with-resources closes the response.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(details).execute()) {
            assertTrue(answer.body().string().contains("\"money\":80.5,"));
        }
    }

    @Test
    public void couponTabsShowEachKindAndARedeemedCode() {
        login();
        MyFavorActivity favor = OldUi.start(MyFavorActivity.class, intent(MyFavorActivity.class));
        waitText(root(favor), "最高抵扣20元");
        OldUi.type(favor, R.id.et_coupon, "FIX50");
        click(favor.findViewById(R.id.bt_coupon));
        waitText(root(favor), "最高抵扣50元");

        TabLayout tabs = favor.findViewById(R.id.tabLayout);
        // Each tab shows its own kind of coupon: the second a 10 yuan cap, the third a 30 yuan
        // cap.
        tabs.getTabAt(1).select();
        waitText(root(favor), "最高抵扣10元");
        tabs.getTabAt(2).select();
        waitText(root(favor), "最高抵扣30元");
    }

    @Test
    public void theSelfCheckShowsTheBatteryCleansTheSpeakerAndTheFullCheckEnds() throws Exception {
        // the speaker-cleaning sound: a media player that plays as long as the app's sound lasts
        AudioInputStream sound = AudioSystem.getAudioInputStream(new BufferedInputStream(app.getResources().openRawResource(R.raw.cleanthespeaker)));
        // Sound length in ms is frames × 1000 ÷ frame rate; for example, 88200 frames at 44100 per
        // second give 2000 ms. Multiplying first keeps the fraction until the int cast drops it.
        int length = (int) (sound.getFrameLength() * 1000 / sound.getFormat().getFrameRate());
        // Every media source the player opens now reports that length, so playback ends at a known
        // virtual time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length, 0));
        // A sticky battery broadcast with level 80 on a scale of 100 must show as 80%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        DeviceActivity device = OldUi.start(DeviceActivity.class, intent(DeviceActivity.class));
        assertEquals("80%", OldUi.text(device, R.id.tv_power));
        click(device.findViewById(R.id.rl_clear_dust));
        OldUi.confirm(OldUi.alert());
        // Advances twice the sound's length plus two seconds before the cleaning is expected to
        // show as done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * length + 2000));
        waitText(root(device), "清理完成");
        click(device.findViewById(R.id.tv_check));

        DeviceCheckActivity check = OldUi.next(device, DeviceCheckActivity.class);
        waitText(root(check), "检测完成");
        RecyclerView rows = check.findViewById(R.id.recyclerView);
        click(root(check), "网络");
        // After the network category is tapped, the list holds 5 rows.
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void myOrdersListTheRepairOrders() {
        login();
        MyOrderActivity orders = OldUi.start(MyOrderActivity.class, intent(MyOrderActivity.class));
        click(orders.findViewById(R.id.cv_fix_order));
        FixOrderListActivity list = OldUi.next(orders, FixOrderListActivity.class);
        // Both repair orders of the logged-in phone must be listed.
        waitText(root(list), "F0999");
        waitText(root(list), "F1000");
    }

    @Test
    public void noMoreThanTheBalanceIsWithdrawn() {
        login();
        WalletApplyDepositActivity withdraw = OldUi.start(WalletApplyDepositActivity.class,
                intent(WalletApplyDepositActivity.class));
        click(root(withdraw), "6222020000001234");
        // Non-numeric text gives the enter-an-amount prompt, checked with a code that was never
        // requested.
        OldUi.type(withdraw, R.id.et_deposit_sum, "abc");
        OldUi.type(withdraw, R.id.et_code, "1234");
        click(withdraw.findViewById(R.id.bt_commit));
        SweetAlertDialog tip = OldUi.alert();
        assertEquals("请输入提现金额", tip.getContentText());
        OldUi.confirm(tip);
        // 200.01 is one fen over the balance of 200, so it is refused as too much.
        OldUi.type(withdraw, R.id.et_deposit_sum, "200.01");
        click(withdraw.findViewById(R.id.bt_commit));
        assertEquals("提现金额不能超过余额", OldUi.alert().getContentText());
    }

    @Test
    public void aCouponCodeIsRedeemedOnce() {
        login();
        MyFavorActivity favor = OldUi.start(MyFavorActivity.class, intent(MyFavorActivity.class));
        waitText(root(favor), "最高抵扣20元");
        // This code counts as already used, so redeeming it raises an alert instead of adding a
        // coupon.
        OldUi.type(favor, R.id.et_coupon, "NEW20");
        click(favor.findViewById(R.id.bt_coupon));
        assertEquals("该兑换码已使用", OldUi.alert().getContentText());
    }
}
