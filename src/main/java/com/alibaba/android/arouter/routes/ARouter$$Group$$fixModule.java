/*
 * Fills the atlas with eight activity routes of the fix group. Each key is a "/fixModule/..." path
 * whose first segment equals the "fixModule" key that the fix root class registers for this class.
 * Every entry passes the same null, -1 and -2147483648 trailing arguments, so the entries differ
 * only in key, activity class and lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity;
import com.quavetor.customer.fix.ui.activity.detection.DetectionGuideActivity;

import java.util.Map;

/**
 * Registers the fix-module activity routes. Each key is the camel-case path, and the path stored
 * inside RouteMeta is the same string lowercased, for example "/fixModule/payOrder" becomes
 * "/fixmodule/payorder".
 */
public class ARouter$$Group$$fixModule implements IRouteGroup {
  /**
   * Writes only through put, so calling it twice leaves the same eight entries, and any value
   * already stored under one of these keys is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fixModule/evaluateService", RouteMeta.build(RouteType.ACTIVITY, EvaluateServiceActivity.class, "/fixmodule/evaluateservice", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/fixBrandModelSelect", RouteMeta.build(RouteType.ACTIVITY, FixBrandModelSelectActivity.class, "/fixmodule/fixbrandmodelselect", "fixmodule", null, -1, -2147483648));
    // The key "fixTroubleScheme" opens FixTroubleSchemeTwoInfoActivity; the class name is not
    // derived from the path, so renaming one side does not change the other.
    atlas.put("/fixModule/fixTroubleScheme", RouteMeta.build(RouteType.ACTIVITY, FixTroubleSchemeTwoInfoActivity.class, "/fixmodule/fixtroublescheme", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/moreStore", RouteMeta.build(RouteType.ACTIVITY, MoreStoreActivity.class, "/fixmodule/morestore", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/payOrder", RouteMeta.build(RouteType.ACTIVITY, FixPayOrderNewActivity.class, "/fixmodule/payorder", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/placeOrder", RouteMeta.build(RouteType.ACTIVITY, FixPlaceOrderActivity.class, "/fixmodule/placeorder", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/workerLocation", RouteMeta.build(RouteType.ACTIVITY, WorkerLocationActivity.class, "/fixmodule/workerlocation", "fixmodule", null, -1, -2147483648));
    // DetectionGuideActivity comes from a detection subpackage of the fix module but is routed
    // under the fix group, not the detectionModule group.
    atlas.put("/fixModule/detectionGuide", RouteMeta.build(RouteType.ACTIVITY, DetectionGuideActivity.class, "/fixmodule/detectionguide", "fixmodule", null, -1, -2147483648));
  }
}
