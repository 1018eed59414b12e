/*
 * Lists one provider for lookup by interface name: "elrevan.service.ElrevanService" resolves to
 * ElreVanModuleImpl, routed at /library_elrevan2014/main in group "library_elrevan2014".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import library.elrevan2014.ElreVanModuleImpl;

public class ARouter$$Providers$$library_elrevan2014 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("elrevan.service.ElrevanService", RouteMeta.build(RouteType.PROVIDER, ElreVanModuleImpl.class, "/library_elrevan2014/main", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
  }
}
