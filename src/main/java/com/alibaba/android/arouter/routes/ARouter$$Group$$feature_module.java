/*
 * Registers one provider route in the "feature_module" group. The underscore in the group name
 * also appears in the path's first segment, and the two must match for ARouter to find this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import almanac.router2.ModuleServiceImpl;

public class ARouter$$Group$$feature_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feature_module/service/main", RouteMeta.build(RouteType.PROVIDER, ModuleServiceImpl.class, "/feature_module/service/main", "feature_module", null, -1, Integer.MIN_VALUE));
  }
}
