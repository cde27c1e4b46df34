package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleActivity;
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private String claim(String type) {
        String answer = Uc.call(backend, Uc.token(), "client.user_center.user_warranty_order/applyWarranty.html",
                "orderNo", "R2001", "idArray", "7-0", "applicationDescription", "屏幕又坏了", "applicationType", type,
                "province", "广东省", "city", "深圳市", "district", "南山区", "detail", "科技园1号", "houseNumber", "101",
                "lng", "113.94", "lat", "22.54", "mobileNum", PHONE, "customerName", "王先生", "imageKeys", "a.jpg",
                "requireDate", "", "requirePeriod", "");
        return answer.replaceAll(".*\"applicationNo\":\"([^\"]+)\".*", "$1");
    }

    @Test
    public void claimsAreAppliedForListedCancelledAndMailed() {
        Uc.repairOrder(backend, PHONE, "R2001", "1", "11");
        MyOrderNewActivity orders = Uc.start(MyOrderNewActivity.class, new Intent(BaseApplication.context, MyOrderNewActivity.class));
        Uc.waitForText(orders, "R2001");
        Uc.tapInRow(orders, "R2001", "申请售后");
        OrderApplyAfterSaleActivity apply = Uc.next(OrderApplyAfterSaleActivity.class);
        Uc.waitForText(apply, "更换屏幕");

        String door = claim("1");
        String mail = claim("3");
        Intent intent = new Intent(BaseApplication.context, OtherOrderNewActivity.class).putExtra("afterActivityPos", 0);
        OtherOrderNewActivity claims = Uc.start(OtherOrderNewActivity.class, intent);
        Uc.waitForText(claims, "待寄出");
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
        TestSupport.waitUntil(fill::isFinishing);

        Uc.tapRow(claims, mail);
        OrderAfterSaleDetailActivity detail = Uc.next(OrderAfterSaleDetailActivity.class);
        Uc.waitForText(detail, mail);
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "已寄出"));
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "SF1000"));
        assertTrue(Uc.call(backend, Uc.token(), "client.user_center.user_warranty_order/warrantyApplicationDetail.html",
                "applicationNo", door).contains("\"applicationStatusToUser\":\"39\""));
    }

    @Test
    public void aTradeInOrderIsListedShownAndCancelled() {
        Map<String, Object> order = Uc.tradeIn(backend, PHONE, "H3001", "statusText", "待寄出", "waitForExpress", true,
                "isFinished", false);

        Intent intent = new Intent(BaseApplication.context, OtherOrderNewActivity.class).putExtra("afterActivityPos", 1);
        OtherOrderNewActivity orders = Uc.start(OtherOrderNewActivity.class, intent);
        Uc.waitForText(orders, "iPhone 8");
        Uc.tapRow(orders, "iPhone 8");
        RecycleOrderDetailNewActivity detail = Uc.next(RecycleOrderDetailNewActivity.class);
        Uc.waitForText(detail, "H3001");
        Uc.tap(detail, R.id.tvOrderStateOne);
        TestSupport.waitUntil(() -> Boolean.TRUE.equals(order.get("cancelled")));
        assertEquals("已取消", order.get("statusText"));
    }
}
