package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.fate.activity.BaziQuataTorActivity;
import com.velviria.almanac.fate.provider.FateProvider;

import java.util.Map;

/**
 * The "fate" group mixes route types under one "service" prefix.
 */
public class ARouter$$Group$$fate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fate/service/main", RouteMeta.build(RouteType.PROVIDER, FateProvider.class, "/fate/service/main", "fate", null, -1, Integer.MIN_VALUE));
    // This route is an ACTIVITY even though its path says "service". Navigating to it starts
    // BaziQuataTorActivity and returns no provider instance.
    atlas.put("/fate/service/today", RouteMeta.build(RouteType.ACTIVITY, BaziQuataTorActivity.class, "/fate/service/today", "fate", null, -1, Integer.MIN_VALUE));
  }
}
