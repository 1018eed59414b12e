/*
 * Gathers the paths, JSON field names and host addresses used by the treasure service. Paths are
 * relative and start with a slash. getHost and getShopHost pick a sandbox or production base from
 * a debug flag, while getHostWithOutHttp reads that flag from CalleRelManager.Debug.
 * DEFALUT_GOODS_BASE_TYPE_DATA supplies a built-in goods type list in the JSON shape named by the
 * keys here.
 */
package treasure;

import callerel.CalleRelManager;

/**
 * The methods read no instance state, so any new TreasureApi returns the same results.
 */
public class TreasureApi {
    /**
     * These paths are relative to the host from getHost; GOODS_WISH_URL and USER_WISH_URL hold the
     * same string, so they are interchangeable.
     */
    public static final String GOODS_TYPE_URL = "/treasure/virtual/goods/types";
    public static final String GOODS_URL = "/treasure/virtual/goods";
    public static final String USER_GOODS_URL = "/treasure/user/goods";
    public static final String GOODS_PAY_ORDER_URL = "/treasure/shop/order";
    public static final String GOODS_SHENGPIN_PRICE_URL = "/treasure/shop/info";
    public static final String GOODS_WISH_URL = "/treasure/user/goods/wish";
    public static final String GOODS_GONGQING_NUMBER_URL = "/treasure/virtual/goods/numbers";
    /**
     * Unlike the other paths, this one already carries a query string after index.php, so any
     * extra parameters must join with an ampersand.
     */
    public static final String SHIWU_SHOP_ORDER_URL = "/index.php?s=shop&c=myorder";
    public static final String ORDER_USER_GOODS_URL = "/treasure/order/v3/user/goods";
    public static final String USER_GOODS_PRAY_URL = "/treasure/user/goods/pray";
    public static final String USER_WISH_URL = "/treasure/user/goods/wish";
    public static final String AD_GOODS = "/treasure/ad/goods";
    public static final String ASYNC_ORDER = "/treasure/user/goods/sync";
    public static final String ORDER_HAS_ASYNC = "/treasure/user/goods/unsync";
    //---------返回字段----------//
    public static final String MSG = "msg";
    /**
     * Same key as ResponseParser.DATA_STATUS, and MSG matches ResponseParser.DATA_MSG, so both
     * classes read the same fields.
     */
    public static final String CODE = "code";

    /**
     * Two spellings of the token key, one with a hyphen and one with an underscore; the caller
     * picks which one a request uses.
     */
    public static final String ACCESS_TOKEN = "access-token";
    public static final String ACCESS_TOKEN1 = "access_token";

    public static final String MMC_PLATFORM = "mmc_platform";
    public static final String MMC_APPID = "mmc_appId";
    public static final String MMC_CHANNEL = "mmc_channel";
    /**
     * It is not final, so it can be reassigned at run time. The default lists two goods types,
     * marriage and money_luck, under goods_type_list with data_version 1, which matches the
     * MARRIAGE, MONEY_LUCK and DATA_VERSION constants.
     */
    public static String DEFALUT_GOODS_BASE_TYPE_DATA = "{\n" +
            "\t\"goods_type_list\": [{\n" +
            "\t\t\t\"goods_type\": \"marriage\",\n" +
            "\t\t\t\"goods_type_name\": \"桃花姻缘\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"goods_type\": \"money_luck\",\n" +
            "\t\t\t\"goods_type_name\": \"金钱财运\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"data_version\": 1\n" +
            "}";
    //---------返回字段----------//

    //物品类型
    public static final String GOODS_TYPE = "goods_type";
    //物品id
    public static final String GOODS_ID = "goods_id";
    //物品商城id
    public static final String GOODS_SHOP_ID = "goods_shop_id";
    //物品名字
    public static final String GOODS_SHOP_NAME = "goods_name";
    //物品计算当前时间
    public static final String DATA_TIMESTAMP = "data_timestamp";
    //数据版本
    public static final String DATA_VERSION = "data_version";
    //物品预览图
    public static final String GOODS_POPUP_PIC = "goods_popup_pic";
    //物品缩略图
    public static final String GOODS_THUMP_PIC = "goods_thump_pic";
    //物品状态
    public static final String GOODS_STATUS = "goods_status";
    //简单图
    public static final String GOODS_LEGEND = "goods_legend";
    //详情图
    public static final String GOODS_DISTINCT_PIC = "goods_distinct_pic";
    //物品供奉费用
    public static final String GOODS_FUDE = "goods_fude";
    //物品祈福人数
    public static final String GOODS_PLEASE_NUM = "goods_please_num";
    //祈福奖励福德
    public static final String GOODS_PRAY_REWARD_FUDE = "goods_pray_reward_fude";
    //ios内购点位
    public static final String GOODS_IOS_PAY_POINT = "goods_ios_pay_point";
    //android内购点位
    public static final String GOODS_ANDROID_PAY_POINT = "goods_android_pay_point";
    //物品功效
    public static final String GOODS_EFFECT = "goods_effect";
    //物品版本号
    public static final String GOODS_VERSION = "goods_version";
    //物品心愿类型
    public static final String GOODS_WISH_TYPE = "goods_wish_type";
    //物品购买送的福德
    public static final String GOODS_BUY_REWARD_FUDE = "goods_buy_reward_fude";
    //物品下架时间
    public static final String GOODS_END_TIME = "goods_end_time";

