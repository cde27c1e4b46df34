/*
 * Shared steps for tests of the older screens: logging in through SpUtil, starting the next
 * screen, polling for text, clicking, typing, and working with SweetAlert and list dialogs.
 * `waitFor` is the core of the class. `waitText`, `click`, `alert`, `pick` and `smsCode` all poll
 * through it, so every one of them fails after about ten real seconds. Text lookups only match
 * views that are shown, and they match by substring.
 */
package com.quavetor.customer.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.util.SpUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests of the older screens share: logging in, finding and clicking texts, dialogs. */
public final class OldUi {

    /** The user of the catalogue (backend-data.json, "oldUi"): wallet, coupons, a repaired order. */
    public static final String PHONE = "13800138000";

    private OldUi() {}

    /** Logs the phone's user in, as a login screen leaves it. */
    public static void login(Backend backend, String phone) {
        // Writes through SpUtil rather than the recycle module's SPUtils, to the same "token" and
        // "phone" keys.
        SpUtil.put(RuntimeEnvironment.getApplication(), "token", backend.issueToken(phone));
        SpUtil.put(RuntimeEnvironment.getApplication(), "phone", phone);
    }

    /** Starts the screen with the intent, as its caller does. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the last screen started, started in turn. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next started intent of the application that `from` belongs to. Reading it
        // consumes it, so a second call sees the next start or null.
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return start(screen, intent);
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds: answers arrive from a
     * background thread, and screens post delayed work.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because answers come from real background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the looper's clock 50 ms forward, so delayed posts fire. The 20 ms
            // real sleep below gives background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // On timeout, a visible SweetAlert's title and content go into the message, since
                // such a dialog often explains why the screen stalled.
                Dialog dialog = ShadowDialog.getLatestDialog();
                fail("timed out waiting" + (dialog instanceof SweetAlertDialog && dialog.isShowing()
                        ? "; the screen says: " + ((SweetAlertDialog) dialog).getTitleText() + " "
                        + ((SweetAlertDialog) dialog).getContentText() : ""));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the text to show under the screen. */
    public static View waitText(View root, String text) {
        try {
            waitFor(() -> find(root, text) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            texts(root, shown);
            throw new AssertionError("no \"" + text + "\" (" + e.getMessage() + "); shown:" + shown);
        }
        return find(root, text);
    }

    private static void texts(View view, StringBuilder into) {
        // Only shown TextViews with some text are listed, which keeps the message to what a user
        // would see.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Clicks the text, or the row that holds it. */
    public static void click(View root, String text) {
        View view = waitText(root, text);
        // Climbs from the matched text to the nearest ancestor with a click listener, so text
        // inside a row clicks the row. If no ancestor has a listener, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field, which takes the focus as a tap on it does. */
    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Focus is requested and also recorded on the shadow, because screens that read the
        // current focus would otherwise see none.
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static View find(View view, String text) {
        // Depth-first and in child order, so the first shown TextView containing `text` wins. Its
        // text is matched by substring.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The sweet alert on top, once it shows (the loading one does not count). */
    public static SweetAlertDialog alert() {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Progress dialogs are excluded, so this waits past a loading spinner for the alert
            // that follows it.
            return dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && ((SweetAlertDialog) dialog).getAlerType() != SweetAlertDialog.PROGRESS_TYPE;
        });
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Confirms the sweet alert on top. */
    public static void confirm(SweetAlertDialog dialog) {
        click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    /** Picks the item of the list dialog on top (a district, a courier, ...). */
    public static void pick(String item) {
        // Waits for a showing AlertDialog that has a list, which separates list pickers from plain
        // message dialogs.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their exact `toString`, unlike the substring matching used for
            // texts.
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // The row view comes from the adapter itself, and both position and id are `i`, as
                // a tap on that row would give.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no " + item + " to pick");
    }

    /** The SMS code the backend sent to the phone. */
    public static String smsCode(Backend backend, String phone) {
        // Polls until the backend has recorded a code for this phone, since the request that sends
        // it runs in the background.
        waitFor(() -> backend.getSmsCodes().containsKey(phone));
        return backend.getSmsCodes().get(phone);
    }
}
