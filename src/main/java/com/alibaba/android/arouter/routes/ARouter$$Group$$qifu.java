/*
 * Registers one provider route, so navigating to "/qifu/service/main" yields a QiFuServiceImpl
 * instance rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.qifu.provider.QiFuServiceImpl;

import java.util.Map;

public class ARouter$$Group$$qifu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qifu/service/main", RouteMeta.build(RouteType.PROVIDER, QiFuServiceImpl.class, "/qifu/service/main", "qifu", null, -1, Integer.MIN_VALUE));
  }
}
