/*
 * Registers the widget module's provider at /widget/module/main in group "widget"; the widget
 * provider group records the same path and class for lookup by interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.widget.WidgetModuleMainImpl;

import java.util.Map;

public class ARouter$$Group$$widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget/module/main", RouteMeta.build(RouteType.PROVIDER, WidgetModuleMainImpl.class, "/widget/module/main", "widget", null, -1, Integer.MIN_VALUE));
  }
}
