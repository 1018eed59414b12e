/*
 * Lists one provider for lookup by interface name: "app.fate.router.FateService" resolves to
 * FateProvider, routed at /fate/service/main in group "fate".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.fate.provider.FateProvider;

public class ARouter$$Providers$$fate implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.fate.router.FateService", RouteMeta.build(RouteType.PROVIDER, FateProvider.class, "/fate/service/main", "fate", null, -1, Integer.MIN_VALUE));
  }
}
