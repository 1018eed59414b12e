/*
 * Lists one provider for lookup by interface name: "setting.service.SettingService" resolves to
 * SettingServiceImpl, routed at /setting/service/main in group "setting".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.settings.SettingServiceImpl;

public class ARouter$$Providers$$setting implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("setting.service.SettingService", RouteMeta.build(RouteType.PROVIDER, SettingServiceImpl.class, "/setting/service/main", "setting", null, -1, Integer.MIN_VALUE));
  }
}
