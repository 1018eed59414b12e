/*
 * Fills the router's table for the "base" group with two paths, a web browser activity and a
 * provider service; each is keyed by the same path it records.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.base.AlmanacServiceImpl;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/activity/web", RouteMeta.build(RouteType.ACTIVITY, AlcWebBrowserActivity.class, "/base/activity/web", "base", null, -1, Integer.MIN_VALUE));
    // This AlmanacServiceImpl is the one from the base package; the base provider group lists the
    // same class and path for lookup by interface name.
    atlas.put("/base/service/name", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/base/service/name", "base", null, -1, Integer.MIN_VALUE));
  }
}
