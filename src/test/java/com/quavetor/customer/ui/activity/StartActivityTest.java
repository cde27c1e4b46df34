/*
 * Drives the splash screen on Robolectric's paused main looper and moves virtual time forward with
 * idle, so each timed step is checked at its exact moment. Each test opens the splash from the
 * launcher intent and reads which screen it started. Preference values stored beforehand decide
 * whether the splash leads to the guide, the ad or the main screen. Each test begins with a fresh
 * application.
 */
package com.quavetor.customer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity;
import com.quavetor.purchase.util.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The splash as the launcher opens it. */
    private StartActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the launcher intent targets StartActivity, so each test starts where a
        // user's tap would.
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        // Runs only the main-looper messages due within this span of virtual time; anything due
        // later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String nextScreen(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Each call consumes one recorded start, and null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsTheGuideWhichLeadsToTheMainScreen() {
        StartActivity splash = launch();
        // Splits 3000 ms into 2900 then 100 to pin the splash delay: nothing has started at 2.9 s,
        // and the guide has started at 3 s.
        idle(2900);
        assertEquals(null, nextScreen(splash));
        idle(100);
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.mStartTv).getVisibility());
        // The start label stays invisible until the last page; jumping to index 3 of 4 without
        // smooth scrolling shows it at once.
        pager.setCurrentItem(3, false);
        TestSupport.clickText(guide.getWindow().getDecorView(), guide.getString(R.string.guide_start));

        assertEquals(MainActivity.class.getName(), nextScreen(guide));
        assertTrue(guide.isFinishing());
        // The stored guide marker is why the second launch skips the guide and opens the main
        // screen after the same 3000 ms.
        assertEquals("1.0.0", SPUtils.INSTANCE.get(app, "guide_verson", ""));
        StartActivity later = launch();
        idle(3000);
        assertEquals(MainActivity.class.getName(), nextScreen(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void aSplashLeftBeforeItsTimeOpensNothing() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, intent).setup();
        idle(1000);
        // Destroying the splash at 1 s and then passing the 3 s mark checks that the pending start
        // is dropped along with the screen.
        splash.pause().stop().destroy();
        idle(3000);
        assertEquals(null, nextScreen(splash.get()));
    }

    @Test
    public void aStoredAdShowsWithItsCountdownThenTheMainScreen() {
        // The stored guide marker skips the guide, and the stored image URL makes the splash show
        // the ad instead of the icon.
        SPUtils.INSTANCE.put(app, "guide_verson", "1.0.0");
        SPUtils.INSTANCE.put(app, "advertising_imgurl", "http://127.0.0.1/ad.png");
        StartActivity splash = launch();
        idle(3000);

        TextView skip = splash.findViewById(R.id.tvSkip);
        assertTrue(splash.findViewById(R.id.iv_advertising).isShown());
        assertFalse(splash.findViewById(R.id.iv_icon).isShown());
        // The skip label counts down once a second: 5 when the ad appears, 3 two seconds later,
        // and the main screen five seconds in.
        assertEquals("跳过(5)", skip.getText().toString());
        idle(2000);
        assertEquals("跳过(3)", skip.getText().toString());
        assertEquals(null, nextScreen(splash));
        idle(3000);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageWhichLeadsToTheMainScreen() {
        SPUtils.INSTANCE.put(app, "guide_verson", "1.0.0");
        SPUtils.INSTANCE.put(app, "advertising_imgurl", "http://127.0.0.1/ad.png");
        SPUtils.INSTANCE.put(app, "advertising_jumpurl", "http://127.0.0.1/ad.html");
        StartActivity splash = launch();
        idle(3000);
        splash.findViewById(R.id.iv_advertising).performClick();

        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), page.getComponent().getClassName());
        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class, page).setup().get();
        android.webkit.WebView web = ad.getAgentWeb().getWebCreator().get();
        // Robolectric records the last URL the WebView was asked to load, which must be the stored
        // jump URL.
        assertEquals("http://127.0.0.1/ad.html", shadowOf(web).getLastLoadedUrl());

        // the page's script picks a brand through the app's bridge
        TestSupport.routeFromThisApp();
        ((BaseWebViewActivity.JsInterface) shadowOf(web).getJavascriptInterface("fixPlaceOrder")).selectModel(2, 5);
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals; waitUntil polls until the application records a start.
        Intent[] models = new Intent[1];
        TestSupport.waitUntil(() -> (models[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FixBrandModelSelectActivity.class.getName(), models[0].getComponent().getClassName());
        // selectModel(2, 5) yields categoryId 2 and brandId 5, so the bridge takes the category
        // first and the brand second.
        assertEquals(5, models[0].getIntExtra("brandId", 0));
        assertEquals(2, models[0].getIntExtra("categoryId", 0));
        ad.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextScreen(ad));
        assertTrue(ad.isFinishing());
    }
}
