/*
 * Exercises the user-centre address screens: adding addresses through the map picker, editing
 * them, making one default, deleting them, and handing an address back to an order. Each test
 * starts a backend, routes screens from this app, and logs in one phone number. tearDown closes
 * the screens while the backend is still up and then shuts the backend down. The helper add()
 * walks the whole add flow and returns only once the new contact shows in the list, so calls to it
 * can follow one after another.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.data.bean.UserAddressBean;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;
import com.quavetor.customer.usercenter.ui.activity.NewAddDeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Managing addresses, and picking one while ordering. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static final String PHONE = "13712345678";
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        TestSupport.routeFromThisApp();
        Uc.login(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Screens are closed first, while the backend they talk to is still running.
        Uc.closeAll();
        backend.shutdown();
    }

    private void addByApi(String contact) {
        // Adds an address through the backend endpoint without the screens. isDefault 0 leaves it
        // non-default, and the lat and lng given here let the picked address carry coordinates.
        Uc.call(backend, Uc.token(), "client.user_center/addNewAddress_v2.html", "province", "广东省", "city", "深圳市",
                "district", "福田区", "detail", "华强北路2号", "houseNumber", "3楼", "contact", contact, "lat", "22.54",
                "lng", "114.08", "mobileNum", "13700002222", "isDefault", "0", "addressLabel", "公司", "contactSex", "2");
    }

    /** The user adds an address on its screen, its place found in the map picker by a keyword. */
    private static void add(AddressManagementActivity screen, String contact, String keyword, String place) {
        Uc.tap(screen, R.id.btnAddressAdd);
        AddNewAddressActivity add = Uc.next(AddNewAddressActivity.class);
        Uc.type(add, R.id.mEditContact, contact);
        Uc.type(add, R.id.mEtUserPhone, "13700001111");
        Uc.type(add, R.id.mEditHouseNumber, "8栋");
        Uc.tap(add, R.id.rlSelectDetailAddress);
        NewAddDeliveryActivity picker = Uc.next(NewAddDeliveryActivity.class);
        // the user drags the map first: the picker stays
        View map = picker.findViewById(R.id.mMapView);
        // A drag from (300,300) to (200,350) over 100 ms; the picker must stay open afterwards, so
        // isFinishing must remain false.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 200, 350, 0));
        // Lays the picker out so its views have sizes before the check and the keyword search.
        Uc.layout(picker);
        assertFalse(picker.isFinishing());
        // Searches with the keyword and picks the named place, which fills the address on the add
        // screen it returns to.
        TestSupport.pickPlace(picker, keyword, place);
        Uc.tap(add, R.id.btnSaveAddress);
        // Saving asks for a confirmation, and add() returns only once the contact shows in the
        // list.
        Uc.tapInDialog("确定");
        Uc.waitForText(screen, contact);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        // Opened through its router path, and must show 新增地址 before the first add.
        AddressManagementActivity screen = Uc.open("/userCenterModule/addressManagement", AddressManagementActivity.class);
        Uc.waitForText(screen, "新增地址");
        add(screen, "李四", "科技园", "科技园");
        add(screen, "张三", "华强北", "华强北电子市场");
        String stored = Uc.call(backend, Uc.token(), "client.user_center/userAddress.html");
        // The place picked for 科技园 must reach the backend with the district, street detail and
        // coordinates the picker gave it.
        assertTrue(stored, stored.contains("\"district\":\"南山区\",\"detail\":\"科苑路15号科技园\""));
        assertTrue(stored, stored.contains("\"lat\":\"22.5431\",\"lng\":\"113.953\""));

        // btnDefult on the row of 张三 makes that address the default.
        Uc.row(screen, "张三").findViewById(R.id.btnDefult).performClick();
        // The new default must move 张三 to the top, into the list's child at index 0.
        TestSupport.waitUntil(() -> TestSupport.shows(((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getChildAt(0), "张三"));

        Uc.row(screen, "李四").findViewById(R.id.imgEditAddress).performClick();
        AddNewAddressActivity edit = Uc.next(AddNewAddressActivity.class);
        // The edit screen must open with the house number 8栋 that add() entered.
        assertEquals("8栋", Uc.text(edit, R.id.mEditHouseNumber));
        Uc.type(edit, R.id.mEditContact, "李四四");
        Uc.tap(edit, R.id.btnSaveAddress);
        Uc.tapInDialog("确定");
        Uc.waitForText(screen, "李四四");

        Uc.row(screen, "张三").findViewById(R.id.btnDelete).performClick();
        // Each poll lays the screen out before looking, so that the removal of 张三 from the list
        // shows in the views being checked.
        TestSupport.waitUntil(() -> {
            Uc.layout(screen);
            return !TestSupport.shows(screen.getWindow().getDecorView(), "张三");
        });
        // Only 张三 is gone, and the renamed entry must still be listed.
        assertTrue(TestSupport.shows(screen.getWindow().getDecorView(), "李四四"));

        // deleted on its edit screen, it leaves the list
        Uc.row(screen, "李四四").findViewById(R.id.imgEditAddress).performClick();
        // mMoreTv on the edit screen starts the delete, and three dialogs are answered in turn:
        // 确认, then 删除成功, then 确定.
        Uc.tap(Uc.next(AddNewAddressActivity.class), R.id.mMoreTv);
        Uc.tapInDialog("确认");
        Uc.tapInDialog("删除成功");
        Uc.tapInDialog("确定");
        TestSupport.waitUntil(() -> {
            Uc.layout(screen);
            return !TestSupport.shows(screen.getWindow().getDecorView(), "李四四");
        });
    }

    /** Receives what the address screen hands back to the order being placed. */
    public static class Order {
        /**
         * Holds the last address posted to the bus, and stays null until addressPicked runs.
         */
        UserAddressBean picked;

        /**
         * RxBus calls this with each posted UserAddressBean while the object is registered.
         */
        @Subscribe
        public void addressPicked(UserAddressBean address) {
            picked = address;
        }
    }

    @Test
    public void anAddressIsPickedForTheOrderBeingPlaced() {
        addByApi("张三");
        Order order = new Order();
        RxBus.get().register(order);
        // With from set to placeOrder, a tap on a row hands the address back and closes the screen
        // instead of opening it for editing.
        ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation();
        AddressManagementActivity screen = Uc.next(AddressManagementActivity.class);
        Uc.waitForText(screen, "张三");
        Uc.row(screen, "张三").findViewById(R.id.content).performClick();
        // The subscriber is unregistered only after the screen finishes, so the posted address is
        // not missed.
        TestSupport.waitUntil(screen::isFinishing);
        RxBus.get().unregister(order);
        assertEquals("张三", order.picked.getContact());
        assertEquals("华强北路2号", order.picked.getDetail());
        // The coordinates come from the address added through the API, so lat must not be empty.
        assertFalse(order.picked.getLat().isEmpty());
    }
}
