/*
 * Registers the "health" group: four activity routes under "/health/act/" and one provider route
 * that yields a HealthServiceImpl instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.health.activity.HealthActivity;
import com.velviria.almanac.health.activity.HealthDetailActivity;
import com.velviria.almanac.health.activity.HealthResultActivity;
import com.velviria.almanac.health.activity.HealthSelectActivity;
import com.velviria.almanac.health.HealthServiceImpl;

import java.util.Map;

public class ARouter$$Group$$health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/health/act/detail", RouteMeta.build(RouteType.ACTIVITY, HealthDetailActivity.class, "/health/act/detail", "health", null, -1, Integer.MIN_VALUE));
    // The "main" path opens HealthActivity, while "detail", "selected" and "testresult" open the
    // detail, select and result activities. Callers must use these exact lowercase keys.
    atlas.put("/health/act/main", RouteMeta.build(RouteType.ACTIVITY, HealthActivity.class, "/health/act/main", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/selected", RouteMeta.build(RouteType.ACTIVITY, HealthSelectActivity.class, "/health/act/selected", "health", null, -1, Integer.MIN_VALUE));
    atlas.put("/health/act/testresult", RouteMeta.build(RouteType.ACTIVITY, HealthResultActivity.class, "/health/act/testresult", "health", null, -1, Integer.MIN_VALUE));
    // This is a provider route, so navigating by this path returns a HealthServiceImpl instance
    // that ARouter creates once and reuses, rather than starting an activity.
    atlas.put("/health/service/main", RouteMeta.build(RouteType.PROVIDER, HealthServiceImpl.class, "/health/service/main", "health", null, -1, Integer.MIN_VALUE));
  }
}
