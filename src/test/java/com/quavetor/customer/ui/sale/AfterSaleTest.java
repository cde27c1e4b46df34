/*
 * Drives the older after-sale screens under Robolectric against a backend that is started and
 * logged in with the shared phone number before each test. Each test starts its first screen from
 * an explicit intent, follows the next screen the app opens, and checks what the backend's answers
 * put on screen. The helper apply() fills in and submits a mail-in application for order F0999 and
 * returns the detail screen it leads to. The two later tests therefore begin from a submitted
 * application.
 */
package com.quavetor.customer.ui.sale;

import static com.quavetor.customer.ui.OldUi.PHONE;
import static com.quavetor.customer.ui.OldUi.click;
import static com.quavetor.customer.ui.OldUi.root;
import static com.quavetor.customer.ui.OldUi.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavetor.backend.Backend;
import com.quavetor.customer.R;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.ui.OldUi;
import com.quavetor.customer.ui.sale.activity.SaleAddLogisticActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;
import com.quavetor.customer.ui.sale.activity.SaleDeclareActivity;
import com.quavetor.customer.ui.sale.activity.SaleSelectActivity;
import com.quavetor.customer.ui.sale.activity.SaleServiceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The older after-sale screens: pick a repaired order, apply, follow the application, mail the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AfterSaleTest {

    /**
     * Assigned anew in setUp before each test and shut down in tearDown after it.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        // The login is given the backend just started, so it must come after startBackend.
        OldUi.login(backend, PHONE);
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    /**
     * Builds an explicit intent for one screen against the Robolectric application; callers add
     * extras such as the order number themselves.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Applies for the screen warranty of the repaired order F0999, by mail, with one photo. */
    private SaleApplyDetailActivity apply() throws IOException {
        SaleApplyActivity apply = OldUi.start(SaleApplyActivity.class, intent(SaleApplyActivity.class).putExtra("orderno", "F0999"));
        // Goes on only once the contact field reads 张三, so the steps below act on the form after
        // its data has arrived.
        OldUi.waitFor(() -> "张三".equals(OldUi.text(apply, R.id.et_username)));
        click(apply.findViewById(R.id.tv_add));
        // The add button opens a dialog, and its 添加 entry is clicked through the dialog's decor
        // view, since the dialog is not part of the activity's view tree.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加");
        // Storage and camera permissions are granted before the photo slot is clicked, so the
        // click can go on to start the picker for a result.
        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewGroup photos = apply.findViewById(R.id.add_photos);
        // The last child of the photo row is the slot that is clicked to open the picker.
        click(photos.getChildAt(photos.getChildCount() - 1));
        // Takes the intent the app started for a result, so that the same intent can be answered
        // below as if the picker had returned.
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The result is built with the picker's own newIntent and holds the single test photo in a
        // list.
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, BGAPhotoPickerActivity.newIntent(apply, null, 9,
                new ArrayList<>(Collections.singletonList(TestSupport.photo())), false));
        OldUi.type(apply, R.id.et_desc, "屏幕触摸失灵，部分区域无反应");
        ((RadioGroup) apply.findViewById(R.id.rg_sale)).check(R.id.rb_mail);
        click(apply.findViewById(R.id.tv_commit_sale));
        // The commit brings up an alert, and the app moves on to the detail screen only after it
        // is confirmed.
        OldUi.confirm(OldUi.alert());
        return OldUi.next(apply, SaleApplyDetailActivity.class);
    }

    @Test
    public void aRepairedOrderShowsItsWarrantiesAndTheDeclaration() {
        // The service list is started without extras, and its 查看详情 entry leads to the warranty
        // choice for the repaired order.
        SaleServiceActivity service = OldUi.start(SaleServiceActivity.class, intent(SaleServiceActivity.class));
        click(waitText(root(service), "查看详情"));
        SaleSelectActivity select = OldUi.next(service, SaleSelectActivity.class);
        // Both warranties of the order must appear before the description link is tapped.
        waitText(root(select), "屏幕保修");
        waitText(root(select), "触摸保修");
        click(select.findViewById(R.id.tv_sale_des));

        // tv_sale_des opens the declaration, which must state that 人为损坏、进水 are not covered.
        SaleDeclareActivity declare = OldUi.next(select, SaleDeclareActivity.class);
        waitText(root(declare), "人为损坏、进水不在保修范围");
    }

    @Test
    public void anApplicationIsMadeAndListed() throws IOException {
        // Starts from a submitted application, so the detail must show its description and the
        // status 待审核.
        SaleApplyDetailActivity detail = apply();
        waitText(root(detail), "屏幕触摸失灵");
        waitText(root(detail), "待审核");
        // the phone is mailed: the card names the service centre
        assertEquals("售后中心", OldUi.text(detail, R.id.tv_name));
        assertEquals("广东省深圳市南山区科技园1号 售后中心", OldUi.text(detail, R.id.tv_address));

        // A second service list is started, and its tab at index 1 is the one that must list the
        // pending application.
        SaleServiceActivity service = OldUi.start(SaleServiceActivity.class, intent(SaleServiceActivity.class));
        ((TabLayout) service.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitText(root(service), "待审核");
    }

    @Test
    public void theMailedPhoneTakesItsCourier() throws IOException {
        SaleApplyDetailActivity detail = apply();
        // 填写物流 shows on the detail of the mail-in application and opens the courier form.
        click(waitText(root(detail), "填写物流"));
        SaleAddLogisticActivity logistic = OldUi.next(detail, SaleAddLogisticActivity.class);
        // The spinner's items are searched by their text rather than by their position, so the
        // test does not depend on the order of the couriers.
        ListView couriers = ((MaterialSpinner) logistic.findViewById(R.id.spinner)).getListView();
        for (int i = 0; i < couriers.getAdapter().getCount(); i++) {
            if ("顺丰速运".equals(couriers.getAdapter().getItem(i).toString())) {
                // performItemClick, given the item's own view, position and id, selects 顺丰速运 as a
                // tap would; if no item has that name, nothing is selected.
                couriers.performItemClick(couriers.getAdapter().getView(i, null, couriers), i, i);
            }
        }
        OldUi.type(logistic, R.id.et_logitical_num, "SF777");
        click(logistic.findViewById(R.id.bt_commit_info));
        // After the confirmation, the courier form must lead back to the same detail screen, which
        // then shows the number.
        OldUi.confirm(OldUi.alert());

        waitText(root(detail), "SF777");
        // Once SF777 shows, the detail screen must have hidden its tv_add_logtical entry.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.tv_add_logtical).getVisibility());
    }
}
