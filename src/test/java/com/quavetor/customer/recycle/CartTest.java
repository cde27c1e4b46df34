/*
 * Values two phones on the backend, opens the valuation page with the first, and calls that page's
 * JavaScript bridge directly. Adding the first phone twice must raise a dialog, and the cart must
 * then hold two items with their prices summed. Deleting the first row must drop the total to the
 * second phone's price. It must also leave one item in the cart JSON kept under the preference key
 * "recyclecar".
 */
package com.quavetor.customer.recycle;

import static com.quavetor.customer.recycle.RecycleTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.recycle.ui.activity.RecycleCarActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateDetailActivity;
import com.quavetor.purchase.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: keep valued phones in the trade-in cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void valuedPhonesGoIntoTheCartOnceEachAndCanBeTakenOut() throws Exception {
        String first = RecycleTestSupport.value(backend, 101, "0,0,0,0,0");   // 1800
        String second = RecycleTestSupport.value(backend, 201, "0,2,0,0,0");  // 1500 - 20% = 1200
        RecycleEvaluateDetailActivity result = Robolectric.buildActivity(RecycleEvaluateDetailActivity.class,
                new Intent(BaseApplication.context, RecycleEvaluateDetailActivity.class)
                        .putExtra("url", RecycleTestSupport.evaluateUrl(backend)).putExtra("phoneinfo", first))
                .setup().get();
        // The bridge object is fetched from the web view's shadow under the name "Recycle", so its
        // methods can be called without running any page script.
        RecycleEvaluateDetailActivity.JsInterface page = (RecycleEvaluateDetailActivity.JsInterface)
                shadowOf(RecycleTestSupport.webView(result.findViewById(R.id.mContentLL))).getJavascriptInterface("Recycle");

        page.addRecycleCar(first);
        page.addRecycleCar(second);
        // Adding the same phone again must not add a second copy; the dialog this raises is closed
        // with OK before the cart is opened.
        page.addRecycleCar(first);
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), result.getString(R.string.ok));

        page.go2RecycleCarActivity();
        RecycleCarActivity cart = next(RecycleCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.mRecyclerView);
        assertEquals(2, ((com.quavetor.customer.recycle.ui.adapter.RecycleCarAdapter) list.getAdapter()).getData().size());
        // 1800 plus 1200 gives a total of 3000, shown as the double string "3000.0".
        assertEquals("3000.0", ((TextView) cart.findViewById(R.id.mTotalPriceTv)).getText().toString());

        RecycleTestSupport.layout(cart);
        // The rows are laid out first so the first child exists; removing the first row takes away
        // the 1800 phone and leaves 1200.
        list.getChildAt(0).findViewById(R.id.mDeleteIcon).performClick();
        assertEquals("1200.0", ((TextView) cart.findViewById(R.id.mTotalPriceTv)).getText().toString());
        String stored = (String) SPUtils.INSTANCE.get(cart, "recyclecar", "");
        // The cart is stored as a JSON list under "recyclecar"; parsing it with the backend's Gson
        // checks that the deletion reached storage and not only the screen.
        assertEquals(1, backend.getGson().fromJson(stored, java.util.List.class).size());
    }
}
