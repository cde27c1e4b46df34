/*
 * Helpers for the app's screen tests: start the backend, point ARouter at the current test's
 * application, run the main looper until a condition holds, and find or click views by their text.
 * started takes the activity an earlier action launched and builds it, and layOut gives it a tall
 * layout so RecyclerView rows exist. pickPlace and addAddressWhileOrdering chain these steps into
 * a user's path through the address book, the new-address form and the map picker. waitUntil is
 * the common wait: it runs the looper, checks the condition, sleeps 20 ms and fails after 30 s.
 */
package com.quavetor.customer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;
import com.quavetor.customer.usercenter.ui.activity.NewAddDeliveryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the backend stand-in for a test, and waits for the app's background work. */
public final class TestSupport {

    /**
     * Only static helpers; there are no instances.
     */
    private TestSupport() {}

    /** A fresh backend on this machine; the app's API setting points at it. */
    public static Backend startBackend() {
        return new Backend().start();
    }

    /**
     * ARouter keeps the application of the first test of this JVM and starts screens from it; each
     * test has an application of its own, so ARouter is pointed at this test's one.
     */
    public static void routeFromThisApp() {
        try {
            // The field is static, so it is set with a null target. Any lookup or access failure
            // fails the test.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (requests run on background threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Counts real time, because replies come back on background threads. The condition is
        // checked after each idle, so one that already holds returns without sleeping.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A photo of the phone, as a picker hands back its path. */
    public static String photo() throws IOException {
        // Writes a blank 40×30 bitmap as a JPEG at quality 90 into a new temporary file and
        // returns the file's path.
        File file = File.createTempFile("phone", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Clicks the view under root that shows the text. */
    public static void clickText(View root, String text) {
        // Takes the first match found depth first, in child order.
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly, while shows only needs the text to contain the string;
        // the view must also be shown.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view, or a view inside it, is shown and shows the text. */
    public static boolean shows(View view, String text) {
        // Uses contains, so "80" also matches a view that shows "80%".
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

    /** The innermost list row under the view that shows the text, or null. */
    public static View row(View view, String text) {
        // Inside a shown RecyclerView, the first child row showing the text is chosen. Searching
        // again inside that row finds a row of a nested list, if there is one; otherwise the outer
        // row is returned.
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

    /** The screen the app started last (ARouter starts it from another thread), created, shown and laid out. */
    public static <T extends Activity> T started(Class<T> screen) {
        // peek leaves the intent queued, and the next line takes it. The wait is needed because
        // ARouter may start the screen from another thread.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is already taken off the queue when this check fails.
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        // visible attaches the window, so isShown can be true for the screen's views.
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        layOut(activity);
        return activity;
    }

    /**
     * Measures and lays the screen out (a tall one), so that list rows exist. Nothing runs after it:
     * a frame of the window would lay it out to the window's size again.
     */
    public static void layOut(Activity activity) {
        // Runs the posted work before measuring. Nothing runs after the layout, so the 1080×4000
        // px size holds.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // An exact 1080×4000 px size, taller than a phone screen, lets lists bind more of their
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** In a map picker: the user types the keyword, and taps the found place of that name. */
    public static void pickPlace(Activity picker, String keyword, String place) {
        ((EditText) picker.findViewById(R.id.mKeyWordEt)).setText(keyword);
        // Lays out again on each poll, so search results that arrived since then become rows; row
        // stays null until a row shows the place.
        waitUntil(() -> {
            layOut(picker);
            return row(picker.findViewById(R.id.mSearchRcv), place) != null;
        });
        row(picker.findViewById(R.id.mSearchRcv), place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker must finish itself once a place is tapped.
        if (!picker.isFinishing()) {
            fail("the map picker stays open");
        }
    }

    /**
     * In the address book that a screen opened to take an address from: the user adds a new one, its place found
     * in the map picker by the keyword, and saves it; the address book hands it to the screen.
     */
    public static void addAddressWhileOrdering(String contact, String phone, String keyword, String place) {
        // Each screen is taken in the order it is started: the address book, then the new-address
        // form, then the map picker opened from the form.
        AddressManagementActivity book = started(AddressManagementActivity.class);
        book.findViewById(R.id.btnAddressAdd).performClick();
        AddNewAddressActivity add = started(AddNewAddressActivity.class);
        ((EditText) add.findViewById(R.id.mEditContact)).setText(contact);
        ((EditText) add.findViewById(R.id.mEtUserPhone)).setText(phone);
        ((EditText) add.findViewById(R.id.mEditHouseNumber)).setText("8栋");
        add.findViewById(R.id.rlSelectDetailAddress).performClick();
        pickPlace(started(NewAddDeliveryActivity.class), keyword, place);
        // The form is laid out again after the picker has finished, before its save button is
        // clicked.
        layOut(add);
        add.findViewById(R.id.btnSaveAddress).performClick();
        // Only the latest dialog is checked; it must be showing and hold a view with this exact
        // text.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "确定") != null;
        });
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(book::isFinishing);
    }
}
