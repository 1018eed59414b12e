package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.perpetualcalendar.CalendarServiceImpl;

import java.util.Map;

/**
 * The "calendar" group holds a single PROVIDER route. Resolving its path yields a
 * CalendarServiceImpl instance, not a screen.
 */
public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calendar/service/main", RouteMeta.build(RouteType.PROVIDER, CalendarServiceImpl.class, "/calendar/service/main", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
