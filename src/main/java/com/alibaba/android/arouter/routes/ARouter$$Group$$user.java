/*
 * Registers the "user" group. "/user/act/main" starts UserCenterActivity, and "/user/service/main"
 * is a provider route that yields an AccountServiceImpl instance rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.user.activity.UserCenterActivity;

import java.util.Map;

import almanac.AccountServiceImpl;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/act/main", RouteMeta.build(RouteType.ACTIVITY, UserCenterActivity.class, "/user/act/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/service/main", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/user/service/main", "user", null, -1, Integer.MIN_VALUE));
  }
}
