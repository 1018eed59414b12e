// Stand-in for the server paths of the feature module (dream book, old books and manuals, courses,
// wallpapers, divination sticks, star-sign fortune, omens). Catalogues that only the real servers
// hold (books, manuals, courses, wallpapers, stick sets) are absent (empty lists; a test may put manuals in); a page asked for
// by its id gets short text made from the id and the request's fields.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeatureRoutes {
    /** The manuals' categories the server holds, by cate_sign, each with its manuals: none unless a test puts them (holdManual). */
    private static final Map<String, JSONObject> MANUALS = new LinkedHashMap<>();
    /** Dreams found by /algorithm/tool/jiemeng/search, by id, for /algorithm/tool/jiemeng/info. */
    private static final Map<String, JSONObject> DREAMS = new LinkedHashMap<>();
    /** Sticks drawn (POST /v3/qianwen/record), oldest first, as MyGarraTix. */
    private static final List<JSONObject> DRAWN = new ArrayList<>();
    private static final String[] STICK_LEVELS = {"上上", "上吉", "中吉", "中平", "下下"};
    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    private FeatureRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // Dream search by title (DreamSearchViewModel -> BaseBean<List<Dream>>): the server holds no
        // dream book, so the title asked for is the one dream found; it is kept for its details.
        routes.put("/algorithm/tool/jiemeng/search", r -> {
            String title = r.param("title", "");
            JSONArray list = new JSONArray();
            if (!title.isEmpty()) {
                JSONObject dream;
                synchronized (DREAMS) {
                    String id = String.valueOf(DREAMS.size() + 1);
                    dream = new JSONObject().put("id", id).put("dream_id", id).put("keyword", "梦见" + title)
                            .put("category", title).put("created_at", now())
                            .put("description", "梦见" + title + "：" + title + "之梦，解在" + title + "。");
                    DREAMS.put(id, dream);
                }
                list.put(dream);
            }
            return Routes.envelope(list, r.param("encryption", ""));
        });
        // A dream by id (DreamDetailsViewModel -> BaseBean<Dream>): one found by the search, or one
        // naming the id.
        routes.put("/algorithm/tool/jiemeng/info", r -> {
            String id = r.param("id", "");
            JSONObject dream;
            synchronized (DREAMS) {
                dream = DREAMS.get(id);
            }
            if (dream == null) {
                dream = new JSONObject().put("id", id).put("dream_id", id).put("keyword", "解梦 " + id)
                        .put("description", "解梦 " + id + " 的解说");
            }
            return Routes.envelope(dream, r.param("encryption", ""));
        });
        // Old books (CourseHandBookVm, CourseBooksVm, ApiClient.getBookCategory): the server's own
        // categories and books are not held, so the lists are empty and the app's fixed entries stay.
        routes.put("/fees/lhl/guji/category", r -> Routes.envelope(new JSONObject().put("result", new JSONArray()),
                r.param("user_id", "")));
        routes.put("/fees/lhl/guji/local_category", r -> Routes.envelope(new JSONObject().put("books", new JSONArray()), "ok"));
        // The almanac data books by the app's identifiers in "keys" (CourseHandBookVm.loadHuangLiDataDetail
        // -> encrypted HuangLiData): each key is one book; the ten gods and the sixty stem-branch days
        // are listed by name, each with a short line made from its name.
        routes.put("/fees/lhl/guji/local_search", r -> {
            JSONArray books = new JSONArray();
            for (String key : r.param("keys", "").split(",")) {
                if (key.isEmpty()) continue;
                List<String> titles = new ArrayList<>();
                if (key.startsWith("sixty_jiazi")) {
                    for (int i = 0; i < 60; i++) titles.add(Routes.ganZhi(i) + "日");
                } else if (key.equals("shishen")) {
                    for (String s : Routes.SHI_SHEN) titles.add(s);
                } else {
                    titles.add(key);
                }
                JSONArray items = new JSONArray();
                for (String t : titles) {
                    items.put(new JSONObject().put("title", t).put("dec", new JSONArray()
                            .put(new JSONObject().put("title", t).put("dec", new JSONArray().put(t + "（" + key + "）")))));
                }
                books.put(new JSONObject().put("identifier", key).put("name", key).put("items", items));
            }
            return Routes.encryptedData(new JSONObject().put("books", books));
        });
        // A book's chapters (CourseBookChapterVm -> ChapterList) and a chapter (-> BookChapterData):
        // named from the ids in the path, in the language asked for (mmc_lang).
        routes.put("/fees/lhl/guji/catalog/*", r -> {
            String bookId = Routes.segment(r, 5);
            JSONArray list = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                list.put(new JSONObject().put("id", bookId + "-" + i).put("name", "第" + i + "章").put("is_article", "1"));
            }
            return Routes.envelope(new JSONObject().put("list", list).put("catalog", new JSONObject().put("id", bookId)
                    .put("name", "古籍 " + bookId).put("author", "")), r.param("mmc_lang", ""));
        });
        routes.put("/fees/lhl/guji/article/*", r -> {
            String chapterId = Routes.segment(r, 5);
            String bookId = chapterId.contains("-") ? chapterId.substring(0, chapterId.lastIndexOf('-')) : chapterId;
            return Routes.envelope(new JSONObject().put("article", new JSONObject().put("id", chapterId)
                    .put("title", "章节 " + chapterId).put("category_id", bookId)
                    .put("content", new JSONArray().put("古籍 " + bookId + " 章节 " + chapterId + "（" + r.param("mmc_lang", "zh_cn") + "）"))
                    .put("category", new JSONObject().put("id", bookId).put("name", "古籍 " + bookId).put("author", ""))), "ok");
        });
        // Manuals (HandbookMainVm, CourseHandBookVm -> HandbookData): the categories held, in the
        // order put, each with its manuals (none unless a test puts them). A manual by id
        // (HandbookDetailsVm -> HandbookDetailsData): one text naming the id.
        routes.put("/fees/lhl/manual/list", r -> {
            synchronized (MANUALS) {
                return Routes.envelope(new JSONObject().put("result", new JSONArray(MANUALS.values())), "ok");
            }
        });
        routes.put("/fees/lhl/manual/detail", r -> {
            String id = r.param("manual_id", "");
            return Routes.envelope(new JSONObject().put("result", new JSONObject().put("id", id).put("manual_id", id)
                    .put("title", "手册 " + id).put("content", new JSONObject()
                            .put("list", new JSONArray().put(new JSONObject().put("title", "手册 " + id).put("content", "手册 " + id + " 的说明")))
                            .put("imageList", new JSONArray()))), "ok");
        });
        // Courses (ApiClient.getCourse -> CourseMainBean): none held. A course by id
        // (CourseDetailsVm -> CourseDetailsData): one class of a few chapters, named from the id.
        routes.put("/fees/lhl/course/list", r -> Routes.envelope(new JSONObject().put("list", new JSONObject()
                .put("guji", new JSONArray()).put("course", new JSONObject().put("list", new JSONArray()))), r.param("user_id", "")));
        routes.put("/fees/lhl/course/detail/*", r -> {
            String courseId = Routes.segment(r, 5);
            JSONArray chapters = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                chapters.put(new JSONObject().put("id", courseId + "-" + i).put("course_id", courseId).put("title", "第" + i + "课")
                        .put("introduction", "课程 " + courseId + " 第" + i + "课").put("type", "1").put("is_vip", "0")
                        .put("sort", String.valueOf(i)).put("content", "课程 " + courseId + " 第" + i + "课的内容").put("url", "").put("duration", 0));
            }
            JSONObject course = new JSONObject().put("id", courseId).put("title", "课程 " + courseId).put("cover_image", "")
                    .put("explain", "").put("describe", "课程 " + courseId).put("is_vip", "0").put("chapter", chapters);
            return Routes.envelope(new JSONObject().put("cover_image", "").put("introduction", "课程 " + courseId + " 的介绍")
                    .put("data", new JSONArray().put(course)), "ok");
        });
        // Background walls (WallpaperVm -> WallpaperData): the server holds no art, so none.
        routes.put("/fees/lhl/wallpaper", r -> Routes.envelope(new JSONObject().put("wallpaper", new JSONArray()), "ok"));
        // App themes (ModeSettingVm: page, page_size -> BaseBean<AppThemeListData>): the theme
        // catalogue is the real server's, so the page asked for is empty and the default theme stays.
        routes.put("/fees/shunli/theme_list", r -> Routes.envelope(new JSONObject().put("list", new JSONArray())
                .put("page", Integer.parseInt(r.param("page", "1"))), "ok"));
        // Divination sticks (GarraTix*Vm -> GarraTixData): no stick set is held, so both lists are
        // empty (as /v3/garratix/icon).
        routes.put("/v3/garratix/list", r -> Routes.envelope(new JSONObject().put("lao", new JSONArray())
                .put("xin", new JSONArray()), r.param("version", "")));
        // A stick drawn (GarraTixDecodeVm: draw, product_id -> GarraTixDetails): its number, its level
        // by the number, and short lines naming both.
        routes.put("/v3/garratix/detail", r -> {
            int draw = Integer.parseInt(r.param("draw", "1"));
            String type = r.param("product_id", "");
            String level = stickLevel(draw);
            return Routes.envelope(new JSONObject().put("title", "第" + draw + "签").put("type", type)
                    .put("name", type).put("num", String.valueOf(draw)).put("property", level)
                    .put("poem", new JSONArray().put(type + "第" + draw + "签，" + level))
                    .put("analysisText", new JSONArray().put("第" + draw + "签为" + level + "签"))
                    .put("sentence", level).put("allusion", type + " 第" + draw + "签"), "ok");
        });
        // The sticks drawn: POST records one (GarraTixGodDetailsVm: type, num); the list gives the
        // records a page at a time (MySaveGarraTixVm: page, size -> PageBean<MyGarraTix>), newest first.
        routes.put("/v3/qianwen/record", r -> {
            int num = Integer.parseInt(r.param("num", "0"));
            String type = r.param("type", "");
            JSONObject record;
            synchronized (DRAWN) {
                record = new JSONObject().put("id", String.valueOf(DRAWN.size() + 1)).put("user_id", r.param("userId", ""))
                        .put("num", num).put("status", "1").put("type", type).put("type_value", type)
                        .put("created_at", now()).put("updated_at", now())
                        .put("msg", new JSONObject().put("title", "第" + num + "签").put("ji_xiong", stickLevel(num))
                                .put("sub_title", type).put("qian_ci", new JSONArray().put(type + "第" + num + "签，" + stickLevel(num))));
                DRAWN.add(record);
            }
            return Routes.envelope(record, r.param("orderId", ""));
        });
        routes.put("/v3/qianwen/list", r -> {
            int page = Math.max(1, Integer.parseInt(r.param("page", "1"))), size = Math.max(1, Integer.parseInt(r.param("size", "10")));
            JSONArray list = new JSONArray();
            int total;
            synchronized (DRAWN) {
                total = DRAWN.size();
                for (int i = total - 1 - (page - 1) * size; i >= 0 && i > total - 1 - page * size; i--) list.put(DRAWN.get(i));
            }
            int pages = (total + size - 1) / size;
            JSONObject pager = new JSONObject().put("current_page", page).put("first_page", 1).put("last_page", pages)
                    .put("next_page", Math.min(page + 1, pages)).put("prev_page", Math.max(1, page - 1))
                    .put("page_size", size).put("total_count", total).put("total_page", pages);
            return Routes.envelope(new JSONObject().put("list", list).put("pager", pager), r.param("userId", ""));
        });
        // A star sign's day (XingZuoMainVm, XingZuoQuataTorVm: constellation 1..12 from 白羊,
        // quatatorTime -> BaseBean<BaseBean<ConstellationData>>): stars 1..5 and a score made from
        // the sign and the day; the other signs and the lucky items follow from the same.
        routes.put("/algorithm/v1/xingzuoyunshi", r -> {
            int sign = Math.floorMod(Integer.parseInt(r.param("constellation", "1")) - 1, 12);
            String time = r.param("quatatorTime", "");
            String day = time.length() >= 10 ? time.substring(0, 10) : java.time.LocalDate.now().toString();
            int seed = Math.floorMod((SIGNS[sign] + day).hashCode(), 1 << 20);
            int[] stars = new int[5];
            for (int i = 0; i < 5; i++) stars[i] = 1 + (seed >> (i * 3)) % 5;
            String name = SIGNS[sign];
            String[] aspects = {"综合", "爱情", "事业", "财运", "健康"};
            JSONObject today = new JSONObject().put("xingzuo", name).put("xingzuoTime", day)
                    .put("generalStar", stars[0]).put("generalScore", 40 + seed % 60)
                    .put("generalComment", name + day + "综合" + stars[0] + "星")
                    .put("emotionStar", stars[1]).put("careerStar", stars[2]).put("wealthStar", stars[3]).put("healthStar", stars[4])
                    .put("bargainingStar", 1 + seed / 7 % 5)
                    .put("xiaoRenXingZuo", SIGNS[(sign + 6) % 12]).put("guiRenXingZuo", SIGNS[(sign + 4) % 12])
                    .put("taoHuaXingZuo", SIGNS[(sign + 8) % 12])
                    .put("luckyColor", new String[]{"红色", "黄色", "蓝色", "绿色", "白色"}[seed % 5])
                    .put("luckyPosition", new String[]{"东方", "南方", "西方", "北方"}[seed % 4])
                    .put("luckyNum", String.valueOf(seed % 10)).put("luckyTime", Routes.ZHI.charAt(seed % 12) + "时")
                    .put("healthAdvice", name + day + "健康" + stars[4] + "星").put("dailyAdvice", name + day + "综合" + stars[0] + "星");
            String[] keys = {"general", "emotion", "career", "wealth"};
            for (int i = 0; i < keys.length; i++) today.put(keys[i], name + day + aspects[i] + stars[i] + "星");
            return Routes.envelope(new JSONObject().put("code", 200).put("msg", "ok")
                    .put("data", new JSONObject().put("todayQuataTor", today)), r.param("encryption", ""));
        });
        // The day's omens (FolkloreMainVm -> BaseBean<List<OmenData>>): none held (as /algorithm/omen/hour).
        routes.put("/algorithm/omen/day", r -> Routes.envelope(new JSONArray(), r.param("encryption", "")));
    }

    /** Puts a manual into the server's catalogue, under its category (made on its first manual), as the real server's editors do. */
    public static void holdManual(String cateSign, String cateName, String id, String title, boolean vip) throws JSONException {
        synchronized (MANUALS) {
            JSONObject category = MANUALS.get(cateSign);
            if (category == null) {
                category = new JSONObject().put("id", String.valueOf(MANUALS.size() + 1)).put("name", cateName)
                        .put("sort", String.valueOf(MANUALS.size() + 1)).put("cate_sign", cateSign).put("manual", new JSONArray());
                MANUALS.put(cateSign, category);
            }
            category.getJSONArray("manual").put(new JSONObject().put("id", id).put("title", title)
                    .put("cate_id", category.getString("id")).put("image", "").put("is_vip", vip ? "1" : "0"));
        }
    }

    /** Empties the catalogue of manuals. */
    public static void dropManuals() {
        synchronized (MANUALS) {
            MANUALS.clear();
        }
    }

    /** The level of a stick by its number. */
    private static String stickLevel(int number) {
        return STICK_LEVELS[Math.floorMod(number, STICK_LEVELS.length)];
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