    //用户物品id
    public static final String USER_GOODS_ID = "user_goods_id";
    //用户物品状态
    public static final String USER_GOODS_STATUS = "user_goods_status";
    //用户订单id
    public static final String ORDER_ID = "order_id";

    //排除物品
    public static final String EXCLUDE_GOODS_ID = "exclude_goods_id";
    //推荐物品
    public static final String RECOMMEND_GOODS = "recommend_goods";


    //用户心愿id
    public static final String USER_WISH_ID = "user_wish_id";
    //用户心愿状态
    public static final String WISH_STATUS = "wish_status";
    //心愿姓氏
    public static final String WISH_FAMILY_NAME = "wish_family_name";
    //心愿名字
    public static final String WISH_NAME = "wish_name";
    //心愿biethday
    public static final String WISH_BIRTHDAY = "wish_birthday";
    //心愿biethday_str
    public static final String WISH_BIRTHDAY_STR = "wish_birthday_str";
    //心愿附加生日
    public static final String WISH_EXT_BIRTHDAY = "wish_ext_birthday";
    //心愿名字
    public static final String WISH_EXT_NAME = "wish_ext_name";
    //心愿biethday
    public static final String WISH_EXT_BIRTHDAY_STR = "wish_ext_birthday_str";
    //心愿内容
    public static final String WISH_CONTENT = "wish_content";

    //灶君
    public static final String SAFETY = "safety";
    //赐财
    public static final String MONEY_LUCK = "money_luck";
    //安胎
    public static final String TAISUI = "taisui";
    //赐子
    public static final String SON = "son";
    //赐爵
    public static final String JOB_LUCK = "job_luck";
    //开光
    public static final String OPEN_LUCK = "open_luck";
    //婚配
    public static final String MARRIAGE = "marriage";
    //纳福
    public static final String EVADE_DISASTER = "evade_disaster";

    //物品时间
    public static final String CREATE_TIME = "create_time";   //创建时间
    /**
     * The constant's name differs from its value, and lookups use the value stop_time.
     */
    public static final String SIOP_TIME = "stop_time";    //下架时间
    public static final String DELETED_TIME = "deleted_time"; //删除时间

    //用户心愿物品子类型
    public static final String BELONG = "belong";

    public static final String IS_WANZONG_PRAY = "is_wanzong_pray";

    public static final String SETTLE_HOME = "settle_home";



    public static final String CONTINUE_DAY = "continue_day";
    public static final String TOTAL_DAY = "total_day";




    /**
     * true gives the sandbox address over http and false the production address over https.
     * Neither result ends with a slash, so a path constant that begins with one can be appended
     * directly.
     */
    public String getHost(boolean isDebug) {
        //测试地址
        String url = "http://sandbox-api.service.example";
        if (!isDebug){
            //正式地址
            url = "https://api.service.example";
        }
        return url;
    }
    /**
     * Returns the host without a scheme. The flag comes from the static CalleRelManager.Debug
     * rather than a parameter, so keep it in step with the flag given to getHost.
     */
    public String getHostWithOutHttp() {
        //测试地址
        String url = "sandbox-api.service.example";
        // Returns the same two hosts as getHost but without a scheme, so the caller adds its own.
        if (!CalleRelManager.Debug){
            //正式地址
            url = "api.service.example";
        }
        return url;
    }

    /**
     * Follows the same rule as getHost for the shop host: true gives the test shop over http and
     * false the live shop over https, also with no trailing slash.
     */
    public String getShopHost(boolean isDebug) {
        //测试地址
        String url = "http://testshop.store.example";
        if (!isDebug){
            //正式地址
            url = "https://shop.store.example";
        }
        return url;
    }
}
