package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.data.bean.UserAddressBean;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;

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
        Uc.closeAll();
        backend.shutdown();
    }

    private void addByApi(String contact) {
        Uc.call(backend, Uc.token(), "client.user_center/addNewAddress_v2.html", "province", "广东省", "city", "深圳市",
                "district", "福田区", "detail", "华强北路2号", "houseNumber", "3楼", "contact", contact, "lat", "22.54",
                "lng", "114.08", "mobileNum", "13700002222", "isDefault", "0", "addressLabel", "公司", "contactSex", "2");
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        AddressManagementActivity screen = Uc.open("/userCenterModule/addressManagement", AddressManagementActivity.class);
        Uc.waitForText(screen, "新增地址");
        Uc.tap(screen, R.id.tv_add_operation);
        AddNewAddressActivity add = Uc.next(AddNewAddressActivity.class);
        Uc.type(add, R.id.mEditContact, "李四");
        Uc.type(add, R.id.mEtUserPhone, "13700001111");
        Uc.type(add, R.id.mEditHouseNumber, "8栋");
        // the map picker's answer: the place the user tapped
        PoiItem place = new PoiItem("1", new LatLonPoint(22.54, 113.94), "科技园", "科苑路1号");
        place.setProvinceName("广东省");
        place.setCityName("深圳市");
        place.setAdName("南山区");
        RxBus.get().post(place);
        Uc.layout(add);
        Uc.tap(add, R.id.btnSaveAddress);
        Uc.tapInDialog("确定");
        Uc.waitForText(screen, "李四");

        addByApi("张三");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        Uc.waitForText(screen, "张三");
        Uc.row(screen, "张三").findViewById(R.id.btnDefult).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getChildAt(0), "张三"));

        Uc.row(screen, "李四").findViewById(R.id.imgEditAddress).performClick();
        AddNewAddressActivity edit = Uc.next(AddNewAddressActivity.class);
        assertEquals("8栋", Uc.text(edit, R.id.mEditHouseNumber));
        Uc.type(edit, R.id.mEditContact, "李四四");
        Uc.tap(edit, R.id.btnSaveAddress);
        Uc.tapInDialog("确定");
        Uc.waitForText(screen, "李四四");

        Uc.row(screen, "张三").findViewById(R.id.btnDelete).performClick();
        TestSupport.waitUntil(() -> {
            Uc.layout(screen);
            return !TestSupport.shows(screen.getWindow().getDecorView(), "张三");
        });
        assertTrue(TestSupport.shows(screen.getWindow().getDecorView(), "李四四"));

        // deleted on its edit screen, it leaves the list
        Uc.row(screen, "李四四").findViewById(R.id.imgEditAddress).performClick();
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
        UserAddressBean picked;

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
        ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation();
        AddressManagementActivity screen = Uc.next(AddressManagementActivity.class);
        Uc.waitForText(screen, "张三");
        Uc.row(screen, "张三").findViewById(R.id.content).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        RxBus.get().unregister(order);
        assertEquals("张三", order.picked.getContact());
        assertEquals("华强北路2号", order.picked.getDetail());
        assertFalse(order.picked.getLat().isEmpty());
    }
}
