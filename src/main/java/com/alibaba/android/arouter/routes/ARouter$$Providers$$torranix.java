/*
 * Lists one provider for lookup by interface name: "app.torranix.TorraNixService" resolves to
 * TorraNixModule, routed at /torranix/module/main in group "torranix".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.databinding.TorraNixModule;

public class ARouter$$Providers$$torranix implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.torranix.TorraNixService", RouteMeta.build(RouteType.PROVIDER, TorraNixModule.class, "/torranix/module/main", "torranix", null, -1, Integer.MIN_VALUE));
  }
}
