// Stand-in for the server paths of the widgets and wallpapers and the home screen ad. The
// stand-in keeps no widget or wallpaper catalogue and no ad, so these answer with what the
// request names and nothing more.
package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class WidgetRoutes {
    private WidgetRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // The widget blocks of a sign (WidgetViewModel -> BaseBean<List<WidgetListBean>>): one block
        // of the sign asked, without widgets (no catalogue held).
        routes.put("/app_component/widget/block", r -> {
            String sign = r.param("sign", "");
            JSONArray blocks = new JSONArray();
            if (!sign.isEmpty()) {
                blocks.put(new JSONObject().put("id", Math.floorMod(sign.hashCode(), 100000)).put("sign", sign)
                        .put("title", sign).put("status", 1).put("list", new JSONArray()));
            }
            return Routes.envelope(blocks, r.param("region", "") + " " + r.param("language", ""));
        });
        // A widget's style rules (ApiClient.getWidgetConfig -> BaseBean<List<WidgetRule>>): none
        // held, so the widget keeps its own defaults.
        routes.put("/app_component/widget/rules", r -> Routes.envelope(new JSONArray(), r.param("sign", "")));
        // One widget's details (BaseWidgetViewModel.loadWidgetDetail -> BaseBean<WidgetItemBean>): the
        // sign asked, with no style rules held.
        routes.put("/app_component/widget/one", r -> {
            String sign = r.param("sign", "");
            return Routes.envelope(new JSONObject().put("id", Math.floorMod(sign.hashCode(), 100000)).put("sign", sign)
                    .put("title", sign).put("rule_config", new JSONArray().toString()), sign);
        });
        // Wallpaper groups (WallPaperViewModel -> BaseBean<List<WallPaperListBean>>): none held.
        routes.put("/app_component/wallpaper/list/v2", r -> Routes.envelope(new JSONArray(), "ok"));
        // The home screen ad (HomeAdData.getAdBean): no ad, so its window is empty (begin and
        // expiry 0) and the app shows none.
        routes.put("/v3/ads/home", r -> new JSONObject().put("action_type", 0).put("begin_time", 0).put("expires_time", 0)
                .put("show_time", 0).put("img", "").put("link", "").put("title", "").put("update_time", 0).toString());
    }
}
