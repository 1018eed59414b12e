/*
 * Registers the "almanac" route group by adding each path-to-destination entry into the map that
 * ARouter passes in: seventeen activity routes and one provider route. Every entry is built with
 * the same trailing arguments, so only the route type, the destination class and the path differ
 * between lines. Entries go into a Map keyed by path, so a repeated key would replace the earlier
 * entry without warning. Every key in this group is distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.almanac.activity.FeiXingActivity;
import com.velviria.almanac.almanac.AlmanacServiceImpl;
import com.velviria.almanac.almanac.calravio.TabCardDetailActivity;
import com.velviria.almanac.almanac.calravio.XingyaoDetailActivity;
import com.velviria.almanac.almanac.calravio.QuatatorContactsActivity;
import com.velviria.almanac.almanac.fes.FestDetailActivity;
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity;
import com.velviria.almanac.almanac.luopan.activity.CompassActivity;
import com.velviria.almanac.almanac.zeri.HuangliActivity;
import com.velviria.almanac.almanac.zeri.HunJiaAdditionalActivity;
import com.velviria.almanac.almanac.zeri.HunjiashuActivity;
import com.velviria.almanac.almanac.zeri.ZeRiMainActivity;
import com.velviria.almanac.almanac.zeri.ZeriCollectActivity;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.ZeriDetailActivity;
import com.velviria.almanac.almanac.zeri.ZeriResultListActivity;
import com.velviria.almanac.almanac.zeri.ZeriShareActivity;
import com.velviria.almanac.almanac.zeri.ZeshiSpecialActivity;

import java.util.Map;

public class ARouter$$Group$$almanac implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. The caller owns the map, and entries already in it
   * stay unless one of these keys overwrites them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, but the path stored inside the RouteMeta is all lower case.
    // String keys compare case-sensitively, so "/almanac/activity/buyCompassSkin" finds this entry
    // and "/almanac/activity/buycompassskin" does not. Every other entry here uses the same string
    // for both the key and the stored path.
    atlas.put("/almanac/activity/buyCompassSkin", RouteMeta.build(RouteType.ACTIVITY, LuoPanBuyActivity.class, "/almanac/activity/buycompassskin", "almanac", null, -1, Integer.MIN_VALUE));
    // In each build call, null means no parameter types are declared for the route, -1 is the
    // priority and Integer.MIN_VALUE is the extra value. The group string always equals the path's
    // first segment.
    atlas.put("/almanac/activity/feixindetail", RouteMeta.build(RouteType.ACTIVITY, FeiXingActivity.class, "/almanac/activity/feixindetail", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/fest", RouteMeta.build(RouteType.ACTIVITY, FestDetailActivity.class, "/almanac/activity/fest", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/huangjiaaddition", RouteMeta.build(RouteType.ACTIVITY, HunJiaAdditionalActivity.class, "/almanac/activity/huangjiaaddition", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/huangli", RouteMeta.build(RouteType.ACTIVITY, HuangliActivity.class, "/almanac/activity/huangli", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/hunjiashu", RouteMeta.build(RouteType.ACTIVITY, HunjiashuActivity.class, "/almanac/activity/hunjiashu", "almanac", null, -1, Integer.MIN_VALUE));
    // The path segment "luofei" and the destination CompassActivity share no name, so to find this
    // route starting from the class, search for the class rather than the path.
    atlas.put("/almanac/activity/luofei", RouteMeta.build(RouteType.ACTIVITY, CompassActivity.class, "/almanac/activity/luofei", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/tabcarddetail", RouteMeta.build(RouteType.ACTIVITY, TabCardDetailActivity.class, "/almanac/activity/tabcarddetail", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/xingyao", RouteMeta.build(RouteType.ACTIVITY, XingyaoDetailActivity.class, "/almanac/activity/xingyao", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/quatator", RouteMeta.build(RouteType.ACTIVITY, QuatatorContactsActivity.class, "/almanac/activity/quatator", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zericollect", RouteMeta.build(RouteType.ACTIVITY, ZeriCollectActivity.class, "/almanac/activity/zericollect", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeridate", RouteMeta.build(RouteType.ACTIVITY, ZeriDateActivity.class, "/almanac/activity/zeridate", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeridetail", RouteMeta.build(RouteType.ACTIVITY, ZeriDetailActivity.class, "/almanac/activity/zeridetail", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zerimain", RouteMeta.build(RouteType.ACTIVITY, ZeRiMainActivity.class, "/almanac/activity/zerimain", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeriresult", RouteMeta.build(RouteType.ACTIVITY, ZeriResultListActivity.class, "/almanac/activity/zeriresult", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zerishare", RouteMeta.build(RouteType.ACTIVITY, ZeriShareActivity.class, "/almanac/activity/zerishare", "almanac", null, -1, Integer.MIN_VALUE));
    atlas.put("/almanac/activity/zeshispecial", RouteMeta.build(RouteType.ACTIVITY, ZeshiSpecialActivity.class, "/almanac/activity/zeshispecial", "almanac", null, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route. Navigating to this path yields an AlmanacServiceImpl instance
    // instead of starting a screen. ARouter creates and initialises that instance on first use and
    // then reuses it.
    atlas.put("/almanac/service/main", RouteMeta.build(RouteType.PROVIDER, AlmanacServiceImpl.class, "/almanac/service/main", "almanac", null, -1, Integer.MIN_VALUE));
  }
}
