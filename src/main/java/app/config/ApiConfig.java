/*
 * Holds the service addresses: two mutable absolute URLs and constant relative endpoint paths.
 * setTestUrl reassigns both mutable URLs to test addresses, so any code that read them before that
 * call keeps the production values.
 */
package app.config;

public class ApiConfig {

    public static final String NET_NEW_GROUP_LAMP_DETAIL = "/api/v2/pack/detail";
    public static final String NET_NEW_LAMP_DETAIL = "/api/v2/lamp/detail";

    /**
     * Not final so that setTestUrl can reassign it; readers get whichever value was assigned last.
     */
    public static String HOST = "https://lamp.service.example";
    public static String DA_XIAN_LIST = "https://pray.service.example/api/v4/treasure/god";

    /**
     * Switches both mutable addresses together; the final path constants below are not affected.
     */
    public static void setTestUrl() {
        HOST = "http://test-lamp.service.example";//测试地址
        DA_XIAN_LIST = "http://sandbox-pray.service.example/api/v4/treasure/god";//   测试地址
    }

    /**
     * 综合显示  全部点亮的灯
     */
    public static final String NET_ALL_LAMP_V2_URI = "/api/v2/lamp/list";

    public static final String NET_GROUP = "/api/v2/packs";

    public static final String NET_GONGYI = "/api/v2/activity/public";

    /**
     * 同步用户接口
     */
    public static final String NET_SYNCU = "/lamp/house/syncuserid";

    /**
     * 获取某一种灯的点亮数量
     */
    public static final String NET_GET_LAMP_PAID_NUMBER = "/api/paid_nums";

    /**
     * 我的点亮列表
     */
    public static final String NET_MY_LAMP_LISt = "/api/v2/list/user";

    /**
     * 全部流水列表
     */
    public static final String NET_ALL_PAY_LAMP_URI = "/api/list/user";

    /**
     * 创建单个灯
     */
    public static final String NET_CREATE_PAY_LAMP_URI = "/api/v2/user/lamp";

    /**
     * 创建多个灯
     */
    public static final String NET_CREATE_PAY_LAMPS_URI = "/api/v2/user/lamps";

    /**
     * 更新心愿
     */
    public static final String NET_WISH_URI = "/api/update";


}
