/*
 * Hosts the trade-in home fragment, waits for a hot model and its price, then finds models in two
 * ways. Browsing opens the model chooser from the hot list's more link, picks a brand, checks the
 * brand list's flags and opens a model's price page. Searching types a word, waits for the
 * matching model and its price, and opens that model's page. Each price page is a web view. Its
 * last loaded address must be the backend's model detail page with the picked model's id.
 */
package com.quavetor.customer.recycle;

import static com.quavetor.customer.recycle.RecycleTestSupport.clickRow;
import static com.quavetor.customer.recycle.RecycleTestSupport.next;
import static com.quavetor.customer.recycle.RecycleTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleActivity;
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity;
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: find a model by browsing and by searching, and see its price. */
@RunWith(RobolectricTestRunner.class)
public class FindModelTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void browseAndSearchTheModelsAndOpenOnesPricePage() {
        RecycleTestSupport.Host home = RecycleTestSupport.host(new RecycleNewFragment());
        waitForText(home, "iPhone 11");
        waitForText(home, "\uFFE51800");

        // browse: the hot phones' "more" opens the chooser; a brand lists its models and prices
        home.findViewById(R.id.mHotPhoneRecycleView).findViewById(R.id.mMoreModelTv).performClick();
        ModelChooseActivity chooser = next(ModelChooseActivity.class);
        waitForText(chooser, "iPhone XR");
        // Brand rows sit in one list and model rows in the content list, so each click names the
        // list to search.
        clickRow(chooser, chooser.findViewById(R.id.mModelRecyclerView), "华为");
        waitForText(chooser, "华为 P30");
        java.util.List<com.quavetor.customer.recycle.data.bean.RecycleMoreBrandBean> brands =
                ((com.quavetor.customer.recycle.ui.adapter.ModelBrandAdapter) ((RecyclerView) chooser.findViewById(R.id.mModelRecyclerView)).getAdapter()).getData();
        // The first entry is the hot group, which is no longer checked once a brand is clicked;
        // the clicked brand sits at index 2 in this backend's data.
        assertEquals("热门", brands.get(0).getBrandName());
        assertEquals(false, brands.get(0).isCheck());
        assertEquals(true, brands.get(2).isCheck());
        clickRow(chooser, chooser.findViewById(R.id.mContentRecyclerView), "华为 P30");
        RecycleActivity pricePage = next(RecycleActivity.class);
        // The expected address is built from the test server's own URL, so it holds whatever host
        // and port the backend was given.
        String pageUrl = backend.getServer().url("/client.recycle_index/modelDetail.html").toString();
        // The model id arrives as a query parameter, and the browsed model must give 202.
        assertEquals(pageUrl + "?modelId=202", shadowOf(RecycleTestSupport.webView(pricePage.findViewById(R.id.mContentLL))).getLastLoadedUrl());

        // search: a model found by name shows its price, and opens its page
        home.findViewById(R.id.mSreachIv).performClick();
        SreachModelActivity search = next(SreachModelActivity.class);
        ((EditText) search.findViewById(R.id.mSreachEv)).setText("mate");
        search.findViewById(R.id.mSreachRight).performClick();
        waitForText(search, "华为 Mate 30");
        waitForText(search, "\uFFE51500");
        clickRow(search, search.findViewById(R.id.mSreachResultRv), "华为 Mate 30");
        pricePage = next(RecycleActivity.class);
        // The searched model gives 201, so each path is shown to pass the id of its own pick
        // rather than a fixed one.
        assertEquals(pageUrl + "?modelId=201", shadowOf(RecycleTestSupport.webView(pricePage.findViewById(R.id.mContentLL))).getLastLoadedUrl());
    }
}
