/*
 * Lists the base module's provider for lookup by the interface name
 * "app.base.service.BaseModuleService".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.velviria.almanac.base.AlmanacServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$base implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and class match the base group's service entry, so lookup by path and lookup by
    // interface reach the same provider.
    providers.put("app.base.service.BaseModuleService", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/base/service/name", "base", null, -1, Integer.MIN_VALUE));
  }
}
