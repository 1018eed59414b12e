/*
 * Lists one provider for lookup by interface name: the key "app.almanac.AlmanacNavigator" resolves
 * to AlmanacServiceImpl at /almanac/service/main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import com.velviria.almanac.almanac.AlmanacServiceImpl;

public class ARouter$$Providers$$almanac implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This AlmanacServiceImpl comes from the almanac package, not the base one used by the base
    // groups.
    providers.put("app.almanac.AlmanacNavigator", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/almanac/service/main", "almanac", null, -1, Integer.MIN_VALUE));
  }
}
