/*
 * Lists one provider for lookup by interface name: "app.feature.service.FeatureModuleService"
 * resolves to ModuleServiceImpl at /feature_module/service/main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import almanac.router2.ModuleServiceImpl;

public class ARouter$$Providers$$feature_module implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The quatator group routes this same class under a second path.
    providers.put("app.feature.service.FeatureModuleService", RouteMeta.build(RouteType.PROVIDER, ModuleServiceImpl.class, "/feature_module/service/main", "feature_module", null, -1, Integer.MIN_VALUE));
  }
}
