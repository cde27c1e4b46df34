/*
 * Sends push-service broadcasts to the app and checks what each message action does. Opened
 * notifications either start a screen, which may go through a router that works on a background
 * thread, or post an RxBus event. A message with no stored login token is routed to the login
 * screen instead. `push` builds the broadcast. `opened` sends one and waits for the resulting
 * start. The `started` field keeps that start so a test can read its extras.
 */
package com.quavetor.customer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.event.FixHomeProblemEvent;
import com.quavetor.customer.base.event.PushNewUserRedPacket;
import com.quavetor.customer.base.event.UserVipUpdateEvent;
import com.quavetor.purchase.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void routeFromThisApp() {
        // Done before every test, so the screens these messages route to can be started from here.
        TestSupport.routeFromThisApp();
    }

    /** The push service's broadcast of a message with this action and parameters. */
    private void push(String intentAction, String pushAction, String param) {
        // `param` is inserted as raw JSON members inside the braces. For example,
        // "\"orderNo\":\"F1\"" gives {"pushAction":"fixOrder","pushParam":{"orderNo":"F1"}}, and
        // "" gives an empty object.
        Intent intent = new Intent(intentAction).putExtra("cn.jpush.android.EXTRA",
                "{\"pushAction\":\"" + pushAction + "\",\"pushParam\":{" + param + "}}");
        app.sendBroadcast(intent);
        // The receiver runs when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Kept across calls, so after `opened` returns a test can check the extras of that start.
     */
    private Intent started;

    /** The screen a tap on a message of this action opens. */
    private String opened(String pushAction, String param) {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", pushAction, param);
        // ARouter runs its interceptors on a background thread before it starts the screen
        TestSupport.waitUntil(() -> (started = shadowOf(app).getNextStartedActivity()) != null);
        // The app's package prefix is removed to keep the expected names short.
        return started.getComponent().getClassName().replace("com.quavetor.customer.", "");
    }

    @Test
    public void anOpenedMessageOpensTheScreenOfItsAction() {
        // A token is stored so that actions which need a login go straight to their screens.
        SPUtils.INSTANCE.put(app, "token", "t1");
        assertEquals("usercenter.ui.activity.MyOrderNewDetailActivity", opened("fixOrder", "\"orderNo\":\"F1\""));
        assertEquals("F1", started.getStringExtra("orderNo"));
        assertEquals("usercenter.ui.activity.MyOrderNewDetailActivity", opened("rateFixOrder", "\"orderNo\":\"F2\""));
        assertEquals("usercenter.ui.activity.MyOrderActivity", opened("orderList", ""));
        assertEquals("fix.ui.activity.detection.DetectionGuideActivity", opened("mobileDetection", ""));
        assertEquals("usercenter.ui.activity.vip.MemberBenefitActivity", opened("openActivityPage", "\"jumpUrl\":\"http://127.0.0.1/a.html\""));
        assertEquals("usercenter.ui.activity.MessageCenterActivity", opened("msg", "\"specialUrl\":\"http://127.0.0.1/m.html\""));
        assertEquals("fix.ui.activity.FixPlaceOrderActivity", opened("placeOrderPage", ""));
        assertEquals("recycle.ui.activity.ModelChooseActivity", opened("freeAppraisal", ""));
        assertEquals("usercenter.ui.activity.MyRedBagActivity", opened("coupon", ""));
        assertEquals("usercenter.ui.activity.ComplaintSuggestionDetailActivity", opened("feedBack", "\"workOrderNo\":\"W1\""));
        assertEquals("fix.ui.activity.MoreStoreActivity", opened("experienceStore", ""));
        assertEquals("usercenter.ui.activity.vip.VipEquityDetailActivity", opened("memberRights", ""));
    }

    /**
     * Subscriber methods record each event in arrival order, so one list shows both which events
     * came and their sequence.
     */
    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(PushNewUserRedPacket event) {
            seen.add("redPacket");
        }

        @Subscribe
        public void on(FixHomeProblemEvent event) {
            seen.add(event.getType());
        }

        @Subscribe
        public void on(UserVipUpdateEvent event) {
            seen.add(event.getLevelTitle());
        }
    }

    @Test
    public void messagesOfTheHomePagesActionsPostTheirEvents() {
        Events events = new Events();
        // Registered only for the pushes below and unregistered before the assertion, so no later
        // event can change the list.
        RxBus.get().register(events);
        SPUtils.INSTANCE.put(app, "token", "t1");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "newUserRedPacket", "\"jumpUrl\":\"http://127.0.0.1/r.html\"");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "memberCenter", "");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "signIn", "");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "mall", "");
        // This message is sent as received rather than opened, and its level title is what reaches
        // the subscriber.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "memberLevelUpgrade", "\"levelTitle\":\"黄金会员\"");
        RxBus.get().unregister(events);

        // The order matches the pushes. Two of the actions arrive as a FixHomeProblemEvent type
        // that differs from the action's name.
        assertEquals(Arrays.asList("redPacket", "memberCenter", "sign", "memberBenefits", "黄金会员"), events.seen);
    }

    @Test
    public void anActionThatNeedsALoginOpensTheLoginFirst() {
        // An empty token counts as logged out, so the router sends the user to the login screen.
        SPUtils.INSTANCE.put(app, "token", "");
        assertEquals("usercenter.ui.activity.FixAcountPhoneLoginActivity", opened("orderList", ""));
    }
}
