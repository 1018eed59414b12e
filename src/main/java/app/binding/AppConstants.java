/*
 * Holds the string constants for server calls: a form-encoded content type, a manifest meta-data
 * key, three base addresses, and endpoint addresses formed by appending a path to one private API
 * prefix. Every field is static final and set from constant expressions, so Java treats each one
 * as a compile-time constant and copies its value into the classes that use it. After a value
 * changes here, those classes must be recompiled as well, or they keep the old value.
 */
package app.binding;

/** The pray ("qifu") server's addresses and the request settings its calls share. */
public class AppConstants {

    /**
     * The charset is part of the header value, so a body sent with this header must be encoded as
     * UTF-8 to match it.
     */
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";

    /** The key of the channel in app.properties and in the manifest's meta-data. */
    public static final String LINGJI_CHANNEL_META_KEY = "LINGJI_CHANNEL";

    /**
     * In this class only QIFU_BASE_URL feeds the API prefix; the chat and rank bases are not
     * combined with any path here.
     */
    public static final String QIFU_BASE_URL = "https://qifu.almanac.example";
    public static final String BASE_URL_CHAT = "https://chat.almanac.example";
    public static final String RANK_BASE_URL = "https://rank.almanac.example";

    /**
     * The prefix ends with a slash and none of the paths below starts with one, so joining them
     * gives single slashes: "god/list" becomes QIFU_BASE_URL + "/api/v3/god/list".
     */
    private static final String QIFU_API = QIFU_BASE_URL + "/api/v3/";

    /**
     * Every endpoint from here down is built on the same prefix, so changing the version segment
     * there moves all of them together.
     */
    public static final String QIFU_GOD_LIST = QIFU_API + "god/list";
    public static final String QIFU_GOD_ADD = QIFU_API + "god/add";
    public static final String QIFU_GOD_DELETE = QIFU_API + "god/delete";
    public static final String QIFU_USER_GODS = QIFU_API + "user/gods";
    public static final String QIFU_GONGPING_LIST = QIFU_API + "gongping/list";
    public static final String QIFU_USER_GONGPING = QIFU_API + "user/gongping";
    public static final String QIFU_BUY_GONGPING = QIFU_API + "gongping/buy";
    public static final String QIFU_BUY_PACKAGE = QIFU_API + "package/buy";
    public static final String QIFU_USE_GONGPING_RETURN = QIFU_API + "gongping/use";
    public static final String QIFU_USE_ONEEXPEND = QIFU_API + "gongping/expend";
    public static final String QIFU_GONG_FENG = QIFU_API + "gongfeng";
    public static final String QIFU_GONG_FENG_LIST = QIFU_API + "gongfeng/list";
    public static final String QIFU_NEW_GONGFENG = QIFU_API + "gongfeng/new";
    public static final String QIFU_UPDATE_GONGFENG = QIFU_API + "gongfeng/update";
    public static final String QIFU_ADDWISH = QIFU_API + "wish/add";
    public static final String QIFU_REWISH = QIFU_API + "wish/rewish";
    public static final String QIFU_CHANGEWISH = QIFU_API + "wish/change";
    public static final String QIFU_BACK_WISH = QIFU_API + "wish/back";
    public static final String QIFU_WISH_ONE = QIFU_API + "wish/one";
    public static final String QIFU_WISH_PAGE = QIFU_API + "wish/page";
    public static final String QIFU_WISH_COUNT = QIFU_API + "wish/count";
    public static final String QIFU_WISH_PROCESS = QIFU_API + "wish/process";
    public static final String QIFU_HUANYUAN = QIFU_API + "wish/huanyuan";
    public static final String QIFU_ADDXINDE = QIFU_API + "xinde/add";
    public static final String QIFU_BUCHANG_FUBI = QIFU_API + "fubi/buchang";
    public static final String QIFU_TRANSFORM_STATUS = QIFU_API + "transform/status";
    public static final String QIFU_EVER_REWARD = QIFU_API + "reward/ever";
    public static final String QIFU_PRIZE_GETCUP = QIFU_API + "prize/getcup";
    public static final String QIFU_PRAY_ICON = QIFU_API + "pray/icon";
    public static final String QIFU_PRAY_GIFT_DETAIL = QIFU_API + "pray/gift";
    public static final String QIFU_BUY_XIANG = QIFU_API + "xiang/buy";
    public static final String QIFU_BUY_XIANG_NOTIFY = QIFU_API + "xiang/notify";
    public static final String QIFU_BUY_MONEY_GIFT = QIFU_API + "gift/buy";
    public static final String QIFU_BUY_MONEY_GIFT_ORDER_CALL = QIFU_API + "gift/notify";
    /**
     * These last four are also built on the shared prefix, although their names do not start with
     * QIFU_.
     */
    public static final String API_ZUOCHAN = QIFU_API + "zuochan";
    public static final String API_ZUOCHAN_FINISH = QIFU_API + "zuochan/finish";
    public static final String API_ZUOCHAN_RECEIVED_REWAR = QIFU_API + "zuochan/reward";
    public static final String LINGJIMIAOSUAN_APPNAME_SCORE_HANDLE_URL = QIFU_API + "score/handle";
}
