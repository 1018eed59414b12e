/*
 * Lists one provider for lookup by interface name: "app.service.DiscoverService" resolves to
 * DiscoverServiceImpl, routed at /discover/service/main in group "discover".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.discover.DiscoverServiceImpl;

public class ARouter$$Providers$$discover implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.service.DiscoverService", RouteMeta.build(RouteType.PROVIDER, DiscoverServiceImpl.class, "/discover/service/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
