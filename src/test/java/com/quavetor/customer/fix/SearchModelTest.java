/*
 * Hosts the repair tab fragment as a logged-in user, opens model search from it, and waits for the
 * hot models before searching by a word. Tapping a result opens the plans page, whose intent must
 * carry that result's model id, brand id and brand name. Afterwards the search history preference
 * must hold the picked model's name.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.fix.ui.fragment.RepairFragment;
import com.quavetor.purchase.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: from the repair tab, search models by a word; the picked result opens its plan page and is kept in history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchModelTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void aSearchListsTheMatchingModelsAndThePickedOneOpensItsPlans() {
        Fx.login(backend, "13800000005");
        Fx.Host host = Fx.host(new RepairFragment());
        Fx.waitForText(host, "华为");
        Fx.tap(host, R.id.rlSearch);
        FixSreachModelActivity search = Fx.next(FixSreachModelActivity.class);
        // The hot models appearing shows the search screen has loaded before typing starts.
        Fx.waitForText(search, "iPhone 11"); // the hot models

        Fx.type(search, R.id.mSreachEv, "mate");
        Fx.tap(search, R.id.mSreachRight);
        Fx.waitForText(search, "Mate 30");
        Fx.tapRow(search, "Mate 30");

        FixTroubleSchemeTwoInfoActivity plans = Fx.next(FixTroubleSchemeTwoInfoActivity.class);
        // The extras must come from the row that was tapped, so picking another row, or a result
        // with a missing field, changes these values.
        assertEquals("202", plans.getIntent().getStringExtra("modelId"));
        assertEquals("2", plans.getIntent().getStringExtra("brandId"));
        assertEquals("华为", plans.getIntent().getStringExtra("phoneName"));
        Fx.waitForText(plans, "换外屏");
        // The history is kept as one string under this preference key; checking containment rather
        // than equality allows earlier entries to be there too.
        assertTrue(((String) SPUtils.INSTANCE.get(BaseApplication.context, "fix_sreach_history", "")).contains("Mate 30"));
    }
}
