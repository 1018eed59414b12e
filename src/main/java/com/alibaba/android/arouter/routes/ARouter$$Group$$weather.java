/*
 * Registers the "weather" group: two activity routes under "/weather/act/" and one provider route
 * for WeatherServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.weather.WeatherServiceImpl;
import com.velviria.almanac.weather.activity.CityChoiceActivity;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;

import java.util.Map;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/act/citychoice", RouteMeta.build(RouteType.ACTIVITY, CityChoiceActivity.class, "/weather/act/citychoice", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/act/detail", RouteMeta.build(RouteType.ACTIVITY, WeatherDetailActivity.class, "/weather/act/detail", "weather", null, -1, Integer.MIN_VALUE));
    // This is a provider route. Navigating by this path returns a WeatherServiceImpl instance,
    // created by ARouter on first use and reused afterward, rather than starting an activity.
    atlas.put("/weather/service/main", RouteMeta.build(RouteType.PROVIDER, WeatherServiceImpl.class, "/weather/service/main", "weather", null, -1, Integer.MIN_VALUE));
  }
}
