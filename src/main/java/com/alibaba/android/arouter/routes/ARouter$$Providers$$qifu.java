/*
 * Lists one provider for lookup by interface name: "app.almanac.route.ShenfoNavigationService"
 * resolves to QiFuServiceImpl, routed at /qifu/service/main in group "qifu".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.qifu.provider.QiFuServiceImpl;

public class ARouter$$Providers$$qifu implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.almanac.route.ShenfoNavigationService", RouteMeta.build(RouteType.PROVIDER, QiFuServiceImpl.class, "/qifu/service/main", "qifu", null, -1, Integer.MIN_VALUE));
  }
}
