/*
 * Hosts the news fragment in a bare FragmentActivity, with no backend, and checks that its list
 * holds seven items. Clicking the third row must start the detail activity, which is then built
 * from the captured intent. Its web view must load an http address, and the title bar stays hidden
 * until the page is scrolled a fifth of the screen height. The back icon must finish the page.
 */
package com.quavetor.customer.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.quavetor.customer.news.ui.activity.NewsDetailActivity;
import com.quavetor.customer.news.ui.fragment.NewsFragment;
import com.quavetor.customer.news.ui.widget.NewsDetailWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void anArticleOfTheListOpensItsPageWhoseTitleBarFadesInOnScroll() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsFragment()).commitNow();
        // Idling the main looper runs the work the fragment posted, so the list has its adapter
        // and rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.mRecyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();

        // Robolectric records started activities instead of showing them, so the intent is taken
        // from the host and the detail page is built from it by hand.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        NewsDetailWebView web = page.findViewById(R.id.mWebView);
        assertTrue(shadowOf((WebView) web).getLastLoadedUrl().startsWith("http"));
        assertFalse(page.findViewById(R.id.mTitleTv).isShown());
        // A fifth of the display height, for example 320 pixels on a display 1600 pixels high, is
        // the scroll distance after which the title must be shown.
        web.scrollTo(0, page.getResources().getDisplayMetrics().heightPixels / 5);
        assertTrue(page.findViewById(R.id.mTitleTv).isShown());
        page.findViewById(R.id.mBackIv).performClick();
        assertTrue(page.isFinishing());
    }
}
