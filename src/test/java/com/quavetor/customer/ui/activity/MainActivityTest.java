/*
 * Exercises the main screen: its tab bar, its double-press exit, and its reactions to RxBus
 * events. A fresh backend is started and the activity is set up before each test. The activity is
 * torn down after each test, so its bus subscriptions do not leak into the next test. `shown` and
 * `choose` read which fragment inside `mFrameLayout` is currently visible, which is how the tests
 * observe tab switches.
 */
package com.quavetor.customer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.event.UserCenterEvent;
import com.quavetor.customer.base.event.UserVipUpdateEvent;
import com.quavetor.customer.base.ui.activity.TransParentActivity;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment;
import com.quavetor.customer.fix.ui.fragment.RepairFragment;
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Backend backend;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // The backend is started before the screen, so requests the home makes while starting
        // reach it.
        backend = TestSupport.startBackend();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** The screen leaves the bus, which outlives the test. */
    @After
    public void closeMainScreen() {
        // Driving the whole lifecycle to destroy is what makes the screen unregister from the bus.
        controller.pause().stop().destroy();
        backend.shutdown();
    }

    /** The fragment that the tab bar's choice shows; the others are hidden. */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.mFrameLayout && !fragment.isHidden()) {
                // At most one fragment in the frame may be visible. A second one fails here. The
                // method returns null when none is visible.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private Fragment choose(int tab) {
        main.findViewById(tab).performClick();
        // Idling lets the tab's fragment transaction commit before the visible fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    @Test
    public void theMainScreenShowsTheRepairHomeFromTheBackend() {
        assertTrue(shown() instanceof FixNewFragment);
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // The list fills only once the backend's answer arrives, so the test polls for items.
        TestSupport.waitUntil(() -> home.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) main.findViewById(R.id.tvSearchText)).getText().length() > 0);
    }

    @Test
    public void eachTabShowsItsScreenAndKeepsIt() {
        Fragment fix = shown();
        Fragment repair = choose(R.id.mRepair);
        assertTrue(repair instanceof RepairFragment);
        Fragment recycle = choose(R.id.mRecycleRb);
        assertTrue(recycle instanceof RecycleNewFragment);
        Fragment me = choose(R.id.mPersonCenterRb);
        assertTrue(me instanceof UserCenterNewFragment);
        View recycleView = recycle.getView();

        // `assertSame` proves that switching back reuses the same fragment instance rather than
        // creating a new one.
        assertSame(fix, choose(R.id.mFixRb));
        assertSame(repair, choose(R.id.mRepair));
        assertSame(recycle, choose(R.id.mRecycleRb));
        // The recycle fragment's view is also the same object, so its screen was kept rather than
        // rebuilt.
        assertSame(recycleView, recycle.getView());
        assertSame(me, choose(R.id.mPersonCenterRb));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOnceShowsTheTip() {
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waiting 2.1 s lets the two-second window lapse, so the next press counts as a first one
        // again and only shows the tip.
        sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes within two seconds of the previous one, so it finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aUserCenterEventSwitchesToTheMeTab() {
        RxBus.get().post(new UserCenterEvent());
        // Idling delivers the posted event to the screen's subscriber on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mPersonCenterRb, ((RadioGroup) main.findViewById(R.id.mMainRg)).getCheckedRadioButtonId());
        assertTrue(shown() instanceof UserCenterNewFragment);
    }

    @Test
    public void aVipUpdateEventOpensTheLevelUpDialog() {
        RxBus.get().post(new UserVipUpdateEvent("黄金会员"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TransParentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("黄金会员", open.getStringExtra("vipLevel"));
        // Setting up the started screen is what shows the level-up dialog. That dialog is checked
        // as the latest one.
        Robolectric.buildActivity(TransParentActivity.class, open).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
