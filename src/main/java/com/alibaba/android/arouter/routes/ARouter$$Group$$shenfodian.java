/*
 * Registers the "shenfodian" group with four activity routes and no provider. Every path here
 * starts a screen, and none yields a service instance. ARouter chooses the group from the path's
 * first segment, whatever packages the destination classes come from.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity;
import mmc.gongdebang.rankintro.RankIntroActivity;
import mmc.gongdebang.rankonefo.OneFoRankingActivity;
import mmc.gongdebang.rankuser.RankingActivity;

public class ARouter$$Group$$shenfodian implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "oneforanking" and "ranking" keys overlap in their text, but each is an exact key, so a
    // lookup of one never falls back to the other.
    atlas.put("/shenfodian/activity/oneforanking", RouteMeta.build(RouteType.ACTIVITY, OneFoRankingActivity.class, "/shenfodian/activity/oneforanking", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/ranking", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/shenfodian/activity/ranking", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/rankintro", RouteMeta.build(RouteType.ACTIVITY, RankIntroActivity.class, "/shenfodian/activity/rankintro", "shenfodian", null, -1, Integer.MIN_VALUE));
    atlas.put("/shenfodian/activity/shenfohearts", RouteMeta.build(RouteType.ACTIVITY, ShenFoHeartsActivity.class, "/shenfodian/activity/shenfohearts", "shenfodian", null, -1, Integer.MIN_VALUE));
  }
}
