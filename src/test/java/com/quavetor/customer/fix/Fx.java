/*
 * Gives the repair tests a shared way to start screens and to drive them the way a user and the
 * app would. Screens are built either from an intent the test writes (start) or from the intent
 * the app itself recorded (next and open). Each taps or types, then idles the main looper so that
 * posted work runs. The waits poll TestSupport.waitUntil and re-idle the looper on each pass, so
 * network answers reach the views. The backend helpers store orders and read them back as plain
 * maps, which both the app and the tests share.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.purchase.util.SPUtils;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the repair tests share: screens as the app starts them, typing, tapping, waiting. */
final class Fx {

    private Fx() {}

    /** Hosts a tab of the main screen in a plain activity. */
    public static class Host extends AppCompatActivity {
    }

    /**
     * The activity is set up and made visible first; commitNow then attaches the fragment
     * synchronously, so its views exist before the looper is idled.
     */
    static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(host);
        return host;
    }

    /** The phone's user, logged in as the login screen leaves it. */
    static void login(Backend backend, String phone) {
        // The token is issued by the backend for this phone, so later requests act as that user;
        // screens are started only after these values are written.
        SPUtils.INSTANCE.put(BaseApplication.context, "token", backend.issueToken(phone));
        SPUtils.INSTANCE.put(BaseApplication.context, "phone", phone);
        // This flag is set so that the agreement dialog does not cover the screen under test.
        SPUtils.INSTANCE.put(BaseApplication.context, "had_show_agreement_dialog", true);
    }

    /** Opens the path as the app's callers do (ARouter), and returns the screen it started. */
    static <T extends Activity> T open(String path, Class<T> screen) {
        // ARouter keeps the first test's application; the current one is passed.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        // next consumes the intent the navigation recorded and builds that screen.
        return next(screen);
    }

    /** The screen the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> screen) {
        // a screen the app starts on an answer of the network comes a little later
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so two calls in a row return two different
        // screens, and a second call with nothing new started fails the wait.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // The class name is compared as a string, so the test fails right away when the app
        // started some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The app's own intent is reused so that its extras reach the new screen unchanged.
        return start(screen, intent);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, and visible attaches the window, so views can be
        // clicked and laid out.
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        layout(activity);
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(BaseApplication.context, screen);
    }

    /** Lets the screen lay itself out (the tests run on a tall screen, so that list rows exist). */
    static void layout(Activity activity) {
        // Idling the main looper runs every task already posted, such as layout passes, adapter
        // updates and delivered network answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is not idled here, unlike in tap; work posted by the text change runs at the next
     * tap or wait.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling right after the click lets its handlers, dialogs and started screens settle
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the screen shows the text (its request answered). */
    static void waitForText(Activity activity, String text) {
        TestSupport.waitUntil(() -> {
            // Each poll idles the looper first, so an answer delivered between polls is bound to
            // the views before the text is searched.
            layout(activity);
            return TestSupport.shows(activity.getWindow().getDecorView(), text);
        });
    }

    /** The row (of any list on the screen) that shows the text. */
    static View row(Activity activity, String text) {
        layout(activity);
        // Looks in every list under the decor view, so the text must identify a single row across
        // the whole screen.
        View row = TestSupport.row(activity.getWindow().getDecorView(), text);
        if (row == null) {
            fail("no row shows " + text);
        }
        return row;
    }

    /** Taps the row that shows the text, as a user taps a list item. */
    static void tapRow(Activity activity, String text) {
        row(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's dialog, and taps its list row that shows the text. */
    static void tapRowInDialog(String text) {
        // The latest dialog may still be missing or not yet filled, so the wait needs all three
        // conditions before the dialog is touched.
        TestSupport.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && TestSupport.shows(dialog.getWindow().getDecorView(), text);
        });
        // Unlike tapInDialog, this clicks the list row that holds the text, which is what
        // list-based dialogs listen to.
        View found = TestSupport.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found == null) {
            fail("no row shows " + text);
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's dialog, and taps its view that shows the text. */
    static void tapInDialog(String text) {
        TestSupport.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && TestSupport.shows(dialog.getWindow().getDecorView(), text);
        });
        // Clicks the view that shows the text instead of a row, which suits buttons such as the
        // confirm button.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The stored repair order of that number. */
    static Map<String, Object> order(Backend backend, String orderNo) {
        // A linear scan that returns the first order with a matching orderNo; when none matches it
        // throws an AssertionError, so the test fails.
        for (Map<String, Object> o : backend.getFixOrders()) {
            if (orderNo.equals(o.get("orderNo"))) {
                return o;
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    /** Turns the wheel of the app's picker dialog to the item, and confirms it. */
    static void pickInWheel(String item) {
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Uses the first NumberPicker found in the dialog's view tree.
        android.widget.NumberPicker wheel = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The item's index among the displayed values is used as the wheel value, which assumes
        // the wheel's minimum value is 0 and that the item is present.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        tapInDialog("确定");
    }

    /**
     * A depth-first search that checks the view itself, then each child in order, and returns null
     * when the subtree has none.
     */
    private static android.widget.NumberPicker wheel(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A plan order of the phone's user, stored as placeOrder stores it; type "1" door, "5" mail-in. */
    static Map<String, Object> planOrder(Backend backend, String phone, String orderNo, String type, String status, String statusText) {
        Map<String, Object> plan = new java.util.HashMap<>();
        // The single plan has the same price as totalPrice, so screens that show either one show
        // 299.
        plan.put("fixPlanId", "11");
        plan.put("planName", "换外屏");
        plan.put("planPrice", "299");
        plan.put("warranty", "180天");
        Map<String, Object> o = new java.util.HashMap<>();
        // The values alternate key and value, so the array must have an even length; fixOrderId is
        // read before the add, so the first stored order gets 1 and the second gets 2.
        Object[] fields = {"phone", phone, "orderNo", orderNo, "fixOrderId", backend.getFixOrders().size() + 1, "kind", "plan",
                "orderType", type, "orderStatus", status, "statusText", statusText, "placeOrderTime", "2026-12-14 10:00",
                "brandName", "苹果", "modelName", "iPhone X", "modelPicUrl", "", "colorName", "黑色", "customerName", "张三",
                "mobileNum", phone, "province", "广东省", "city", "深圳市", "district", "南山区", "detail", "科技园1号",
                "houseNumber", "101", "lat", "22.54", "lng", "113.95", "requireDate", "2026-12-20", "requirePeriod", "09:00-12:00",
                "remarks", "", "paid", false, "tracking", new java.util.ArrayList<>(),
                "plans", new java.util.ArrayList<>(java.util.Collections.singletonList(plan)), "totalPrice", "299"};
        for (int i = 0; i < fields.length; i += 2) {
            o.put((String) fields[i], fields[i + 1]);
        }
        // The map is both stored and returned, so a test that changes it changes the backend's
        // order, and a test that reads it sees what the app wrote.
        backend.getFixOrders().add(o);
        return o;
    }
}
