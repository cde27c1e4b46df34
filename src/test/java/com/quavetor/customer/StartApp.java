/*
 * Walks the launcher screen through a first run and a later run in one Robolectric test, printing
 * each screen's visible texts and saving a numbered PNG of it. The test starts the backend,
 * launches the launcher activity, and moves the main looper's clock so timed screens advance.
 * follow builds whichever activity the previous one started, and settle polls until backend
 * replies stop changing the texts. show draws any dialog the screen is showing on top of the
 * screen's picture. The later run reads what the first run's home page stored in SPUtils, so the
 * two runs must keep this order.
 */
package com.quavetor.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetor.backend.Backend;
import com.quavetor.purchase.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app here, under Robolectric, against the backend stand-in, and follows its first
 * screens as a user would: the splash, the guide (first run), the main screen and its tabs; then
 * a later run: the splash, the ad stored by the home page with its countdown, the main screen.
 * Each screen's visible texts are printed and its picture written to target/screens/.
 * Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (its name keeps it out of the ordinary test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Folder for the pictures, relative to the working directory; start creates it before the
     * first show writes into it.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts pictures across both runs, so file names sort in the order they were taken:
     * 01-splash.png first, then 02-..., and so on.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        // Started before any screen launches, so the screens' requests have an answer; shut down
        // at the end of the test.
        Backend backend = TestSupport.startBackend();
        screens.mkdirs();
        Context app = RuntimeEnvironment.getApplication();

        System.out.println("== first run");
        Activity screen = launch(app);
        show(screen, "splash");
        // Moves the looper clock 3 s, so the splash's delayed work runs; follow then needs a
        // started screen and fails the test if there is none.
        idle(3000);
        screen = follow(screen);
        // The pager is present only when the guide opened; instanceof is false for a null lookup
        // too, so any other screen skips the guide steps.
        if (screen.findViewById(R.id.mViewPager) instanceof ViewPager) {
            ViewPager pager = screen.findViewById(R.id.mViewPager);
            for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                // false jumps without the scroll animation; idle(0) runs the posted work so the
                // picture shows the new page.
                pager.setCurrentItem(page, false);
                idle(0);
                show(screen, "guide-" + (page + 1));
            }
            // Clicks the shown view whose whole text equals the guide_start string, and fails if
            // no such view exists.
            TestSupport.clickText(screen.getWindow().getDecorView(), screen.getString(R.string.guide_start));
            screen = follow(screen);
        }
        settle(screen);
        // Taken before the terms are agreed to, so the terms dialog appears in this picture.
        show(screen, "main");
        agreeToTheTerms(screen);
        int[] tabs = {R.id.mRepair, R.id.mRecycleRb, R.id.mPersonCenterRb, R.id.mFixRb};
        for (int tab : tabs) {
            View button = screen.findViewById(tab);
            if (button == null) {
                break;
            }
            button.performClick();
            settle(screen);
            show(screen, "tab-" + ((TextView) button).getText());
        }
        // The first back press prints the latest toast; the second reports whether the activity is
        // finishing.
        screen.onBackPressed();
        idle(0);
        System.out.println("back: " + ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        idle(0);
        System.out.println("back again: the app " + (screen.isFinishing() ? "exits" : "stays"));

        // The default "" is printed when nothing was stored under that key.
        System.out.println("== later run (ad stored by the home page: "
                + SPUtils.INSTANCE.get(app, "advertising_imgurl", "") + ")");
        screen = launch(app);
        show(screen, "splash");
        idle(3000);
        // If the splash is already finishing after 3 s, it went straight on. Otherwise it is
        // showing the ad: pictures are waited for, then two shots 2 s apart catch the countdown,
        // and 3 s more let it end.
        if (!screen.isFinishing()) {
            waitForPictures();
            show(screen, "ad");
            idle(2000);
            show(screen, "ad-countdown");
            idle(3000);
        }
        // Whichever branch ran, the screen started last is taken from the queue here.
        screen = follow(screen);
        settle(screen);
        show(screen, "main");
        backend.shutdown();
    }

    /** The home page asks, on its first showing, to agree to the terms: the user agrees. */
    private static void agreeToTheTerms(Activity screen) {
        // getShownDialogs lists every dialog shown during the test, so each one is kept only if it
        // is still showing, belongs to this screen and has the agree view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View agree = dialog.findViewById(R.id.mAgreeTv);
            if (dialog.isShowing() && activityOf(dialog.getContext()) == screen && agree != null) {
                agree.performClick();
                idle(0);
                System.out.println("(agreed to the terms)");
            }
        }
    }

    /** Opens the activity the manifest names as the launcher's, as the launcher does. */
    private static Activity launch(Context app) {
        // Resolves the manifest's main launcher activity for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    private static Activity start(Intent intent) {
        try {
            // Robolectric builds activities from a class, so the intent's component name is
            // loaded. setup runs the activity up to resumed. A missing class fails the test as an
            // AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the current one started. */
    private static Activity follow(Activity screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is followed only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
        }
        return start(next);
    }

    private static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs every task due by then; 0 runs
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the screen's requests to the backend come back: until its texts stop changing (at most 10 s). */
    private static void settle(Activity screen) {
        // Uses wall-clock time, because replies arrive on background threads in real time, not on
        // the looper clock.
        long end = System.currentTimeMillis() + 10_000;
        Set<String> before = texts(screen);
        int still = 0;
        // Stops after five polls in a row, 100 ms apart, see the same texts, or after 10 s.
        // Example: the texts change at poll 3, so still resets to 0; polls 4 to 8 match, still
        // reaches 5, and the loop ends.
        while (still < 5 && System.currentTimeMillis() < end) {
            sleep(100);
            idle(0);
            Set<String> now = texts(screen);
            still = now.equals(before) ? still + 1 : 0;
            before = now;
        }
    }

    /** Pictures load on background threads. */
    private static void waitForPictures() {
        // Gives a fixed 1 s of real time, running the looper ten times; it does not check whether
        // anything loaded.
        for (int i = 0; i < 10; i++) {
            sleep(100);
            idle(0);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Prints the screen's visible texts and writes its picture. */
    private void show(Activity screen, String name) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // For example, the third picture, named "ad", becomes "03-ad.png".
        String file = String.format("%02d-%s.png", ++shot, name);
        System.out.println("-- " + screen.getClass().getSimpleName() + " (" + file + ")");
        Set<String> shown = texts(screen);
        if (shown.isEmpty()) {
            System.out.println("   (no text)");
        }
        for (String text : shown) {
            System.out.println("   " + text);
        }
        // The bitmap takes the decor view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        decor.draw(canvas);
        // Each dialog showing over this screen is printed, then drawn over a translucent black
        // wash, centred: a 600 px dialog on a 720 px screen is shifted (720-600)/2 = 60 px.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || activityOf(dialog.getContext()) != screen) {
                continue;
            }
            View box = dialog.getWindow().getDecorView();
            Set<String> texts = new LinkedHashSet<>();
            collect(box, texts);
            System.out.println("   over it a dialog:");
            for (String text : texts) {
                System.out.println("     " + text);
            }
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - box.getWidth()) / 2f, (decor.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File(screens, file))) {
            // PNG is lossless, so the quality value 100 has no effect on the image.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Context activityOf(Context context) {
        // A dialog's context can be a wrapper around its activity, so base contexts are unwrapped.
        // The loop stops at an Activity or at a context that is not a wrapper, and returns that
        // last context.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static Set<String> texts(Activity screen) {
        Set<String> texts = new LinkedHashSet<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, Set<String> texts) {
        // A view that is hidden, whether itself or by an ancestor, or that has no on-screen area
        // is skipped together with its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Each text is trimmed and its newlines turned into spaces, so it prints on one line. The
        // LinkedHashSet drops repeats and keeps the order of first sight.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
