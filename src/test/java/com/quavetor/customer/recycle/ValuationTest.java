/*
 * Drives one valuation end to end. It logs a user in, opens the trade-in page for a model, values
 * that model on the backend with fixed answers, and hands the result to the app as the page's
 * JavaScript bridge would. It then follows the app to the result screen and checks that this
 * screen passes the same valued phone on to its own page.
 */
package com.quavetor.customer.recycle;

import static com.quavetor.customer.recycle.RecycleTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean;
import com.quavetor.customer.recycle.ui.activity.RecycleActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: value a phone from the conditions chosen on its page. */
@RunWith(RobolectricTestRunner.class)
public class ValuationTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own backend.
     */
    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void theChosenConditionsGiveTheValuationShownOnTheResultPage() throws Exception {
        RecycleTestSupport.login(backend, "13800138000");
        String pageUrl = backend.getServer().url("/client.recycle_index/modelDetail.html").toString() + "?modelId=101";
        // The extras are named as the screen reads them, including "hearder_type".
        RecycleActivity page = Robolectric.buildActivity(RecycleActivity.class,
                new Intent(BaseApplication.context, RecycleActivity.class).putExtra("url", pageUrl).putExtra("hearder_type", 0))
                .setup().get();

        // the page: another version (-10%), light scratches (-5%), the rest as new: 1800 -> 1539
        String phone = RecycleTestSupport.value(backend, 101, "1,1,0,0,0");
        // Calling the interface registered under "Recycle" directly stands in for the page's own
        // script calling it.
        WebView web = RecycleTestSupport.webView(page.findViewById(R.id.mContentLL));
        ((RecycleActivity.JsInterface) shadowOf(web).getJavascriptInterface("Recycle"))
                .go2EvaluateDetailUI(RecycleTestSupport.evaluateUrl(backend), phone);

        RecycleEvaluateDetailActivity result = next(RecycleEvaluateDetailActivity.class);
        WebView resultWeb = RecycleTestSupport.webView(result.findViewById(R.id.mContentLL));
        // The result screen hands its data to the page only once the page reports it has finished
        // loading. That is why the load is signalled by hand here.
        shadowOf(resultWeb).getWebViewClient().onPageFinished(resultWeb, RecycleTestSupport.evaluateUrl(backend));
        // Only the last script is inspected, so this must be the `getItemData` call made in
        // `onPageFinished`.
        String handed = shadowOf(resultWeb).getLastEvaluatedJavascript();
        assertTrue(handed, handed.startsWith("javascript:getItemData("));
        RecyclePhoneInfoBean valued = backend.getGson().fromJson(phone, RecyclePhoneInfoBean.class);
        // The deductions compound: 1800 × 0.9 = 1620, then 1620 × 0.95 = 1539. Adding the two
        // deductions instead would give 1530.
        assertEquals("1539", valued.getCountedPrice());
        assertEquals("iPhone 11", valued.getModelname());
        assertEquals("其他版本", valued.getName1().get(0));
        assertTrue(handed.contains("\"countedPrice\":\"1539\""));
    }
}
