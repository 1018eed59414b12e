// Stand-in for the server paths of the almanac, the perpetual calendar and the base module
// (ApiClient, HabitHandleService, CalendarTabViewModel, ShiChenDetailsVm). Content that only the
// real servers hold is either absent (an empty list) or short text made from the request's fields.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AlmanacRoutes {

    /** Festivals subscribed through /api/v1/fees/festival/day/add, oldest first. */
    private static final List<JSONObject> SUBSCRIBED = new ArrayList<>();

    private AlmanacRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // Habit tag rules (HabitHandleService -> DynamicTagList): the server holds no rules, so
        // the list is empty and no tag is derived.
        routes.put("/api/v3/app/tags", r -> new JSONObject().put("code", 0).put("msg", r.param("user_type", ""))
                .put("last_time", System.currentTimeMillis() / 1000).put("list", new JSONArray()).toString());
        // Dream titles (ApiClient.getDreamTitle2, CalendarTabViewModel, DreamViewModel -> BaseBean<DreamMainData>):
        // the server holds no dream book, so both lists are empty.
        routes.put("/algorithm/tool/jiemeng/title", r -> envelope(new JSONObject().put("cate", new JSONArray())
                .put("hot", new JSONArray()), r.param("mmc_lang", "")));
        // Omens of the hours (ApiClient.getFolkloreHour, ShiChenDetailsVm -> BaseBean<FolkloreData>): none held.
        routes.put("/algorithm/omen/hour", r -> envelope(new JSONObject().put("list", new JSONArray()),
                r.param("encryption", "")));
        // Hot divination sticks (ApiClient.getHotGarraTix, CalendarTabViewModel -> BaseBean<HotGarraTixData>):
        // no stick set is held, so both lists are empty.
        routes.put("/v3/garratix/icon", r -> envelope(new JSONObject().put("lao", new JSONArray())
                .put("xin", new JSONArray()), r.param("encryption", "")));
        // Essays, one page (ApiClient.getEssay -> EssayBean): none is held; the page asked for is the
        // last one.
        routes.put("/v3/essay/list", r -> {
            int page = Integer.parseInt(r.param("page", "1"));
            return envelope(new JSONObject().put("current_page", page).put("per_page", page)
                    .put("total", 0).put("list", new JSONArray()), "limit " + r.param("limit", "10"));
        });
        // Jokes, one page (ApiClient.getJokeData -> JokeParser): the server holds no joke book, so
        // each item is a short text naming its page and place.
        routes.put("/v3/joke/list", r -> {
            int page = Integer.parseInt(r.param("page", "1"));
            int limit = Integer.parseInt(r.param("limit", "10"));
            JSONArray list = new JSONArray();
            for (int i = 1; i <= limit; i++) {
                list.put(new JSONObject().put("title", "第" + page + "页 第" + i + "则")
                        .put("content", "第" + page + "页第" + i + "则，每页" + limit + "则。"));
            }
            return envelope(new JSONObject().put("list", list).put("page", page), "ok");
        });
        // Festival subscriptions (SuperNetManager.festivalSubscribe -> SubscriptionOrCancelSubscriptionBean,
        // SubscriptionPresenter -> SubscriptionBean): kept here as the requests add and cancel them.
        routes.put("/api/v1/fees/festival/day/add", r -> {
            JSONObject sub;
            synchronized (SUBSCRIBED) {
                removeSubscription(r.param("festival", ""), r.param("day", "0"));
                sub = new JSONObject().put("id", SUBSCRIBED.isEmpty() ? 1 : SUBSCRIBED.get(SUBSCRIBED.size() - 1).getInt("id") + 1)
                        .put("festival", r.param("festival", "")).put("day", Long.parseLong(r.param("day", "0")))
                        .put("map_id", Integer.parseInt(r.param("map_id", "0"))).put("type", r.param("type", ""))
                        .put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                sub.put("updated_at", sub.getString("created_at"));
                SUBSCRIBED.add(sub);
            }
            return new JSONObject().put("data", sub).put("msg", "ok").toString();
        });
        routes.put("/api/v1/fees/festival/day/cancel", r -> {
            JSONObject sub;
            synchronized (SUBSCRIBED) {
                sub = removeSubscription(r.param("festival", ""), r.param("day", "0"));
            }
            if (sub == null) {
                sub = new JSONObject().put("id", 0).put("festival", r.param("festival", ""))
                        .put("day", Long.parseLong(r.param("day", "0"))).put("map_id", Integer.parseInt(r.param("map_id", "0")));
            }
            return new JSONObject().put("data", sub).put("msg", "ok").toString();
        });
        routes.put("/api/v1/fees/festival/subscription", r -> {
            JSONArray list = new JSONArray();
            long today = java.time.LocalDate.now().toEpochDay();
            synchronized (SUBSCRIBED) {
                for (JSONObject sub : SUBSCRIBED) {
                    long day = java.time.Instant.ofEpochSecond(sub.getLong("day")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toEpochDay();
                    list.put(new JSONObject().put("id", String.valueOf(sub.getInt("id"))).put("festival", sub.getString("festival"))
                            .put("day", String.valueOf(sub.getLong("day"))).put("diff", String.valueOf(Math.abs(day - today)))
                            .put("map_id", String.valueOf(sub.getInt("map_id"))).put("type", sub.getString("type"))
                            .put("created_at", sub.getString("created_at")).put("updated_at", sub.getString("updated_at")));
                }
            }
            return new JSONObject().put("data", list).put("msg", "ok").toString();
        });
        // Festival details by id (ApiClient.feastDetails -> FestivalsDetails): the server holds no
        // festival texts, so each asked id gets a short text naming it.
        routes.put("/v3/feast/details", r -> {
            JSONArray lists = new JSONArray();
            for (String id : r.param("ids", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                int n = Integer.parseInt(id.trim());
                lists.put(new JSONObject().put("id", n).put("device_map_id", n).put("title", "节日 " + n)
                        .put("content", "节日 " + n + " 的介绍").put("date_calendar", "").put("date_lunar", "")
                        .put("img", "").put("url", "").put("extra", new JSONObject().put("is_empty", false)));
            }
            return new JSONObject().put("lists", lists).toString();
        });
        // 15 days of weather for the calendar's weather mode (CalendarModePickerVm -> WeatherDaliyData),
        // under the weather host's older path: answered as /app_component/weather/daily is.
        routes.put("/v1/weather/daily.json", r -> routes.get("/app_component/weather/daily").answer(r));
        // Recommended festivals and holiday strategies asked on the festival host (RecommendPresenter,
        // SuperNetManager -> RecommendFestivalResp): answered as the same paths on the algorithm host are.
        routes.put("/api/v1/fees/festival/day/recommend", r -> routes.get("/fees/festival/day/recommend").answer(r));
        routes.put("/api/v1/fees/festival/day/strategy", r -> routes.get("/fees/festival/day/strategy").answer(r));
        // Compass skins (ApiClient.getLuoPanList, LuoPanViewModel -> LuoPanBean): the server holds no
        // skin art, so the list is empty and the built-in skin stays.
        routes.put("/luopan/list", r -> new JSONObject().put("data", new JSONArray()).put("type", r.param("type", "")).toString());
        // Compass rings of the smart disk (CompassAiVm -> BaseBean<String>, the AES text of a
        // List<CompassParseData>): the server holds no ring table, so the list is empty.
        routes.put("/luopan/smart/disk", r -> {
            try {
                byte[] key = "abcdefghijklmnop".getBytes(java.nio.charset.StandardCharsets.UTF_8);
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.IvParameterSpec(key));
                String data = java.util.Base64.getEncoder().encodeToString(
                        cipher.doFinal("[]".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                return new JSONObject().put("code", "200").put("msg", "ok").put("data", data).toString();
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Removes and returns the subscription of that festival on that day (epoch seconds), if any. */
    private static JSONObject removeSubscription(String festival, String day) throws JSONException {
        for (Iterator<JSONObject> it = SUBSCRIBED.iterator(); it.hasNext(); ) {
            JSONObject sub = it.next();
            if (sub.getString("festival").equals(festival) && String.valueOf(sub.getLong("day")).equals(day)) {
                it.remove();
                return sub;
            }
        }
        return null;
    }

    /** The {code, status, msg, data} envelope of BaseBean. */
    private static String envelope(Object data, String msg) throws JSONException {
        return new JSONObject().put("code", 200).put("status", 200).put("msg", msg).put("data", data).toString();
    }
}
