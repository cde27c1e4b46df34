/*
 * Checks that on the repair tab, hosted in a plain activity, tapping a brand and then a model
 * starts the plan page. The started intent must carry the ids of that brand and model. The intent
 * is only inspected; the plan page itself is never built.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.fix.ui.fragment.RepairFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: on the repair tab, pick a category, a brand and a model; the model opens its plan page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PickDeviceTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void pickingBrandAndModelOpensThePlanPageOfThatModel() {
        Fx.login(backend, "13800000003");
        Fx.Host host = Fx.host(new RepairFragment());
        // The brand list comes from the backend, so the tab must have loaded it before the brand
        // can be tapped.
        Fx.waitForText(host, "华为");
        Fx.tapRow(host, "华为");
        // The model list loads for the tapped brand and appears only after that answer.
        Fx.waitForText(host, "Mate 20");
        Fx.tapRow(host, "Mate 20");
        // Idling here lets any posted start of the next screen happen before the recorded intent
        // is read.
        Fx.layout(host);
        // The intent is read directly instead of through Fx.next, so only the extras are checked
        // and the screen is not created.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FixTroubleSchemeTwoInfoActivity.class.getName(), started.getComponent().getClassName());
        // The ids are read as string extras, so an int extra would read as null and fail.
        assertEquals("2", started.getStringExtra("brandId"));
        assertEquals("201", started.getStringExtra("modelId"));
    }
}
