/*
 * Registers one recycle-group route, mapping "/recycleModule/modelChoose" to ModelChooseActivity,
 * with "/recyclemodule/modelchoose" and "recyclemodule" stored as its path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity;

import java.util.Map;

public class ARouter$$Group$$recycleModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recycleModule/modelChoose", RouteMeta.build(RouteType.ACTIVITY, ModelChooseActivity.class, "/recyclemodule/modelchoose", "recyclemodule", null, -1, -2147483648));
  }
}
