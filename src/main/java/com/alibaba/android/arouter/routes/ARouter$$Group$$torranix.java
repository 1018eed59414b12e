package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.databinding.TorraNixModule;

import java.util.Map;

public class ARouter$$Group$$torranix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path uses "module" in place of "service", but the route is still a PROVIDER that yields
    // a TorraNixModule instance.
    atlas.put("/torranix/module/main", RouteMeta.build(RouteType.PROVIDER, TorraNixModule.class, "/torranix/module/main", "torranix", null, -1, Integer.MIN_VALUE));
  }
}
