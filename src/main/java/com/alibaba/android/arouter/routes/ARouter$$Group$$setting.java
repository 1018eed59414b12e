/*
 * Registers the "setting" group: three activity routes and one provider route that yields a
 * SettingServiceImpl instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.settings.AboutActivity;
import com.velviria.almanac.settings.MessageAcitivty;
import com.velviria.almanac.settings.activity.ModeSettingActivity;
import com.velviria.almanac.settings.SettingServiceImpl;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "main" opens ModeSettingActivity, not a class named after the settings screen. "about" and
    // "systemmessage" below open AboutActivity and MessageAcitivty, with the class names as
    // spelled.
    atlas.put("/setting/act/main", RouteMeta.build(RouteType.ACTIVITY, ModeSettingActivity.class, "/setting/act/main", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/act/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/setting/act/about", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/act/systemmessage", RouteMeta.build(RouteType.ACTIVITY, MessageAcitivty.class, "/setting/act/systemmessage", "setting", null, -1, Integer.MIN_VALUE));
    // Provider route: navigating to this path returns a SettingServiceImpl instance that ARouter
    // creates on first use, instead of starting a screen.
    atlas.put("/setting/service/main", RouteMeta.build(RouteType.PROVIDER, SettingServiceImpl.class, "/setting/service/main", "setting", null, -1, Integer.MIN_VALUE));
  }
}
