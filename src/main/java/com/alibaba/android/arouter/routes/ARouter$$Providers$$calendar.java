/*
 * Lists one provider for lookup by interface name: "calendar.api.CalendarService" resolves to
 * CalendarServiceImpl, routed at /calendar/service/main in group "calendar".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.perpetualcalendar.CalendarServiceImpl;

public class ARouter$$Providers$$calendar implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("calendar.api.CalendarService", RouteMeta.build(RouteType.PROVIDER, CalendarServiceImpl.class, "/calendar/service/main", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
