// Stand-in for the server paths of the zodiac module and the merit pages: the zodiac fortunes
// (/algorithm/shengxiao/yunshi), the release pond (/api/v3/animals...), and the sitting
// meditation (/mission/...). Scores are made from the animal and the period asked; the pairings
// follow the branches' own harmony and clash (六合, 三合, 六冲, 六害); texts are short lines
// naming what they are about.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ZodiacRoutes {
    private static final String[] ASPECTS = {"综合", "感情", "事业", "财运", "健康"};
    /** The fortune entries' (quataTor) titles: FortuneBlockBinder colours a title's first three characters. */
    private static final String[] FORTUNES = {"综合运", "感情运", "事业运", "财富运", "健康运"};
    private static final String[] COLOURS = {"白色", "绿色", "黑色", "红色", "黄色"};
    private static final String[] DIRECTIONS = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};
    /** Direction index (DIRECTIONS) of the god of joy and the god of wealth by day stem. */
    private static final int[] XI_SHEN = {1, 7, 5, 4, 3, 1, 7, 5, 4, 3}, CAI_SHEN = {1, 1, 5, 5, 0, 0, 2, 2, 4, 4};
    /** Sittings (date, minutes) by user, oldest first (/mission/complete). */
    private static final Map<String, List<Object[]>> SITTINGS = new LinkedHashMap<>();

    private ZodiacRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // The zodiac fortunes (ApiClient.getShengXiaoData -> BaseBean<ShengXiaoQuataTor>): "type"
        // lists the parts asked: 0 today, 1 tomorrow, 2 this week, 3 a month, 4 a year, 5 the year
        // of those born in animals_year, 6 character, 9 blood type, 10 star sign, 12 pairing with
        // its_animals_index, 13 pairing ranks.
        routes.put("/algorithm/shengxiao/yunshi", r -> {
            int animal = Math.floorMod(Integer.parseInt(r.param("animals_index", "0")), 12);
            int year = Integer.parseInt(r.param("year", String.valueOf(LocalDate.now().getYear())));
            JSONObject data = new JSONObject();
            LocalDate today = LocalDate.now();
            for (String t : r.param("type", "0").split(",")) {
                switch (t.trim()) {
                    case "0": data.put("todayQuataTor", period("今日运势", animal, today, today, year)); break;
                    case "1": data.put("tomorrowQuataTor", period("明日运势", animal, today.plusDays(1), today.plusDays(1), year)); break;
                    case "2": {
                        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
                        data.put("weeklyQuataTor", period("本周运势", animal, monday, monday.plusDays(6), year));
                        break;
                    }
                    case "3": {
                        LocalDate first = LocalDate.of(year, Integer.parseInt(r.param("month", String.valueOf(today.getMonthValue()))), 1);
                        data.put("monthlyQuataTor", period(first.getMonthValue() + "月运势", animal, first, first.plusMonths(1).minusDays(1), year));
                        break;
                    }
                    case "4": data.put("yearlyQuataTor", period(year + "年运势", animal, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31), year)); break;
                    case "5": {
                        String born = r.param("animals_year", "");
                        JSONObject p = period(born + "年生人" + year + "年运势", animal, LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31), year);
                        data.put("yearlyXiangJie", p.put("title", born + "年生人" + year + "年运势"));
                        break;
                    }
                    case "6": data.put("xingGe", character(animal, year)); break;
                    case "9": {
                        String blood = r.param("blood_type", "0");
                        data.put("animalsBlood", new JSONObject().put("animals", name(animal)).put("animalsIndex", animal)
                                .put("bloodType", Integer.parseInt(blood)).put("general", details(name(animal) + " 血型" + blood))
                                .put("male", details("男" + name(animal) + " 血型" + blood)).put("female", details("女" + name(animal) + " 血型" + blood)));
                        break;
                    }
                    case "10": {
                        String sign = r.param("constellation", "0");
                        data.put("animalsConstellation", new JSONObject().put("animals", name(animal)).put("animalsIndex", animal)
                                .put("constellation", Integer.parseInt(sign)).put("general", details(name(animal) + " 星座" + sign))
                                .put("male", details("男" + name(animal) + " 星座" + sign)).put("female", details("女" + name(animal) + " 星座" + sign)));
                        break;
                    }
                    case "12": {
                        int other = Math.floorMod(Integer.parseInt(r.param("its_animals_index", "0")), 12);
                        JSONObject pair = pairing(animal, other);
                        JSONArray dec = new JSONArray();
                        for (int i = 0; i < ASPECTS.length; i++) {
                            int s = Math.max(10, Math.min(99, pair.getInt("score") + seed(animal + "" + other, i) % 11 - 5));
                            dec.put(new JSONObject().put("title", ASPECTS[i]).put("score", s)
                                    .put("dec", new JSONArray().put(name(animal) + "与" + name(other) + ASPECTS[i] + s + "分")));
                        }
                        data.put("peiDui", pair.put("dec", dec).put("describe", new JSONArray().put(name(animal) + "与" + name(other) + pair.getString("tag"))));
                        break;
                    }
                    case "13": {
                        JSONArray male = new JSONArray(), female = new JSONArray();
                        List<JSONObject> pairs = new ArrayList<>();
                        for (int other = 0; other < 12; other++) pairs.add(pairing(animal, other));
                        pairs.sort((a, b) -> b.optInt("score") - a.optInt("score"));
                        for (JSONObject p : pairs) {
                            male.put(new JSONObject(p.toString()));
                            female.put(new JSONObject(p.toString()));
                        }
                        data.put("paiHang", new JSONObject().put("animals", name(animal)).put("animalsIndex", animal)
                                .put("malePaiHang", male).put("femalePaiHang", female));
                        break;
                    }
                    default:
                        break;
                }
            }
            return Routes.envelope(data, r.param("type", ""));
        });
        // The release pond's animals (FangShengViewModel -> FangSheng): the server's own animals and
        // their prices are not held, so none.
        routes.put("/api/v3/animals", r -> new JSONObject().put("list", new JSONArray()).put("app_id", r.param("app_id", "")).toString());
        // Releases made, a page (-> FangShengRecords): a release is a paid order, and none is paid
        // here, so the page asked for is empty and the last.
        routes.put("/api/v3/animals/log", r -> {
            int page = Math.max(1, Integer.parseInt(r.param("current_page", "1")));
            return new JSONObject().put("data", new JSONArray()).put("current_page", page).put("last_page", page)
                    .put("per_page", Integer.parseInt(r.param("per_page", "10"))).put("animals_count", new JSONArray()).toString();
        });
        // Moving the device's releases to the user (asyncRecords): none to move.
        routes.put("/api/v1/log/sync", r -> new JSONObject().put("code", 200).put("msg", "ok")
                .put("data", new JSONObject().put("user_id", r.param("user_id", "")).put("device_id", r.param("device_id", ""))
                        .put("count", 0)).toString());
        // Sitting meditation (ChanXiuViewModel -> BaseBean<ZuoChanData>): each completed sitting of
        // a user (time, in minutes) is kept; the totals are the minutes, the days sat and the days
        // in a row up to today.
        routes.put("/mission/complete", r -> {
            String user = r.param("user_id", "");
            int minutes = (int) Math.round(Double.parseDouble(r.param("time", "0")));
            synchronized (SITTINGS) {
                SITTINGS.computeIfAbsent(user, k -> new ArrayList<>()).add(new Object[]{LocalDate.now(), minutes});
            }
            return Routes.envelope(sittingStats(user), "ok");
        });
        routes.put("/mission/stat", r -> Routes.envelope(sittingStats(r.param("user_id", "")), "ok"));
    }

    private static JSONObject sittingStats(String user) throws JSONException {
        int minutes = 0;
        java.util.TreeSet<LocalDate> days = new java.util.TreeSet<>();
        synchronized (SITTINGS) {
            for (Object[] s : SITTINGS.getOrDefault(user, new ArrayList<>())) {
                days.add((LocalDate) s[0]);
                minutes += (Integer) s[1];
            }
        }
        int run = 0;
        for (LocalDate d = LocalDate.now(); days.contains(d); d = d.minusDays(1)) run++;
        return new JSONObject().put("total_minute", minutes).put("total_day", days.size()).put("continue_days", run);
    }

    private static String name(int animal) {
        return String.valueOf(Routes.ZODIAC.charAt(animal));
    }

    /** A number 0..999 999 made from a key and an aspect. */
    private static int seed(String key, int aspect) {
        int h = (key + "|" + aspect).hashCode();
        h = (h ^ (h >>> 16)) * 0x45d9f3b;
        return Math.floorMod(h ^ (h >>> 16), 1000000);
    }

    /** The pairing of two animals by their branches: 六合 and 三合 are good, 六冲 and 六害 bad. */
    private static JSONObject pairing(int animal, int other) throws JSONException {
        int score;
        String tag;
        if (other == Math.floorMod(1 - animal, 12)) { score = 95; tag = "六合"; }
        else if (other == (animal + 4) % 12 || other == (animal + 8) % 12) { score = 90; tag = "三合"; }
        else if (other == (animal + 6) % 12) { score = 30; tag = "六冲"; }
        else if (other == Math.floorMod(7 - animal, 12)) { score = 40; tag = "六害"; }
        else if (other == animal) { score = 75; tag = "同属"; }
        else { score = 60 + seed(animal + "-" + other, 0) % 11; tag = "平"; }
        return new JSONObject().put("animals", name(animal)).put("animalsIndex", animal).put("itsAnimals", name(other))
                .put("itsAnimalsIndex", other).put("score", score).put("tag", tag)
                .put("dec", new JSONArray().put(name(animal) + "与" + name(other) + tag + "，" + score + "分"));
    }

    /** Years from 60 before to 12 after the year that belong to the animal. */
    private static JSONArray years(int animal, int year) {
        JSONArray list = new JSONArray();
        for (int y = year - 60; y <= year + 12; y++) if (Math.floorMod(y - 4, 12) == animal) list.put(y);
        return list;
    }

    private static JSONArray details(String about) throws JSONException {
        return new JSONArray().put(new JSONObject().put("title", about).put("dec", new JSONArray().put(about + "的特点"))
                .put("subDec", new JSONArray()));
    }

    /** The fortune of an animal over a period (DayQuataTor): scores of the aspects, lucky items from the first day's pillar. */
    private static JSONObject period(String title, int animal, LocalDate start, LocalDate end, int year) throws JSONException {
        String key = name(animal) + start + end;
        int day = (int) ((start.toEpochDay() + 2440588 + 49) % 60), stem = day % 10;
        int element = new int[]{1, 1, 3, 3, 4, 4, 0, 0, 2, 2}[stem];
        int[] scores = new int[ASPECTS.length];
        JSONArray fenXi = new JSONArray(), quataTor = new JSONArray();
        for (int i = 0; i < ASPECTS.length; i++) {
            scores[i] = 40 + seed(key, i) % 60;
            String line = name(animal) + " " + start + (start.equals(end) ? "" : "至" + end) + " " + ASPECTS[i] + scores[i] + "分";
            fenXi.put(new JSONObject().put("title", ASPECTS[i]).put("score", new JSONArray().put(scores[i]))
                    .put("dec", new JSONArray().put(line)).put("subDec", new JSONArray()));
            quataTor.put(new JSONObject().put("title", FORTUNES[i]).put("dec", new JSONArray().put(line)));
        }
        int liuHe = Math.floorMod(1 - animal, 12);
        // 桃花: 申子辰 at 酉 (west), 寅午戌 at 卯 (east), 巳酉丑 at 午 (south), 亥卯未 at 子 (north).
        String taoHua = new String[]{"正西", "正南", "正东", "正北"}[animal % 4];
        JSONObject info = new JSONObject().put("generalScore", scores[0]).put("generalStar", star(scores[0]))
                .put("emotionStar", star(scores[1])).put("careerStar", star(scores[2])).put("wealthStar", star(scores[3]))
                .put("healthStar", star(scores[4])).put("luckyColor", COLOURS[element]).put("luckyNum", String.valueOf(seed(key, 9) % 10))
                .put("guiRenShenXiao", name(liuHe)).put("caiShenPosition", DIRECTIONS[CAI_SHEN[stem]])
                .put("xiShenPosition", DIRECTIONS[XI_SHEN[stem]]).put("taoHuaPosition", taoHua)
                .put("tag", scores[0] >= 75 ? "吉" : scores[0] >= 55 ? "平" : "凶")
                .put("yi", new JSONArray().put(Routes.ganZhi(day) + "日宜" + "金木水火土".charAt(element)))
                .put("ji", new JSONArray().put(Routes.ganZhi(day) + "日忌" + "金木水火土".charAt(new int[]{1, 4, 3, 0, 2}[element])))
                .put("quataTor", quataTor);
        return new JSONObject().put("title", title).put("animals", name(animal)).put("animalsIndex", animal)
                .put("startTime", start.toString()).put("endTime", end.toString())
                .put("solarText", start.equals(end) ? start.toString() : start + "至" + end)
                .put("lunarText", Routes.ganZhi(day) + "日").put("yearList", years(animal, year))
                .put("fenXi", fenXi).put("info", info);
    }

    private static int star(int score) {
        return Math.max(1, Math.min(5, 1 + (score - 40) / 12));
    }

    /** The character of an animal (XingGe): its branch's element, its good and bad matches. */
    private static JSONObject character(int animal, int year) throws JSONException {
        int[] good = {Math.floorMod(1 - animal, 12), (animal + 4) % 12, (animal + 8) % 12};
        int[] bad = {(animal + 6) % 12, Math.floorMod(7 - animal, 12)};
        JSONArray yi = new JSONArray(), yiIndex = new JSONArray(), ji = new JSONArray(), jiIndex = new JSONArray();
        for (int g : good) { yi.put(name(g)); yiIndex.put(g); }
        for (int b : bad) { ji.put(name(b)); jiIndex.put(b); }
        int element = new int[]{2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2}[animal];
        String n = name(animal);
        JSONObject info = new JSONObject().put("animals", n).put("animals_index", animal)
                .put("describe", new JSONArray().put("属" + n + "，地支" + Routes.ZHI.charAt(animal) + "，五行属" + "金木水火土".charAt(element)))
                .put("luckyColor", COLOURS[element]).put("luckyNum", String.valueOf(animal + 1)).put("luckyFlower", "")
                .put("luckyPosition", DIRECTIONS[(animal * 2 / 3) % 8]).put("tag", n)
                .put("wuChang", "").put("wuXing", String.valueOf("金木水火土".charAt(element)))
                .put("yearList", years(animal, year)).put("yi", yi).put("yiIndex", yiIndex).put("ji", ji).put("jiIndex", jiIndex);
        return new JSONObject().put("info", info)
                .put("dayDec", details(n + "日的性格").getJSONObject(0)).put("monthDec", details(n + "月的性格").getJSONObject(0))
                .put("generalXingGe", details(n + "的性格")).put("maleXingGe", details("男" + n + "的性格"))
                .put("femaleXingGe", details("女" + n + "的性格"));
    }
}
