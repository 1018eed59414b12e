/*
 * Registers one provider route for GmAppServiceImpl. Its path has four segments, but the group is
 * still "gm", which matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import oms.mmc.app.almanac.copy.gm.wnl.GmAppServiceImpl;

public class ARouter$$Group$$gm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gm/app/service/main", RouteMeta.build(RouteType.PROVIDER, GmAppServiceImpl.class, "/gm/app/service/main", "gm", null, -1, Integer.MIN_VALUE));
  }
}
