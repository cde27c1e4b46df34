/*
 * Tests the membership pages and the wallet against a fresh test backend with one user logged in.
 * The first test walks from the me tab through a task, growth value, a right and credits, checking
 * each result on the next page or through the coupon endpoint. The second puts a finished trade-in
 * order in the backend to give the wallet a balance. It then adds a bank card and an Alipay
 * account, withdraws part of the balance, and checks the new balance and the record. SMS codes are
 * read from the backend's map keyed by phone number.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.usercenter.ui.activity.AddBankCardActivity;
import com.quavetor.customer.usercenter.ui.activity.CapitalDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyBankCardActivity;
import com.quavetor.customer.usercenter.ui.activity.MyWalletActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawAccountActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawCashActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.GrowthValueActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity;
import com.quavetor.customer.usercenter.ui.fragment.AddAliPayFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The membership pages and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class VipWalletTest {
    private static final String PHONE = "13312345678";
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

    @Test
    public void aDoneTaskGivesGrowthAndARightGivesACoupon() {
        Uc.Host me = Uc.host(new UserCenterNewFragment());
        Uc.waitForText(me, "用户5678");
        // The tab's texts are awaited first, so the member centre entry is tapped with the account
        // already loaded.
        Uc.tap(me, R.id.llMenberCenter);
        VipCenterActivity vip = Uc.next(VipCenterActivity.class);
        Uc.waitForText(vip, "去开启");
        // A task row first offers "去开启". Once that is tapped the same row offers "领取", and
        // claiming it brings the growth value shown to 5.
        Uc.tapInRow(vip, "打开消息通知", "去开启");
        Uc.waitForText(vip, "领取");
        Uc.tapInRow(vip, "打开消息通知", "领取");
        TestSupport.waitUntil(() -> "5".equals(Uc.text(vip, R.id.mGrowthValueTv)));

        // The me tab stays open beneath the member centre, so its other entries are tapped on it
        // directly.
        Uc.tap(me, R.id.rvGrowthValue);
        GrowthValueActivity growth = Uc.next(GrowthValueActivity.class);
        // The growth detail list appears after its entry is tapped and then lists the task just
        // claimed.
        Uc.tap(growth, R.id.mValueDetailLy);
        Uc.waitForText(growth, "打开消息通知");

        Uc.tap(me, R.id.clMembers);
        VipEquityDetailActivity rights = Uc.next(VipEquityDetailActivity.class);
        Uc.waitForText(rights, "立即领取");
        Uc.tap(rights, R.id.mReceiveTv);
        Uc.waitForText(rights, "已领取");
        // The right's coupon is checked through the unused coupon endpoint rather than on a
        // screen.
        assertTrue(Uc.call(backend, Uc.token(), "client.user_center/couponList_v2.html?type=unUse").contains("满100可用"));

        Uc.tap(me, R.id.rvGoldCoins);
        MyCornActivity credits = Uc.next(MyCornActivity.class);
        Uc.waitForText(credits, "新用户奖励");
        // The credits page shows the same 100 as the me tab, and the wait looks for the new-user
        // reward record.
        assertEquals("100", Uc.text(credits, R.id.mCornTv));
    }

    @Test
    public void aTradeInsPriceIsWithdrawnToAnAddedBankCard() {
        // actualPrice and isFinished are added to the trade-in defaults, and the test relies on a
        // finished trade-in's actual price counting toward the wallet.
        Uc.tradeIn(backend, PHONE, "H6001", "actualPrice", "800.00", "isFinished", true, "statusText", "交易完成");
        String center = Uc.call(backend, Uc.token(), "client.user_center/index.html");
        // Greedy matching around the captured group pulls out the number after walletAmount from
        // single-line JSON, so ..."walletAmount":800.0,... gives "800.0". If the key is missing,
        // the whole text comes back unchanged.
        String amount = center.replaceAll(".*\"walletAmount\":([0-9.]+).*", "$1");
        assertEquals("800.0", amount);
        // The wallet gets its balance from the intent extra rather than a request, and shows
        // "800.0" as "800".
        MyWalletActivity wallet = Uc.start(MyWalletActivity.class,
                new Intent(BaseApplication.context, MyWalletActivity.class).putExtra("walletAmount", amount));
        assertEquals("800", Uc.text(wallet, R.id.mMoneyTv));

        Uc.tap(wallet, R.id.mBankCardPv);
        MyBankCardActivity cards = Uc.next(MyBankCardActivity.class);
        Uc.waitForText(cards, "暂无提现账户");
        Uc.tap(cards, R.id.tv_add_operation);
        AddBankCardActivity add = Uc.next(AddBankCardActivity.class);
        Uc.type(add, R.id.mBankUserNameEt, "王小明");
        Uc.type(add, R.id.mBankNumEt, "6222021234567890");
        // Typing the card number makes the screen fill in the bank name, and the test waits for
        // that before requesting the code.
        TestSupport.waitUntil(() -> "中国工商银行".equals(Uc.text(add, R.id.mBankNameEt)));
        Uc.tap(add, R.id.mGetIdentifyCodeTv);
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(PHONE));
        Uc.type(add, R.id.mIdentifyCodeEt, backend.getSmsCodes().get(PHONE));
        Uc.tap(add, R.id.mConfirmBt);
        Uc.tapInDialog("确定");
        // The card list is resumed by hand, as when the add screen above it closes, before the new
        // card is looked for.
        Uc.back(cards);
        Uc.waitForText(cards, "6222021234567890");

        Uc.tap(cards, R.id.mAddAddressTv);
        AddBankCardActivity addAliPay = Uc.next(AddBankCardActivity.class);
        // The Alipay tab is picked by its text. After layout, its fragment is found by type in the
        // screen's fragment manager.
        TestSupport.clickText(addAliPay.findViewById(R.id.mTabLayout), "支付宝");
        Uc.layout(addAliPay);
        // Views are searched inside the Alipay fragment's view because the bank card form on the
        // same screen uses the same ids for the code field, the code button and the confirm
        // button. A screen-wide search could hit those instead.
        View aliPay = addAliPay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddAliPayFragment).findFirst().get().getView();
        ((EditText) aliPay.findViewById(R.id.mAliPayNameEt)).setText("王小明");
        ((EditText) aliPay.findViewById(R.id.mAliPayAccountEt)).setText("wxm@example.com");
        ((EditText) aliPay.findViewById(R.id.mAliPayRemarkEt)).setText("常用");
        aliPay.findViewById(R.id.mGetIdentifyCodeTv).performClick();
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(PHONE));
        ((EditText) aliPay.findViewById(R.id.mIdentifyCodeEt)).setText(backend.getSmsCodes().get(PHONE));
        aliPay.findViewById(R.id.mConfirmBt).performClick();
        Uc.tapInDialog("确定");
        Uc.back(cards);
        Uc.waitForText(cards, "wxm@example.com");

        // The wallet is still open beneath the card screens, so the withdrawal starts from it.
        Uc.tap(wallet, R.id.mWithdrawCash);
        WithDrawCashActivity withdraw = Uc.next(WithDrawCashActivity.class);
        Uc.tap(withdraw, R.id.mChooseWithdrawRl);
        WithDrawAccountActivity accounts = Uc.next(WithDrawAccountActivity.class);
        Uc.waitForText(accounts, "6222021234567890");
        // Tapping a row on the account list picks the withdrawal account for the withdraw screen
        // beneath it.
        Uc.tapRow(accounts, "6222021234567890");
        Uc.type(withdraw, R.id.mWithdrawMoneyEt, "300");
        Uc.tap(withdraw, R.id.mGetIdentifyCodeTv);
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(PHONE));
        Uc.type(withdraw, R.id.mIdentifyCodeEt, backend.getSmsCodes().get(PHONE));
        Uc.tap(withdraw, R.id.mWithdrawMoneyBt);
        Uc.tapInDialog("确定");
        // Taking the 300 withdrawn from 800.0 leaves walletAmount at 500.0 in the user centre
        // response.
        assertTrue(Uc.call(backend, Uc.token(), "client.user_center/index.html").contains("\"walletAmount\":500.0"));

        CapitalDetailActivity records = Uc.start(CapitalDetailActivity.class, new Intent(BaseApplication.context, CapitalDetailActivity.class));
        // The capital record shows the withdrawal as a negative amount with two decimals.
        Uc.waitForText(records, "-300.00");
    }
}
