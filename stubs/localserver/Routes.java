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
    /** The treasure items users have paid for (see the treasure routes). */
    private static final List<JSONObject> USER_GOODS = new ArrayList<>();
    private static int lastUserGoodsId;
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
        // Page blocks for a page id (AdRequests -> AdDataModel): no block is held (no fill), but
        // for the ziwei home page, whose blocks the app fills itself.
        ROUTES.put("/calravio-ad/ad", r -> ElrevanHomeRoutes.HOME_PAGE_ID.equals(r.param("page_id", ""))
                ? ElrevanHomeRoutes.homePage(r) : new JSONObject().put("data", new JSONArray()).toString());
        // Notices (MessageLoader): the server holds none.
        ROUTES.put("/v3/notice.json", r -> new JSONObject().put("list", new JSONArray()).toString());
        // A user's lit lamps (QiFuServiceImpl.loadMyLamp, MyFragment): the lamps lit here.
        ROUTES.put("/api/v2/list/user", r -> envelope(litLamps(r.param("user_id", "")), r.param("user_id", "")));
        // The day's almanac articles (DailyManager -> HuangLiDailyList, BaziDayViewModel -> DailyBean:
        // {code, list, msg}): the server holds none.
        ROUTES.put("/api/v3/daily/contents", r -> new JSONObject().put("code", 200).put("msg", r.param("lang", ""))
                .put("list", new JSONArray()).toString());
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
        // Pay channels of an app (ResultModel<PayChannelModel>): Google Play billing
        // ("google_iap", which BraraTraManager2 looks for) and the two app pay ways.
        ROUTES.put("/order_app/apps/*/channels", r -> {
            String appId = segment(r, 3);
            JSONArray list = new JSONArray();
            for (String mark : new String[]{"google_iap", "alipay_app", "wechat_app"}) {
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

    static {
        // Treasure pavilion (callerel GoodsManager / ShengPinDataManager): a success answer has no
        // "code" key (treasure.ResponseParser). The service holds no categories of its own, so the
        // app keeps its default ones; each category asked for in goods_type holds one goods, made
        // from the category's key; the user has bought nothing here, so user lists are empty.
        ROUTES.put("/treasure/virtual/goods/types", r -> new JSONObject().put("goods_type_list", new JSONArray())
                .put("data_version", 0).put("mmc_appId", r.param("mmc_appId", "")).toString());
        ROUTES.put("/treasure/virtual/goods", r -> {
            JSONArray goods = new JSONArray();
            for (String type : r.param("goods_type", "").split(",")) {
                if (type.isEmpty()) continue;
                int id = 1 + Math.floorMod(type.hashCode(), 9000);
                goods.put(new JSONObject().put("goods_id", id).put("goods_shop_id", id).put("goods_type", type)
                        .put("goods_name", type).put("goods_thump_pic", "").put("goods_distinct_pic", "")
                        .put("goods_effect", type).put("goods_effect_tag", type).put("goods_market_tag", "")
                        .put("goods_popup_pic", new JSONArray()));
            }
            return new JSONObject().put("goods_list", goods).put("data_version", 0).toString();
        });
        // The user's treasure items, kept per access token: GET /treasure/user/goods gives a new
        // item id for a goods; the paid order (POST /treasure/order/v3/user/goods) makes or extends
        // the item by service_time seconds; /treasure/user/goods/wish lists them (GET, with their
        // wishes and status) or writes an item's wish (POST).
        ROUTES.put("/treasure/user/goods", r -> new JSONObject().put("user_goods_id", newUserGoodsId())
                .put("goods_id", Integer.parseInt(r.param("goods_id", "0"))).toString());
        ROUTES.put("/treasure/order/v3/user/goods", r -> payUserGoods(r).toString());
        ROUTES.put("/treasure/user/goods/wish", r -> "POST".equals(r.method) ? saveWish(r) : listUserGoods(r));
        ROUTES.put("/treasure/user/goods/unsync", r -> new JSONObject().put("result", "no")
                .put("device_id", r.param("device_id", "")).toString());
        ROUTES.put("/treasure/user/goods/sync", r -> new JSONObject().put("sync_items_num", 0)
                .put("access_token", r.param("access_token", "")).toString());
        // How many items of a goods have been asked for, over all users.
        ROUTES.put("/treasure/virtual/goods/numbers", r -> {
            int goodsId = Integer.parseInt(r.param("goods_id", "0"));
            int count = 0;
            synchronized (USER_GOODS) {
                for (JSONObject item : USER_GOODS) if (item.getInt("goods_id") == goodsId) count++;
            }
            return new JSONObject().put("goods_id", String.valueOf(goodsId)).put("please_num", count).toString();
        });
        // Recommendations after a purchase and the shop's prices of real copies: the service
        // holds none.
        ROUTES.put("/treasure/ad/goods", r -> new JSONObject().put("recommend_goods", new JSONArray())
                .put("exclude_goods_id", r.param("exclude_goods_id", "")).toString());
        ROUTES.put("/treasure/shop/info", r -> new JSONObject().put("data", new JSONObject()
                .put("goods_shop_id", r.param("goods_shop_id", ""))).toString());
        // Delivery regions (picker.AddressPickerView): the levels below a region, named from the
        // level and the region id asked for; the fourth level (district) has no children.
        ROUTES.put("/treasure/area/list", r -> {
            int level = Integer.parseInt(r.param("level", "0"));
            int parent = Integer.parseInt(r.param("parent_id", "0"));
            JSONArray list = new JSONArray();
            if (level <= 3) {
                String[] names = {"国家", "省", "市", "区"};
                for (int i = 1; i <= (level == 0 ? 1 : 3); i++) {
                    int id = parent * 10 + i;
                    list.put(new JSONObject().put("id", id).put("name", names[level] + id));
                }
            }
            return new JSONObject().put("list", list).put("level", level).toString();
        });
        // The gods the user's goods are offered to: none (status 1, empty content).
        ROUTES.put("/treasure/user/goods/pray", r -> new JSONObject().put("status", 1).put("content", "[]")
                .put("access_token", r.param("access_token", "")).toString());
        // Launch guide images of a type (core.DataManager): the server holds none.
        ROUTES.put("/api/v1/launch/guide", r -> new JSONObject().put("list", new JSONArray())
                .put("type", r.param("type", "")).toString());
    }

    /** The elements in the app's order (alc_wuxing_names: 金木水火土), each with its colours. */
    static final String[] ELEMENTS = {"金", "木", "水", "火", "土"};
    private static final String[][] ELEMENT_COLOURS = {
            {"#FFFFFF", "白色", "#D4AF37", "金色", "#C0C0C0", "银色"}, {"#4CAF50", "绿色", "#00897B", "青色", "#7CB342", "翠色"},
            {"#212121", "黑色", "#1E3A8A", "蓝色", "#607D8B", "灰色"}, {"#E53935", "红色", "#8E24AA", "紫色", "#F48FB1", "粉色"},
            {"#FBC02D", "黄色", "#8D6E63", "棕色", "#795548", "咖啡色"}};
    /** Element of each day stem (甲乙木, 丙丁火, 戊己土, 庚辛金, 壬癸水), and the element each one generates and controls. */
    static final int[] STEM_ELEMENT = {1, 1, 3, 3, 4, 4, 0, 0, 2, 2};
    static final int[] GENERATES = {2, 3, 1, 4, 0}, CONTROLS = {1, 4, 3, 0, 2};

    static {
        // The day's five-element dress (WuXingDressVM, CalendarTabViewModel): the element of the
        // day stem of "quatator_time" (yyyyMMddHHmm), and the five elements ranked against it:
        // the one that generates it, itself, the one it controls, the one it generates, the one
        // that controls it. Its data is encrypted as the app's protocol expects.
        ROUTES.put("/algorithm/v2/bazi/huangli", r -> {
            String time = r.param("quatator_time", "");
            java.time.LocalDate d = time.length() >= 8
                    ? java.time.LocalDate.parse(time.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : java.time.LocalDate.now();
            int day = (int) ((d.toEpochDay() + 2440588 + 49) % 60), self = STEM_ELEMENT[day % 10];
            int generator = 0;
            while (GENERATES[generator] != self) generator++;
            int controller = 0;
            while (CONTROLS[controller] != self) controller++;
            int[] ranked = {generator, self, CONTROLS[self], GENERATES[self], controller};
            String[] titles = {"大吉", "次吉", "平平", "较差", "不宜"};
            JSONArray dec = new JSONArray();
            for (int i = 0; i < ranked.length; i++) {
                String[] c = ELEMENT_COLOURS[ranked[i]];
                dec.put(new JSONObject().put("title", titles[i]).put("wuXingId", ranked[i])
                        .put("tag", new JSONArray().put(c[1]).put(c[3]).put(c[5]))
                        .put("dec", new JSONArray().put(d + " " + ganZhi(day) + "日" + ELEMENTS[self] + ", " + ELEMENTS[ranked[i]] + " " + titles[i])));
            }
            JSONArray colours = new JSONArray();
            for (String[] c : ELEMENT_COLOURS) {
                JSONArray list = new JSONArray();
                for (int i = 0; i < c.length; i += 2) list.put(new JSONObject().put("color", c[i]).put("dec", c[i + 1]));
                colours.put(list);
            }
            return encryptedData(new JSONObject().put("msg", "ok").put("ret", 200).put("color", colours)
                    .put("data", new JSONObject().put("wuXingClothing", new JSONObject().put("wuXing", ELEMENTS[self]).put("dec", dec))));
        });
        // One widget by its sign (BaseWidgetViewModel): the stand-in keeps no widget catalogue, so
        // the widget is described by its sign.
        ROUTES.put("/app_component/widget/one", r -> {
            String sign = r.param("sign", "");
            return new JSONObject().put("code", "200").put("msg", "ok").put("data", new JSONObject().put("sign", sign)
                    .put("title", sign).put("desc", sign).put("content", "").put("is_vip", 0).put("size", 0)).toString();
        });
        // The compass's explanation by its name (CompassIntroVm); the skins list: none held here.
        ROUTES.put("/luopan/clear/desc", r -> {
            String name = r.param("name", "");
            return new JSONObject().put("code", "200").put("msg", "ok").put("data", new JSONObject().put("id", name)
                    .put("name", name).put("desc", name).put("url", "")).toString();
        });
        ROUTES.put("/luopan/pic", r -> new JSONObject().put("code", "200").put("msg", "ok")
                .put("data", new JSONArray()).toString());
    }

    private static final String[] WEATHER_TEXT = {"晴", "多云", "阴", "小雨", "中雨", "晴", "多云"};
    private static final String[] WEATHER_CODE = {"0", "4", "9", "13", "14", "0", "4"};

    static {
        // Weather (app.weather.api.WeatherApiClient, WeatherViewModel). The stand-in holds no
        // weather: each answer is made from the city asked for ("location") and the date, so the
        // same city gives the same weather on a day. The sign-in position (IP location) cannot be
        // known for a loopback client, so it answers with a failure and the app asks for a city.
        ROUTES.put("/app_component/weather/now", r -> {
            String city = r.param("location", "");
            int seed = weatherSeed(city, java.time.LocalDate.now());
            return weatherResults(city, new JSONObject().put("now", new JSONObject().put("text", WEATHER_TEXT[seed % WEATHER_TEXT.length])
                    .put("code", WEATHER_CODE[seed % WEATHER_CODE.length]).put("temperature", String.valueOf(weatherTemp(seed, java.time.LocalDate.now())))));
        });
        ROUTES.put("/app_component/weather/daily", r -> {
            String city = r.param("location", "");
            int start = Integer.parseInt(r.param("start", "0"));
            int days = Integer.parseInt(r.param("days", "1"));
            JSONArray daily = new JSONArray();
            for (int i = start; i < start + days; i++) {
                java.time.LocalDate d = java.time.LocalDate.now().plusDays(i);
                int seed = weatherSeed(city, d);
                int t = weatherTemp(seed, d);
                daily.put(new JSONObject().put("date", d.toString()).put("text_day", WEATHER_TEXT[seed % WEATHER_TEXT.length])
                        .put("code_day", WEATHER_CODE[seed % WEATHER_CODE.length]).put("text_night", WEATHER_TEXT[(seed / 7) % WEATHER_TEXT.length])
                        .put("code_night", WEATHER_CODE[(seed / 7) % WEATHER_CODE.length]).put("high", String.valueOf(t + 4))
                        .put("low", String.valueOf(t - 5)).put("humidity", String.valueOf(40 + seed % 50)));
            }
            return weatherResults(city, new JSONObject().put("daily", daily));
        });
        ROUTES.put("/app_component/weather/hourly", r -> weatherResults(r.param("location", ""),
                new JSONObject().put("hourly", new JSONArray())));
        ROUTES.put("/app_component/weather/alarm", r -> weatherResults(r.param("location", ""),
                new JSONObject().put("alarms", new JSONArray())));
        // City search: the keyword is taken as the city's name.
        ROUTES.put("/app_component/weather/location/search", r -> {
            String q = r.param("q", r.param("keyword", r.param("location", "")));
            JSONArray results = new JSONArray();
            if (!q.isEmpty()) {
                results.put(new JSONObject().put("id", "C" + Math.floorMod(q.hashCode(), 1000000)).put("name", q)
                        .put("path", q + ",中国"));
            }
            return new JSONObject().put("results", results).toString();
        });
        // A new avatar (AuthApi's avatar upload, the picture sent as a multipart file): the user of
        // the access token, as LoginResponseParser reads a user, with the avatar at a new address.
        ROUTES.put("/auth/user/avatar", r -> {
            String user = r.header("access_token", "");
            return new JSONObject().put("data", new JSONObject().put("user_center_id", user).put("id", user)
                    .put("avatar", System.getProperty(LocalServer.SETTING) + "/avatars/" + user + ".jpg")).toString();
        });
        ROUTES.put("/auth/user/position", r -> new JSONObject().put("code", 404).put("status", 404)
                .put("msg", "无法定位: " + r.method).toString());
    }

    private static int weatherSeed(String city, java.time.LocalDate day) {
        return Math.floorMod((city + day).hashCode(), 100000);
    }

    /** A seasonal temperature: coldest in mid January, warmest in mid July, a few degrees apart by city. */
    private static int weatherTemp(int seed, java.time.LocalDate day) {
        double season = Math.cos((day.getDayOfYear() - 196) * 2 * Math.PI / 365.0);
        return (int) Math.round(15 + 13 * season) + seed % 5 - 2;
    }

    private static String weatherResults(String city, JSONObject result) throws JSONException {
        result.put("location", new JSONObject().put("name", city)).put("last_update", java.time.LocalDateTime.now().toString());
        return new JSONObject().put("results", new JSONArray().put(result)).toString();
    }

    /** Lamps lit through POST /api/v2/user/lamp(s), oldest first (MyLampModel fields). */
    private static final List<JSONObject> ARCHIVES = new ArrayList<>();

    private static JSONObject addArchive(LocalServer.Request r) throws JSONException {
        JSONObject file = new JSONObject().put("user_id", r.param("user_id", "")).put("mmc_devicesn", r.param("mmc_devicesn", ""))
                .put("username", r.param("username", "")).put("gender", Integer.parseInt(r.param("gender", "1")))
                .put("is_solar", Integer.parseInt(r.param("is_solar", "1"))).put("birthday", r.param("birthday", ""))
                .put("clear_hour", Integer.parseInt(r.param("clear_hour", "0")));
        synchronized (ARCHIVES) {
            file.put("file_user_id", String.valueOf(ARCHIVES.size() + 1));
            ARCHIVES.add(file);
        }
        return file;
    }

    private static JSONArray archives(LocalServer.Request r) throws JSONException {
        String user = r.param("user_id", ""), device = r.param("mmc_devicesn", "");
        JSONArray list = new JSONArray();
        synchronized (ARCHIVES) {
            for (JSONObject f : ARCHIVES) {
                if (!user.isEmpty() ? user.equals(f.getString("user_id")) : device.equals(f.getString("mmc_devicesn"))) list.put(f);
            }
        }
        return list;
    }

    private static final List<JSONObject> LIT_LAMPS = new ArrayList<>();
    /** Lamp ids of the stand-in's lamp catalogue (/api/v2/lamp/list); any id has a detail. */
    private static final String[] LAMP_IDS = {"1", "2", "3", "4", "5", "6"};
    /** Days of the four lighting periods and their price points (galmerio.util.PayUtils). */
    private static final int[] LAMP_DAYS = {30, 90, 365, 1095};
    private static final String[] LAMP_POINTS = {"102090006", "102090007", "102090008", "102090009"};
    private static final String[] LAMP_VIP_POINTS = {"102090418", "102090419", "102090420", "102090421"};

    static {
        // Lamp pavilion (galmerio.util.LampApi). The catalogue: each lamp is made from its id. A
        // lamp the user lit carries its end time; lighting adds the lamp to the user's lamps.
        ROUTES.put("/api/v2/lamp/list", r -> {
            JSONArray lamps = new JSONArray();
            for (String id : LAMP_IDS) {
                JSONObject lit = litLamp(r.param("user_id", ""), id, "");
                lamps.put(new JSONObject().put("lamp_id", id).put("name", lampName(id)).put("image", "").put("flag_icon", "")
                        .put("flag", 0).put("is_show", 1).put("end_time", lit == null ? 0 : lit.getLong("end_time"))
                        .put("profile", lampName(id)).put("effect", lampName(id)).put("desc", lampName(id)).put("target", lampName(id)));
            }
            return new JSONObject().put("content", lamps.toString()).put("nofilter", r.param("nofilter", "")).toString();
        });
        // Lamp packs (GroupLampModel list): the stand-in holds none.
        ROUTES.put("/api/v2/packs", r -> new JSONArray().toString());
        ROUTES.put("/api/v2/pack/detail", r -> new JSONObject().put("code", "404").put("data", JSONObject.NULL)
                .put("msg", "pack " + r.param("pack_id", "") + " not found").toString());
        // One lamp's detail (LampDetailBean): its four lighting periods, and the user's lit lamp
        // (list_id, wish, end time) when there is one.
        ROUTES.put("/api/v2/lamp/detail", r -> {
            String id = r.param("lamp_id", "");
            JSONObject lit = litLamp(r.param("user_id", ""), id, r.param("list_id", ""));
            JSONArray pays = new JSONArray();
            for (int i = 0; i < LAMP_DAYS.length; i++) {
                String price = String.valueOf(LAMP_DAYS[i] / 10.0);
                pays.put(new JSONObject().put("id", id + "-" + LAMP_DAYS[i]).put("lamp_id", id).put("validity", LAMP_DAYS[i])
                        .put("explain", LAMP_DAYS[i] + "天").put("default_pay", i == 0 ? "true" : "false")
                        .put("pay_point_id", LAMP_POINTS[i]).put("vip_pay_point_id", LAMP_VIP_POINTS[i])
                        .put("price", price).put("vip_price", String.valueOf(LAMP_DAYS[i] / 10.0 * 0.7))
                        .put("buy_desc", lampName(id) + " " + LAMP_DAYS[i] + "天").put("vip_buy_desc", lampName(id) + " " + LAMP_DAYS[i] + "天")
                        .put("give_fude", String.valueOf(LAMP_DAYS[i] / 30)).put("usable_coupon_id", "").put("lamp_image", "")
                        .put("light_effect_image", "").put("background_image", "").put("buy_bar", "").put("flag", "").put("label", "")
                        .put("introduction", lampName(id)));
            }
            JSONObject wish = lit == null ? new JSONObject().put("list_id", "").put("lamp_id", id)
                    : new JSONObject().put("list_id", lit.getString("list_id")).put("lamp_id", id)
                    .put("wish_bless", lit.optString("wish_bless")).put("wish_content", lit.optString("wish_content"))
                    .put("wish_birthday", lit.optString("wish_birthday")).put("allow_change", "1")
                    .put("end_time", lit.getString("end_time"));
            JSONObject lamp = new JSONObject().put("lamp_id", id).put("name", lampName(id)).put("image", "").put("thumb", "")
                    .put("profile", lampName(id)).put("desc", lampName(id)).put("effect", lampName(id)).put("target", lampName(id))
                    .put("buy_status", lit == null ? "0" : "1").put("is_show_candle", "1")
                    .put("end_time", lit == null ? "-1" : lit.getString("end_time")).put("pays", pays).put("wish", wish)
                    .put("label", new JSONArray()).put("advert", new JSONArray());
            return new JSONObject().put("code", "200").put("data", new JSONArray().put(lamp)).put("msg", "ok").toString();
        });
        // Lighting a paid lamp, or adding to its oil: the lamp burns buy_time days more.
        ROUTES.put("/api/v2/user/lamp", r -> {
            JSONObject lamp = lightLamp(r.param("user_id", ""), r.param("lamp_id", ""), r.param("list_id", ""),
                    Long.parseLong(r.param("buy_time", "30")));
            return envelope(lamp, r.param("order_id", ""));
        });
        // Lighting the lamps of a pack: lamp_info is the JSON list of lamp orders (order.LampOrder).
        ROUTES.put("/api/v2/user/lamps", r -> {
            JSONArray orders = new JSONArray(r.param("lamp_info", "[]")), lit = new JSONArray();
            for (int i = 0; i < orders.length(); i++) {
                JSONObject o = orders.getJSONObject(i);
                lit.put(lightLamp(r.param("user_id", ""), o.optString("lamp_id"), o.optString("list_id"), o.optLong("buy_time", 30)));
            }
            return envelope(lit, r.param("order_id", ""));
        });
        // After a login (GalmeRioManager.syncOrder): lamps lit while logged out (no user id) become
        // the user's; the answer counts them.
        ROUTES.put("/lamp/house/syncuserid", r -> {
            int moved = 0;
            String userId = r.param("user_id", "");
            synchronized (LIT_LAMPS) {
                for (JSONObject l : LIT_LAMPS) {
                    if (!userId.isEmpty() && l.getString("user_id").isEmpty()) {
                        l.put("user_id", userId);
                        moved++;
                    }
                }
            }
            return envelope(new JSONObject().put("count", moved).put("device_id", r.param("device_id", "")), "ok");
        });
        // Wish of a lit lamp (WishActivity): the sent fields are kept on the lamp.
        ROUTES.put("/api/update", r -> {
            JSONObject lit = litLamp(r.param("user_id", ""), "", r.param("list_id", ""));
            if (lit == null) return new JSONObject().put("code", "404").put("msg", "no lamp " + r.param("list_id", "")).toString();
            for (String k : new String[]{"wish_bless", "wish_content", "wish_birthday", "wish_islunar"}) {
                if (r.params.containsKey(k)) lit.put(k, r.param(k, ""));
            }
            return envelope(lit, "ok");
        });
    }

    private static String lampName(String id) {
        return "明灯" + id;
    }

    /** The user's lit lamp with this list id, or else with this lamp id; null when none. */
    private static JSONObject litLamp(String userId, String lampId, String listId) throws JSONException {
        synchronized (LIT_LAMPS) {
            for (JSONObject l : LIT_LAMPS) {
                if (!l.getString("user_id").equals(userId)) continue;
                if (!listId.isEmpty() ? l.getString("list_id").equals(listId) : l.getString("lamp_id").equals(lampId)) return l;
            }
        }
        return null;
    }

    private static JSONObject lightLamp(String userId, String lampId, String listId, long days) throws JSONException {
        synchronized (LIT_LAMPS) {
            JSONObject l = litLamp(userId, lampId, listId);
            long now = System.currentTimeMillis() / 1000;
            if (l == null) {
                l = new JSONObject().put("id", String.valueOf(LIT_LAMPS.size() + 1)).put("list_id", listId).put("lamp_id", lampId)
                        .put("lamp_name", lampName(lampId)).put("image", "").put("user_id", userId).put("end_time", String.valueOf(now));
                LIT_LAMPS.add(l);
            }
            long end = Math.max(now, Long.parseLong(l.getString("end_time"))) + days * 86400L;
            return l.put("end_time", String.valueOf(end));
        }
    }

    /** The user's lit lamps (MyLampModel list). */
    private static JSONArray litLamps(String userId) throws JSONException {
        JSONArray list = new JSONArray();
        synchronized (LIT_LAMPS) {
            for (JSONObject l : LIT_LAMPS) if (l.getString("user_id").equals(userId)) list.put(l);
        }
        return list;
    }


    private static synchronized int newUserGoodsId() {
        return ++lastUserGoodsId;
    }

    private static JSONObject findUserGoods(String token, int userGoodsId) throws JSONException {
        for (JSONObject item : USER_GOODS) {
            if (item.getInt("user_goods_id") == userGoodsId && token.equals(item.getString("access_token"))) return item;
        }
        return null;
    }

    private static JSONObject payUserGoods(LocalServer.Request r) throws JSONException {
        String token = r.param("access_token", "");
        int userGoodsId = Integer.parseInt(r.param("user_goods_id", "0"));
        long serviceTime = Long.parseLong(r.param("service_time", "0"));
        long now = System.currentTimeMillis() / 1000;
        synchronized (USER_GOODS) {
            JSONObject item = findUserGoods(token, userGoodsId);
            if (item == null) {
                item = new JSONObject().put("access_token", token).put("user_goods_id", userGoodsId)
                        .put("goods_id", Integer.parseInt(r.param("goods_id", "0"))).put("expire_time", now)
                        .put("user_wish_id", userGoodsId).put("wish_status", "edit").put("wish_name", "")
                        .put("wish_family_name", "").put("wish_birthday_str", "").put("wish_content", "")
                        .put("is_offering", "false");
                USER_GOODS.add(item);
            }
            item.put("expire_time", Math.max(now, item.getLong("expire_time")) + serviceTime)
                    .put("order_id", r.param("order_id", ""));
            return new JSONObject(item.toString()).put("user_goods_status", "normal");
        }
    }

    private static String listUserGoods(LocalServer.Request r) throws JSONException {
        String token = r.param("access_token", "");
        List<String> statuses = Arrays.asList(r.param("user_goods_status", "normal,expired").split(","));
        long now = System.currentTimeMillis() / 1000;
        JSONArray list = new JSONArray();
        synchronized (USER_GOODS) {
            for (JSONObject item : USER_GOODS) {
                if (!token.equals(item.getString("access_token"))) continue;
                String status = item.getLong("expire_time") > now ? "normal" : "expired";
                if (statuses.contains(status)) list.put(new JSONObject(item.toString()).put("user_goods_status", status));
            }
        }
        return new JSONObject().put("user_goods", list).toString();
    }

    private static String saveWish(LocalServer.Request r) throws JSONException {
        synchronized (USER_GOODS) {
            JSONObject item = findUserGoods(r.param("access_token", ""), Integer.parseInt(r.param("user_goods_id", "0")));
            if (item == null) return new JSONObject().put("code", 404).put("msg", "no such goods").toString();
            for (String key : new String[]{"wish_family_name", "wish_name", "wish_birthday", "wish_birthday_str", "wish_content"}) {
                item.put(key, r.param(key, ""));
            }
            return new JSONObject().put("user_wish_id", item.getInt("user_wish_id")).toString();
        }
    }

    static {
        // The pray server's altar paths (gods, offerings): PrayRoutes.
        PrayRoutes.register(ROUTES);
        // The almanac, calendar and base paths: AlmanacRoutes.
        AlmanacRoutes.register(ROUTES);
        // The feature module's paths (dream book, books, courses, sticks, star signs): FeatureRoutes.
        FeatureRoutes.register(ROUTES);
        // The widgets, wallpapers and home ad: WidgetRoutes. The pay server's charge and
        // installation paths: PayRoutes.
        WidgetRoutes.register(ROUTES);
        PayRoutes.register(ROUTES);
        // The zodiac fortunes, the release pond and the sitting meditation: ZodiacRoutes.
        ZodiacRoutes.register(ROUTES);
        // The professional bazi chart and its luck pillars: FateRoutes.
        FateRoutes.register(ROUTES);
        // The ziwei contacts and VIP free unlocks: ElrevanRoutes.
        ElrevanRoutes.register(ROUTES);
        // The archives (records) of the device/user: RecordRoutes.
        RecordRoutes.register(ROUTES);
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

    static String segment(LocalServer.Request r, int index) {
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
    static String envelope(Object data, String msg) throws JSONException {
        return new JSONObject().put("code", 200).put("status", 200).put("msg", msg).put("data", data).toString();
    }

    private static JSONObject pager(LocalServer.Request r, int total) throws JSONException {
        return new JSONObject().put("pager", new JSONObject().put("total", total)
                .put("current_page", r.param("page", "1")).put("per_page", r.param("per_page", String.valueOf(total))));
    }

    static List<JSONObject> orders() {
        synchronized (ORDERS) {
            return new ArrayList<>(ORDERS);
        }
    }

    static JSONObject findOrder(String id) {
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
    static final String[] FORTUNE_TITLES = {"综合", "感情", "事业", "财运", "出行", "健康"};
    /** The type names of those aspects (QuatatorToday.positiveType / negativeType), the day's questions' tag codes. */
    private static final String[] FORTUNE_TYPES = {"", "emotion", "career", "wealth", "travel", "health"};

    /** A score of 50..99 for the person of the request, the day (offset from today) and an aspect. */
    static int fortuneScore(LocalServer.Request r, int dayOffset, int aspect) {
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
        // The day's best and worst aspect (not the overall one): its type and two lines each.
        int best = 1, worst = 1;
        for (int i = 2; i < FORTUNE_TITLES.length; i++) {
            if (fortuneScore(r, dayOffset, i) > fortuneScore(r, dayOffset, best)) best = i;
            if (fortuneScore(r, dayOffset, i) < fortuneScore(r, dayOffset, worst)) worst = i;
        }
        return new JSONObject().put("scores", scores).put("tag", total >= 75 ? "吉" : "平")
                .put("generalComment", name + " " + date + " " + FORTUNE_TITLES[0] + " " + total)
                .put("positiveType", FORTUNE_TYPES[best]).put("negativeType", FORTUNE_TYPES[worst])
                .put("positiveEnergy", new JSONArray().put(FORTUNE_TITLES[best] + " " + fortuneScore(r, dayOffset, best)).put(name + " " + date))
                .put("negativeEnergy", new JSONArray().put(FORTUNE_TITLES[worst] + " " + fortuneScore(r, dayOffset, worst)).put(name + " " + date))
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
    static String encryptedData(Object payload) throws JSONException {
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
    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    /** The name of a sexagenary index (0 is 甲子). */
    static String ganZhi(int index) {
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

    /** The five aspects of the ziwei day fortune, in the order the app reads them (seft_info). */
    private static final String[] ZIWEI_DAY_TITLES = {"爱情", "事业", "财运", "健康", "总运势"};
    private static final String[] ZIWEI_DAY_BANDS = {"大凶", "凶", "平", "吉", "大吉"};

    static {
        // The ziwei chart service (ElreVanDataRequest: name, birthday, gender, filter and the day
        // "quatator_time" yyyyMMdd). The stand-in builds the day fortune (dailyYunCheng) for the
        // person and day asked; the chart parts (palaces and stars) need the real chart service,
        // so a request for those alone is not found (404, the app's request fails). Its data is
        // encrypted as the app expects.
        ROUTES.put("/algorithm/v1/elrevan/doushu", r -> {
            String filter = r.param("filter", "");
            if (!filter.equals("all") && !filter.equals("dailyYunCheng")) {
                return null;
            }
            String time = r.param("quatator_time", "");
            java.time.LocalDate d = time.length() >= 8
                    ? java.time.LocalDate.parse(time.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : java.time.LocalDate.now();
            int offset = (int) (d.toEpochDay() - java.time.LocalDate.now().toEpochDay());
            String name = r.param("name", "");
            JSONArray self = new JSONArray();
            for (int i = 0; i < ZIWEI_DAY_TITLES.length; i++) {
                int score = fortuneScore(r, offset, 10 + i);
                self.put(new JSONObject().put("titleText", ZIWEI_DAY_TITLES[i]).put("luckyValue", score)
                        .put("luckyText", ZIWEI_DAY_BANDS[Math.min(score / 20, 4)]));
            }
            int day = (int) ((d.toEpochDay() + 2440588 + 49) % 60), element = STEM_ELEMENT[day % 10];
            String[] colour = ELEMENT_COLOURS[element];
            JSONArray lucky = new JSONArray()
                    .put(new JSONObject().put("titleText", "幸运颜色").put("luckyText", colour[1]))
                    .put(new JSONObject().put("titleText", "幸运数字").put("luckyText", String.valueOf(fortuneScore(r, offset, 20) % 10)))
                    .put(new JSONObject().put("titleText", "幸运食物").put("luckyText", ELEMENTS[element] + "性食物"))
                    .put(new JSONObject().put("titleText", "宜").put("luckyText", name + " " + d + " " + ganZhi(day) + "日宜" + ELEMENTS[element]))
                    .put(new JSONObject().put("titleText", "忌").put("luckyText", name + " " + d + " " + ganZhi(day) + "日忌" + ELEMENTS[CONTROLS[element]]));
            JSONObject data = new JSONObject().put("dailyYunCheng", new JSONObject().put("seft_info", self).put("lucky_info", lucky));
            return encryptedData(new JSONObject().put("ret", 200).put("msg", "ok").put("data", data));
        });
    }

    private static final String[] ORGANS = {"肺", "肝", "肾", "心", "脾"};
    static final String[] ELEMENT_HEX = {"#D4A017", "#3C9A5F", "#2F6FB3", "#D9453D", "#A0743C"};
    /** The element (index into ELEMENTS) of each earthly branch. */
    static final int[] BRANCH_ELEMENT = {2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2};

    static {
        // The bazi day reading (BaziDayViewModel: name, birthday and time
        // yyyyMMddHHmm, gender, type "today"): the day's scores for the person and day asked, a
        // line of the day's pillar and a question for each aspect, and the person's chart (paiPan). Its data is encrypted as the app expects (ZalroMexDayBean).
        ROUTES.put("/algorithm/v2/bzdjp/meiriyunshi", r -> encryptedData(new JSONObject().put("paiPan", colorBaZiPan(r))
                .put("month".equals(r.param("type", "today")) ? "month" : "today", dayReading(r))));
        // The same day reading, plain JSON (FateTodayViewModel: name, birthday, gender, time).
        ROUTES.put("/api/app/quatator/meiRi", r -> new JSONObject().put("today", dayReading(r)).toString());
        // The archives of a user or device (SuperNetManager: POST adds one from the fields sent,
        // GET lists them as List<UserFile>; update/user, the sync at login, answers the same list).
        ROUTES.put("/api/app/archives", r -> "POST".equals(r.method) ? addArchive(r).toString() : archives(r).toString());
        ROUTES.put("/api/app/archives/update/user", r -> archives(r).toString());
        // The day's question (FateViewModel: name, birthday, gender, time, questionId). Its answer
        // (hexagram and chart) needs the real service, so none is given and the app leaves the
        // question card out.
        ROUTES.put("/api/app/qu/meiRi", r -> new JSONObject().put("code", 200).put("message", "ok")
                .put("data", new JSONObject().put("questionId", Integer.parseInt(r.param("questionId", "0")))
                        .put("question", r.param("name", "") + " " + FORTUNE_TITLES[0] + "如何？")
                        .put("userInfo", new JSONObject().put("username", r.param("name", "")).put("birthday", r.param("birthday", ""))
                                .put("gender", r.param("gender", "")).put("tags", new JSONArray()))).toString());
        // The bazi health reading (FateHealthViewModel: name, birthday yyyyMMddHHmm, gender): the
        // five elements counted over the person's eight characters (the app's own calendar code
        // gives the pillars), the organ of the weakest and strongest element, encrypted (HealthData).
        ROUTES.put("/algorithm/v2/bzdjp/bazijiankang", r -> {
            int[] count = elementCounts(r.param("birthday", ""));
            int weak = 0, strong = 0;
            for (int i = 1; i < 5; i++) {
                if (count[i] < count[weak]) weak = i;
                if (count[i] > count[strong]) strong = i;
            }
            String name = r.param("name", "");
            JSONObject analysis = new JSONObject().put("title", "五行与健康")
                    .put("colorBaZiPan", colorBaZiPan(r))
                    .put("analysis", new JSONObject().put("title", "疾病部位解析").put("dec", new JSONArray()
                            .put(ELEMENTS[weak] + "偏弱，宜留意" + ORGANS[weak])
                            .put(ELEMENTS[strong] + "偏旺，宜留意" + ORGANS[CONTROLS[strong]])))
                    .put("suggestion", new JSONObject().put("title", "养生建议").put("dec", new JSONArray()
                            .put("多补" + ELEMENTS[weak] + "，养护" + ORGANS[weak])))
                    .put("wuXingRelation", new JSONArray().put(ELEMENTS[strong] + "克" + ELEMENTS[CONTROLS[strong]]))
                    .put("zhongYiLiLun", new JSONArray().put("金肺、木肝、水肾、火心、土脾"));
            JSONObject data = new JSONObject()
                    .put("userInfo", new JSONObject().put("username", name).put("birthday", r.param("birthday", ""))
                            .put("gender", r.param("gender", "")))
                    .put("jianKangZongShu", new JSONObject().put("title", name + "的健康总述").put("dec", new JSONArray()
                            .put(name + "八字五行" + ELEMENTS[strong] + "最旺、" + ELEMENTS[weak] + "最弱")))
                    .put("healthAnalysis", analysis);
            return encryptedData(data);
        });
        // The answer to a day's or month's question (FateQuestionAnswerViewModel: time
        // yyyyMMddHHmm, questionId as listed by /algorithm/v2/bzdjp/question, name, birthday,
        // gender): a hexagram cast from the time asked by the plum-blossom count (lunar year
        // branch, month and day for the upper trigram, plus the hour for the lower, the sum for the
        // moving line), with the asker's score for the aspect. Encrypted (TenQuestionData).
        ROUTES.put("/algorithm/v2/bzdjp/answer/day", Routes::questionAnswer);
        ROUTES.put("/algorithm/v2/bzdjp/answer/month", Routes::questionAnswer);
        // The bazi character and career readings (FateBaZiMingGeViewModel, FateBusinessViewModel:
        // name, birthday yyyyMMddHHmm, gender): the person's chart (pillars, ten gods, elements),
        // and for the career its five elements; the written analyses need the real service and are
        // left out. Encrypted (MingGeData, BusinessData).
        ROUTES.put("/algorithm/v2/bzdjp/bazimingge", r -> encryptedData(new JSONObject().put("colorBaZiPan", colorBaZiPan(r))
                .put("userInfo", userInfo(r))
                .put("xianTianMingPan", new JSONObject().put("title", r.param("name", "") + "的先天命盘"))));
        ROUTES.put("/algorithm/v2/bzdjp/bazishiye", r -> encryptedData(new JSONObject().put("pan", colorBaZiPan(r))
                .put("userInfo", userInfo(r)).put("baZi", new JSONObject().put("xianTian", new JSONObject().put("title", "先天力量")
                        .put("wuXingGuide", "").put("wuXing", xianTianWuXing(elementCounts(r.param("birthday", ""))))))));
        // The bazi month reading (BaziMonthViewModel, FateQuestionViewModel: name, birthday,
        // gender, time yyyyMMddHHmm of a day in the month): the month's six scores for the person,
        // the month's pillar, the questions of its four weeks and the person's chart. Encrypted
        // (ZalroMexMonthBean).
        ROUTES.put("/algorithm/v2/bzdjp/liuyueyunshi", r -> encryptedData(monthReading(r)));
        // The bazi year reading (BaziYearViewModel: name, birthday, gender, year): the year's
        // pillar against the person's day master (its ten god), a score of 1..6 stars and the
        // year's six aspect scores; the other sections need the real service. Encrypted (LiuNianData).
        ROUTES.put("/algorithm/v2/bzdjp/liunianyunshi", r -> {
            int year = Integer.parseInt(r.param("year", String.valueOf(java.time.LocalDate.now().getYear())));
            int yearIndex = Math.floorMod(year - 4, 60), dayStem = pillars(r.param("birthday", ""))[2] % 10;
            int offset = (int) (java.time.LocalDate.of(year, 1, 1).toEpochDay() - java.time.LocalDate.now().toEpochDay());
            String god = shiShen(dayStem, yearIndex % 10), name = r.param("name", "");
            JSONArray lines = new JSONArray();
            for (int i = 0; i < FORTUNE_TITLES.length; i++) {
                lines.put(year + "年" + FORTUNE_TITLES[i] + " " + fortuneScore(r, offset, 50 + i));
            }
            int stars = 1 + fortuneScore(r, offset, 50) * 6 / 100;
            JSONObject zongYun = new JSONObject().put("title", year + "年 " + ganZhi(yearIndex) + "年").put("dec", new JSONArray()
                    .put(new JSONObject().put("title", "标签").put("dec", new JSONArray().put(ganZhi(yearIndex) + "年").put("流年" + god)))
                    .put(new JSONObject().put("title", "星级").put("dec", new JSONArray().put(stars)))
                    .put(new JSONObject().put("title", "描述").put("dec", lines)));
            return encryptedData(new JSONObject().put("zongYun", zongYun).put("userInfo", userInfo(r))
                    .put("shenSha", FateRoutes.yearShenSha(r, yearIndex))
                    .put("zongShu", new JSONObject().put("title", name + "的" + year + "年总述")
                            .put("dec", name + "日主" + GAN.charAt(dayStem) + "，逢" + ganZhi(yearIndex) + "流年，为" + god + "之年")));
        });
        // The ten-year luck (FateDaYunViewModel: name, birthday yyyyMMddHHmm, gender): eight
        // decades stepping from the month pillar, forwards for a yang year of a man or a yin year
        // of a woman, backwards otherwise, starting at the days to the month's edge / 3 years; each
        // decade rated by whether its element helps the day master (weak) or drains it (strong).
        // Encrypted (ShiNianDaYunData).
        ROUTES.put("/algorithm/v2/bzdjp/shiniandayun", r -> {
            String birthday = r.param("birthday", "");
            int[] p = pillars(birthday), start = daYunStart(birthday, r.param("gender", ""));
            int step = start[0], startAge = start[1];
            String digits = birthday.replaceAll("[^0-9]", "");
            java.time.LocalDate born = java.time.LocalDate.parse(digits.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            JSONObject pan = colorBaZiPan(r);
            boolean strong = "身旺".equals(pan.getString("riZhuWangRuo"));
            int self = STEM_ELEMENT[p[2] % 10];
            JSONArray daYun = new JSONArray(), labels = new JSONArray(), levels = new JSONArray();
            StringBuilder line = new StringBuilder();
            for (int k = 1; k <= 8; k++) {
                int index = Math.floorMod(p[1] + step * k, 60), age = startAge + (k - 1) * 10;
                int e = STEM_ELEMENT[index % 10];
                boolean helps = e == self || GENERATES[e] == self;
                levels.put(helps != strong ? 4 : 2);
                labels.put(ganZhi(index));
                daYun.put(new JSONObject().put("age", String.valueOf(age)).put("year", String.valueOf(born.getYear() + age))
                        .put("shiShen", shiShen(p[2] % 10, index % 10))
                        .put("tgdz", new JSONArray().put(new JSONObject().put("value", ganZhi(index).substring(0, 1)))
                                .put(new JSONObject().put("value", ganZhi(index).substring(1)))));
                line.append(ganZhi(index)).append('(').append(age).append("岁) ");
            }
            pan.put("daYun", daYun);
            JSONObject paiPan = new JSONObject().put("title", "大运走势").put("colorBaZiPan", pan).put("daYunZouShi", labels)
                    .put("daYunZouShiLevel", levels)
                    .put("qiDaYun", new JSONObject().put("title", startAge + "岁起运").put("baZiDaYun", line.toString().trim()));
            return encryptedData(new JSONObject().put("shiniandayun", new JSONObject().put("daYunPaiPan", paiPan).put("userInfo", userInfo(r))));
        });
        // Parents and children (FateParentViewModel: username, birthday, gender, and the father's,
        // mother's and child's birthdays when the archive holds them): the charts of each, and how
        // each day master's element stands to the person's (feeds, drains, controls). Encrypted
        // (ParentData).
        ROUTES.put("/algorithm/v2/bzdjp/fumuzinv", r -> {
            String name = r.param("username", ""), birthday = r.param("birthday", "");
            JSONObject yours = colorBaZiPan(birthday, r.param("gender", ""));
            int self = STEM_ELEMENT[pillars(birthday)[2] % 10];
            StringBuilder summary = new StringBuilder(name + "日主属" + ELEMENTS[self]);
            JSONObject data = new JSONObject().put("userInfo", new JSONObject().put("username", name).put("birthday", birthday)
                    .put("gender", r.param("gender", "")));
            String[][] kin = {{"father", "父亲", "1"}, {"mother", "母亲", "0"}, {"child", "子女", ""}};
            for (String[] k : kin) {
                String theirs = r.param(k[0], "");
                JSONObject part = new JSONObject().put("title", k[1]).put("yourBaZiPan", yours);
                if (theirs.replaceAll("[^0-9]", "").length() >= 8) {
                    int other = STEM_ELEMENT[pillars(theirs)[2] % 10];
                    String relation = other == self ? "同气" : GENERATES[other] == self ? "生扶" + name : GENERATES[self] == other ? "得" + name + "生扶"
                            : CONTROLS[other] == self ? "克制" + name : "受" + name + "克制";
                    summary.append("；").append(k[1]).append("日主属").append(ELEMENTS[other]).append("，").append(relation);
                    if (!k[2].isEmpty()) part.put("relativePan", colorBaZiPan(theirs, k[2]));
                }
                if (k[0].equals("child")) part.put("childData", new JSONArray());
                data.put(k[0].equals("child") ? "younger" : k[0], part);
            }
            data.put("zongShu", new JSONObject().put("title", name + "的六亲总述").put("dec", summary.toString()));
            return encryptedData(data);
        });
        // The bazi marriage reading (FateBaZiYinYuanViewModel: name, birthday, gender): the chart,
        // the spouse palace (day branch), the spouse star (the element a man controls, the one that
        // controls a woman) and the zodiac in harmony (liu he) with the birth year. Encrypted
        // (BaZiYinYuanData).
        ROUTES.put("/algorithm/v2/bzdjp/baziyinyuan", r -> {
            int[] p = pillars(r.param("birthday", ""));
            boolean male = "1".equals(r.param("gender", "")) || "male".equals(r.param("gender", ""));
            int self = STEM_ELEMENT[p[2] % 10], star = CONTROLS[self];
            if (!male) for (int e = 0; e < 5; e++) if (CONTROLS[e] == self) star = e;
            int palace = p[2] % 12;
            String name = r.param("name", ""), starName = male ? "财星" : "官星";
            String partner = String.valueOf(ZODIAC.charAt((13 - p[0] % 12) % 12));
            JSONObject zhengYuan = new JSONObject().put("title", "正缘")
                    .put("zongShu", new JSONObject().put("title", name + "的正缘总述").put("dec", new JSONArray()
                            .put("夫妻宫坐" + ZHI.charAt(palace) + "，属" + ELEMENTS[BRANCH_ELEMENT[palace]])
                            .put(starName + "属" + ELEMENTS[star] + "，八字中" + ELEMENTS[star] + "占" + elementCounts(r.param("birthday", ""))[star] + "字")))
                    .put("teZhen", new JSONObject().put("title", "正缘特征").put("shengXiao", partner)
                            .put("xingGe", "五行属" + ELEMENTS[star]).put("zhangXiang", "五行属" + ELEMENTS[star] + "之人"));
            return encryptedData(new JSONObject().put("userInfo", userInfo(r)).put("zhengYuan", zhengYuan)
                    .put("ganQing", new JSONObject().put("title", "感情分析")
                            .put("baZi", new JSONObject().put("title", "八字看感情").put("pan", colorBaZiPan(r)).put("dec", new JSONArray()))));
        });
        // The professional chart's header (loadBaseInfo: name, birthday yyyyMMddHHmmss, gender,
        // sent encrypted): dates, zodiac, star sign, tai yuan (month stem +1, branch +3) and ming
        // gong (14 - month number from 寅 - hour number from 子, counted from 寅; stem by the
        // year's five-tiger rule), from the app's own calendar code. Encrypted (BzBaseInfo).
        ROUTES.put("/algorithm/bazi/zhuanye/base", r -> {
            String birthday = r.param("birthday", ""), digits = birthday.replaceAll("[^0-9]", "");
            int[] p = pillars(birthday);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)) - 1, Integer.parseInt(digits.substring(6, 8)));
            oms.mmc.numerology.Lunar lunar = oms.mmc.numerology.NumerologyDateUtils.solarToLundar(c);
            int month = Math.floorMod(p[1] % 12 - 2, 12) + 1, hour = p[3] % 12 + 1;
            int ming = Math.floorMod(14 - month - hour - 1, 12) + 1, mingBranch = (ming + 1) % 12;
            int mingStem = ((p[0] % 5) * 2 + 2 + ming - 1) % 10;
            int md = Integer.parseInt(digits.substring(4, 8));
            int[] signStart = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            String[] signs = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            String sign = "摩羯座";
            for (int i = 0; i < 12; i++) if (md >= signStart[i]) sign = signs[i];
            boolean male = "1".equals(r.param("gender", "")) || "male".equals(r.param("gender", ""));
            String hm = digits.length() >= 12 ? digits.substring(8, 10) + ":" + digits.substring(10, 12) : "00:00";
            JSONObject info = new JSONObject().put("name", r.param("name", "")).put("gender", male ? "男" : "女")
                    .put("qianKun", male ? "乾造" : "坤造")
                    .put("solarText", digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8) + " " + hm + ":00")
                    .put("lunarText", ganZhi(p[0]) + "年" + (lunar.getLunarMonth() < 0 ? "闰" : "") + Math.abs(lunar.getLunarMonth()) + "月"
                            + lunar.getLunarDay() + "日 " + ZHI.charAt(p[3] % 12) + "时")
                    .put("shengXiao", String.valueOf(ZODIAC.charAt(p[0] % 12))).put("shengXiaoIndex", p[0] % 12)
                    .put("xingZuo", sign).put("taiYuan", "" + GAN.charAt((p[1] + 1) % 10) + ZHI.charAt((p[1] + 3) % 12))
                    .put("mingGong", "" + GAN.charAt(mingStem) + ZHI.charAt(mingBranch) + "宫");
            return encryptedData(new JSONObject().put("info", info));
        });
        // The bazi wealth reading (AnalyseCaiYunVm: name, birthday, gender): the chart and the
        // wealth stars, the element the day master controls, counted over the eight characters as
        // zheng cai (other polarity) and pian cai (same polarity); a strong day master carries
        // wealth better. Encrypted (AnalyseCaiYunData).
        ROUTES.put("/algorithm/v2/bzdjp/bazicaiyun", r -> {
            String birthday = r.param("birthday", "");
            int[] p = pillars(birthday);
            int dayStem = p[2] % 10, wealth = CONTROLS[STEM_ELEMENT[dayStem]], zheng = 0, pian = 0;
            for (int x : p) {
                if (STEM_ELEMENT[x % 10] == wealth) { if (x % 10 % 2 == dayStem % 2) pian++; else zheng++; }
                if (BRANCH_ELEMENT[x % 12] == wealth) { if (x % 12 % 2 == dayStem % 2) pian++; else zheng++; }
            }
            JSONObject pan = colorBaZiPan(r);
            int carry = "身旺".equals(pan.getString("riZhuWangRuo")) ? 10 : -10;
            String name = r.param("name", "");
            JSONObject zhiShu = new JSONObject().put("title", "财运指数")
                    .put("content", new JSONArray().put("八字中正财" + zheng + "个").put("八字中偏财" + pian + "个"))
                    .put("scores", new JSONArray().put(String.valueOf(Math.max(10, Math.min(95, 45 + 15 * zheng + carry))))
                            .put(String.valueOf(Math.max(10, Math.min(95, 45 + 15 * pian + carry)))));
            return encryptedData(new JSONObject()
                    .put("caiYunZongShu", new JSONObject().put("title", name + "的财运总述")
                            .put("dec", name + "日主" + GAN.charAt(dayStem) + "，以" + ELEMENTS[wealth] + "为财，" + pan.getString("riZhuWangRuo")))
                    .put("caiYunAnalysis", new JSONObject().put("title", "财运分析").put("colorBaZiPan", pan))
                    .put("xianTianCaiFu", new JSONObject().put("title", "先天财富").put("colorBaZiPan", pan).put("caiYunZhiShu", zhiShu)));
        });
        // The questions one may ask of the day (FateQuestionViewModel: type "today"), a list of
        // Question, one for each aspect, encrypted as the app expects.
        ROUTES.put("/algorithm/v2/bzdjp/question", r -> {
            JSONArray questions = new JSONArray();
            for (int i = 0; i < FORTUNE_TITLES.length; i++) {
                questions.put(new JSONObject().put("id", i + 1).put("num", i + 1).put("tag", FORTUNE_TITLES[i])
                        .put("tagCode", String.valueOf(i + 1)).put("type", r.param("type", "today"))
                        .put("question", FORTUNE_TITLES[i] + "如何？").put("example", FORTUNE_TITLES[i]));
            }
            return encryptedData(questions);
        });
    }

    /** A day reading (Today) for the person of the request and its day ("time", yyyyMMdd...). */
    private static JSONObject dayReading(LocalServer.Request r) throws JSONException {
        String time = r.param("time", "");
        java.time.LocalDate d = time.length() >= 8
                ? java.time.LocalDate.parse(time.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : java.time.LocalDate.now();
        int offset = (int) (d.toEpochDay() - java.time.LocalDate.now().toEpochDay());
        int day = (int) ((d.toEpochDay() + 2440588 + 49) % 60), element = STEM_ELEMENT[day % 10];
        String name = r.param("name", "");
        JSONArray scores = new JSONArray(), questions = new JSONArray();
        for (int i = 0; i < FORTUNE_TITLES.length; i++) {
            int score = fortuneScore(r, offset, 30 + i);
            scores.put(new JSONObject().put("score", score).put("title", FORTUNE_TITLES[i])
                    .put("desc", new JSONArray().put(name + " " + d + " " + FORTUNE_TITLES[i] + " " + score)));
            questions.put(new JSONObject().put("id", i + 1).put("num", i + 1).put("tag", FORTUNE_TITLES[i])
                    .put("tagCode", FORTUNE_TYPES[i]).put("type", r.param("type", "today"))
                    .put("question", name + " " + d + " " + FORTUNE_TITLES[i] + "如何？")
                    .put("example", FORTUNE_TITLES[i] + " " + score));
        }
        return new JSONObject().put("title", name + " " + d + " " + ganZhi(day) + "日")
                .put("dec", new JSONArray().put(ganZhi(day) + "日宜" + ELEMENTS[element]).put(ganZhi(day) + "日忌" + ELEMENTS[CONTROLS[element]]))
                .put("scores", scores).put("questions", questions);
    }


    /** The four pillars (sexagenary indices: year, month, day, hour) of a birthday whose first 12 digits are yyyyMMddHHmm. */
    static int[] pillars(String birthday) {
        String digits = birthday.replaceAll("[^0-9]", "");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)) - 1,
                Integer.parseInt(digits.substring(6, 8)), digits.length() >= 10 ? Integer.parseInt(digits.substring(8, 10)) : 0,
                digits.length() >= 12 ? Integer.parseInt(digits.substring(10, 12)) : 0, 0);
        oms.mmc.numerology.Lunar lunar = oms.mmc.numerology.NumerologyDateUtils.solarToLundar(c);
        return new int[]{lunar.getCyclicalYear(), lunar.getCyclicalMonth(), lunar.getCyclicalDay(), lunar.getCyclicalTime()};
    }

    /**
     * The direction (1 forward, -1 backward) and the starting age of the ten-year luck pillars: forward
     * for a yang year stem and a man or a yin one and a woman; the age is the days to the month
     * pillar's change (the app's calendar code) divided by three.
     */
    static int[] daYunStart(String birthday, String gender) {
        int[] p = pillars(birthday);
        boolean male = "1".equals(gender) || "male".equals(gender);
        int step = (p[0] % 2 == 0) == male ? 1 : -1;
        String digits = birthday.replaceAll("[^0-9]", "");
        java.time.LocalDate born = java.time.LocalDate.parse(digits.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        int days = 1;
        while (days < 40 && pillars(born.plusDays((long) step * days).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "1200")[1] == p[1]) days++;
        return new int[]{step, Math.max(1, Math.round(days / 3f))};
    }

    /** How many of the eight characters of a birthday fall to each element. */
    static int[] elementCounts(String birthday) {
        int[] count = new int[5];
        for (int p : pillars(birthday)) {
            count[STEM_ELEMENT[p % 10]]++;
            count[BRANCH_ELEMENT[p % 12]]++;
        }
        return count;
    }

    /** ColorBaZiPan.wuXingCount: one entry an element, its share of the eight characters. */
    private static JSONArray wuXingCount(int[] count) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < 5; i++) {
            list.put(new JSONObject().put("value", ELEMENTS[i]).put("count", count[i] / 8.0)
                    .put("percent", count[i] * 100 / 8 + "%").put("color", ELEMENT_HEX[i]).put("img", "").put("wuXingShiShen", ""));
        }
        return list;
    }

    /**
     * The career reading's five elements (BusinessWuXing), each its share of the eight characters,
     * titled by the sign strings that BusinessCongenitalPowerHolder.WuXingAdapter tells apart (fate*NoneSign).
     */
    private static JSONArray xianTianWuXing(int[] count) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < 5; i++) {
            list.put(new JSONObject().put("title", "命中缺" + ELEMENTS[i]).put("percent", count[i] * 100 / 8 + "%")
                    .put("score", count[i] * 100 / 8.0).put("color", ELEMENT_HEX[i]).put("img", "").put("mean", ELEMENTS[i] + count[i] + "个"));
        }
        return list;
    }

    private static final String[] TRIGRAMS = {"坤", "乾", "兑", "离", "震", "巽", "坎", "艮"};

    /** The month reading of the person of the request for the month of its time ({month, paiPan}). */
    static JSONObject monthReading(LocalServer.Request r) throws JSONException {
        String time = r.param("time", "").replaceAll("[^0-9]", "");
        java.time.LocalDate first = (time.length() >= 8
                ? java.time.LocalDate.parse(time.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : java.time.LocalDate.now()).withDayOfMonth(1);
        int offset = (int) (first.toEpochDay() - java.time.LocalDate.now().toEpochDay());
        int month = pillars(first.withDayOfMonth(15).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "1200")[1];
        String name = r.param("name", "");
        JSONArray scores = new JSONArray(), weeks = new JSONArray();
        for (int i = 0; i < FORTUNE_TITLES.length; i++) {
            scores.put(new JSONObject().put("score", fortuneScore(r, offset, 40 + i)).put("title", FORTUNE_TITLES[i]));
        }
        for (int part = 0; part < 4; part++) {
            java.time.LocalDate start = first.plusDays(part * 7L);
            java.time.LocalDate end = part == 3 ? first.withDayOfMonth(first.lengthOfMonth()) : start.plusDays(6);
            JSONArray questions = new JSONArray();
            for (int i = 0; i < FORTUNE_TITLES.length; i++) {
                questions.put(new JSONObject().put("id", i + 1).put("num", i + 1).put("tag", FORTUNE_TITLES[i])
                        .put("tagCode", String.valueOf(i + 1)).put("type", "month")
                        .put("question", name + " " + start + "至" + end + " " + FORTUNE_TITLES[i] + "如何？"));
            }
            weeks.put(new JSONObject().put("part", part + 1).put("week", "第" + (part + 1) + "周")
                    .put("start_day", start.toString()).put("end_day", end.toString()).put("questions", questions));
        }
        JSONObject reading = new JSONObject().put("scores", scores).put("questions", weeks)
                .put("general", new JSONObject().put("title", name + " " + first.getYear() + "年" + first.getMonthValue() + "月 " + ganZhi(month) + "月")
                        .put("dec", new JSONArray().put(FORTUNE_TITLES[0] + " " + scores.getJSONObject(0).getInt("score"))));
        return new JSONObject().put("month", reading).put("paiPan", colorBaZiPan(r));
    }

    private static String questionAnswer(LocalServer.Request r) throws JSONException {
        String time = r.param("time", "");
        if (time.replaceAll("[^0-9]", "").length() < 8) time = java.time.LocalDateTime.now()
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        String digits = time.replaceAll("[^0-9]", "");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)) - 1,
                Integer.parseInt(digits.substring(6, 8)), digits.length() >= 10 ? Integer.parseInt(digits.substring(8, 10)) : 0, 0, 0);
        oms.mmc.numerology.Lunar lunar = oms.mmc.numerology.NumerologyDateUtils.solarToLundar(c);
        int[] p = pillars(digits);
        int upperSum = p[0] % 12 + 1 + lunar.getLunarMonth() + lunar.getLunarDay(), sum = upperSum + p[3] % 12 + 1;
        String upper = TRIGRAMS[upperSum % 8], lower = TRIGRAMS[sum % 8];
        int line = (sum - 1) % 6 + 1;
        int id = Integer.parseInt(r.param("questionId", "1"));
        String aspect = FORTUNE_TITLES[Math.floorMod(id - 1, FORTUNE_TITLES.length)];
        int offset = (int) (java.time.LocalDate.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH)).toEpochDay() - java.time.LocalDate.now().toEpochDay());
        int score = fortuneScore(r, offset, 30 + Math.floorMod(id - 1, FORTUNE_TITLES.length));
        String name = r.param("name", "");
        JSONObject answer = new JSONObject()
                .put("qiGuaSiZhuDesc", ganZhi(p[0]) + "年 " + ganZhi(p[1]) + "月 " + ganZhi(p[2]) + "日 " + ganZhi(p[3]) + "时起卦")
                .put("guaXiang", new JSONObject().put("original", "上" + upper + "下" + lower).put("guaXiangList", new JSONArray()
                        .put(new JSONObject().put("name", "本卦").put("type", "original")
                                .put("sign", new JSONArray().put("上卦" + upper).put("下卦" + lower).put("第" + line + "爻动")))))
                .put("content", new JSONObject().put("title", aspect + "如何？").put("dec", new JSONArray()
                        .put(name + "问" + aspect + "，得上" + upper + "下" + lower + "之卦，第" + line + "爻动")))
                .put("score", new JSONObject().put("title", aspect)
                        .put("score", new JSONObject().put("title", aspect).put("dec", score))
                        .put("dec", new JSONObject().put("title", aspect).put("dec", score >= 75 ? "吉" : "平")))
                .put("dec", new JSONArray());
        JSONObject data = new JSONObject().put("questionId", id).put("question", aspect + "如何？").put("answer", answer)
                .put("userInfo", new JSONObject().put("username", name).put("birthday", r.param("birthday", ""))
                        .put("gender", r.param("gender", "")).put("tags", new JSONArray()));
        return encryptedData(data);
    }

    static final String[] SHI_SHEN = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};

    static JSONObject userInfo(LocalServer.Request r) throws JSONException {
        return new JSONObject().put("username", r.param("name", "")).put("birthday", r.param("birthday", ""))
                .put("gender", r.param("gender", ""));
    }

    /** The ten god of a stem seen from the day stem (both 0..9, 0 is 甲). */
    static String shiShen(int dayStem, int stem) {
        int self = STEM_ELEMENT[dayStem], other = STEM_ELEMENT[stem], kind;
        if (other == self) kind = 0;
        else if (GENERATES[self] == other) kind = 1;
        else if (CONTROLS[self] == other) kind = 2;
        else if (CONTROLS[other] == self) kind = 3;
        else kind = 4;
        return SHI_SHEN[kind * 2 + (dayStem % 2 == stem % 2 ? 0 : 1)];
    }

    /** ColorBaZiPan of the person of the request (birthday yyyyMMddHHmm...): pillars, ten gods, elements. */
    private static JSONObject colorBaZiPan(LocalServer.Request r) throws JSONException {
        return colorBaZiPan(r.param("birthday", ""), r.param("gender", ""));
    }

    static JSONObject colorBaZiPan(String birthday, String gender) throws JSONException {
        int[] p = pillars(birthday);
        int[] count = elementCounts(birthday);
        int dayStem = p[2] % 10, self = STEM_ELEMENT[dayStem];
        JSONArray tianGan = new JSONArray(), diZhi = new JSONArray(), shiShen = new JSONArray();
        for (int i = 0; i < 4; i++) {
            int stem = p[i] % 10, branch = p[i] % 12;
            tianGan.put(new JSONObject().put("value", String.valueOf(GAN.charAt(stem))).put("wuxing", ELEMENTS[STEM_ELEMENT[stem]])
                    .put("color", ELEMENT_HEX[STEM_ELEMENT[stem]]));
            diZhi.put(new JSONObject().put("value", String.valueOf(ZHI.charAt(branch))).put("wuxing", ELEMENTS[BRANCH_ELEMENT[branch]])
                    .put("color", ELEMENT_HEX[BRANCH_ELEMENT[branch]]));
            String god = i == 2 ? ("1".equals(gender) || "male".equals(gender) ? "元男" : "元女") : shiShen(dayStem, stem);
            shiShen.put(new JSONObject().put("value", god).put("wuxing", ELEMENTS[STEM_ELEMENT[stem]]).put("color", ELEMENT_HEX[STEM_ELEMENT[stem]]));
        }
        // The day master is strong when its own element and the one that feeds it hold half the characters or more.
        int support = count[self];
        for (int e = 0; e < 5; e++) if (GENERATES[e] == self) support += count[e];
        String digits = birthday.replaceAll("[^0-9]", "");
        return new JSONObject().put("tianGan", tianGan).put("diZhi", diZhi).put("shiShen", shiShen)
                .put("wuXingCount", wuXingCount(count)).put("gender", gender)
                .put("shengXiao", String.valueOf(ZODIAC.charAt(p[0] % 12)))
                .put("solarText", digits.substring(0, 4) + "年" + digits.substring(4, 6) + "月" + digits.substring(6, 8) + "日")
                .put("riZhuWangRuo", support >= 4 ? "身旺" : "身弱");
    }
}
