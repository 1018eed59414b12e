/*
 * Holds the remote endpoints the app calls, as string constants only: full URLs, host prefixes and
 * path or file fragments meant to be joined to a host. Fragments pair with hosts by their slashes:
 * fragments starting with "/" go after hosts without a trailing slash, and bare file names go
 * after hosts ending in "/". Some URLs are format templates with %s slots, and a few fields are
 * not final and so can be changed at run time.
 */
package app.almanac.api2;

public final class ApiUrls {

    /** The order platform (same host as the pay layer's app host). */
    public static final String BASE_URL_PLATFORM = "https://api.payservice.example";

    /**
     * Sandbox counterpart of BASE_URL_PLATFORM, kept with the same path layout so only the host
     * differs.
     */
    public static final String DEBUG_BASE_URL_PLATFORM = "https://sandbox.api.payservice.example";

    /**
     * Ends with "/", so relative names can be appended directly.
     */
    public static final String HOST_V3_API = "https://api.almanac.example/v3/";
    public static final String HOST_QUATATOR = "https://lhl.almanac.example/api/v3/haul.json";
    public static final String HOST_QUATATOR_DETAIL = "https://lhl.almanac.example/wap/personal.html";
    public static final String HOST_ZERI = "https://lhl.almanac.example/api/v3/choice.json";

    public static final String HOST_WETH = "https://api.weather.calendar-cloud.example/v1/";
    /**
     * These file names carry no leading slash and are joined to HOST_WETH, whose trailing "/"
     * supplies the separator.
     */
    public static final String API_WETH_CITY_VERIFY = "verify.json";
    public static final String API_WETH_REQ_ALL = "weather.json";
    public static final String API_WETH_REQ_SEARCH = "search.json";
    public static final String API_WETH_REQ_HOTS = "hots.json";

    public static final String HOST_MINGSU_MORE = "https://hd.culture.example/cslist/index?channel=kjyx_app_gm_20600007407063_tab";

    /**
     * Three %s slots filled in order dt, v, id, e.g. by String.format(HOST_QIANDAO_URL, dt, v,
     * id); fewer arguments throw a MissingFormatArgumentException.
     */
    public static final String HOST_QIANDAO_URL = "https://uc.calendar-cloud.example/credits/duiba/signin?dt=%s&v=%s&id=%s";

    public static final String HOST_FEST = "https://lhl.almanac.example/api/v1";
    /**
     * These five fields are not final, so any code can reassign them; each begins with "/" to
     * follow HOST_FEST, which has no trailing slash.
     */
    public static String FESTIVAL_IMAGE = "/fees/festival/day/calendar";
    public static String FESTIVAL_PICTURE = "/fees/festival/day/all";
    public static String FESTIVAL_SUBSCRIBE = "/fees/festival/day/add";
    public static String FESTIVAL_SUBSCRIBE_CANCEL = "/fees/festival/day/cancel";
    public static String SUBSCRIBED_FESTIVAL_LIST = "/fees/festival/day/list";

    /**
     * A path only; no host here ends without a slash for it, so the host is chosen elsewhere.
     */
    public static final String API_DAY_FATE = "/algorithm/v1/newyunshi";
    public static final String CALRAVIO_URL = "https://hd.culture.example/fengshuiluopan/collectHaiWai?channel=kjyx_app_gm_20600007407063_tab";
    public static final String API_MINGSU_ZIXUN = "news.json";

    public static final String API_LOCATION = "position.json";
    public static final String API_MESSAGE = "notice.json";

    /**
     * Two %s slots: the first lands in the path, the second after date=.
     */
    public static final String HOST_TOADY_HISTORY_MORE = "http://www.baike.com/gwiki/%s?date=%s&platform=android&fr=calendarapp";
    /**
     * Slots fill day first, then count.
     */
    public static final String HOST_TODAY_HISTORY = "http://api.hudong.com/dict.do?type=82&day=%s&from=calendarapp&appkey=YOUR_APP_KEY&count=%s";

    public static final String HOST_HOT_NEWS = "http://2345api.dfshurufa.com/guonei/laohuangli";
    public static final String HOST_HOT_NEWS_MORE = "http://toutiao.eastday.com/?qid=laohuangli";

    public static final String HOST_FOOTBALL = "http://api.vipc.cn/partner/football";
    public static final String HOST_FOOTBALL_MORE = "http://api.vipc.cn/partner/football/schedule/date/";
    public static final String HOST_CAIPIAO = "http://api.vipc.cn/partner/lottery";
    /**
     * Ends with "imei=", so a value must be appended to complete the query.
     */
    public static final String HOST_CAIPIAO_MORE = "http://api2.vipc.cn/results/?fr=partner&imei=";
    public static final String HOST_SPLASH_AD = "https://wap.ggwan.com/api/Xingzuo_getGuideImg";


    public static final String NEW_CHART = "/algorithm/v1/chart";


    public static final String API_OPEN_CLOSE_SUBSCRIPTION = "/fees/festival/cancel";
    public static final String SHOUHOU_QUESTINO_URL = "https://m.almanac.example/Index/answerList";
}
