// Stand-in for the pray server's altar paths (/api/v3/..., AppConstants.QIFU_*: QiFuApi, ElraRoApi).
// Answers use the pray envelope {"status": 1, "msg": ..., "content": {"data": ...}}. The catalogues
// (gods, offerings) are made from their ids; the user's gods and offerings are kept per user (the
// "userid" param, or the device's "devicesn" when no one is logged in) as the requests change them.
// The wish and incense pages' paths (/api/v1/fees/pray/...) keep their state by the device they come from.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PrayRoutes {
    /** God ids of the catalogue with their faction (1 and 2, the two categories). */
    private static final int[][] GODS = {{5, 1}, {8, 1}, {71, 1}, {73, 1}, {75, 1}, {1, 2}, {2, 2}, {3, 2}};
    /** Offering ids of the catalogue: {id, type, subclassification, score}. Score 0 is free. */
    private static final int[][] PROPS = {
            {1, 1, 1, 0}, {2, 1, 1, 10},
            {11, 2, 1, 0}, {12, 2, 1, 10},
            {21, 3, 1, 0}, {182, 3, 2, 20}, {23, 3, 3, 30},
            {51, 5, 1, 10}, {71, 7, 1, 20}, {181, 8, 1, 30}, {91, 9, 1, 10},
            {101, 10, 2, 20}, {111, 11, 2, 20}, {226, 12, 1, 30}};
    private static final String[] TYPE_NAMES = {"", "鲜花", "供果", "香", "", "圣水杯", "", "屏风", "供品", "蜡烛", "生礼", "告礼", "道具"};

    /** The user's gods (UserGod fields) by user. */
    private static final Map<String, List<JSONObject>> USER_GODS = new LinkedHashMap<>();
    /** The user's offerings (UserGongPing fields) by user. */
    private static final Map<String, List<JSONObject>> USER_PROPS = new LinkedHashMap<>();
    /** The user's coins (福币) as this server keeps them. No order is ever paid here, so none are
     *  added, and only free offerings can be had. */
    private static final Map<String, Integer> COINS = new LinkedHashMap<>();
    /** The user's 福德 gains from offerings (BuddhaNumRecordItem fields), newest first. */
    private static final Map<String, List<JSONObject>> FUDE = new LinkedHashMap<>();
    /** The wishes made (Wish fields, with is_complete), oldest first. */
    private static final List<JSONObject> WISHES = new ArrayList<>();
    /** Rewards claimed, as "user|reward". */
    private static final java.util.Set<String> CLAIMED = new java.util.HashSet<>();
    /** The wishes of the wish page (/api/v1/fees/pray, Result fields), by device, oldest first. */
    private static final Map<String, List<JSONObject>> DEVICE_WISHES = new LinkedHashMap<>();
    /** The incense of the incense page by device: {when lit, when it may be lit again}, in seconds. */
    private static final Map<String, long[]> INCENSE = new LinkedHashMap<>();
    /** What each device offered from its own lamps and treasures (GpData fields). */
    private static final Map<String, JSONObject> WORSHIP = new LinkedHashMap<>();
    private static long nextId = 1000;

    private PrayRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // The god catalogue (God).
        routes.put("/api/v3/god/list", r -> {
            JSONArray gods = new JSONArray();
            for (int[] g : GODS) gods.put(god(g[0], g[1]));
            return pray(gods, r.param("version", ""));
        });
        // The offering catalogue (BuddhaPropData), all of it or of one "type".
        routes.put("/api/v3/gongping/list", r -> {
            String type = r.param("type", "");
            JSONArray props = new JSONArray();
            for (int[] p : PROPS) if (type.isEmpty() || type.equals(String.valueOf(p[1]))) props.put(prop(p));
            return new JSONObject().put("status", "1").put("msg", type)
                    .put("content", new JSONObject().put("data", props).put("version", "0")).toString();
        });
        // The altar's icons (BuddhaMainIconBean): the server holds no images of its own.
        routes.put("/api/v3/pray/icon", r -> new JSONObject().put("status", 1).put("msg", r.param("app_type", ""))
                .put("content", new JSONObject().put("package", "").put("xiang", "")).toString());
        // The user's gods (UserGod with its "offering" list).
        routes.put("/api/v3/user/gods", r -> {
            JSONArray list = new JSONArray();
            synchronized (USER_GODS) {
                for (JSONObject g : gods(user(r))) list.put(new JSONObject(g.toString()));
            }
            return pray(list, user(r));
        });
        // The user's offerings (UserGongPing).
        routes.put("/api/v3/user/gongping", r -> {
            JSONArray list = new JSONArray();
            synchronized (USER_GODS) {
                for (JSONObject p : props(user(r))) list.put(new JSONObject(p.toString()));
            }
            return pray(list, user(r));
        });
        // Invite a god to the altar: a new user god.
        routes.put("/api/v3/god/add", r -> {
            int godId = Integer.parseInt(r.param("godid", "0"));
            long now = System.currentTimeMillis() / 1000;
            JSONObject g;
            synchronized (USER_GODS) {
                long id = ++nextId;
                g = new JSONObject().put("id", id).put("godid", godId).put("is_complete", 0).put("is_init", 1)
                        .put("create_time", now).put("update_time", now - 86400)
                        // A wish is made with the god only when its text comes along.
                        .put("wishid", r.param("content", "").isEmpty() ? 0 : (int) ++nextId)
                        .put("total_days", 0).put("continue_days", 0).put("hearts", 0).put("god_fude", 0)
                        .put("stop_days", 0).put("offering", new JSONArray());
                gods(user(r)).add(g);
            }
            return new JSONObject().put("status", 1).put("msg", r.param("content", ""))
                    .put("content", new JSONObject().put("usergodid", g.getLong("id")).put("wishid", g.getInt("wishid"))).toString();
        });
        // Send a god away.
        routes.put("/api/v3/god/delete", r -> {
            String id = r.param("usergodid", "");
            synchronized (USER_GODS) {
                gods(user(r)).removeIf(g -> id.equals(g.optString("id")));
            }
            return pray(id, "ok");
        });
        // Buy an offering with the user's coins (status 21011 when they are too few): one more of it.
        routes.put("/api/v3/gongping/buy", r -> {
            int[] p = findProp(r.param("offerid", "0"));
            if (p == null) return new JSONObject().put("status", 0).put("msg", r.param("offerid", "")).toString();
            synchronized (USER_GODS) {
                if (!pay(user(r), p[3])) return new JSONObject().put("status", 21011).put("msg", "福币不足").toString();
                addProp(user(r), p[0], 1);
            }
            return pray(prop(p), "ok");
        });
        // Buy a package of an offering ("nums" of it).
        routes.put("/api/v3/package/buy", r -> {
            int[] p = findProp(r.param("offerid", "0"));
            if (p == null) return new JSONObject().put("status", 0).put("msg", r.param("offerid", "")).toString();
            int nums = Integer.parseInt(r.param("nums", "1"));
            synchronized (USER_GODS) {
                if (!pay(user(r), p[3] * nums)) return new JSONObject().put("status", 21011).put("msg", "福币不足").toString();
                addProp(user(r), p[0], nums);
                return pray(new JSONObject().put("user_score", coins(user(r))).put("main_score", 0).put("level_score", 0), "ok");
            }
        });
        // The user's gods with what is offered to each beyond the altar (GongFengBean): a lamp and
        // a treasure, kept as the "treasure" text ({"lamp": item, "treasure": item}).
        routes.put("/api/v3/gongfeng/list", r -> gongFengList(r.param("user_id", "")));
        // Offer a lamp or a treasure (r_type) to one of the user's gods; answers with the new list.
        routes.put("/api/v3/gongfeng", r -> {
            String userId = r.param("user_id", "");
            String userGodId = r.param("user_god_id", "");
            synchronized (USER_GODS) {
                for (JSONObject g : gods(userId)) {
                    if (!userGodId.equals(g.optString("id"))) continue;
                    JSONObject treasure = new JSONObject(g.optString("treasure", "{}").isEmpty() ? "{}" : g.optString("treasure", "{}"));
                    treasure.put("treasure".equals(r.param("r_type", "")) ? "treasure" : "lamp", new JSONObject()
                            .put("list_id", r.param("list_id", "")).put("r_id", Integer.parseInt(r.param("r_id", "0")))
                            .put("r_name", r.param("r_name", "")).put("r_image", r.param("r_image", ""))
                            .put("end_time", Long.parseLong(r.param("end_time", "0"))));
                    g.put("treasure", treasure.toString());
                }
            }
            return gongFengList(userId);
        });
        // Make a wish to one of the user's gods (wish/add), or write it anew (wish/rewish): the
        // wish gets an id and becomes the god's wish.
        routes.put("/api/v3/wish/add", r -> wish(r, 0));
        routes.put("/api/v3/wish/rewish", r -> wish(r, Integer.parseInt(r.param("wishid", "0"))));
        // The user's 福德 records (BuddhaNumRecordBean), a page of them, and their total (FuDeBean).
        // Merit rankings (gongdebang PrayApi -> BaseRankLoader): users by the 福德 their offerings
        // gained today (day) or in all (total), of all gods or of one ("god_id"); "user_rank" is
        // the asking user's place and sum. "code" 1 is success (NetToastUtils.checkNetData).
        routes.put("/api/v1/rank/user/day", r -> rank(r, true, 0));
        routes.put("/api/v1/rank/user/total", r -> rank(r, false, 0));
        routes.put("/api/v1/rank/god/day", r -> rank(r, true, Integer.parseInt(r.param("god_id", "0"))));
        routes.put("/api/v1/rank/god/total", r -> rank(r, false, Integer.parseInt(r.param("god_id", "0"))));
        // The gods' ranking (gongdebang LiFoRankLoader, a bare LiFoRank array): the catalogue's gods
        // of faction "type" that someone keeps (at most "limit"), by the 福德 their offerings gained, with how many
        // keep each and the first "user_limit" of them (LiFoRankPerson, avatars only).
        routes.put("/api/v1/rank/lifo", r -> {
            int type = Integer.parseInt(r.param("type", "0")), userLimit = Integer.parseInt(r.param("user_limit", "3"));
            int limit = Integer.parseInt(r.param("limit", "10"));
            JSONArray ranks = new JSONArray();
            synchronized (USER_GODS) {
                for (int[] god : GODS) {
                    if (god[1] != type) continue;
                    JSONArray users = new JSONArray();
                    int count = 0;
                    for (List<JSONObject> kept : USER_GODS.values()) {
                        boolean keeps = false;
                        for (JSONObject g : kept) keeps |= g.optInt("godid") == god[0];
                        if (!keeps) continue;
                        if (count++ < userLimit) users.put(new JSONObject().put("avatar", ""));
                    }
                    long hearts = 0;
                    for (List<JSONObject> ledger : FUDE.values()) {
                        for (JSONObject item : ledger) if (item.optInt("godid") == god[0]) hearts += Integer.parseInt(item.optString("nums", "0"));
                    }
                    if (count > 0 && ranks.length() < limit) ranks.put(new JSONObject().put("god_id", god[0]).put("hearts", hearts).put("count", count).put("users", users.toString()));
                }
            }
            return ranks.toString();
        });
        routes.put("/v3/user/fude", r -> {
            int page = Integer.parseInt(r.param("page", "1")), perPage = Integer.parseInt(r.param("per_page", "20"));
            JSONArray items = new JSONArray();
            List<JSONObject> ledger;
            synchronized (USER_GODS) {
                ledger = new ArrayList<>(FUDE.getOrDefault(r.param("user_id", ""), new ArrayList<>()));
            }
            for (int i = (page - 1) * perPage; i < Math.min(ledger.size(), page * perPage); i++) {
                JSONObject e = new JSONObject(ledger.get(i).toString());
                items.put(e.put("current", String.valueOf(e.get("current"))));
            }
            return new JSONObject().put("has_more", page * perPage < ledger.size()).put("items", items)
                    .put("total_count", String.valueOf(ledger.size())).toString();
        });
        routes.put("/api/v1/user/fude/total", r -> {
            String userId = r.param("user_id", "");
            int total, ranking = 1;
            synchronized (USER_GODS) {
                List<JSONObject> ledger = FUDE.getOrDefault(userId, new ArrayList<>());
                total = ledger.isEmpty() ? 0 : ledger.get(0).getInt("current");
                // The user's place among all users by their totals (TorraNixVm -> UserFude.ranking).
                for (List<JSONObject> other : FUDE.values()) if (!other.isEmpty() && other.get(0).getInt("current") > total) ranking++;
            }
            return new JSONObject().put("code", "200").put("msg", "ok")
                    .put("data", new JSONObject().put("fude", String.valueOf(total)).put("ranking", ranking).put("user_id", userId)).toString();
        });
        // The user's coin records (UserScoreRecordBean): no coins are ever paid here, so none.
        routes.put("/v3/user/currency", r -> new JSONObject().put("list", new JSONArray())
                .put("user_id", r.param("user_id", "")).toString());
        // How an offering is used (BuddhaUseExplainBean), made from the offering of "offer_id".
        routes.put("/api/v3/pray/gift", r -> {
            int[] p = findProp(r.param("offer_id", "0"));
            JSONArray content = new JSONArray();
            if (p != null) {
                String name = TYPE_NAMES[p[1]] + p[0];
                content.put(new JSONObject().put("id", String.valueOf(p[0])).put("offer_id", String.valueOf(p[0]))
                        .put("title", name).put("type_id", String.valueOf(p[1])).put("sort", "1").put("app_id", "")
                        .put("data", new JSONArray().put(new JSONObject().put("title", name).put("content", name)))
                        .put("act", new JSONArray()));
            }
            return new JSONObject().put("status", "1").put("content", content).toString();
        });
        // A page (10 a page) of the wishes made to one user god, open ones or completed ones
        // (is_complete), and one wish by its id.
        routes.put("/api/v3/wish/page", r -> {
            String userGodId = r.param("usergodid", "");
            String complete = r.param("is_complete", "0");
            int page = Math.max(1, Integer.parseInt(r.param("page", "1")));
            List<JSONObject> list = new ArrayList<>();
            synchronized (USER_GODS) {
                for (JSONObject w : WISHES) {
                    if (userGodId.equals(w.optString("usergodid")) && complete.equals(w.optString("is_complete"))) list.add(w);
                }
            }
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * 10; i < Math.min(list.size(), page * 10); i++) data.put(list.get(i));
            return new JSONObject().put("status", 1).put("msg", userGodId).put("content", new JSONObject().put("data", data)
                    .put("pages", page).put("total_pages", (list.size() + 9) / 10)).toString();
        });
        routes.put("/api/v3/wish/one", r -> {
            String wishId = r.param("wishid", "");
            synchronized (USER_GODS) {
                for (JSONObject w : WISHES) if (wishId.equals(w.optString("id"))) return pray(w, wishId);
            }
            return new JSONObject().put("status", 0).put("msg", wishId).toString();
        });
        // Claim a reward (reward/ever): once per user and reward; the gift is one offering 159.
        // A second claim answers code 20008 (already claimed).
        routes.put("/api/v3/reward/ever", r -> {
            String user = r.param("user_id", ""), reward = r.param("reward_id", "");
            synchronized (USER_GODS) {
                if (!CLAIMED.add(user + "|" + reward)) {
                    return new JSONObject().put("code", 20008).put("msg", reward).toString();
                }
                addProp(user, 159, 1);
            }
            return new JSONObject().put("code", 1).put("msg", reward)
                    .put("content", new JSONObject().put("data", new JSONObject().put("reward_id", reward).put("offerid", 159))).toString();
        });
        // The pray totals (QFNumBean): the users who keep gods here (prayed, also as praying) and
        // the users who made wishes here (votive).
        routes.put("/api/v4/statistics/show", r -> {
            int prayed = 0;
            java.util.Set<String> wishers = new java.util.HashSet<>();
            synchronized (USER_GODS) {
                for (List<JSONObject> g : USER_GODS.values()) if (!g.isEmpty()) prayed++;
                for (JSONObject w : WISHES) wishers.add(w.optString("userid"));
            }
            return new JSONObject().put("status", 1).put("msg", r.param("type", ""))
                    .put("content", new JSONObject().put("total", new JSONObject().put("prayed", String.valueOf(prayed))
                            .put("praying", prayed).put("votive", String.valueOf(wishers.size())))).toString();
        });
        // The notices of the wishes made (BroadcastData), newest first, at most 10.
        routes.put("/api/v4/broadcast/show", r -> {
            JSONArray data = new JSONArray();
            synchronized (USER_GODS) {
                for (int i = WISHES.size() - 1; i >= 0 && data.length() < 10; i--) {
                    JSONObject w = WISHES.get(i);
                    String name = w.optString("userName").isEmpty() ? "善信" : w.optString("userName");
                    data.put(new JSONObject().put("id", w.getInt("id")).put("content", name + "许愿：" + w.optString("content")));
                }
            }
            return new JSONObject().put("status", 1).put("msg", r.param("type", ""))
                    .put("content", new JSONObject().put("data", data)).toString();
        });
        // The progress of one wish (WishPrayProgress in "log", from offset "row", 10 at a time;
        // "row" 0 when no more): its making, then the offerings to its god since.
        routes.put("/api/v3/wish/process", r -> {
            String wishId = r.param("wishid", "");
            int row = Math.max(0, Integer.parseInt(r.param("row", "0")));
            List<JSONObject> log = new ArrayList<>();
            synchronized (USER_GODS) {
                for (JSONObject w : WISHES) {
                    if (!wishId.equals(w.optString("id"))) continue;
                    long made = w.optLong("create_time");
                    log.add(new JSONObject().put("create_time", made).put("type", 1).put("content", "许愿：" + w.optString("content")));
                    for (JSONObject g : gods(w.optString("userid"))) {
                        if (!w.optString("usergodid").equals(g.optString("id"))) continue;
                        JSONArray offering = g.getJSONArray("offering");
                        for (int i = 0; i < offering.length(); i++) {
                            JSONObject o = offering.getJSONObject(i);
                            if (o.optLong("create_time") < made) continue;
                            log.add(new JSONObject().put("create_time", o.optLong("create_time")).put("type", 2)
                                    .put("content", "供奉" + TYPE_NAMES[o.optInt("type")] + o.optInt("offerid")));
                        }
                    }
                }
            }
            JSONArray page = new JSONArray();
            for (int i = row; i < Math.min(log.size(), row + 10); i++) page.put(log.get(i));
            int next = row + 10 < log.size() ? row + 10 : 0;
            return pray(new JSONObject().put("row", next).put("log", page), wishId);
        });
        // Fulfil a wish with the text of thanks ("content"): it becomes complete.
        routes.put("/api/v3/wish/huanyuan", r -> {
            String wishId = r.param("wishid", "");
            synchronized (USER_GODS) {
                JSONObject w = findWish(wishId);
                if (w == null) return new JSONObject().put("status", 0).put("msg", wishId).toString();
                w.put("is_complete", 1).put("complete_time", System.currentTimeMillis() / 1000)
                        .put("xinde", r.param("content", ""));
            }
            return pray(new JSONObject().put("wishid", Integer.parseInt(wishId)), "ok");
        });
        // Fulfil a wish with an offering of coins ("score"): {"status": false} when the user's
        // coins are too few (none are ever added here, so only 0 is paid).
        routes.put("/api/v3/wish/back", r -> {
            String wishId = r.param("wishid", "");
            int score = Integer.parseInt(r.param("score", "0"));
            boolean done;
            synchronized (USER_GODS) {
                JSONObject w = findWish(wishId);
                done = w != null && pay(user(r), score);
                if (done) w.put("is_complete", 1).put("complete_time", System.currentTimeMillis() / 1000);
            }
            return new JSONObject().put("status", 1).put("msg", wishId)
                    .put("content", new JSONObject().put("status", done).put("wishid", wishId)).toString();
        });
        // What was offered for a wish (WishCount): the days of its god and its offerings since the
        // wish was made, by kind; adward is the god's prize cup.
        routes.put("/api/v3/wish/count", r -> {
            String wishId = r.param("wishid", "");
            JSONObject count = new JSONObject().put("burn", 0).put("flower", 0).put("fruit", 0).put("adward", 0).put("tip", 0)
                    .put("continue_days", 0).put("total_days", 0);
            synchronized (USER_GODS) {
                JSONObject w = findWish(wishId);
                if (w == null) return new JSONObject().put("status", 0).put("msg", wishId).toString();
                count.put("complete_time", w.optLong("complete_time")).put("content", w.optString("xinde", w.optString("content")));
                for (JSONObject g : gods(w.optString("userid"))) {
                    if (!w.optString("usergodid").equals(g.optString("id"))) continue;
                    count.put("continue_days", g.optInt("continue_days")).put("total_days", g.optInt("total_days"));
                    if (CLAIMED.contains(w.optString("userid") + "|cup|" + g.optString("id"))) count.put("adward", 1);
                    JSONArray offering = g.getJSONArray("offering");
                    for (int i = 0; i < offering.length(); i++) {
                        JSONObject o = offering.getJSONObject(i);
                        if (o.optLong("create_time") < w.optLong("create_time")) continue;
                        String kind = o.optInt("type") == 1 ? "flower" : o.optInt("type") == 2 ? "fruit" : o.optInt("type") == 3 ? "burn" : "tip";
                        count.put(kind, count.getInt(kind) + 1);
                    }
                }
            }
            return pray(count, wishId);
        });
        // Delete a wish; its god keeps no wish then.
        routes.put("/api/v3/wish/delete", r -> {
            String wishId = r.param("wishid", "");
            synchronized (USER_GODS) {
                JSONObject w = findWish(wishId);
                if (w == null) return new JSONObject().put("status", 0).put("msg", wishId).toString();
                WISHES.remove(w);
                for (JSONObject g : gods(w.optString("userid"))) {
                    if (wishId.equals(g.optString("wishid"))) g.put("wishid", 0);
                }
            }
            return pray(wishId, "ok");
        });
        // Buy a gift ("id") for its price in coins ("self_point"): none are ever added here, so
        // only a gift of price 0 is had (status 21011 otherwise).
        routes.put("/api/v3/gift/buy", r -> {
            int price = Integer.parseInt(r.param("self_point", "0"));
            synchronized (USER_GODS) {
                if (!pay(user(r), price)) return new JSONObject().put("status", 21011).put("msg", "福币不足").toString();
                return pray(new JSONObject().put("id", r.param("id", "")).put("self_point", price)
                        .put("user_score", coins(user(r))), "ok");
            }
        });
        // The prize cup of one of the user's gods (QifuPropDetailBean): one cup, once for each
        // user god; another claim, or a god the user does not keep, gets status 0.
        routes.put("/api/v3/prize/getcup", r -> {
            String userGodId = r.param("usergodid", "");
            synchronized (USER_GODS) {
                boolean kept = false;
                for (JSONObject g : gods(user(r))) if (userGodId.equals(g.optString("id"))) kept = true;
                if (!kept || !CLAIMED.add(user(r) + "|cup|" + userGodId)) {
                    return new JSONObject().put("status", 0).put("msg", userGodId).toString();
                }
            }
            return pray(new JSONObject().put("nums", 1).put("godid", r.param("godid", "")), userGodId);
        });
        // Offer to a god, clearing its earlier offerings of the day (gongfeng/new) or not (gongping/use).
        routes.put("/api/v3/gongfeng/new", r -> offer(r, "1".equals(r.param("pray", "0"))));
        routes.put("/api/v3/gongping/use", r -> offer(r, false));
        // The wish page (SuperNetManager.requestQifu*, the device from the "mmc-devicesn" header):
        // GET answers the device's open wish (XuYuanData; a null result when it has none), POST
        // makes a wish of "content" (WishData), votive fulfils the open wish "wishid" (QifuBaseData,
        // data false when the device has no such open wish).
        routes.put("/api/v1/fees/pray/user/wish", r -> {
            String device = device(r), now = dateTime();
            synchronized (USER_GODS) {
                List<JSONObject> wishes = DEVICE_WISHES.computeIfAbsent(device, k -> new ArrayList<>());
                if (!"POST".equals(r.method)) {
                    JSONObject open = null;
                    for (JSONObject w : wishes) if (w.getInt("is_complete") == 0) open = w;
                    return new JSONObject().put("data", new JSONObject().put("result", open == null ? JSONObject.NULL : open))
                            .put("msg", open == null ? "" : "ok").toString();
                }
                long id = ++nextId;
                JSONObject wish = new JSONObject().put("id", wishes.size() + 1).put("wish_id", String.valueOf(id))
                        .put("content", r.param("content", "")).put("device_id", device).put("is_complete", 0)
                        .put("created_at", now).put("updated_at", now).put("wish_time", String.valueOf(System.currentTimeMillis() / 1000));
                wishes.add(wish);
                return new JSONObject().put("data", new JSONObject().put("content", wish.getString("content"))
                        .put("device_id", device).put("id", wish.getInt("id")).put("wish_id", wish.getString("wish_id")))
                        .put("msg", "ok").toString();
            }
        });
        routes.put("/api/v1/fees/pray/user/votive", r -> {
            String wishId = r.param("wishid", "");
            boolean done = false;
            synchronized (USER_GODS) {
                for (JSONObject w : DEVICE_WISHES.getOrDefault(device(r), new ArrayList<>())) {
                    if (wishId.equals(w.getString("wish_id")) && w.getInt("is_complete") == 0) {
                        w.put("is_complete", 1).put("updated_at", dateTime());
                        done = true;
                    }
                }
            }
            return new JSONObject().put("data", done).put("msg", done ? "ok" : wishId).toString();
        });
        // The incense page (ShangXiangData): incense is lit once a day. GET answers when the
        // device lit it and when it may light it again (a null result when it may light it now);
        // POST lights it, unless it is still lit, and answers the same.
        routes.put("/api/v1/fees/pray/lit/incense", r -> {
            long now = System.currentTimeMillis() / 1000;
            long[] lit;
            synchronized (USER_GODS) {
                lit = INCENSE.get(device(r));
                if (lit != null && now >= lit[1]) lit = null;
                if (lit == null && "POST".equals(r.method)) {
                    long next = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                    lit = new long[]{now, next};
                    INCENSE.put(device(r), lit);
                }
            }
            return new JSONObject().put("data", new JSONObject().put("result", lit == null ? JSONObject.NULL
                    : new JSONObject().put("now_time", String.valueOf(lit[0])).put("next_time", String.valueOf(lit[1]))))
                    .put("msg", lit == null ? "" : "ok").toString();
        });
        // Offer one of the device's own lamps (or another "type" of goods) on the pray page
        // (requestQifuAddTribut): kept as the device's offering of that type (GongPinData).
        routes.put("/api/v1/fees/pray/worship/goods", r -> {
            String device = device(r);
            JSONObject gp;
            synchronized (USER_GODS) {
                gp = WORSHIP.computeIfAbsent(device, k -> new JSONObject());
                if (!gp.has("id")) gp.put("id", (int) ++nextId).put("device_id", device);
                gp.put(r.param("type", "lamp"), new JSONObject().put("id", r.param("id", "")).put("list_id", r.param("pay_id", ""))
                        .put("name", r.param("name", "")).put("image", r.param("image", ""))
                        .put("end_time", r.param("end_time", "")).put("type", r.param("type", "lamp")));
                gp = new JSONObject(gp.toString());
            }
            return new JSONObject().put("data", gp).put("msg", "ok").toString();
        });
    }

    /** The device of a /fees request: the "mmc-devicesn" header the app sends with each one. */
    private static String device(LocalServer.Request r) {
        return r.header("mmc-devicesn", r.param("devicesn", ""));
    }

    private static String dateTime() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String rank(LocalServer.Request r, boolean today, int godId) throws JSONException {
        String day = java.time.LocalDate.now().toString(), userId = r.param("user_id", "");
        Map<String, Integer> sums = new LinkedHashMap<>();
        synchronized (USER_GODS) {
            for (Map.Entry<String, List<JSONObject>> e : FUDE.entrySet()) {
                for (JSONObject item : e.getValue()) {
                    if (today && !item.optString("created_at").startsWith(day)) continue;
                    if (godId != 0 && item.optInt("godid") != godId) continue;
                    sums.merge(e.getKey(), Integer.parseInt(item.optString("nums", "0")), Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray rank = new JSONArray();
        int limit = Integer.parseInt(r.param("limit", "100")), ranking = 0;
        for (int i = 0; i < order.size(); i++) {
            if (i < limit) rank.put(new JSONObject().put("nickname", order.get(i).getKey()).put("avatar", "")
                    .put("hearts", order.get(i).getValue()).put("is_user", 0));
            if (order.get(i).getKey().equals(userId)) ranking = i + 1;
        }
        return new JSONObject().put("code", 1).put("msg", "ok").put("data", new JSONObject().put("rank", rank)
                .put("user_rank", new JSONObject().put("ranking", ranking).put("fude", sums.getOrDefault(userId, 0)))).toString();
    }

    private static String offer(LocalServer.Request r, boolean dayFinished) throws JSONException {
        int[] p = findProp(r.param("offerid", "0"));
        String userGodId = r.param("usergodid", "");
        long now = System.currentTimeMillis() / 1000;
        synchronized (USER_GODS) {
            JSONObject god = null;
            for (JSONObject g : gods(user(r))) if (userGodId.equals(g.optString("id"))) god = g;
            if (god == null || p == null) {
                return new JSONObject().put("status", 0).put("msg", userGodId).toString();
            }
            god.getJSONArray("offering").put(new JSONObject().put("offerid", p[0]).put("type", p[1]).put("create_time", now));
            if (dayFinished) {
                god.put("update_time", now).put("total_days", god.optInt("total_days") + 1)
                        .put("continue_days", god.optInt("continue_days") + 1);
            }
            // An offering the user holds is used up; a free one costs nothing.
            addProp(user(r), p[0], -1);
            int fude = fude(p);
            god.put("god_fude", god.optLong("god_fude") + fude);
            List<JSONObject> ledger = FUDE.computeIfAbsent(user(r), k -> new ArrayList<>());
            int before = ledger.isEmpty() ? 0 : ledger.get(0).getInt("current");
            ledger.add(0, new JSONObject().put("action", "供奉").put("content", TYPE_NAMES[p[1]] + p[0])
                    .put("nums", String.valueOf(fude)).put("before", String.valueOf(before)).put("current", before + fude)
                    .put("godid", god.optInt("godid"))
                    .put("user_id", user(r)).put("device_id", r.param("devicesn", ""))
                    .put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            return pray(new JSONObject().put("main_score", fude).put("level_score", 0).put("user_score", coins(user(r))), "ok");
        }
    }

    private static String gongFengList(String userId) throws JSONException {
        JSONArray list = new JSONArray();
        synchronized (USER_GODS) {
            for (JSONObject g : gods(userId)) {
                list.put(new JSONObject().put("id", g.getLong("id")).put("godid", g.getInt("godid"))
                        .put("god_name", "神明" + g.getInt("godid")).put("url", "").put("hearts", g.optInt("hearts"))
                        .put("total_days", g.optInt("total_days")).put("treasure", g.optString("treasure", "")));
            }
        }
        return new JSONObject().put("status", 1).put("msg", userId).put("content", list).toString();
    }

    private static String wish(LocalServer.Request r, int wishId) throws JSONException {
        String userGodId = r.param("usergodid", "");
        synchronized (USER_GODS) {
            int id = wishId > 0 ? wishId : (int) ++nextId;
            for (JSONObject g : gods(user(r))) {
                if (userGodId.equals(g.optString("id"))) g.put("wishid", id);
            }
            WISHES.removeIf(w -> w.optInt("id") == id);
            WISHES.add(new JSONObject().put("id", id).put("godid", Integer.parseInt(r.param("godid", "0")))
                    .put("usergodid", Long.parseLong(r.param("usergodid", "0"))).put("content", r.param("content", ""))
                    .put("userName", r.param("wish_name", "")).put("userid", user(r)).put("is_complete", 0)
                    .put("create_time", System.currentTimeMillis() / 1000));
            return new JSONObject().put("status", 1).put("msg", r.param("content", ""))
                    .put("content", new JSONObject().put("wishid", id).put("usergodid", userGodId)
                            .put("content", r.param("content", "")).put("wish_name", r.param("wish_name", ""))).toString();
        }
    }

    private static JSONObject findWish(String wishId) {
        for (JSONObject w : WISHES) if (wishId.equals(w.optString("id"))) return w;
        return null;
    }

    private static int coins(String user) {
        return COINS.getOrDefault(user, 0);
    }

    /** Takes the cost from the user's coins; false, and nothing taken, when they are too few. */
    private static boolean pay(String user, int cost) {
        if (coins(user) < cost) return false;
        COINS.put(user, coins(user) - cost);
        return true;
    }

    private static String user(LocalServer.Request r) {
        return r.param("userid", r.param("devicesn", ""));
    }

    private static List<JSONObject> gods(String user) {
        return USER_GODS.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static List<JSONObject> props(String user) {
        return USER_PROPS.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** Adds n (may be negative) of an offering to the user's; counts never go below 0. */
    private static void addProp(String user, int offerId, int n) throws JSONException {
        for (JSONObject p : props(user)) {
            if (p.getInt("offerid") == offerId) {
                p.put("nums", Math.max(0, p.getInt("nums") + n));
                return;
            }
        }
        if (n > 0) props(user).add(new JSONObject().put("id", ++nextId).put("offerid", offerId).put("nums", n));
    }

    private static int[] findProp(String id) {
        for (int[] p : PROPS) if (String.valueOf(p[0]).equals(id)) return p;
        return null;
    }

    private static int fude(int[] p) {
        return p[3] / 2 + 1;
    }

    private static JSONObject god(int id, int faction) throws JSONException {
        String name = "神明" + id;
        return new JSONObject().put("id", id).put("name", name).put("url", "").put("type", faction == 1 ? "道教" : "佛教")
                .put("introduce", name).put("label_image", "").put("faction", faction).put("sort", id);
    }

    private static JSONObject prop(int[] p) throws JSONException {
        String name = TYPE_NAMES[p[1]] + p[0];
        JSONArray packages = new JSONArray();
        if (p[3] > 0) {
            packages.put(new JSONObject().put("nums", "1").put("score", String.valueOf(p[3])))
                    .put(new JSONObject().put("nums", "3").put("score", String.valueOf(p[3] * 3)));
        }
        return new JSONObject().put("id", p[0]).put("type", String.valueOf(p[1])).put("subclassification", p[2])
                .put("score", p[3]).put("status", 1).put("name", name).put("description", name).put("sketch", name)
                .put("nums", "1").put("url", "").put("extend_url", "").put("grant_fude_num", String.valueOf(fude(p)))
                .put("grant_score_num", "0").put("hearts", "0").put("use_time", "1").put("is_show", "1")
                .put("packages_nums", packages);
    }

    private static String pray(Object data, String msg) throws JSONException {
        return new JSONObject().put("status", 1).put("msg", msg).put("content", new JSONObject().put("data", data)).toString();
    }
}
