/*
 * Registers the single "discover" provider route, so navigating to "/discover/service/main" yields
 * a DiscoverServiceImpl instance rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.discover.DiscoverServiceImpl;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discover/service/main", RouteMeta.build(RouteType.PROVIDER, DiscoverServiceImpl.class, "/discover/service/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
