/*
 * Adds two activity routes for the detection group to the atlas map passed in, keyed by path; each
 * RouteMeta stores that path lowercased and the group name "detectionmodule".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavetor.customer.detection.ui.activity.DetectionActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectRangeSensorActivity;

import java.util.Map;

public class ARouter$$Group$$detectionModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, and a Map lookup compares keys with
    // String.equals, so callers must use the camel-case key exactly as written here.
    atlas.put("/detectionModule/detection", RouteMeta.build(RouteType.ACTIVITY, DetectionActivity.class, "/detectionmodule/detection", "detectionmodule", null, -1, -2147483648));
    atlas.put("/detectionModule/detectionMyPhone", RouteMeta.build(RouteType.ACTIVITY, DetectRangeSensorActivity.class, "/detectionmodule/detectionmyphone", "detectionmodule", null, -1, -2147483648));
  }
}
