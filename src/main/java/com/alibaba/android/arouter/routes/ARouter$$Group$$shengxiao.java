/*
 * Registers one provider route, so navigating to "/shengxiao/service/main" yields a
 * ShengXiaoServiceImpl instance. The group argument matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.databinding2.ShengXiaoServiceImpl;

public class ARouter$$Group$$shengxiao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shengxiao/service/main", RouteMeta.build(RouteType.PROVIDER, ShengXiaoServiceImpl.class, "/shengxiao/service/main", "shengxiao", null, -1, Integer.MIN_VALUE));
  }
}
