/*
 * Opens the reviews page as a logged-in user and waits for two known reviews, the praise-rate line
 * and the end-of-list note. Counting the rows that show the first review proves it appears once,
 * even after the list asked for another page. Tapping a tag then hides the review that lacks it.
 * The picture tab switches the list to the review with pictures and drops the other one.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the reviews page lists the backend's reviews once each; a tag shows only the reviews that
 * carry it, and the 晒图 tab those with pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ReviewsTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theReviewsAreListedAndATagFiltersThem() {
        Fx.login(backend, "13800000023");
        // as the home page's reviews card opens it
        FixUserCommentActivity reviews = Fx.start(FixUserCommentActivity.class, Fx.intent(FixUserCommentActivity.class));
        Fx.waitForText(reviews, "换屏很快，和原装一样");
        Fx.waitForText(reviews, "电池换完续航好多了");
        Fx.waitForText(reviews, "好评度99%");
        // the list asks for the next page at its end; it has none
        Fx.waitForText(reviews, "没有更多数据");
        RecyclerView list = reviews.findViewById(R.id.mRecyclerView);
        int rows = 0;
        // Only child views are counted, and the tall screen set in Config keeps every row a child
        // at once; a duplicate coming from the second page would make the count two.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += TestSupport.shows(list.getChildAt(i), "换屏很快，和原装一样") ? 1 : 0;
        }
        assertEquals(1, rows);

        TestSupport.clickText(reviews.getWindow().getDecorView(), "准时");
        TestSupport.waitUntil(() -> {
            Fx.layout(reviews);
            return !TestSupport.shows(reviews.getWindow().getDecorView(), "电池换完续航好多了");
        });
        Fx.waitForText(reviews, "换屏很快，和原装一样");
        // A name shown only on the filtered-out review must be gone as well, so the whole row was
        // removed and not just its text.
        assertFalse(TestSupport.shows(reviews.getWindow().getDecorView(), "李女士"));

        Fx.tap(reviews, R.id.tvFigure);
        Fx.waitForText(reviews, "电池换完续航好多了");
        // The review without pictures must not be shown on the picture tab.
        assertFalse(TestSupport.shows(reviews.getWindow().getDecorView(), "换屏很快，和原装一样"));
    }
}
