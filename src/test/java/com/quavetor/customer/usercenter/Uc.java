/*
 * Gives the user centre tests one way to start screens, act on them and wait for their requests,
 * plus ways to put data into the test backend. Every screen goes through start, which keeps its
 * Robolectric controller keyed by the activity so that back can resume it and closeAll can destroy
 * it after the test. Screens the app opens on its own are caught by next, which waits for the
 * started intent, checks its class and builds the screen. Taps lay the screen out first and then
 * drain the main looper. Waits lay it out again on every poll, so rows that arrive with a response
 * are measured before they are searched.
 */
package com.quavetor.customer.usercenter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.purchase.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the user centre's tests share: screens as the app starts them, typing, tapping, waiting. */
final class Uc {

    /**
     * No instances are made; every member is static.
     */
    private Uc() {}

    /** Hosts a tab of the main screen in a plain activity. */
    public static class Host extends AppCompatActivity {
    }

    /**
     * The fragment is committed with commitNow so that its views exist before the first layout.
     * Otherwise the fragment would still be pending when the host is returned.
     */
    static Host host(Fragment fragment) {
        Host host = start(Host.class, new Intent(RuntimeEnvironment.getApplication(), Host.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(host);
        return host;
    }

    /** The phone's user, logged in as the login screen leaves it. */
    static void login(Backend backend, String phone) {
        // Writes the backend-issued token and the phone number into the app's preferences under
        // the keys the app's requests and screens read.
        SPUtils.INSTANCE.put(BaseApplication.context, "token", backend.issueToken(phone));
        SPUtils.INSTANCE.put(BaseApplication.context, "phone", phone);
    }

    /**
     * Reads the same preference. With no token stored it returns the empty string, which the
     * logout test expects.
     */
    static String token() {
        return (String) SPUtils.INSTANCE.get(BaseApplication.context, "token", "");
    }

    /** Opens the path as the app's callers do (ARouter), and returns the screen it started. */
    static <T extends Activity> T open(String path, Class<T> screen) {
        // ARouter may start the activity off the main thread, so the result is picked up through
        // next, which waits for it.
        ARouter.getInstance().build(path).navigation();
        return next(screen);
    }

    /** The screen the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> screen) {
        // ARouter starts the screen from its interceptor thread
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the application's queue, so each started
        // screen is consumed only once. The class check fails the test if the app opened a
        // different screen than expected.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /**
     * Controllers of every screen the test has built, keyed by their activity and emptied by
     * closeAll.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and post-resume. visible attaches the
        // window, so the views can be laid out and found by their text.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        CONTROLLERS.put(controller.get(), controller);
        layout(controller.get());
        return controller.get();
    }

    /** Closes the test's screens, so that none of them hears the next test's events. */
    static void closeAll() {
        // A screen the app has already finished may throw when it is driven again; the catch lets
        // the remaining screens still close. Closing follows the map's order, which is not fixed.
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
        CONTROLLERS.clear();
    }

    /** The user comes back to the screen (the one above it closed). */
    static void back(Activity activity) {
        // The activity must have come from start, or the lookup finds no controller. Pausing and
        // resuming runs the screen's resume work, as happens when the screen above it closes.
        CONTROLLERS.get(activity).pause().resume();
        layout(activity);
    }

    /** Measures and lays the screen out, so that list rows exist. */
    static void layout(Activity activity) {
        TestSupport.layOut(activity);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Laying out first makes the view's size and position current before the click. Idling the
     * main looper afterwards runs the work the click posted, such as starting a screen.
     */
    static void tap(Activity activity, int id) {
        layout(activity);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows the text (the screen's request answered). */
    static void waitForText(Activity activity, String text) {
        // Polls through TestSupport.waitUntil. Each poll lays the screen out again, so rows added
        // by a response exist before the text is searched for.
        TestSupport.waitUntil(() -> {
            layout(activity);
            return TestSupport.shows(activity.getWindow().getDecorView(), text);
        });
    }

    /** The row (of any list on the screen) that shows the text. */
    static View row(Activity activity, String text) {
        // Fails the test with the text in the message instead of returning null.
        layout(activity);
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

    /** Taps the view that shows the text, in the row that shows rowText. */
    static void tapInRow(Activity activity, String rowText, String text) {
        TestSupport.clickText(row(activity, rowText), text);
    }

    /** Waits for the app's dialog, and taps its button (or any view) that shows the text. */
    static void tapInDialog(String text) {
        // On timeout the error is replaced by one that names the text and the latest toast, since
        // the toast often carries the reason the dialog never appeared.
        try {
            TestSupport.waitUntil(() -> dialogShowing(text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog shows " + text + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // The dialog is looked up a second time because the wait does not keep its lookup result.
        TestSupport.clickText(dialogShowing(text).getWindow().getDecorView(), text);
    }

    /** The latest dialog that is showing the text (a loading dialog may stand above it), or null. */
    private static Dialog dialogShowing(String text) {
        // Searches from the newest shown dialog backwards and skips any that are no longer
        // showing, so a dialog that was dismissed earlier is never matched.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && TestSupport.shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    /** A call to the API as the app makes it (form fields), for steps outside the tested screens. */
    static String call(Backend backend, String token, String path, String... fields) {
        // Fields come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // because the last name has no value. The token travels in a "token" header, the body is
        // form-encoded, and an IOException is turned into a test failure.
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.getServer().url("/" + path))
                .header("token", token).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The whole body is read and returned as text, and try-with-resources closes the
            // response afterwards.
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A user of the phone with the password, made as the app makes one: SMS login, then a new password. */
    static void userWithPassword(Backend backend, String phone, String password) {
        // Order matters here. Each login or reset step reads the code the backend holds for the
        // phone right after the request that asked for one.
        call(backend, "", "client.Auth/authVcode.html", "mobilenum", phone);
        call(backend, "", "client.Auth/versionAndroid_authVcode.html", "mobilenum", phone, "vcode", backend.getSmsCodes().get(phone));
        call(backend, "", "client.auth/resetVcode.html", "mobileNum", phone);
        call(backend, "", "client.auth/resetPwd.html", "mobileNum", phone, "newPwd", password, "vCode", backend.getSmsCodes().get(phone));
    }

    /**
     * Takes keys and values in turn. A later duplicate key overwrites the earlier one, a
     * non-string key throws ClassCastException, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Maps a status code to the status text stored on a repair order; a code not listed leaves
     * statusText null.
     */
    private static final Map<String, Object> STATUS = map("1", "待上门", "3", "工程师已出发", "5", "工程师已到达", "11", "已完成");

    /** A repair order of the phone's user, as the repair endpoints place it. */
    static Map<String, Object> repairOrder(Backend backend, String phone, String orderNo, String type, String status) {
        // The id is one more than the number of orders already held, so ids run 1, 2, 3 within a
        // test. Every order gets a single plan, "更换屏幕" at 399.00.
        Map<String, Object> o = map("phone", phone, "orderNo", orderNo, "fixOrderId", backend.getFixOrders().size() + 1,
                "orderType", type, "orderStatus", status, "statusText", STATUS.get(status), "placeOrderTime", "2030-01-01 10:00",
                "requireDate", "2030-01-02", "requirePeriod", "09:00-12:00", "remarks", "", "customerName", "王先生",
                "mobileNum", phone, "province", "广东省", "city", "深圳市", "district", "南山区", "detail", "科技园1号",
                "houseNumber", "101", "lat", "22.54", "lng", "113.94", "brandName", "华为", "modelName", "P30",
                "colorName", "黑色", "modelPicUrl", "", "totalPrice", "399.00", "tracking", new ArrayList<>(),
                "plans", new ArrayList<>(Collections.singletonList(map("fixPlanId", 7, "planName", "更换屏幕", "planPrice", "399.00"))));
        // The returned map is the very one the backend holds, so tests can read whatever later
        // requests write into it.
        backend.getFixOrders().add(o);
        return o;
    }

    /** A trade-in order of the phone's user, as the trade-in endpoints keep it. */
    static Map<String, Object> tradeIn(Backend backend, String phone, String orderNo, Object... more) {
        Map<String, Object> o = map("phone", phone, "orderNo", orderNo, "recycleOrderId", backend.getRecycleOrders().size() + 1,
                "orderType", "邮寄回收", "brandName", "苹果", "modelName", "iPhone 8", "modelPic", "", "totalPrice", "800.00",
                "placeOrderTime", "2030-01-01 10:00", "customerName", "王先生", "customerNum", phone, "addressInfo", "",
                "items", new ArrayList<>());
        // Extra key, value pairs replace or add to the defaults. For example, tradeIn(b, p,
        // "H6001", "actualPrice", "800.00") keeps every default and adds actualPrice.
        o.putAll(map(more));
        backend.getRecycleOrders().add(o);
        return o;
    }
}
