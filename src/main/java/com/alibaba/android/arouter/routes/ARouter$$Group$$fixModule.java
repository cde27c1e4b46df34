package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderActivity;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity;

import java.util.Map;

/**
 * Registers four fix-module activity routes. Each key is the camel-case path, and the path stored
 * inside RouteMeta is the same string lowercased, for example "/fixModule/payOrder" becomes
 * "/fixmodule/payorder".
 */
public class ARouter$$Group$$fixModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes a null parameter map, -1 and -2147483648 (Integer.MIN_VALUE). Keep these
    // values the same when adding routes.
    atlas.put("/fixModule/evaluateService", RouteMeta.build(RouteType.ACTIVITY, EvaluateServiceActivity.class, "/fixmodule/evaluateservice", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/orderDetail", RouteMeta.build(RouteType.ACTIVITY, FixOrderDetailActivity.class, "/fixmodule/orderdetail", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/payOrder", RouteMeta.build(RouteType.ACTIVITY, FixPayOrderActivity.class, "/fixmodule/payorder", "fixmodule", null, -1, -2147483648));
    atlas.put("/fixModule/workerLocation", RouteMeta.build(RouteType.ACTIVITY, WorkerLocationActivity.class, "/fixmodule/workerlocation", "fixmodule", null, -1, -2147483648));
  }
}
