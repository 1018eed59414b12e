/*
 * Registers one provider route, so "/main/service/main" resolves to a MainServiceImpl instance.
 * The group argument "main" matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.main.MainServiceImpl;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/service/main", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/main/service/main", "main", null, -1, Integer.MIN_VALUE));
  }
}
