/*
 * Registers the "library_elrevan2014" group: one provider route for ElreVanModuleImpl and four
 * activity routes. These paths have only two segments, the group and then the name, with no
 * "service" or "act" segment between them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.talvavan.elrevan.lib.system.ui.activity.ElreVanYearPayActivity;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import library.elrevan2014.ElreVanModuleImpl;
import oms.mmc.fortunetelling.independent.elrevan.ui.activity.VipPayActivity;
import oms.mmc.fortunetelling.independent.elrevan.ui.activity.VipUseActivity;

public class ARouter$$Group$$library_elrevan2014 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is a PROVIDER even though its path has no "service" segment. The RouteType
    // argument alone decides that navigation yields an ElreVanModuleImpl instance instead of
    // starting an activity.
    atlas.put("/library_elrevan2014/main", RouteMeta.build(RouteType.PROVIDER, ElreVanModuleImpl.class, "/library_elrevan2014/main", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
    atlas.put("/library_elrevan2014/home", RouteMeta.build(RouteType.ACTIVITY, ElreVanHomeActivity.class, "/library_elrevan2014/home", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
    // "vip" and "vip_use" open activities from a different package than the home and year-pay
    // screens. The shared group in the path decides how the routes load, not the package.
    atlas.put("/library_elrevan2014/vip", RouteMeta.build(RouteType.ACTIVITY, VipPayActivity.class, "/library_elrevan2014/vip", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
    atlas.put("/library_elrevan2014/vip_use", RouteMeta.build(RouteType.ACTIVITY, VipUseActivity.class, "/library_elrevan2014/vip_use", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
    atlas.put("/library_elrevan2014/year_pay", RouteMeta.build(RouteType.ACTIVITY, ElreVanYearPayActivity.class, "/library_elrevan2014/year_pay", "library_elrevan2014", null, -1, Integer.MIN_VALUE));
  }
}
