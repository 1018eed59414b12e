// Stand-in for the professional bazi paths of the fate module (/algorithm/bazi/zhuanye/..., the
// chart explanations of MingGongExplainVm/ShiShenExplainVm). The chart is computed from the birth
// time sent: the four pillars from the app's own calendar code (Routes.pillars), and from them the
// ten gods, hidden stems, twelve stages, na yin, void branches, a few common stars (神煞), the
// stem and branch relations, the ten-year luck pillars and the years, months, days and hours
// under them. The written readings that only the real service holds are short lines naming what
// they are about. The requests come encrypted ("ciphertext", opened by Routes); the answers are
// encrypted "data".
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FateRoutes {
    /** The hidden stems of each branch, main one first. */
    private static final int[][] HIDDEN = {{9}, {5, 9, 7}, {0, 2, 4}, {1}, {4, 1, 9}, {2, 6, 4},
            {3, 5}, {5, 3, 1}, {6, 8, 4}, {7}, {4, 7, 3}, {8, 0}};
    /** The branch where each stem's twelve stages begin (长生); yang stems go forward, yin backward. */
    private static final int[] STAGE_START = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};
    private static final String[] STAGES = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
    private static final String[] NA_YIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] PILLARS = {"年柱", "月柱", "日柱", "时柱"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /** The element the five stem combinations (甲己, 乙庚, 丙辛, 丁壬, 戊癸) turn into. */
    private static final int[] COMBINED = {4, 0, 2, 1, 3};
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;
    /** By day stem: the branches of 天乙贵人, and the branch of 禄神, 羊刃 (yang stems only, else -1) and 文昌. */
    private static final int[][] NOBLE = {{1, 7}, {0, 8}, {11, 9}, {11, 9}, {1, 7}, {0, 8}, {2, 6}, {2, 6}, {3, 5}, {3, 5}};
    private static final int[] LU = {2, 3, 5, 6, 5, 6, 8, 9, 11, 0}, BLADE = {3, -1, 6, -1, 6, -1, 9, -1, 0, -1},
            WEN_CHANG = {5, 6, 8, 9, 8, 9, 11, 0, 2, 3};
    /** By the trine (branch % 4) of the year or day branch: the branch of 驿马, 桃花 and 华盖. */
    private static final int[] HORSE = {2, 11, 8, 5}, PEACH = {9, 6, 3, 0}, CANOPY = {4, 1, 10, 7};

    private FateRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // The month page (FateMonthViewModel: name, birthday, gender, time of a day in the month):
        // the month reading of Routes, plain JSON (ZalroMexMonthBean).
        routes.put("/api/app/quatator/liuYue", r -> Routes.monthReading(r).toString());
        // A month question's answer (FateMonthDescViewModel: name, birthday, gender, time,
        // questionId of the month page's questions, 1.. for its aspects): the month's score of
        // that aspect for the person and the person's chart; the written answer needs the real
        // service (ZalroMexMonthDescBean).
        routes.put("/api/app/qu/liuYue", r -> {
            String time = r.param("time", "").replaceAll("[^0-9]", "");
            LocalDate first = (time.length() >= 8 ? LocalDate.parse(time.substring(0, 8), YMD) : LocalDate.now()).withDayOfMonth(1);
            int id = Integer.parseInt(r.param("questionId", "1"));
            int aspect = Math.floorMod(id - 1, Routes.FORTUNE_TITLES.length);
            int score = Routes.fortuneScore(r, (int) (first.toEpochDay() - LocalDate.now().toEpochDay()), 40 + aspect);
            String question = r.param("name", "") + " " + first.getYear() + "年" + first.getMonthValue() + "月 "
                    + Routes.FORTUNE_TITLES[aspect] + "如何？";
            JSONObject answer = new JSONObject().put("score", score)
                    .put("bottomDesc", Routes.FORTUNE_TITLES[aspect] + " " + score)
                    .put("colorBaZiPan", Routes.colorBaZiPan(r.param("birthday", ""), r.param("gender", "")))
                    .put("dec", new JSONArray().put(new JSONObject().put("title", Routes.FORTUNE_TITLES[aspect])
                            .put("titleSuffix", score).put("dec", new JSONArray())));
            return new JSONObject().put("code", 200).put("message", "ok").put("data", new JSONObject()
                    .put("questionId", id).put("question", question).put("answer", answer)).toString();
        });
        // The chart (BasePaiPanLoader -> BzBasePaiPan): the four pillars, their relations and the
        // five roles of the elements (wuShen). The old books beside it (guJi) are not held.
        routes.put("/algorithm/bazi/zhuanye/paipan", r -> {
            Chart c = new Chart(r);
            JSONArray siZhu = new JSONArray();
            for (int i = 0; i < 4; i++) {
                JSONObject item = pillarItem(c.dayStem, c.p[i], i == 2 ? c.dayMaster() : null);
                siZhu.put(item.put("index", i).put("shenSha", shenShaValues(c, c.p[i] % 12)));
            }
            JSONObject pan = new JSONObject().put("siZhu", siZhu).put("geJu", new JSONArray()).put("nowIndex", 0)
                    .put("tianGanRelation", relations(c.p, true, false)).put("diZhiRelation", relations(c.p, false, false))
                    .put("tianGanTuShi", tuShi(c.p, true, "zhuIndexMutableList", false))
                    .put("diZhiTuShi", tuShi(c.p, false, "zhuIndexMutableList", false));
            return Routes.encryptedData(new JSONObject().put("paiPan", new JSONObject().put("guJi", new JSONArray())
                    .put("pan", pan).put("wuShen", c.wuShen())));
        });
        // The luck chart (BaseXiPanLoader -> PaiPanTotalDataBean.xiPan): the ten-year luck pillars,
        // each with its ten years; also the luck pillars in the short form (daYunPan).
        routes.put("/algorithm/bazi/zhuanye/xipan", r -> {
            Chart c = new Chart(r);
            JSONArray daYun = new JSONArray(), shortDaYun = new JSONArray();
            for (int k = 0; k < 8; k++) {
                int index = c.daYun(k), age = c.startAge + 10 * k, year = c.born.getYear() + age;
                JSONArray years = new JSONArray();
                for (int n = 0; n < 10; n++) {
                    years.put(luckItem(c.dayStem, Math.floorMod(year + n - 4, 60)).put("index", n)
                            .put("age", String.valueOf(age + n)).put("year", year + n).put("liuNian", new JSONArray()));
                }
                daYun.put(luckItem(c.dayStem, index).put("index", k).put("age", String.valueOf(age)).put("year", year).put("liuNian", years));
                JSONArray hidden = new JSONArray();
                for (int h : HIDDEN[index % 12]) hidden.put(Routes.shiShen(c.dayStem, h));
                shortDaYun.put(new JSONObject().put("age", String.valueOf(age)).put("year", String.valueOf(year))
                        .put("shiShen", Routes.shiShen(c.dayStem, index % 10)).put("tg", gan(index)).put("dz", zhi(index))
                        .put("tgColor", Routes.ELEMENT_HEX[Routes.STEM_ELEMENT[index % 10]])
                        .put("dzColor", Routes.ELEMENT_HEX[Routes.BRANCH_ELEMENT[index % 12]])
                        .put("zhiShen", hidden).put("changSheng", stage(c.dayStem, index % 12)));
            }
            JSONObject pan = new JSONObject().put("qiDaYun", c.qiDaYun()).put("jiaoYun", c.jiaoYun())
                    .put("daYun", daYun).put("xiaoYun", new JSONArray());
            int monthBranch = c.p[1] % 12;
            JSONObject xiPan = new JSONObject().put("info", new JSONObject().put("name", r.param("name", ""))
                            .put("gender", r.param("gender", "")).put("birthday", r.param("birthday", "")))
                    .put("pan", pan).put("renYuanSiLingFenYe", zhi(monthBranch) + "月本气" + Routes.GAN.charAt(HIDDEN[monthBranch][0]) + "司令");
            return Routes.encryptedData(new JSONObject().put("xiPan", xiPan).put("daYunPan", new JSONObject()
                    .put("daYun", shortDaYun).put("xiaoYun", new JSONArray()).put("qiDaYun", c.qiDaYun()).put("jiaoYun", c.jiaoYun())));
        });
        // The months of a year (LoadLiuYuePan: daYunIndex, liuNianIndex as the luck chart lists
        // them), the days of one of its months (LoadLiuRiPan: + liuYueIndex) and the hours of one
        // of those days (LoadLiuShiPan: + liuRiIndex) -> PaiPanTotalDataBean.liuYue/liuRi/liuShi.
        routes.put("/algorithm/bazi/zhuanye/yun/liuyue", r -> {
            Chart c = new Chart(r);
            JSONArray list = new JSONArray();
            List<LocalDate> starts = monthStarts(c.year(r));
            for (int k = 0; k < 12; k++) {
                LocalDate d = starts.get(k);
                list.put(timeItem(c, Routes.pillars(d.format(YMD) + "1200")[1], k, MONTHS[k], d.toString()));
            }
            return Routes.encryptedData(new JSONObject().put("liuYue", list));
        });
        routes.put("/algorithm/bazi/zhuanye/yun/liuri", r -> {
            Chart c = new Chart(r);
            JSONArray list = new JSONArray();
            int i = 0;
            for (LocalDate d : monthDays(c.year(r), Integer.parseInt(r.param("liuYueIndex", "0")))) {
                list.put(timeItem(c, Routes.pillars(d.format(YMD) + "1200")[2], i++, d.getDayOfMonth() + "日", d.toString()));
            }
            return Routes.encryptedData(new JSONObject().put("liuRi", list));
        });
        routes.put("/algorithm/bazi/zhuanye/yun/liushi", r -> {
            Chart c = new Chart(r);
            List<LocalDate> days = monthDays(c.year(r), Integer.parseInt(r.param("liuYueIndex", "0")));
            LocalDate d = days.get(Math.max(0, Math.min(days.size() - 1, Integer.parseInt(r.param("liuRiIndex", "0")))));
            JSONArray list = new JSONArray();
            for (int h = 0; h < 12; h++) {
                int index = Routes.pillars(d.format(YMD) + String.format("%02d", h * 2) + "00")[3];
                String from = String.format("%02d:00", Math.floorMod(h * 2 - 1, 24)), to = String.format("%02d:59", h * 2);
                list.put(timeItem(c, index, h, zhi(h) + "时", d + " " + from + "-" + to));
            }
            return Routes.encryptedData(new JSONObject().put("liuShi", list));
        });
        // The ten-year luck pillars as columns (ApiClient.getShiNianDaYun -> DaYunData), with the
        // chart and the order of the pillars.
        routes.put("/algorithm/bazi/zhuanye/dayun", r -> {
            Chart c = new Chart(r);
            String[] keys = {"age", "changSheng", "dz", "dzColor", "naYin", "shenSha", "shiShen", "tg", "tgColor", "year", "zangGan", "zangGanShiShen"};
            JSONObject cols = new JSONObject();
            for (String k : keys) cols.put(k, new JSONArray());
            JSONArray labels = new JSONArray();
            StringBuilder line = new StringBuilder();
            for (int k = 0; k < 8; k++) {
                int index = c.daYun(k), age = c.startAge + 10 * k;
                JSONArray hidden = new JSONArray(), hiddenGods = new JSONArray();
                for (int h : HIDDEN[index % 12]) {
                    hidden.put(String.valueOf(Routes.GAN.charAt(h)));
                    hiddenGods.put(Routes.shiShen(c.dayStem, h));
                }
                cols.getJSONArray("age").put(String.valueOf(age));
                cols.getJSONArray("year").put(String.valueOf(c.born.getYear() + age));
                cols.getJSONArray("tg").put(gan(index));
                cols.getJSONArray("dz").put(zhi(index));
                cols.getJSONArray("tgColor").put(Routes.ELEMENT_HEX[Routes.STEM_ELEMENT[index % 10]]);
                cols.getJSONArray("dzColor").put(Routes.ELEMENT_HEX[Routes.BRANCH_ELEMENT[index % 12]]);
                cols.getJSONArray("shiShen").put(Routes.shiShen(c.dayStem, index % 10));
                cols.getJSONArray("changSheng").put(stage(c.dayStem, index % 12));
                cols.getJSONArray("naYin").put(NA_YIN[index / 2]);
                cols.getJSONArray("shenSha").put(new JSONArray(shenSha(c, index % 12)));
                cols.getJSONArray("zangGan").put(hidden);
                cols.getJSONArray("zangGanShiShen").put(hiddenGods);
                labels.put(Routes.ganZhi(index));
                line.append(Routes.ganZhi(index)).append('(').append(age).append("岁) ");
            }
            JSONObject paiPan = new JSONObject().put("title", "大运走势").put("colorBaZiPan", Routes.colorBaZiPan(c.birthday, c.gender))
                    .put("daYunZouShi", labels)
                    .put("qiDaYun", new JSONObject().put("title", c.qiDaYun()).put("baZiDaYun", line.toString().trim()));
            return Routes.encryptedData(new JSONObject().put("dayunpan", cols.put("qiDaYun", c.qiDaYun()))
                    .put("shiniandayun", new JSONObject().put("daYunPaiPan", paiPan)));
        });
        // Explanations of the chart's stages, na yin and ten gods (ShenShaExplainLoader,
        // CourseHandBookVm -> BzShenShaExplain): one item for each that the chart holds.
        routes.put("/algorithm/bazi/zhuanye/jieshi", r -> {
            Chart c = new Chart(r);
            Set<String> stages = new LinkedHashSet<>(), naYin = new LinkedHashSet<>(), gods = new LinkedHashSet<>(), stars = new LinkedHashSet<>();
            for (int i = 0; i < 4; i++) {
                stars.addAll(shenSha(c, c.p[i] % 12));
                stages.add(stage(c.dayStem, c.p[i] % 12));
                naYin.add(NA_YIN[c.p[i] / 2]);
                if (i != 2) gods.add(Routes.shiShen(c.dayStem, c.p[i] % 10));
                for (int h : HIDDEN[c.p[i] % 12]) gods.add(Routes.shiShen(c.dayStem, h));
            }
            return Routes.encryptedData(new JSONObject().put("explain", new JSONObject()
                    .put("changShen", explainItems(stages, "十二长生")).put("naYin", explainItems(naYin, "纳音"))
                    .put("shenSha", explainItems(stars, "神煞")).put("shiShen", explainItems(gods, "十神"))));
        });
        // The chart's details (MingGongExplainVm, ShiShenExplainVm: birthday yyyyMMddHH ->
        // QuataTorPaiPanData): the ten gods of each pillar, the life palace, the day master.
        routes.put("/algorithm/v1/bazi/paipan", r -> {
            Chart c = new Chart(r);
            JSONObject shiShen = new JSONObject();
            String[] keys = {"nian_zhu", "yue_zhu", "ri_zhu", "shi_zhu"}, strKeys = {"nianZhuStr", "yueZhuStr", "riZhuStr", "shiZhuStr"};
            for (int i = 0; i < 4; i++) {
                JSONArray gods = new JSONArray().put(i == 2 ? c.dayMaster() : Routes.shiShen(c.dayStem, c.p[i] % 10));
                for (int h : HIDDEN[c.p[i] % 12]) gods.put(Routes.shiShen(c.dayStem, h));
                shiShen.put(keys[i], gods);
                StringBuilder sb = new StringBuilder();
                for (int g = 0; g < gods.length(); g++) sb.append(g == 0 ? "" : "、").append(gods.getString(g));
                shiShen.put(strKeys[i], PILLARS[i] + Routes.ganZhi(c.p[i]) + "：" + sb);
            }
            String name = r.param("name", ""), ming = c.mingGong();
            int self = Routes.STEM_ELEMENT[c.dayStem];
            JSONArray daYun = new JSONArray();
            for (int k = 0; k < 8; k++) {
                int index = c.daYun(k);
                daYun.put(new JSONObject().put("title", Routes.ganZhi(index) + "（" + (c.startAge + 10 * k) + "岁）")
                        .put("dec", new JSONArray().put(Routes.ganZhi(index) + "运，" + Routes.shiShen(c.dayStem, index % 10) + "运")));
            }
            return Routes.encryptedData(new JSONObject().put("shi_shen_xiang_jie", shiShen)
                    .put("ming_gong_xiang_jie", new JSONObject().put("ming_gong_jie_xi", name + "命宫在" + ming)
                            .put("gong_wei_mi_mi", ming + "，纳音" + NA_YIN[c.mingGongIndex() / 2])
                            .put("gong_heng_xing_yao", ming.charAt(1) + "宫"))
                    .put("xing_ge_fen_xi", new JSONObject().put("xing_ge_fen_xi", new JSONObject()
                            .put("ri_gan_wu_xing", Routes.GAN.charAt(c.dayStem) + Routes.ELEMENTS[self])
                            .put("sheng_xiao", String.valueOf(Routes.ZODIAC.charAt(c.p[0] % 12)))
                            .put("fen_xi", new JSONArray().put(name + "日主" + Routes.GAN.charAt(c.dayStem) + Routes.ELEMENTS[self] + "，" + (c.strong() ? "身旺" : "身弱")))))
                    .put("shi_nian_da_yun", daYun));
        });
        // The chart report (MingGongExplainVm.loadReport, ShiShenExplainVm: name, birthday, gender,
        // year -> BzReportData): the pillars and their elements, the day master's strength and
        // useful elements, and the luck pillar, year and month of the year asked.
        routes.put("/algorithm/v2/bzdjp/bazi/index", r -> {
            Chart c = new Chart(r);
            String[] keys = {"year", "month", "day", "hour"};
            JSONObject qianZao = new JSONObject(), wuXing = new JSONObject();
            for (int i = 0; i < 4; i++) {
                qianZao.put(keys[i], Routes.ganZhi(c.p[i]));
                wuXing.put(keys[i], Routes.ELEMENTS[Routes.STEM_ELEMENT[c.p[i] % 10]] + Routes.ELEMENTS[Routes.BRANCH_ELEMENT[c.p[i] % 12]]);
            }
            int year = c.year(r), yearIndex = Math.floorMod(year - 4, 60);
            int k = Math.max(0, Math.min(7, (year - c.born.getYear() - c.startAge) / 10)), luck = c.daYun(k);
            LocalDate today = LocalDate.now();
            int monthIndex = Routes.pillars(today.format(YMD) + "1200")[1];
            JSONObject wuShen = c.wuShen();
            String name = r.param("name", "");
            return Routes.encryptedData(new JSONObject().put("title", name + "的八字").put("desc", name + "日主" + Routes.GAN.charAt(c.dayStem))
                    .put("self", new JSONObject().put("name", name).put("birthday", c.birthday).put("gender", c.gender)
                            .put("qianZao", qianZao).put("wuXing", wuXing))
                    .put("xianTianMingPan", new JSONObject().put("name", "先天命盘").put("riZhuWangRuo", c.strong() ? "身旺" : "身弱")
                            .put("xiYongShenText", "喜" + wuShen.getString("xiShenText") + "，用" + wuShen.getString("yongShenText")))
                    .put("daYunMingPan", new JSONObject().put("name", Routes.ganZhi(luck) + "运")
                            .put("content", Routes.ganZhi(luck) + "大运，" + Routes.shiShen(c.dayStem, luck % 10) + "运"))
                    .put("liuNianQuataTor", new JSONObject().put("name", year + "年" + Routes.ganZhi(yearIndex))
                            .put("content", Routes.ganZhi(yearIndex) + "流年，" + Routes.shiShen(c.dayStem, yearIndex % 10) + "之年"))
                    .put("liuYueQuataTor", new JSONObject().put("name", Routes.ganZhi(monthIndex) + "月")
                            .put("content", Routes.ganZhi(monthIndex) + "流月，" + Routes.shiShen(c.dayStem, monthIndex % 10) + "之月"))
                    .put("list", new JSONArray()));
        });
    }

    /** The person's chart: pillars, day stem, strength and the luck pillars' direction and start. */
    private static final class Chart {
        final String birthday, gender;
        final int[] p;
        final int dayStem, step, startAge;
        final LocalDate born;

        Chart(LocalServer.Request r) {
            birthday = r.param("birthday", "");
            gender = r.param("gender", "");
            p = Routes.pillars(birthday);
            dayStem = p[2] % 10;
            int[] start = Routes.daYunStart(birthday, gender);
            step = start[0];
            startAge = start[1];
            born = LocalDate.parse(birthday.replaceAll("[^0-9]", "").substring(0, 8), YMD);
        }

        /** The sexagenary index of the k-th luck pillar (0 is the first). */
        int daYun(int k) {
            return Math.floorMod(p[1] + step * (k + 1), 60);
        }

        /** The year of the request's luck pillar and year (daYunIndex, liuNianIndex), or its "year". */
        int year(LocalServer.Request r) {
            if (r.params.containsKey("liuNianIndex")) {
                int k = Integer.parseInt(r.param("daYunIndex", "0")), n = Integer.parseInt(r.param("liuNianIndex", "0"));
                return born.getYear() + (k < 0 ? 0 : startAge + 10 * k) + n;
            }
            return Integer.parseInt(r.param("year", String.valueOf(LocalDate.now().getYear())));
        }

        String dayMaster() {
            return "1".equals(gender) || "male".equals(gender) ? "元男" : "元女";
        }

        String qiDaYun() {
            return "出生后" + startAge + "年起运";
        }

        String jiaoYun() {
            return "逢" + (born.getYear() + startAge) % 10 + "、" + (born.getYear() + startAge + 5) % 10 + "年交运";
        }

        /** Strong when the day master's element and the one feeding it hold half the characters or more. */
        boolean strong() {
            int[] count = Routes.elementCounts(birthday);
            int self = Routes.STEM_ELEMENT[dayStem], support = count[self];
            for (int e = 0; e < 5; e++) if (Routes.GENERATES[e] == self) support += count[e];
            return support >= 4;
        }

        /** The five roles of the elements (index into Routes.ELEMENTS): a strong day master wants draining and wealth, a weak one support. */
        JSONObject wuShen() throws JSONException {
            int self = Routes.STEM_ELEMENT[dayStem], feeds = 0, controller = 0;
            while (Routes.GENERATES[feeds] != self) feeds++;
            while (Routes.CONTROLS[controller] != self) controller++;
            boolean strong = strong();
            int yong = strong ? Routes.GENERATES[self] : feeds, xi = strong ? Routes.CONTROLS[self] : self;
            int ji = strong ? feeds : controller, chou = strong ? self : Routes.CONTROLS[self], xian = strong ? controller : Routes.GENERATES[self];
            return new JSONObject().put("shengWangRuo", strong ? 1 : 0)
                    .put("yongShenIndex", yong).put("yongShenText", Routes.ELEMENTS[yong])
                    .put("xiShenIndex", xi).put("xiShenText", Routes.ELEMENTS[xi])
                    .put("jiShenIndex", ji).put("jiShenText", Routes.ELEMENTS[ji])
                    .put("chouShenIndex", chou).put("chouShenText", Routes.ELEMENTS[chou])
                    .put("xianShenIndex", xian).put("xianShenText", Routes.ELEMENTS[xian])
                    .put("geJuIndex", JSONObject.NULL).put("geJuText", "");
        }

        /** The life palace's sexagenary index: 14 less the month and hour numbers, counted from 寅; its stem by the year's five-tiger rule. */
        int mingGongIndex() {
            int month = Math.floorMod(p[1] % 12 - 2, 12) + 1, hour = p[3] % 12 + 1;
            int ming = Math.floorMod(14 - month - hour - 1, 12) + 1, branch = (ming + 1) % 12;
            int stem = ((p[0] % 5) * 2 + 2 + ming - 1) % 10;
            for (int i = 0; i < 60; i++) if (i % 10 == stem && i % 12 == branch) return i;
            return 0;
        }

        String mingGong() {
            return Routes.ganZhi(mingGongIndex());
        }
    }

    private static String gan(int index) {
        return String.valueOf(Routes.GAN.charAt(index % 10));
    }

    private static String zhi(int index) {
        return String.valueOf(Routes.ZHI.charAt(index % 12));
    }

    private static String stage(int stem, int branch) {
        int s = STAGE_START[stem];
        return STAGES[stem % 2 == 0 ? Math.floorMod(branch - s, 12) : Math.floorMod(s - branch, 12)];
    }

    /** The stars (神煞) a branch holds for the chart, by its day stem and its year and day branches. */
    private static List<String> shenSha(Chart c, int branch) {
        List<String> list = new ArrayList<>();
        if (NOBLE[c.dayStem][0] == branch || NOBLE[c.dayStem][1] == branch) list.add("天乙贵人");
        if (LU[c.dayStem] == branch) list.add("禄神");
        if (BLADE[c.dayStem] == branch) list.add("羊刃");
        if (WEN_CHANG[c.dayStem] == branch) list.add("文昌");
        for (int from : new int[]{c.p[0] % 12, c.p[2] % 12}) {
            if (HORSE[from % 4] == branch && !list.contains("驿马")) list.add("驿马");
            if (PEACH[from % 4] == branch && !list.contains("桃花")) list.add("桃花");
            if (CANOPY[from % 4] == branch && !list.contains("华盖")) list.add("华盖");
        }
        return list;
    }

    /** The common stars the year's branch brings to the person of the request (LiuNianData.shenSha). */
    static JSONObject yearShenSha(LocalServer.Request r, int yearIndex) throws JSONException {
        return new JSONObject().put("title", "流年神煞").put("dec", String.join(" ", shenSha(new Chart(r), yearIndex % 12)));
    }

    private static JSONArray shenShaValues(Chart c, int branch) throws JSONException {
        JSONArray list = new JSONArray();
        for (String s : shenSha(c, branch)) list.put(new JSONObject().put("value", s).put("mark", 0));
        return list;
    }

    /** The two void branches of the ten-day group (旬) of a sexagenary index. */
    private static String kongWang(int index) {
        int head = (index - index % 10) % 12;
        return zhi((head + 10) % 12) + zhi((head + 11) % 12);
    }

    /** The short name of a ten god (比, 劫, 食, 伤, 才, 财, 杀, 官, 枭, 印). */
    private static String shortGod(String god) {
        String[] full = Routes.SHI_SHEN;
        String shorts = "比劫食伤才财杀官枭印";
        for (int i = 0; i < full.length; i++) if (full[i].equals(god)) return String.valueOf(shorts.charAt(i));
        return god.substring(0, 1);
    }

    private static JSONObject value(String text, int element) throws JSONException {
        return new JSONObject().put("value", text).put("wuxing", Routes.ELEMENTS[element]).put("color", Routes.ELEMENT_HEX[element])
                .put("wuxingImg", "").put("mark", 0);
    }

    /** The hidden stems of a branch with their ten gods. */
    private static JSONArray hidden(int dayStem, int branch) throws JSONException {
        JSONArray list = new JSONArray();
        for (int h : HIDDEN[branch]) {
            String god = Routes.shiShen(dayStem, h);
            list.put(value(god, Routes.STEM_ELEMENT[h]).put("subValue", shortGod(god)).put("zangGan", String.valueOf(Routes.GAN.charAt(h))));
        }
        return list;
    }

    /** One pillar of the chart (SiZhu): its stem and branch, ten god, hidden stems, stages, void and na yin. */
    private static JSONObject pillarItem(int dayStem, int index, String god) throws JSONException {
        int stem = index % 10, branch = index % 12;
        String g = god != null ? god : Routes.shiShen(dayStem, stem);
        return new JSONObject().put("tianGan", value(gan(index), Routes.STEM_ELEMENT[stem]))
                .put("diZhi", value(zhi(index), Routes.BRANCH_ELEMENT[branch]))
                .put("shiShen", value(g, Routes.STEM_ELEMENT[stem]).put("subValue", god != null ? "日" : shortGod(g)))
                .put("zhiShen", hidden(dayStem, branch))
                .put("changSheng", new JSONObject().put("value", stage(dayStem, branch)).put("mark", 0))
                .put("ziZuo", new JSONObject().put("value", stage(stem, branch)).put("mark", 0))
                .put("kongWang", new JSONObject().put("value", kongWang(index)).put("mark", 0))
                .put("naYin", new JSONObject().put("value", NA_YIN[index / 2]).put("mark", 0));
    }

    /** A luck pillar or year (PaiPanDataDaYunXiaoYunBean without index, age, year). */
    private static JSONObject luckItem(int dayStem, int index) throws JSONException {
        String god = Routes.shiShen(dayStem, index % 10);
        return new JSONObject().put("tianGan", value(gan(index), Routes.STEM_ELEMENT[index % 10]))
                .put("diZhi", value(zhi(index), Routes.BRANCH_ELEMENT[index % 12]))
                .put("shiShen", value(god, Routes.STEM_ELEMENT[index % 10]).put("subValue", shortGod(god)))
                .put("zhiShen", hidden(dayStem, index % 12));
    }

    /** A month, day or hour (PaiPanDataLiuYueOrDayItemBean), with its relations to the person's pillars. */
    private static JSONObject timeItem(Chart c, int index, int i, String label, String time) throws JSONException {
        int[] with = {c.p[0], c.p[1], c.p[2], c.p[3], index};
        return pillarItem(c.dayStem, index, null).put("index", i).put("timeValue1", label).put("timeValue2", time)
                .put("shenSha", shenShaValues(c, index % 12))
                .put("tianGanRelation", relations(with, true, true)).put("diZhiRelation", relations(with, false, true))
                .put("tianGanTuShi", tuShi(with, true, "zhuIndexList", true)).put("diZhiTuShi", tuShi(with, false, "zhuIndexList", true))
                .put("liuRi", new JSONArray()).put("liuShi", new JSONArray());
    }

    /** The relation of two stems (合 with the element it turns into, 冲) or branches (合, 冲, 害), or null. */
    private static String relation(int a, int b, boolean stems) {
        if (stems) {
            int x = a % 10, y = b % 10;
            if (Math.abs(x - y) == 5) return "" + Routes.GAN.charAt(Math.min(x, y)) + Routes.GAN.charAt(Math.max(x, y)) + "合" + Routes.ELEMENTS[COMBINED[Math.min(x, y)]];
            if (Math.abs(x - y) == 6 && Math.min(x, y) < 4) return "" + Routes.GAN.charAt(Math.min(x, y)) + Routes.GAN.charAt(Math.max(x, y)) + "冲";
            return null;
        }
        int x = a % 12, y = b % 12;
        String pair = "" + Routes.ZHI.charAt(Math.min(x, y)) + Routes.ZHI.charAt(Math.max(x, y));
        if ((x + y) % 12 == 1) return pair + "合";
        if (Math.abs(x - y) == 6) return pair + "冲";
        if ((x + y) % 12 == 7) return pair + "害";
        return null;
    }

    /** The relations among the pillars, or (onlyLast) those of the last one with the others. */
    private static JSONArray relations(int[] pillars, boolean stems, boolean onlyLast) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < pillars.length; i++) {
            for (int j = onlyLast ? pillars.length - 1 : i + 1; j < pillars.length; j++) {
                if (i == j) continue;
                String rel = relation(pillars[i], pillars[j], stems);
                if (rel != null) list.put(rel);
            }
        }
        return list;
    }

    /** The relations with the pillars they join (index 0..3 the person's, 4 the time's), under the index list's key. */
    private static JSONArray tuShi(int[] pillars, boolean stems, String indexKey, boolean onlyLast) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < pillars.length; i++) {
            for (int j = onlyLast ? pillars.length - 1 : i + 1; j < pillars.length; j++) {
                if (i == j) continue;
                String rel = relation(pillars[i], pillars[j], stems);
                if (rel == null) continue;
                list.put(new JSONObject().put("relation", rel.substring(2)).put(indexKey, new JSONArray().put(i).put(j))
                        .put("ganZhi", new JSONArray().put(rel.substring(0, 1)).put(rel.substring(1, 2))));
            }
        }
        return list;
    }

    /** The first day of each month pillar of a year, from the one that begins near 4 February (寅月). */
    private static List<LocalDate> monthStarts(int year) {
        List<LocalDate> starts = new ArrayList<>();
        for (int k = 0; k <= 12; k++) {
            LocalDate d = LocalDate.of(year, 2, 1).plusMonths(k);
            int before = Routes.pillars(d.format(YMD) + "1200")[1];
            while (Routes.pillars(d.plusDays(1).format(YMD) + "1200")[1] == before && d.getDayOfMonth() < 12) d = d.plusDays(1);
            starts.add(d.plusDays(1));
        }
        return starts;
    }

    /** The days of the k-th month pillar (0 is 寅月) of a year. */
    private static List<LocalDate> monthDays(int year, int k) {
        List<LocalDate> starts = monthStarts(year), days = new ArrayList<>();
        int m = Math.max(0, Math.min(11, k));
        for (LocalDate d = starts.get(m); d.isBefore(starts.get(m + 1)); d = d.plusDays(1)) days.add(d);
        return days;
    }

    /** One explanation item (HuangLiBookItem) for each name. */
    private static JSONArray explainItems(Set<String> names, String kind) throws JSONException {
        JSONArray list = new JSONArray();
        for (String n : names) {
            list.put(new JSONObject().put("title", n).put("dec", new JSONArray()
                    .put(new JSONObject().put("title", kind).put("dec", new JSONArray().put(kind + "：" + n)))));
        }
        return list;
    }
}
