package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import library.elrevan2014.ElreVanModuleImpl;

public class ARouter$$Group$$library_elrevan2014 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path has only two segments and no "service" part. Its first segment still equals the
    // group name.
    atlas.put("/library_elrevan2014/main", RouteMeta.build(RouteType.PROVIDER, ElreVanModuleImpl.class, "/library_elrevan2014/main", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
  }
}
