/*
 * Lists one provider for lookup by interface name: "app.widget.api.WidgetProvider" resolves to
 * WidgetModuleMainImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.velviria.almanac.widget.WidgetModuleMainImpl;

import java.util.Map;

public class ARouter$$Providers$$widget implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and class match the widget group's entry.
    providers.put("app.widget.api.WidgetProvider", RouteMeta.build(RouteType.PROVIDER, WidgetModuleMainImpl.class, "/widget/module/main", "widget", null, -1, Integer.MIN_VALUE));
  }
}
