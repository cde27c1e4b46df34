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

    static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(host);
        return host;
    }

    /** The phone's user, logged in as the login screen leaves it. */
    static void login(Backend backend, String phone) {
        SPUtils.INSTANCE.put(BaseApplication.context, "token", backend.issueToken(phone));
        SPUtils.INSTANCE.put(BaseApplication.context, "phone", phone);
        SPUtils.INSTANCE.put(BaseApplication.context, "had_show_agreement_dialog", true);
    }

    /** Opens the path as the app's callers do (ARouter), and returns the screen it started. */
    static <T extends Activity> T open(String path, Class<T> screen) {
        // ARouter keeps the first test's application; the current one is passed.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return next(screen);
    }

    /** The screen the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        layout(activity);
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(BaseApplication.context, screen);
    }

    /** Lets the screen lay itself out (the tests run on a tall screen, so that list rows exist). */
    static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the screen shows the text (its request answered). */
    static void waitForText(Activity activity, String text) {
        TestSupport.waitUntil(() -> {
            layout(activity);
            return shows(activity.getWindow().getDecorView(), text);
        });
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row (of any list on the screen) that shows the text. */
    static View row(Activity activity, String text) {
        layout(activity);
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) {
            fail("no row shows " + text);
        }
        return row;
    }

    private static View row(View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    View inner = row(list.getChildAt(i), text);
                    return inner != null ? inner : list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows the text, as a user taps a list item. */
    static void tapRow(Activity activity, String text) {
        row(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's dialog, and taps its list row that shows the text. */
    static void tapRowInDialog(String text) {
        TestSupport.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        });
        View found = row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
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
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        });
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The stored repair order of that number. */
    static Map<String, Object> order(Backend backend, String orderNo) {
        for (Map<String, Object> o : backend.getFixOrders()) {
            if (orderNo.equals(o.get("orderNo"))) {
                return o;
            }
        }
        throw new AssertionError("no order " + orderNo);
    }
}
