// Stand-in for the app's servers: the paths the app calls and how each answer is built from the
// request. Content that only the real servers hold is short text made from the request's fields.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.util.AesCryptoUtils;

final class Routes {
    interface Route {
        String answer(LocalServer.Request r) throws JSONException;
    }

    /** Paths; a "*" segment matches any one segment (an id in the path). */
    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    /** Orders made by POST /order_app/orders, oldest first. None is ever paid. */
    private static final List<JSONObject> ORDERS = new ArrayList<>();

    static {
        // Online parameters (OnlineConfigManager): one JSON object of key -> value for the app id.
        // The server holds no values of its own, so it answers with the app's ids; every other key
        // keeps the default that its caller gives.
        ROUTES.put("/v2/app/parameter", r -> new JSONObject()
                .put("appid", r.param("appid", ""))
                .put("mmc_appid", r.param("mmc_appid", ""))
                .toString());
        // Server-run dialogs for a channel and timing (DialogDataLoader -> BCModel): no ad is held,
        // so the list is empty (no fill).
        ROUTES.put("/calravio-ad/modal", r -> envelope(new JSONObject().put("click_intercept", 1)
                .put("list", new JSONArray()), r.param("timing", "")));
        // Page blocks for a page id (AdRequests -> AdDataModel): no block is held (no fill).
        ROUTES.put("/calravio-ad/ad", r -> new JSONObject().put("data", new JSONArray()).toString());
        // Notices (MessageLoader): the server holds none.
        ROUTES.put("/v3/notice.json", r -> new JSONObject().put("list", new JSONArray()).toString());
        // A user's lit lamps (QiFuServiceImpl.loadMyLamp): none is lit here.
        ROUTES.put("/api/v2/list/user", r -> envelope(new JSONArray(), r.param("user_id", "")));
        // The day's almanac articles (DailyManager -> HuangLiDailyList): the server holds none.
        ROUTES.put("/api/v3/daily/contents", r -> envelope(new JSONArray(), r.param("lang", "")));
        // Bottom text ads (BottomAdLayout.parseAds): status 1 and no ad (no fill).
        ROUTES.put("/ads/bottom", r -> new JSONObject().put("status", 1).put("type", r.param("type", ""))
                .put("content", new JSONArray()).toString());
        // Orders: POST makes an unpaid order from the sent fields (PayOrderModel); GET lists the
        // stored orders of the device/user with the statuses asked for, one page (PayOrderData).
        ROUTES.put("/order_app/orders", r -> "POST".equals(r.method) ? addOrder(r).toString() : listOrders(r));
        ROUTES.put("/order_app/orders/*", r -> {
            JSONObject order = findOrder(segment(r, 3));
            return order == null ? null : order.toString();
        });
        // Pay channels of an app (ResultModel<PayChannelModel>).
        ROUTES.put("/order_app/apps/*/channels", r -> {
            String appId = segment(r, 3);
            JSONArray list = new JSONArray();
            for (String mark : new String[]{"alipay_app", "wechat_app"}) {
                list.put(new JSONObject().put("id", appId + "-" + mark).put("name", mark).put("mark", mark)
                        .put("description", mark + " (" + appId + ")").put("icon_url", "")
                        .put("pay_tip", new JSONObject().put("title", mark).put("info", "app " + appId))
                        .put("adjustment", new JSONObject().put("type", "none").put("amount", 0)));
            }
            return new JSONObject().put("list", list).put("meta", pager(r, list.length())).toString();
        });
        // Coupons of a user (CouponDataModel): none is ever given out.
        ROUTES.put("/order_app/user_coupons", r -> new JSONObject().put("data", new JSONObject()
                .put("list", new JSONArray()).put("user_id", r.param("user_id", ""))).toString());
        // Prices (PayManager/PayUtils read product_id, original_price, vip): the products of the
        // stored orders at the amounts they were made with.
        ROUTES.put("/order_app/goods", r -> {
            JSONArray goods = new JSONArray();
            for (JSONObject order : orders()) {
                JSONArray products = order.getJSONObject("products").getJSONArray("list");
                for (int i = 0; i < products.length(); i++) {
                    JSONObject p = products.getJSONObject(i);
                    goods.put(new JSONObject().put("product_id", p.getString("id"))
                            .put("original_price", p.get("original_amount")).put("vip", p.get("amount")));
                }
            }
            return goods.toString();
        });
        // Daily/weekly fortune of a person (FateProvider -> fate QuataTorData) and the fortune
        // page (FateViewModel -> FortunePluginBean, widgets -> BaseBean<QuataTorData>): AES "data"
        // that the app opens with AesDecryptor; scores and texts made from name, birthday, gender.
        ROUTES.put("/algorithm/meiriyiwen/newyunshi", r -> encryptedData(new JSONObject()
                .put("today", fortuneDay(r, 0)).put("tomorrow", fortuneDay(r, 1)).put("week", fortuneWeek(r))));
        ROUTES.put("/algorithm/v1/newyunshi", r -> encryptedData(new JSONObject().put("code", "200").put("ret", "200")
                .put("msg", "ok").put("data", new JSONObject().put("today", fortuneDay(r, 0)).put("week", fortuneWeek(r)))));
        // Almanac explanations for a region (HuangLiExplain): one entry per key the app reads.
        ROUTES.put("/fees/lhl/explain", r -> {
            JSONArray explain = new JSONArray();
            for (String key : "yj csxh jsxs hdhd sz nywx tg dz ebxx pzbj jcses ts wh tl rl ly jfj scjx jgfx gyfx gyjg jxgj".split(" ")) {
                explain.put(new JSONObject().put("title_en", key).put("title", key).put("content", key + " (" + r.param("region", "") + ")"));
            }
            return envelope(new JSONObject().put("explain", explain), "ok");
        });
        // A solar term's page (SolarTermsDetailsData): name and one card from the map id sent.
        ROUTES.put("/fees/lhl/solar/term", r -> {
            String mapId = r.param("map_id", "");
            return envelope(new JSONObject().put("term", new JSONObject().put("name", mapId).put("sub_name", mapId)
                    .put("cards", new JSONArray().put(new JSONObject().put("title", mapId)
                            .put("tags", new JSONArray()).put("detail", new JSONArray().put(mapId + " " + r.param("region", "")))))), "ok");
        });
        // Festival pictures, holiday images, recommended festivals, the device's subscriptions:
        // the server holds none, so each list is empty.
        ROUTES.put("/fees/festival/day/all", r -> envelope(new JSONArray(), r.param("region", "")));
        ROUTES.put("/fees/festival/day/strategy", r -> envelope(new JSONArray(), r.param("region", "")));
        ROUTES.put("/fees/festival/day/recommend", r -> envelope(new JSONArray(), r.param("region", "")));
        ROUTES.put("/fees/festival/subscription", r -> envelope(new JSONArray(), "ok"));
        // Date choice (ZeriResult): every day from start to end (epoch seconds), one page, with its
        // day pillar, and a score from the day and the choice; the two birth moments' pillars.
        ROUTES.put("/api/v3/choice.json", r -> {
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            java.time.LocalDate start = java.time.Instant.ofEpochSecond(Long.parseLong(r.param("start", "0"))).atZone(zone).toLocalDate();
            java.time.LocalDate end = java.time.Instant.ofEpochSecond(Long.parseLong(r.param("end", "0"))).atZone(zone).toLocalDate();
            int page = Math.max(1, Integer.parseInt(r.param("page", "1"))), limit = Math.max(1, Integer.parseInt(r.param("limit", "20")));
            String choice = r.param("choice", "");
            int total = Math.max(0, (int) (end.toEpochDay() - start.toEpochDay()) + 1);
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
                java.time.LocalDate d = start.plusDays(i);
                String jiaZi = ganZhi((int) ((d.toEpochDay() + 2440588 + 49) % 60));
                int score = 40 + Math.floorMod((jiaZi + choice + r.param("choice_id", "")).hashCode(), 60);
                list.put(new JSONObject().put("year", String.valueOf(d.getYear())).put("month", String.valueOf(d.getMonthValue()))
                        .put("day", String.valueOf(d.getDayOfMonth())).put("week", String.valueOf(d.getDayOfWeek().getValue() % 7))
                        .put("solar", d.toString()).put("lunar", "").put("jia_zi", jiaZi).put("yi", choice)
                        .put("xing_chen", "").put("jian_chu", "").put("xing_xiu", "").put("score", score).put("sheng_xiao_chong", "")
                        .put("detail", new JSONArray().put(new JSONObject().put("title", choice).put("is_good", score >= 70 ? 1 : 0)
                                .put("description", d + " " + jiaZi + " " + choice + " " + score))));
            }
            JSONObject dates = new JSONObject().put("page", page).put("limit", limit).put("offset", (page - 1) * limit)
                    .put("total_rows", total).put("total_pages", (total + limit - 1) / limit).put("list", list);
            return new JSONObject().put("profile", new JSONObject().put("male", birthProfile(r.param("male", "0")))
                    .put("female", birthProfile(r.param("female", "0")))).put("dates", dates).toString();
        });
    }

    private Routes() {
    }

    /** The answer for a request, or null when no route has its path. */
    static String answer(LocalServer.Request r) {
        Route route = ROUTES.get(r.path);
        for (Iterator<Map.Entry<String, Route>> it = ROUTES.entrySet().iterator(); route == null && it.hasNext(); ) {
            Map.Entry<String, Route> e = it.next();
            if (matches(e.getKey(), r.path)) route = e.getValue();
        }
        if (route == null) return null;
        decryptParams(r);
        try {
            return route.answer(r);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean matches(String pattern, String path) {
        String[] p = pattern.split("/"), s = path.split("/");
        if (!pattern.contains("*") || p.length != s.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(s[i])) return false;
        return true;
    }

    private static String segment(LocalServer.Request r, int index) {
        String[] s = r.path.split("/");
        return index < s.length ? s[index] : "";
    }

    /**
     * Params sent as one "ciphertext" (HttpParamsEncryptor: AES/CBC of a JSON object, key and iv
     * the app's AesCryptoUtils.DEC_KEY, Base64) are opened into the request's params.
     */
    private static void decryptParams(LocalServer.Request r) {
        String ciphertext = r.params.get("ciphertext");
        if (ciphertext == null) return;
        try {
            byte[] key = AesCryptoUtils.DEC_KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            JSONObject json = new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext)), StandardCharsets.UTF_8));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                r.params.put(k, json.optString(k));
            }
        } catch (Exception e) {
            System.out.println("SERVER: ciphertext not readable: " + e);
        }
    }

    /** The {code, data, msg} envelope (BaseBean, BCModel). */
    private static String envelope(Object data, String msg) throws JSONException {
        return new JSONObject().put("code", 200).put("status", 200).put("msg", msg).put("data", data).toString();
    }

    private static JSONObject pager(LocalServer.Request r, int total) throws JSONException {
        return new JSONObject().put("pager", new JSONObject().put("total", total)
                .put("current_page", r.param("page", "1")).put("per_page", r.param("per_page", String.valueOf(total))));
    }

    private static List<JSONObject> orders() {
        synchronized (ORDERS) {
            return new ArrayList<>(ORDERS);
        }
    }

    private static JSONObject findOrder(String id) {
        for (JSONObject order : orders()) if (id.equals(order.optString("order_id"))) return order;
        return null;
    }

    /** An unpaid order from the sent products, subject, module, amount and device/user. */
    private static JSONObject addOrder(LocalServer.Request r) throws JSONException {
        String amount = r.param("custom_amount", "0");
        JSONArray sent = new JSONArray(r.param("products", "[]"));
        JSONArray products = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject p = sent.getJSONObject(i);
            products.put(new JSONObject().put("id", p.optString("id")).put("name", p.optString("id"))
                    .put("amount", amount).put("original_amount", amount).put("currency", "CNY")
                    .put("params", p.optString("parameters")));
        }
        String module = r.param("module", "");
        JSONObject moduleJson = new JSONObject().put("id", module).put("name", module).put("title", module);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JSONObject order;
        synchronized (ORDERS) {
            String id = String.valueOf(System.currentTimeMillis() * 100 + ORDERS.size() % 100);
            order = new JSONObject().put("order_id", id).put("id", id)
                    .put("subject", r.param("subject", module + " " + products.length()))
                    .put("description", r.param("description", ""))
                    .put("amount", amount).put("original_amount", amount).put("paid_amount", "0").put("currency", "CNY")
                    .put("status", "unpaid").put("channel", r.param("channel", ""))
                    .put("pay_module", moduleJson).put("module", moduleJson).put("module_id", module)
                    .put("products", new JSONObject().put("list", products)).put("pay_urls", new JSONObject())
                    .put("record_id", r.param("record_id", "")).put("record_entity_name", r.param("entity_name", ""))
                    .put("extend_info", r.param("extend_info", "")).put("created_at", now).put("updated_at", now)
                    .put("device_sn", r.param("device_sn", r.param("installation_id", "")))
                    .put("user_key", r.param("user_id", r.param("visitor_id", "")));
            if (r.param("user_id", "").matches("\\d{1,18}")) order.put("user_id", Long.parseLong(r.param("user_id", "")));
            ORDERS.add(order);
        }
        return order;
    }

    private static String listOrders(LocalServer.Request r) throws JSONException {
        List<String> status = Arrays.asList(r.param("status", "").split(","));
        String device = r.param("device_sn", ""), user = r.param("user_id", ""), module = r.param("module", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : orders()) {
            boolean mine = (!user.isEmpty() && user.equals(order.optString("user_key")))
                    || (!device.isEmpty() && device.equals(order.optString("device_sn")));
            if (mine && (module.isEmpty() || module.equals(order.optString("module_id")))
                    && (status.contains("") || status.contains(order.optString("status")))) found.add(order);
        }
        int page = Math.max(1, Integer.parseInt(r.param("page", "1"))), perPage = Math.max(1, Integer.parseInt(r.param("per_page", "20")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) list.put(found.get(i));
        return new JSONObject().put("list", list).put("meta", pager(r, found.size())).toString();
    }
    private static final String[] FORTUNE_TITLES = {"综合", "感情", "事业", "财运", "出行", "健康"};

    /** A score of 50..99 for the person of the request, the day (offset from today) and an aspect. */
    private static int fortuneScore(LocalServer.Request r, int dayOffset, int aspect) {
        String who = r.param("name", "") + r.param("birthday", "") + r.param("gender", "");
        long day = java.time.LocalDate.now().toEpochDay() + dayOffset;
        int h = (who + "/" + day + "/" + aspect).hashCode() * 0x45d9f3b;
        return 50 + Math.floorMod(h ^ (h >>> 16), 50);
    }

    private static JSONObject fortuneDay(LocalServer.Request r, int dayOffset) throws JSONException {
        String name = r.param("name", "");
        String date = java.time.LocalDate.now().plusDays(dayOffset).toString();
        JSONArray scores = new JSONArray();
        for (int i = 0; i < FORTUNE_TITLES.length; i++) {
            int score = fortuneScore(r, dayOffset, i);
            scores.put(new JSONObject().put("score", score).put("title", FORTUNE_TITLES[i])
                    .put("desc", new JSONArray().put(name + " " + date + " " + FORTUNE_TITLES[i] + " " + score)));
        }
        int total = fortuneScore(r, dayOffset, 0);
        return new JSONObject().put("scores", scores).put("tag", total >= 75 ? "吉" : "平")
                .put("generalComment", name + " " + date + " " + FORTUNE_TITLES[0] + " " + total)
                .put("positiveEnergy", new JSONArray()).put("negativeEnergy", new JSONArray())
                .put("labels", new JSONArray()).put("tips", new JSONArray()).put("figures", new JSONArray());
    }

    private static JSONObject fortuneWeek(LocalServer.Request r) throws JSONException {
        JSONArray figures = new JSONArray();
        for (int i = 0; i < FORTUNE_TITLES.length; i++) {
            JSONArray scores = new JSONArray();
            for (int d = 0; d < 7; d++) scores.put(fortuneScore(r, d, i));
            figures.put(new JSONObject().put("title", FORTUNE_TITLES[i]).put("current", scores.getInt(0))
                    .put("scores", scores).put("labels", new JSONArray())
                    .put("comment", new JSONArray().put(r.param("name", "") + " " + FORTUNE_TITLES[i] + " " + scores.getInt(0))));
        }
        return new JSONObject().put("figures", figures).put("tag", fortuneScore(r, 0, 0) >= 75 ? "吉" : "平")
                .put("labels", new JSONArray()).put("mostTime", new JSONArray()).put("quataTor", new JSONArray());
    }

    /**
     * {"data": AES text} as app.crypto.AesDecryptor opens it: AES/CBC without padding (blanks fill
     * the last block and are trimmed off), its default key and iv, Base64.
     */
    private static String encryptedData(JSONObject payload) throws JSONException {
        try {
            byte[] json = payload.toString().getBytes(StandardCharsets.UTF_8);
            byte[] plain = Arrays.copyOf(json, (json.length + 15) / 16 * 16);
            Arrays.fill(plain, json.length, plain.length, (byte) ' ');
            byte[] key = "abcdefghijklmnop".getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new JSONObject().put("code", 200).put("msg", "ok")
                    .put("data", Base64.getEncoder().encodeToString(cipher.doFinal(plain))).toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    /** The name of a sexagenary index (0 is 甲子). */
    private static String ganZhi(int index) {
        return "" + GAN.charAt(index % 10) + ZHI.charAt(index % 12);
    }

    /** Zodiac and year/day/hour pillars of a birth moment in epoch seconds (the year by the solar calendar). */
    private static JSONObject birthProfile(String epochSeconds) throws JSONException {
        java.time.LocalDateTime t = java.time.Instant.ofEpochSecond(Long.parseLong(epochSeconds)).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime();
        int year = Math.floorMod(t.getYear() - 4, 60), day = (int) ((t.toLocalDate().toEpochDay() + 2440588 + 49) % 60);
        int hourZhi = (t.getHour() + 1) / 2 % 12, hour = (day % 10 % 5 * 2 + hourZhi) % 10;
        String hourName = "" + GAN.charAt(hour) + ZHI.charAt(hourZhi);
        return new JSONObject().put("zodiac", String.valueOf(ZODIAC.charAt(year % 12))).put("life", ganZhi(year))
                .put("bazi", new JSONObject().put("y", ganZhi(year)).put("m", "").put("d", ganZhi(day)).put("h", hourName));
    }
}
