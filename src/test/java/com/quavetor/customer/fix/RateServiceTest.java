/*
 * Logs a user in, plans a finished order for them on the backend, and reaches the rating screen
 * from that order's row in the order list. On the rating screen it picks the fourth star, a tag
 * and a comment, then commits. It waits for the screen to finish before reading the rating that
 * the backend stored inside the planned order's map. The reviews page is then opened to check that
 * the new comment is listed with its tag.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: rate a finished order from the order list with stars, a tag and a text; it is stored and
 * leads the reviews list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RateServiceTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theRatingIsStoredAndShownAmongTheReviews() {
        Fx.login(backend, "13800000022");
        // The returned map is the backend's record of the order, and the rating is read from its
        // "rate" entry after commit, so the assertions rely on the backend writing into this same
        // map.
        Map<String, Object> order = Fx.planOrder(backend, "13800000022", "F922", "1", "11", "已完成");
        MyOrderNewActivity orders = Fx.start(MyOrderNewActivity.class, Fx.intent(MyOrderNewActivity.class));
        Fx.waitForText(orders, "F922");
        TestSupport.clickText(Fx.row(orders, "F922"), "晒单评价");
        EvaluateServiceActivity rate = Fx.next(EvaluateServiceActivity.class);
        // Waiting for a tag's text shows the screen's options have loaded before any star or tag
        // is clicked.
        Fx.waitForText(rate, "专业");
        ((RecyclerView) rate.findViewById(R.id.mStartRv)).getChildAt(3).findViewById(R.id.mStartIv).performClick();
        Fx.layout(rate);
        TestSupport.clickText(rate.getWindow().getDecorView(), "热情");
        Fx.type(rate, R.id.mCommentEt, "师傅准时上门，屏幕换得很好");
        Fx.tap(rate, R.id.mCommitBt);
        // The screen finishing is taken as the sign that the commit went through; the stored
        // rating is read only after that.
        TestSupport.waitUntil(rate::isFinishing);

        Map<?, ?> stored = (Map<?, ?>) order.get("rate");
        assertEquals(4, stored.get("rateScore"));
        assertEquals("1", stored.get("rateType"));
        assertEquals("师傅准时上门，屏幕换得很好", stored.get("comment"));
        FixUserCommentActivity reviews = Fx.start(FixUserCommentActivity.class, Fx.intent(FixUserCommentActivity.class));
        Fx.waitForText(reviews, "师傅准时上门，屏幕换得很好");
        assertTrue(TestSupport.shows(Fx.row(reviews, "师傅准时上门，屏幕换得很好"), "热情"));
    }
}
