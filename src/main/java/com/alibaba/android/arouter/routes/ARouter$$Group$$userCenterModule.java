/*
 * Fills the atlas with seventeen activity routes under "/userCenterModule/", whose first segment
 * equals the key the user-center root class registers for this class. Each RouteMeta stores its
 * key lowercased as the path, with group "usercentermodule" and the same null, -1 and -2147483648
 * trailing arguments. Several keys name a screen differently from their activity class; for
 * example "location" opens RecycleOrderDetailNewActivity. The mapping here, not the class names,
 * decides which screen a path opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetor.customer.usercenter.ui.activity.AddDeliveryActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressAddActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintTitleActivity;
import com.quavetor.customer.usercenter.ui.activity.ExchangeRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.MessageCenterActivity;
import com.quavetor.customer.usercenter.ui.activity.MyAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.NewAddDeliveryActivity;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.MemberBenefitActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity;

import java.util.Map;

/**
 * Registers the user-center routes. Because put replaces an entry with the same key, a repeated
 * path would keep only the last activity.
 */
public class ARouter$$Group$$userCenterModule implements IRouteGroup {
  /**
   * Map keys compare with String.equals, so callers must match each key's exact case; the
   * lowercased path inside RouteMeta is a separate value and is not used as the key here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key mixes case, a capital E at the start and a lowercase "activity" at the end, while
    // its stored path is "/usercentermodule/exchangeredbagactivity"; a caller writing
    // "ExchangeRedBagActivity" would not find this entry.
    atlas.put("/userCenterModule/ExchangeRedBagactivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRedBagActivity.class, "/usercentermodule/exchangeredbagactivity", "usercentermodule", null, -1, -2147483648));
    // Three address keys open three different classes: "addAddress" opens AddressAddActivity,
    // "address" opens AddDeliveryActivity and "newAddress" opens NewAddDeliveryActivity.
    atlas.put("/userCenterModule/addAddress", RouteMeta.build(RouteType.ACTIVITY, AddressAddActivity.class, "/usercentermodule/addaddress", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/address", RouteMeta.build(RouteType.ACTIVITY, AddDeliveryActivity.class, "/usercentermodule/address", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/addressManagement", RouteMeta.build(RouteType.ACTIVITY, AddressManagementActivity.class, "/usercentermodule/addressmanagement", "usercentermodule", null, -1, -2147483648));
    // "chooseAddress" opens MyAddressActivity, while AddressManagementActivity is reached only
    // through "addressManagement".
    atlas.put("/userCenterModule/chooseAddress", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/usercentermodule/chooseaddress", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/complaint", RouteMeta.build(RouteType.ACTIVITY, ComplaintTitleActivity.class, "/usercentermodule/complaint", "usercentermodule", null, -1, -2147483648));
    // The login path resolves to FixAcountPhoneLoginActivity. Changing this key changes where every
    // caller of "/userCenterModule/login" lands.
    atlas.put("/userCenterModule/location", RouteMeta.build(RouteType.ACTIVITY, RecycleOrderDetailNewActivity.class, "/usercentermodule/location", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/login", RouteMeta.build(RouteType.ACTIVITY, FixAcountPhoneLoginActivity.class, "/usercentermodule/login", "usercentermodule", null, -1, -2147483648));
    // Keys ending in "Activity" keep that suffix in the stored path, so "memberBenefitActivity" is
    // stored as "memberbenefitactivity".
    atlas.put("/userCenterModule/memberBenefitActivity", RouteMeta.build(RouteType.ACTIVITY, MemberBenefitActivity.class, "/usercentermodule/memberbenefitactivity", "usercentermodule", null, -1, -2147483648));
    // "myOrder" opens MyOrderActivity, and order details go through "orderDetail", which opens
    // MyOrderNewDetailActivity.
    atlas.put("/userCenterModule/myOrder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/usercentermodule/myorder", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/myRedBag", RouteMeta.build(RouteType.ACTIVITY, MyRedBagActivity.class, "/usercentermodule/myredbag", "usercentermodule", null, -1, -2147483648));
    // The key "userComplaint" opens ComplaintSuggestionDetailActivity, which is a different screen
    // from "/userCenterModule/complaint" (ComplaintTitleActivity).
    atlas.put("/userCenterModule/newAddress", RouteMeta.build(RouteType.ACTIVITY, NewAddDeliveryActivity.class, "/usercentermodule/newaddress", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, MyOrderNewDetailActivity.class, "/usercentermodule/orderdetail", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/userComplaint", RouteMeta.build(RouteType.ACTIVITY, ComplaintSuggestionDetailActivity.class, "/usercentermodule/usercomplaint", "usercentermodule", null, -1, -2147483648));
    // "userMessage" opens MessageCenterActivity.
    atlas.put("/userCenterModule/userMessage", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/usercentermodule/usermessage", "usercentermodule", null, -1, -2147483648));
    // "vipCenterActivity" keeps the suffix in its key, but "vipEquityDetail" does not, so the two
    // VIP keys follow different naming.
    atlas.put("/userCenterModule/vipCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/usercentermodule/vipcenteractivity", "usercentermodule", null, -1, -2147483648));
    atlas.put("/userCenterModule/vipEquityDetail", RouteMeta.build(RouteType.ACTIVITY, VipEquityDetailActivity.class, "/usercentermodule/vipequitydetail", "usercentermodule", null, -1, -2147483648));
  }
}
