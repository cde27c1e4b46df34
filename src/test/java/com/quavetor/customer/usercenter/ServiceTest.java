/*
 * Tests complaints, feedback, the message centre and coupon exchange against a fresh test backend
 * with the user logged in. Complaints and feedback share one path: a title screen whose rows open
 * a complaint page. submitOnComplaintPage fills that page, optionally with a photo, and submits it
 * behind a confirm dialog. What a screen sent is checked either on a later screen or by asking the
 * work order list endpoint directly and searching its raw response text.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.usercenter.ui.activity.ComplaintPageActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintTitleActivity;
import com.quavetor.customer.usercenter.ui.activity.ExchangeRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.MessageCenterActivity;
import com.quavetor.customer.usercenter.ui.activity.MyComplaintSuggestionActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complaints, feedback, messages and coupons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private static final String PHONE = "13412345678";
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

    /**
     * Expects the title screen that was just started. The page it opens must finish itself after
     * the confirm dialog, which the final wait requires.
     */
    private void submitOnComplaintPage(ComplaintTitleActivity titles, String title, String content, boolean withPhoto) throws IOException {
        Uc.waitForText(titles, title);
        Uc.tapRow(titles, title);
        ComplaintPageActivity page = Uc.next(ComplaintPageActivity.class);
        Uc.type(page, R.id.etFeedback, content);
        if (withPhoto) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 gives the page a real image file
            // to attach.
            File photo = File.createTempFile("phone", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uc.tap(page, R.id.mChooseIv);
            // The photo picker never runs. The intent the page started for a result is taken off
            // the started list and answered with RESULT_OK, with the file's path in a list under
            // "SELECTED_PHOTOS", as a picker would return it.
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        }
        Uc.tap(page, R.id.submitCancelCause);
        Uc.tapInDialog("确定");
        TestSupport.waitUntil(page::isFinishing);
    }

    @Test
    public void aComplaintAboutAnOrderIsAnsweredAndClosed() throws IOException {
        // Status "5" is the engineer-arrived entry in Uc's status table, and a row in that state
        // is where the test finds the complaint button.
        Uc.repairOrder(backend, PHONE, "R4001", "1", "5");
        MyOrderNewActivity orders = Uc.start(MyOrderNewActivity.class, new Intent(BaseApplication.context, MyOrderNewActivity.class));
        Uc.waitForText(orders, "R4001");
        Uc.tapInRow(orders, "R4001", "投诉");
        submitOnComplaintPage(Uc.next(ComplaintTitleActivity.class), "服务态度差", "工程师迟到了", false);

        // My complaints screen is started directly, so it loads its list after the complaint has
        // been stored.
        MyComplaintSuggestionActivity mine = Uc.start(MyComplaintSuggestionActivity.class,
                new Intent(BaseApplication.context, MyComplaintSuggestionActivity.class));
        Uc.waitForText(mine, "工程师迟到了");
        Uc.tapInRow(mine, "工程师迟到了", "查看回复");
        ComplaintSuggestionDetailActivity detail = Uc.next(ComplaintSuggestionDetailActivity.class);
        Uc.waitForText(detail, "投诉");
        Uc.type(detail, R.id.mContentEt, "请尽快处理");
        // The reply shows on the detail screen only after the reply request returns, which the
        // next wait covers.
        Uc.tap(detail, R.id.mReplyBt);
        Uc.waitForText(detail, "请尽快处理");
        Uc.tap(detail, R.id.mFinishBt);
        // Closing takes two dialogs, a confirm and then an acknowledgement. Afterwards the work
        // order list reports the item as closed.
        Uc.tapInDialog("确认");
        Uc.tapInDialog("确定");
        assertTrue(Uc.call(backend, Uc.token(), "client.user_center/workOrderList.html").contains("已关闭"));
    }

    @Test
    public void feedbackWithAPhotoFromTheMeTabIsKept() throws IOException {
        // No order is needed here: feedback starts from the me tab's feedback entry and uses the
        // "其他" title.
        Uc.Host me = Uc.host(new UserCenterNewFragment());
        Uc.waitForText(me, "用户5678");
        Uc.tap(me, R.id.llFeedback);
        submitOnComplaintPage(Uc.next(ComplaintTitleActivity.class), "其他", "希望支持夜间上门", true);
        String list = Uc.call(backend, Uc.token(), "client.user_center/workOrderList.html");
        // The exact JSON fragment checks that the title and content were stored together on one
        // item. The whole response is passed as the failure message, so a mismatch shows what came
        // back.
        assertTrue(list, list.contains("\"workOrderTitle\":\"其他\",\"content\":\"希望支持夜间上门\""));
        assertTrue(list.contains("意见反馈"));
    }

    @Test
    public void messagesOfEachKindAreShownAndAnOrderMessageOpensItsOrder() {
        Uc.repairOrder(backend, PHONE, "R5001", "1", "3");
        // The reminder goes through the API rather than a screen, which gives the order tab a
        // reminder message to show.
        Uc.call(backend, Uc.token(), "client.user_center/remindOrder.html", "orderNo", "R5001");
        MessageCenterActivity messages = Uc.start(MessageCenterActivity.class, new Intent(BaseApplication.context, MessageCenterActivity.class));
        Uc.waitForText(messages, "系统升级通知");
        // The system tab shows first; the gift and order tabs each load their own list when
        // tapped.
        Uc.tap(messages, R.id.titleGiftView);
        Uc.waitForText(messages, "五一维修节");
        Uc.tap(messages, R.id.titleOrderView);
        Uc.waitForText(messages, "已催单");
        // Tapping an order message opens that order's detail screen, which is checked by its order
        // number.
        Uc.tapRow(messages, "已催单");
        MyOrderNewDetailActivity detail = Uc.next(MyOrderNewDetailActivity.class);
        Uc.waitForText(detail, "R5001");
    }

    @Test
    public void anExchangedCouponComesBackInTheUnusedList() {
        MyRedBagActivity coupons = Uc.start(MyRedBagActivity.class, new Intent(BaseApplication.context, MyRedBagActivity.class));
        // The list starts empty, with zero shown in the unused tab's title.
        Uc.waitForText(coupons, "未使用(0)");
        Uc.tap(coupons, R.id.mMoreTv);
        ExchangeRedBagActivity exchange = Uc.next(ExchangeRedBagActivity.class);
        Uc.type(exchange, R.id.mExchangeEt, "NOPE");
        Uc.tap(exchange, R.id.btnExchangeRedbag);
        // An invalid code brings up a dialog, dismissed by tapping the view that shows the error
        // text. The exchange screen stays open for another try.
        Uc.tapInDialog("兑换码无效");
        Uc.type(exchange, R.id.mExchangeEt, "HB2024");
        Uc.tap(exchange, R.id.btnExchangeRedbag);
        TestSupport.waitUntil(exchange::isFinishing);
        // After a valid code the exchange screen closes, and the still-open list shows the new
        // coupon.
        Uc.waitForText(coupons, "满50可用");
    }
}
