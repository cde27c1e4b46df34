/*
 * Checks that the repair home tab saves the shop address it receives from the backend, and that
 * the shop tab later loads that same address. Both fragments are shown one after the other in a
 * small host activity, with the second replacing the first. The saved value is therefore the only
 * thing passed between them.
 */
package com.quavetor.customer.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.ui.OldUi;
import com.quavetor.customer.ui.fix.fragment.FixFragment;
import com.quavetor.customer.ui.shop.fragment.ShopFragment;
import com.quavetor.customer.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The older tabs: the repair home page keeps the shop's address, and the shop tab opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShopTest {

    /** Hosts one tab, as the older main screen did. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, because AppCompat needs its theme in place
            // when the activity is created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout tab = new FrameLayout(this);
            // The container gets fl_content, the id that show() replaces into.
            tab.setId(R.id.fl_content);
            setContentView(tab);
        }

        void show(Fragment fragment) {
            // commitNow runs the transaction at once, so the fragment's views exist when show()
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
        }
    }

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    @Test
    public void theShopTabOpensTheShopOfTheHomePage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.show(new FixFragment());
        // Waits for 其他机型 so that the home page's data has loaded before the saved shop address is
        // read.
        OldUi.waitText(OldUi.root(host), "其他机型");
        // FixFragment must have saved the shop address under the key shop by this point.
        assertEquals("https://www.fixshop.example/shop.html", SpUtil.get(host, "shop", ""));

        host.show(new ShopFragment());
        // The web view is the first child of fl_web, and its last loaded URL must be the saved
        // address.
        WebView page = (WebView) ((ViewGroup) host.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals("https://www.fixshop.example/shop.html", shadowOf(page).getLastLoadedUrl());
    }
}
