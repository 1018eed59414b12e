/*
 * Lists one provider for lookup by interface name: "zodiac.ZodiacNavigator" resolves to
 * ShengXiaoServiceImpl, routed at /shengxiao/service/main in group "shengxiao".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.databinding2.ShengXiaoServiceImpl;

public class ARouter$$Providers$$shengxiao implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("zodiac.ZodiacNavigator", RouteMeta.build(RouteType.PROVIDER, ShengXiaoServiceImpl.class, "/shengxiao/service/main", "shengxiao", null, -1, Integer.MIN_VALUE));
  }
}
