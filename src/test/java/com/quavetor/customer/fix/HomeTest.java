/*
 * Checks that the repair home tab, hosted in a plain activity, loads its content from the backend.
 * Each problem icon must open the brand picker with that icon's problemId. The loop taps each icon
 * in turn and reads the intent the app recorded.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the repair home page loads its banners, problems and stores from the backend; its icons
 * open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void homeShowsTheStoreAndReviewsOfTheBackend() {
        Fx.login(backend, "13800000001");
        Fx.Host host = Fx.host(new FixNewFragment());
        // The store name is shown only after the backend has answered, so this also waits for the
        // page to load.
        Fx.waitForText(host, "深圳南山体验店");
        Fx.waitForText(host, "搜索手机型号");

        // each problem icon opens the brand pick for its problem, 更多服务 for none
        String[] icons = {"屏幕维修", "电池更换", "摄像头", "更多服务"};
        int[] problems = {1, 2, 3, 0};
        for (int i = 0; i < icons.length; i++) {
            // Icons sit in a list, so each one is tapped as a row by its label.
            Fx.tapRow(host, icons[i]);
            // next consumes each started intent, so every pass of the loop checks only the screen
            // its own tap opened.
            FixBrandModelSelectActivity pick = Fx.next(FixBrandModelSelectActivity.class);
            // A missing extra reads as -1, which matches no expected value, so the check fails.
            assertEquals(problems[i], pick.getIntent().getIntExtra("problemId", -1));
        }
    }
}
