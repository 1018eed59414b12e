/*
 * Lists one provider for lookup by interface name: "app.user.service.UserModuleService" resolves
 * to AccountServiceImpl, routed at /user/service/main in group "user".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import almanac.AccountServiceImpl;

public class ARouter$$Providers$$user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.user.service.UserModuleService", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/user/service/main", "user", null, -1, Integer.MIN_VALUE));
  }
}
