/*
 * Maps the group name "detectionModule" to ARouter$$Group$$detectionModule.class; that name equals
 * the first segment of both path keys that group class puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$DetectionModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("detectionModule", ARouter$$Group$$detectionModule.class);
  }
}
