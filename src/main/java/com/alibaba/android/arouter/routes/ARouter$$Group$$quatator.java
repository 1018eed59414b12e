/*
 * Maps /quatator/service/main to the same provider class that the feature_module provider group
 * uses, placed in group "quatator".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import almanac.router2.ModuleServiceImpl;

/** The fortune provider's group: the feature module's provider also serves /quatator/service/main. */
public class ARouter$$Group$$quatator implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first segment of the path matches the group name, and the feature_module root lists this
    // group.
    atlas.put("/quatator/service/main", RouteMeta.build(RouteType.PROVIDER, ModuleServiceImpl.class, "/quatator/service/main", "quatator", null, -1, Integer.MIN_VALUE));
  }
}
