package com.quavetor.customer.fix;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: the repair home page loads its banners, problems and stores from the backend. */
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
        Fx.waitForText(host, "深圳南山体验店");
        Fx.waitForText(host, "搜索手机型号");
    }
}
