/*
 * Lists one provider for lookup by interface name: "app.router.health.SolarTermsHealthProvider"
 * resolves to HealthServiceImpl, routed at /health/service/main in group "health".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.health.HealthServiceImpl;

public class ARouter$$Providers$$health implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.router.health.SolarTermsHealthProvider", RouteMeta.build(RouteType.PROVIDER, HealthServiceImpl.class, "/health/service/main", "health", null, -1, Integer.MIN_VALUE));
  }
}
