/*
 * Lists one provider for lookup by interface name: "app.almanac.weather.WeatherProvider" resolves
 * to WeatherServiceImpl, routed at /weather/service/main in group "weather".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.weather.WeatherServiceImpl;

public class ARouter$$Providers$$weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.almanac.weather.WeatherProvider", RouteMeta.build(RouteType.PROVIDER, WeatherServiceImpl.class, "/weather/service/main", "weather", null, -1, Integer.MIN_VALUE));
  }
}
