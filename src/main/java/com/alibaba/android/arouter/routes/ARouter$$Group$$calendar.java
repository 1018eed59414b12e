/*
 * Registers the "calendar" route group into the route table that ARouter supplies: one provider
 * entry, then six activity entries under "/calendar/act/". Each entry uses the same string as its
 * map key and as its stored path. The group argument always equals the first path segment, which
 * is how ARouter ties a path to this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velviria.almanac.perpetualcalendar.CalendarServiceImpl;
import com.velviria.almanac.perpetualcalendar.activity.CardDetailLvActivity;
import com.velviria.almanac.perpetualcalendar.activity.CardsManageActivity;
import com.velviria.almanac.perpetualcalendar.activity.JokeMoreAcitity;
import com.velviria.almanac.perpetualcalendar.activity.OrderActivity;
import com.velviria.almanac.perpetualcalendar.activity.ShichenDetailActivity;
import com.velviria.almanac.perpetualcalendar.activity.XingxiuDetailActivity;

import java.util.Map;

/**
 * The "calendar" group: the PROVIDER route, whose path yields a CalendarServiceImpl instance, and
 * the module's activity routes.
 */
public class ARouter$$Group$$calendar implements IRouteGroup {
  /**
   * loadInto only adds entries to atlas. The order of the puts does not affect lookups, because
   * entries are found by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calendar/service/main", RouteMeta.build(RouteType.PROVIDER, CalendarServiceImpl.class, "/calendar/service/main", "calendar", null, -1, Integer.MIN_VALUE));
    atlas.put("/calendar/act/carddetaillv", RouteMeta.build(RouteType.ACTIVITY, CardDetailLvActivity.class, "/calendar/act/carddetaillv", "calendar", null, -1, Integer.MIN_VALUE));
    atlas.put("/calendar/act/cardsmanager", RouteMeta.build(RouteType.ACTIVITY, CardsManageActivity.class, "/calendar/act/cardsmanager", "calendar", null, -1, Integer.MIN_VALUE));
    // The path "jokemore" routes to JokeMoreAcitity under the class name as spelled. Renaming that
    // class means updating both the import and this line.
    atlas.put("/calendar/act/jokemore", RouteMeta.build(RouteType.ACTIVITY, JokeMoreAcitity.class, "/calendar/act/jokemore", "calendar", null, -1, Integer.MIN_VALUE));
    atlas.put("/calendar/act/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/calendar/act/order", "calendar", null, -1, Integer.MIN_VALUE));
    atlas.put("/calendar/act/shichendetail", RouteMeta.build(RouteType.ACTIVITY, ShichenDetailActivity.class, "/calendar/act/shichendetail", "calendar", null, -1, Integer.MIN_VALUE));
    // This is the last of the six activity routes. Each of them has a lowercase key, so callers
    // must pass exactly these strings.
    atlas.put("/calendar/act/xingxiu", RouteMeta.build(RouteType.ACTIVITY, XingxiuDetailActivity.class, "/calendar/act/xingxiu", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
