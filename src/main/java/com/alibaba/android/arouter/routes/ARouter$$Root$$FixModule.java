/*
 * Maps the group name "fixModule" to ARouter$$Group$$fixModule.class; that name equals the first
 * segment of all eight path keys that group class puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$FixModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fixModule", ARouter$$Group$$fixModule.class);
  }
}
