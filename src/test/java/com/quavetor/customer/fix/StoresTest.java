/*
 * Opens the store list as a logged-in user, waits for the default city's two stores, then picks
 * another city from the city chooser. The same list screen must then show the chosen city's store
 * and drop the earlier city's store. Its city field must also read the chosen city.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.LocationCityActivity;
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: the stores of the default city are listed; choosing another city lists that city's stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StoresTest {

    private final Backend backend = TestSupport.startBackend();

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void choosingACityListsItsStores() {
        Fx.login(backend, "13800000024");
        MoreStoreActivity stores = Fx.open("/fixModule/moreStore", MoreStoreActivity.class);
        Fx.waitForText(stores, "深圳南山体验店");
        Fx.waitForText(stores, "深圳福田体验店");

        Fx.tap(stores, R.id.mChangeCityLayout);
        LocationCityActivity cities = Fx.next(LocationCityActivity.class);
        Fx.waitForText(cities, "广州市");
        // The stores activity opened at the start is checked again after the pick, so the choice
        // has to update that screen in place.
        Fx.tapRow(cities, "广州市");
        Fx.waitForText(stores, "广州天河体验店");
        // The earlier city's store must be gone, which shows the list was replaced rather than
        // added to.
        assertFalse(TestSupport.shows(stores.getWindow().getDecorView(), "深圳南山体验店"));
        assertEquals("广州市", Fx.text(stores, R.id.mCityTv));
    }
}
