/*
 * Holds the string keys and values this app sends to its analytics events, all as public static
 * String fields with no methods. Most blocks pair a group or event id, usually an ASCII token such
 * as "tap" or "me_credits", with the Chinese attribute labels sent under it, and a field's GROUP_
 * or other prefix does not reliably say which kind it holds. Fields marked final are compile-time
 * constants that javac copies into each caller, so editing one needs callers recompiled. The rest
 * are ordinary static fields that any code may reassign, changing the value for every later
 * reader.
 */
package mmc.fortunetelling.pray.elraro.util;

/**
 * 统计打点事件名称与属性
 */

public class AnalyticsEventNames {
    //底部tab打点

    public static String GROUP_BOTTOM_TAB = "tap";

    /**
     * The seven BOTTOM_TAB_* ids each start with "tap_", the same text as GROUP_BOTTOM_TAB, and
     * they match one to one, by name suffix, the seven Chinese GROUP_BOTTOM_TAB_* labels in the
     * basic-attributes block (CALRAVIO, YUNCHENG, ACTIVITY, XUETANG, NEWYEAR, YIQIWEN, ME). A new
     * tab should get an entry in both lists.
     */
    public static String BOTTOM_TAB_CALRAVIO = "tap_divination";//命理测算

    public static String BOTTOM_TAB_YUNCHENG = "tap_fortunetelling";//个人运程

    public static String BOTTOM_TAB_ACTIVITY = "tap_activity";//活动

    public static String BOTTOM_TAB_XUETANG = "tap_talvavan";//灵机学堂

    public static String BOTTOM_TAB_NEWYEAR = "tap_newyear";//新年活动

    public static String BOTTOM_TAB_YIQIWEN = "tap_yiqiwen";//易起问

    public static String BOTTOM_TAB_ME = "tap_me";//我

    /**
     * These three are final, unlike the tab fields around them, so their values are inlined at
     * each use site. All three share the "V962_quatator" stem and differ only in the middle token.
     */
    public static final String LINGJI_MINGPAN_CLICK = "V962_quatator_mingpan_click";//命理tab-绘制命盘

    public static final String LINGJI_YUNSHITAB_CLICK = "V962_quatator_click";//运势tab-日运势卡区域

    public static final String LINGJI_TODAY_QUATATOR_CLICK = "V962_quatator_today_click";//运势tab-今日运程推荐

    //基本属性
    public static String GROUP_BOTTOM_TAB_CALRAVIO = "命理测算";

    /**
     * Each label in this run is plain Chinese text. The only link from a label to its "tap_" id is
     * the shared name suffix, because nothing in this class joins the two.
     */
    public static String GROUP_BOTTOM_TAB_YUNCHENG = "个人运程";

    public static String GROUP_BOTTOM_TAB_ACTIVITY = "活动";

    public static String GROUP_BOTTOM_TAB_XUETANG = "灵机学堂";

    public static String GROUP_BOTTOM_TAB_NEWYEAR = "新年活动";

    public static String GROUP_BOTTOM_TAB_YIQIWEN = "易起问";

    public static String GROUP_BOTTOM_TAB_ME = "我";

    /**
     * These three share the GROUP_BOTTOM_TAB_ prefix with the Chinese labels above but hold ASCII
     * click ids ending in "_click", so the prefix alone does not say whether a field is a group,
     * an event or a value.
     */
    public static String GROUP_BOTTOM_TAB_MY = "V962_wodeTAB_click";//我的TAB点击

    public static String GROUP_BOTTOM_TAB_GERENYUNSHI = "V962_gerenyunshiTAB_click";//个人运势TAB点击

    public static String GROUP_BOTTOM_TAB_MILICESUAN = "V962_MinglicesuanTAB_click";//命理测算TAB点击

    //命理测算

    public static String GROUP_MAIN_ACTIVITY = "cover_analyse";//首页进入打点

    /**
     * This is the same text as GROUP_BOTTOM_TAB_CALRAVIO and GROUP_ELREVAN_CATEGORY-style labels like
     * it. It is only distinguished by the group "cover_analyse" it is sent with.
     */
    public static String GROUP_MAIN_ACTIVITY_HOME = "命理测算";

    //个人运势

    public static String GROUP_GERENYUNSHI = "fortunetelling_example";//个人运势示例

    //个人运势  命盘绘制结果页

    public static String GROUP_GERENYUNSHI_YUNCHENG = "fortunetelling_myfortune";//命盘绘制结果页事件属性

    //我的

    public static String ME_ACTIVITY = "me_activity";//进入我的页

    /**
     * The "me_" fields each hold a distinct id, and ME_MYORDER adds a second "order" token
     * ("me_order_orderclick"), so it does not share a prefix with ME_ORDER_RECOVER_RESUME beyond
     * "me_order_".
     */
    public static String ME_PRIZE = "me_coupon";//点击优惠券

    public static String ME_MYORDER = "me_order_orderclick";//点击我的订单

    //我的订单模块

    public static String ME_ORDER_RECOVER_RESUME = "me_order_resume";//点击未支付订单恢复并支付按钮

    /**
     * GROUP_ORDER_NOPAY is the ASCII group, and the three following GROUP_ORDER_NOPAY_* fields are
     * Chinese counter labels for pay clicks, confirmed deletes and successful payments under it.
     */
    public static String GROUP_ORDER_NOPAY = "me_nonpayorder_analyse";//我的未支付页面事件

    public static String GROUP_ORDER_NOPAY_PAY = "点击马上支付次数";//点击马上支付按钮

    public static String GROUP_ORDER_NOPAY_DELETE = "未付款订单删除次数";//用户点击删除并确认按钮次数

    public static String GROUP_ORDER_NOPAY_PAYSUCCESS = "成功支付次数";//成功支付次数

    //基本属性
    //命理测算

    public static String GROUP_ELREVAN_CATEGORY = "highincome_ziweidoushu_analyse";//命理测算-紫薇

    /**
     * The value is a Chinese label ("主页点击"), not the "highincome_..._analyse" form used by
     * GROUP_ELREVAN_CATEGORY and GROUP_HEHUN_ENTER around it.
     */
    public static String GROUP_BAZI_CATEGORY = "主页点击";//命理测算-八字

    /**
     * GROUP_HEHUN_ENTER and GROUP_HEHUN_ENTER_HOME hold the identical string
     * "highincome_bazihehun_analyse", so an event sent under either cannot be told apart by its
     * name. Only the attribute value sent with it separates them.
     */
    public static String GROUP_HEHUN_ENTER = "highincome_bazihehun_analyse";//八字合婚流程事件

    public static String GROUP_HEHUN_ENTER_HOME = "highincome_bazihehun_analyse";//命理测算页面点击

    //个人运势

    public static String GROUP_GERENYUNSHI_LOGIN = "已登录";

    /**
     * The login labels "已登录" and "未登录" recur unchanged as GROUP_XINGZUO_LOGIN and
     * GROUP_XINGZUO_UNLOGIN, so these values are told apart only by the group they go with.
     */
    public static String GROUP_GERENYUNSHI_UNLOGIN = "未登录";

    /**
     * The GROUP_ELREVAN_CATEGORY_* run holds Chinese labels named after the ASCII group
     * GROUP_ELREVAN_CATEGORY. Two of them, MINGPANDETAIL and MINGPANANALYZE, are close in text
     * ("命盘详解" and "命盘分析"), so keep the exact characters when matching.
     */
    public static String GROUP_ELREVAN_CATEGORY_MENU = "菜单";

    public static String GROUP_ELREVAN_CATEGORY_MINGPAN = "命盘";

    public static String GROUP_ELREVAN_CATEGORY_MASTER = "大师赠言";

    public static String GROUP_ELREVAN_CATEGORY_ZIXUN = "咨询大师";

    public static String GROUP_ELREVAN_CATEGORY_MINGPANDETAIL = "命盘详解";

    public static String GROUP_ELREVAN_CATEGORY_MINGPANANALYZE = "命盘分析";

    public static String GROUP_ELREVAN_CATEGORY_LIUYUE = "流月运势";

    public static String GROUP_ELREVAN_CATEGORY_LIUNIANPAN = "流年盘详解";

    public static String GROUP_ELREVAN_CATEGORY_LIUNIANYUNSHI = "流年运势";

    public static String GROUP_ELREVAN_CATEGORY_DAILY = "每日运势";

    public static String GROUP_ELREVAN_CATEGORY_XUETANG = "学堂";

    public static String GROUP_ELREVAN_CATEGORY_XUETANGDETAIL = "学堂详解";

    public static String GROUP_ELREVAN_CATEGORY_USERLIST = "用户列表";

    //八字

    public static String GROUP_BAZI_CATEGORY_BAZI = "八字命运";//首页详细数据打点

    /**
     * This is the same string as GROUP_ELREVAN_CATEGORY_USERLIST.
     */
    public static String GROUP_BAZI_CATEGORY_UERLIST = "用户列表";//用户列表打点

    /**
     * Every field in this BAZI run carries the same trailing comment, but each value is a distinct
     * label, so the trailing comment does not identify the value.
     */
    public static String GROUP_BAZI_CATEGORY_MINGPAN = "先天命盘";//命盘打点

    public static String GROUP_BAZI_CATEGORY_CAREER = "事业分析";//命盘打点

    public static String GROUP_BAZI_CATEGORY_CHARACTER = "性格特征";//命盘打点

    public static String GROUP_BAZI_CATEGORY_FORTUNE = "财运分析";//命盘打点

    public static String GROUP_BAZI_CATEGORY_HEALTH = "健康养生";//命盘打点

    public static String GROUP_BAZI_CATEGORY_MARRIAGE = "婚恋建议";//命盘打点

    public static String GROUP_BAZI_CATEGORY_TODAY = "今日运程";//命盘打点

    public static String GROUP_BAZI_CATEGORY_DAYUN = "大运流年";//命盘打点

    public static String GROUP_BAZI_CATEGORY_LIUYUE = "流月运程";//命盘打点

    public static String GROUP_BAZI_CATEGORY_LIUNIAN = "2017流年";//命盘打点

    public static String GROUP_BAZI_NEWUSER = "新建流程";//新建用户页面

    public static String GROUP_BAZI_NEWUSER_NEW = "新建按钮";

    public static String GROUP_BAZI_NEWUSER_SAVE = "保存按钮";

    /**
     * GROUP_BAZI_PAY is a Chinese group name. The payment labels after it come in sets of four
     * (request, success, cancel, fail) for DAYUN, HUNLIAN, LIUYUE, JIANKANG, SHIYE and CAIYUN,
     * while JIEHUNSHIJI, LIANAISHIJI and GANQING have only a request label.
     */
    public static String GROUP_BAZI_PAY = "付费请求转化";//付费转化事件

    //八字命理流程
    public static String GROUP_BAZI_PAY_DAYUN_REQUEST = "大运流年页面请求支付";

    public static String GROUP_BAZI_PAY_DAYUN_SUCCESS = "大运流年页面支付成功";

    public static String GROUP_BAZI_PAY_DAYUN_CANCEL = "大运流年页面支付取消";

    public static String GROUP_BAZI_PAY_DAYUN_FAIL = "大运流年页面支付失败";

    /**
     * The HUNLIAN request label reads "婚恋建议请求支付", while its success, cancel and fail labels start
     * "婚恋页面", so grouping these four by shared leading text needs that case handled on its own.
     */
    public static String GROUP_BAZI_PAY_HUNLIAN_REQUEST = "婚恋建议请求支付";

    public static String GROUP_BAZI_PAY_HUNLIAN_SUCCESS = "婚恋页面支付成功";

    public static String GROUP_BAZI_PAY_HUNLIAN_CANCEL = "婚恋页面支付取消";

    public static String GROUP_BAZI_PAY_HUNLIAN_FAIL = "婚恋页面支付失败";

    public static String GROUP_BAZI_PAY_LIUYUE_REQUEST = "流月运程页面请求支付";

    public static String GROUP_BAZI_PAY_LIUYUE_SUCCESS = "流月运程页面支付成功";

    public static String GROUP_BAZI_PAY_LIUYUE_CANCEL = "流月运程页面支付取消";

    public static String GROUP_BAZI_PAY_LIUYUE_FAIL = "流月运程页面支付失败";

    public static String GROUP_BAZI_PAY_JIANKANG_REQUEST = "健康养生页面请求支付";

    public static String GROUP_BAZI_PAY_JIANKANG_SUCCESS = "健康养生页面支付成功";

    public static String GROUP_BAZI_PAY_JIANKANG_CANCEL = "健康养生页面支付取消";

    public static String GROUP_BAZI_PAY_JIANKANG_FAIL = "健康养生页面支付失败";

    /**
     * These three request-only labels have no success, cancel or fail companions in this class, so
     * a payment outcome for them has no label to send.
     */
    public static String GROUP_BAZI_PAY_JIEHUNSHIJI_REQUEST = "结婚时机请求支付";

    public static String GROUP_BAZI_PAY_LIANAISHIJI_REQUEST = "恋爱时机请求支付";

    public static String GROUP_BAZI_PAY_GANQING_REQUEST = "感情婚姻请求支付";

    public static String GROUP_BAZI_PAY_SHIYE_REQUEST = "事业分析页面请求支付";

    public static String GROUP_BAZI_PAY_SHIYE_SUCCESS = "事业分析页面支付成功";

    public static String GROUP_BAZI_PAY_SHIYE_CANCEL = "事业分析页面支付取消";

    public static String GROUP_BAZI_PAY_SHIYE_FAIL = "事业分析页面支付失败";

    public static String GROUP_BAZI_PAY_CAIYUN_REQUEST = "财运分析页面请求支付";

    public static String GROUP_BAZI_PAY_CAIYUN_SUCCESS = "财运分析页面支付成功";

    public static String GROUP_BAZI_PAY_CAIYUN_CANCEL = "财运分析页面支付取消";

    public static String GROUP_BAZI_PAY_CAIYUN_FAIL = "财运分析页面支付失败";

    /**
     * BAZI_YHQ_CLICK is final and uses the lower-case "v996_" prefix of the larger v996 block
     * further down, although it sits among the BAZI payment labels.
     */
    public static final String BAZI_YHQ_CLICK = "v996_bazi_yhq";//八字-获取优惠券点击

    //九宫格

    public static String GROUP_FUNCTION_BAR = "functionBar";//九宫格

    /**
     * GROUP_CALRAVIO_HOTEST, GROUP_CALRAVIO_NEWEST and GROUP_CALRAVIO_BANNER are three ASCII
     * groups, each followed by its own three position labels.
     */
    public static String GROUP_CALRAVIO_HOTEST = "divination_hotestboard";//命理测算-最热神算

    /**
     * "第一位" to "第三位" are repeated unchanged under GROUP_CALRAVIO_NEWEST and GROUP_CALRAVIO_BANNER. A
     * position value only tells which list it came from through the group name sent with it.
     */
    public static String GROUP_CALRAVIO_HOTEST_FIRST = "第一位";

    public static String GROUP_CALRAVIO_HOTEST_SECOND = "第二位";

    public static String GROUP_CALRAVIO_HOTEST_THIRD = "第三位";

    public static String GROUP_CALRAVIO_NEWEST = "divination_newestboard";//命理测算-最新卦例

    public static String GROUP_CALRAVIO_NEWEST_FIRST = "第一位";

    public static String GROUP_CALRAVIO_NEWEST_SECOND = "第二位";

    public static String GROUP_CALRAVIO_NEWEST_THIRD = "第三位";

    public static String GROUP_CALRAVIO_BANNER = "banner";//命理测算-banner

    public static String GROUP_CALRAVIO_BANNER_FIRST = "第一位";

    public static String GROUP_CALRAVIO_BANNER_SECOND = "第二位";

    public static String GROUP_CALRAVIO_BANNER_THIRD = "第三位";

    //策略榜单

    public static String GROUP_CALRAVIO_BANGDAN = "lingjibangdan";//命理测算-策略榜单

    /**
     * The open and close labels go with GROUP_CALRAVIO_BANGDAN, whose value "lingjibangdan" does
     * not follow the "divination_" prefix of the other CALRAVIO groups.
     */
    public static String GROUP_CALRAVIO_BANGDAN_OPEN = "打开榜单";

    public static String GROUP_CALRAVIO_BANGDAN_CLOSE = "关闭榜单";

    //个人运势

    public static String GROUP_GERENYUNSHI_YUNCHENG_CLICK = "用户点击注册的次数";

    /**
     * GROUP_CARD_COLUMN is a camel-case id ("cardColumn"), like GROUP_FUNCTION_BAR, rather than
     * the snake_case ids used by most groups here.
     */
    public static String GROUP_CARD_COLUMN = "cardColumn";//命理测算-卡片选择

    //主页tab打点

    public static String ME_SETTING = "me_settings";//点击设置

    public static String ME_ADD_LINGJI = "add_lingji_qq";//点击群聊

    //灵机注册登录打点

    public static String LINGJI_SIGNUP = "fortunetelling_signup";//个人运势注册

    /**
     * LINGJI_SIGNUP_CLICK holds exactly the same text as GROUP_GERENYUNSHI_YUNCHENG_CLICK above,
     * so either field can be sent and the recorded value will be identical.
     */
    public static String LINGJI_SIGNUP_CLICK = "用户点击注册的次数";

    public static String LINGJI_SIGNUP_CLICK_CONFIRM = "点击注册后点击确认注册";

    public static String LINGJI_SIGNUP_COMPLETE_DATA = "完成填写资料的次数";

    /**
     * LINGJI_REGISTER groups the ten registration labels that follow, pairing a register and a
     * login label for each of three third-party sign-ins and a choose/success pair each for phone
     * and email.
     */
    public static String LINGJI_REGISTER = "Regsiter";//注册（新）

    public static String LINGJI_REGISTER_QQLOGIN = "QQ登录";

    public static String LINGJI_REGISTER_QQREGIS = "QQ注册";

    public static String LINGJI_REGISTER_WECHATREGIS = "微信注册";

    /**
     * LINGJI_REGISTER_WECHATLOGIN and LINGJI_REGISTER_QQLOGIN hold the same text as
     * LINGJI_LOGIN_WECHAT and LINGJI_LOGIN_QQ, so those labels differ only by which group they are
     * sent under.
     */
    public static String LINGJI_REGISTER_WECHATLOGIN = "微信登录";

    public static String LINGJI_REGISTER_SINAREGIS = "新浪注册";

    public static String LINGJI_REGISTER_SINALOGIN = "新浪登录";

    public static String LINGJI_REGISTER_PHONEREGIS = "选择手机号注册";

    public static String LINGJI_REGISTER_PHONE = "手机号注册成功";

    public static String LINGJI_REGISTER_EMAILREGIS = "选择邮箱注册";

    public static String LINGJI_REGISTER_EMAIL = "邮箱注册成功";

    public static String LINGJI_SIGNUP2 = "fortunetelling_signup2";//个人运势注册（新版）

    public static String LINGJI_LOGIN = "login";//登录

    /**
     * LINGJI_LOGIN_SINA's text differs from LINGJI_REGISTER_SINALOGIN's, unlike the other two
     * third-party login labels, which repeat the register block's text exactly.
     */
    public static String LINGJI_LOGIN_QQ = "QQ登录";

    public static String LINGJI_LOGIN_WECHAT = "微信登录";

    public static String LINGJI_LOGIN_ACCOUNT = "账号登录";

    public static String LINGJI_LOGIN_SINA = "新浪微博登录";

    public static String LINGJI_RECOMMEND = "lingjituijian";//易起问-灵机推荐

    //新年活动提醒

    public static String GROUP_NEWYEAR_NOTIFY = "newyear_set_alarm";

    /**
     * The two new-year reminder labels count taps on the enable control and how many of those taps
     * ended with the reminder turned on, both under GROUP_NEWYEAR_NOTIFY.
     */
    public static String GROUP_NEWYEAR_NOTIFY_START = "点击开启本地提醒";

    public static String GROUP_NEWYEAR_NOTIFY_SUCCESS = "点击本地提醒后成功开启的次数";

    //命理测算

    public static String GROUP_NOTIFICATION = "notification";//通知

    /**
     * The Chinese labels in this run belong with GROUP_NOTIFICATION ("notification"), except
     * GROUP_QIFUMINGDENG_ENTRY, an ASCII group placed among them whose own labels appear in the
     * 祈福名灯 block.
     */
    public static String GROUP_NOTIFICATION_ELRARO_DAILY = "祈福台每天提醒";

    public static String GROUP_NOTIFICATION_ELRARO_ONE = "祈福台提醒初一";

    public static String GROUP_NOTIFICATION_ELRARO_FIFTEEN = "祈福台提醒十五";

    public static String GROUP_NOTIFICATION_ELRARO_BACKGROUND = "后台配置通知提醒";

    /**
     * GROUP_QIFUMINGDENG_ENTRY's two entry labels are GROUP_QIFUMINGDENG_ENTRY_CALRAVIO and
     * GROUP_QIFUMINGDENG_ENTRY_ELRARO, further down.
     */
    public static String GROUP_QIFUMINGDENG_ENTRY = "qifumingdeng";//命理测算-祈福名灯入口

    public static String GROUP_NOTIFICATION_ELRARO_INTERRUPT = "祈福台祈福中断提醒";

    public static String GROUP_NOTIFICATION_ELRARO_WINDOW_ONE = "祈福台弹窗提醒初一";

    public static String GROUP_NOTIFICATION_ELRARO_WINDOW_FIFTEEN = "祈福台弹窗提醒十五";

    public static String GROUP_NOTIFICATION_NEWUSER = "新用户通知提醒";

    public static String GROUP_NOTIFICATION_MYYUNSHI = "我的运势";

    public static String GROUP_XINGZUO = "fortunetelling_constellation";//个人运势

    public static String GROUP_XINGZUO_LOGIN = "已登录";

    /**
     * GROUP_XINGZUO_TODAY repeats the text of GROUP_BAZI_CATEGORY_TODAY ("今日运程"), so that label is
     * told apart only by its group.
     */
    public static String GROUP_XINGZUO_TODAY = "今日运程";

    public static String GROUP_XINGZUO_TOMORROW = "明日运程";

    public static String GROUP_XINGZUO_WEEK = "本周运程";

    public static String GROUP_XINGZUO_MONTH = "本月运程";

    public static String GROUP_XINGZUO_UNLOGIN = "未登录";

    //命理宝库

    public static String GROUP_BAOKU_CLICK = "mingli_baoku_click";//命理宝库点击

    public static String GROUP_ALMANAC_ANALYSE = "huangli_jiexi";//老黄历解析

    public static String GROUP_BAOKU_CATEGORY_CLICK = "mingli_baoku_category_click";//命理宝库分类点击

    /**
     * This final run shares the "V213_qifu_" prefix and the "_click" suffix, with the page name in
     * the middle, and all eight are inlined at their use sites.
     */
    public static final String WODEZONGFUDEZHI = "V213_qifu_wodezongfudezhi_click";//我的总福德纸页面-点击

    public static final String MEIRIXIUXINGCLICK = "V213_qifu_meirixiuxing_click";//每日修行页面-点击

    public static final String FUDEBANGCLICK = "V213_qifu_fudebang_click";//福德榜页面-点击

    public static final String BANNERCLICK = "V213_qifu_banner_click";//banner-点击

    public static final String ELRARO_CLICK = "V213_qifu_elraro_click";//祈福台-点击

    public static final String WODEQIFU = "V213_qifu_wodeqifu_click";//我的祈福页面-点击

    public static final String SOUSUO = "V213_qifu_sousuo_click";//搜索页面-点击

    public static final String DENGLU_TANCHUANG = "V213_qifu_denglutanchuang_click";//登录弹窗页面-点击

    //ELRARO

    public static String GROUP_ELRARO_SHANGGONG = "V213_elraro_main";//祈福台-点击

    /**
     * This is the same text as GROUP_ELRARO_JUMP_ENTER, which is sent under the group "祈福台跳出率"
     * instead of "V213_elraro_main".
     */
    public static String GROUP_ELRARO_SHANGGONG_ENTER = "进入祈福台的次数";

    /**
     * GROUP_JIFEN_CLICK ("score_charge") is followed by the four labels for one purchase: tap,
     * cancel, completed and failed payment.
     */
    public static String GROUP_JIFEN_CLICK = "score_charge";//积分充值-点击

    public static String GROUP_JIFEN_CLICK_BUY = "点击购买福币";

    public static String GROUP_JIFEN_CLICK_CANCEL = "购买福币取消支付";

    public static String GROUP_JIFEN_CLICK_SUCCESS = "购买福币支付完成";

    public static String GROUP_JIFEN_CLICK_FAIL = "购买福币支付失败";

    /**
     * The four JIFEN groups here pair by name with the four Chinese labels below: TASK with
     * TASK_CONTENT, DATA with DATA_NODATA, EMAIL with EMAIL_NOEMAIL, CHONGZHI with
     * CHONGZHI_CONTENT.
     */
    public static String GROUP_JIFEN_TASK = "me_credits_tasks_lottery";//福币活动

    public static String GROUP_JIFEN_DATA = "me_credits_tasks";//完善资料

    public static String GROUP_JIFEN_EMAIL = "me_credits_tasks_verifiyemail";//验证邮箱

    public static String GROUP_JIFEN_CHONGZHI = "me_credits";//福币充值

    public static String GROUP_JIFEN_TASK_CONTENT = "福币活动";

    public static String GROUP_JIFEN_DATA_NODATA = "未完善资料用户点击次数";

    public static String GROUP_JIFEN_EMAIL_NOEMAIL = "未验证邮箱用户点击次数";

    public static String GROUP_JIFEN_CHONGZHI_CONTENT = "福币充值";

    public static String GROUP_ELRARO_GIFT = "elraro_gift";//祈福台礼品兑换

    /**
     * The numbers in these gift labels are part of the literal text, so "兑换888" and the others are
     * fixed strings that cannot be built from a count without matching them exactly.
     */
    public static String GROUP_ELRARO_GIFT_888 = "兑换888";

    public static String GROUP_ELRARO_GIFT_5000 = "兑换5000";

    public static String GROUP_ELRARO_GIFT_12888 = "兑换12888";

    public static String GROUP_ELRARO_GIFT_28888 = "兑换28888";

    /**
     * GROUP_ELRARO_ADDWISH is a Chinese string used as a group name, and its labels,
     * GROUP_ELRARO_ADDWISH_SHOWDIALOG to GROUP_ELRARO_ADDWISH_CANCEL, come after the ELRARO mall
     * block.
     */
    public static String GROUP_ELRARO_ADDWISH = "用户添加愿望";

    public static String GROUP_ELRARO_MALL = "elraro_mall";

    /**
     * The three mall labels go with GROUP_ELRARO_MALL ("elraro_mall") and count mall opens and the
     * two kinds of exchange.
     */
    public static String GROUP_ELRARO_MALL_OPEN = "祈福商城打开次数";

    public static String GROUP_ELRARO_MALL_GONGPING = "兑换贡品次数";

    public static String GROUP_ELRARO_MALL_GIFT = "兑换新年礼包次数";

    public static String GROUP_ELRARO_ADDWISH_SHOWDIALOG = "提示框展示次数";

    public static String GROUP_ELRARO_ADDWISH_CONFIRM = "点击许愿次数";

    public static String GROUP_ELRARO_ADDWISH_ADDSUCCESS = "成功添加愿望的次数";

    public static String GROUP_ELRARO_ADDWISH_MODIFYSUCCESS = "成功修改愿望的次数";

    public static String GROUP_ELRARO_ADDWISH_RESTARTSUCCESS = "成功重新许愿的次数";

    public static String GROUP_ELRARO_ADDWISH_CANCEL = "取消许愿次数";

    /**
     * The request-god group is Chinese text, and its two labels split the flow by whether a wish
     * was entered before the request.
     */
    public static String GROUP_ELRARO_REQUESTGOD_MAKEWISH = "请仙流程转化";

    public static String GROUP_ELRARO_REQUESTGOD_MAKEWISH_YEAH = "有输入愿望请仙";

    public static String GROUP_ELRARO_REQUESTGOD_MAKEWISH_NONE = "没输入愿望请仙的次数";

    /**
     * GROUP_ELRARO_JUMP is itself Chinese text, so the group name recorded for these leave-rate
     * labels is not an ASCII id like most groups here.
     */
    public static String GROUP_ELRARO_JUMP = "祈福台跳出率";//祈福台跳出率

    /**
     * This is the same text as GROUP_ELRARO_SHANGGONG_ENTER. Changing one does not change the
     * other, and the recorded strings then stop matching.
     */
    public static String GROUP_ELRARO_JUMP_ENTER = "进入祈福台的次数";//祈福台总次数

    /**
     * Two leave cases are kept apart: leaving after the data request finished with no further
     * action, and leaving while the request was still running.
     */
    public static String GROUP_ELRARO_JUMP_COMPLETE = "数据请求完毕什么没做就离开";//数据请求完毕什么没做就离开

    public static String GROUP_ELRARO_JUMP_OUT = "数据请求中离开";//数据请求中离开

    public static String GROUP_ELRARO_LOGIN = "V213_elraro_login";//祈福台登录

    /**
     * The success, cancel and go values all begin with GROUP_ELRARO_LOGIN's text
     * "V213_elraro_login". They are separate literals, so renaming the base does not rename them.
     */
    public static String GROUP_ELRARO_LOGIN_SUCCESS = "V213_elraro_login_success";//祈福台登录成功

    public static String GROUP_ELRARO_LOGIN_CANCEL = "V213_elraro_login_cancle";//祈福台登录取消

    public static String GROUP_ELRARO_LOGIN_CONFIRM = "V213_elraro_login_go";//祈福台去登录

    /**
     * GROUP_ELRARO_LOGIN_SHOWDIALOG is a Chinese label, unlike the ASCII ids in the login run
     * above it.
     */
    public static String GROUP_ELRARO_LOGIN_SHOWDIALOG = "提示登录框展示次数";//提示登录框展示次数

    //祈福名灯以及弹窗

    public static String GROUP_QIFUMINGDENG_ENTRY_CALRAVIO = "命理测算入口";

    public static String GROUP_QIFUMINGDENG_ENTRY_ELRARO = "祈福台入口";

    public static String GROUP_SPECIALDATE_NOTIFY = "daily_notify_click";//节日通知点击

    /**
     * Each special-date label starts with a ":" that is stored as part of the value, so code that
     * compares or joins these strings must keep that character.
     */
    public static String GROUP_SPECIALDATE_NOTIFY_DADE = ":大德节日通知";

    public static String GROUP_SPECIALDATE_NOTIFY_GUANYIN = ":观音节日通知";

    public static String GROUP_SPECIALDATE_NOTIFY_HUANGDAXIAN = ":黄大仙节日通知";

    public static String GROUP_SPECIALDATE_NOTIFY_ELRARO = ":祈福台节日通知";

    public static String GROUP_SPECIALDATE_NOTIFY_WISHWALL = ":许愿墙节日通知";

    //思念堂

    public static String JIBAI_QINGSU_ENTRY = "snt_enterConfideList";//进入倾诉列表

    /**
     * All the 思念堂 fields hold ids with the "snt_" prefix and camel-case event names, whether the
     * field name starts with GROUP_JIBAI_ or JIBAI_.
     */
    public static String GROUP_JIBAI_QINGSU_PUBLISH = "snt_publishNewConfide";//发布倾诉

    public static String GROUP_JIBAI_SINIANTANG_ADD_MISSPERSON = "snt_addNewMiss";//添加思念的人

    public static String JIBAI_SINIANTANG_CREATE = "snt_addNewMissTry";//尝试添加思念的人

    public static String JIBAI_SINIANTANG_ENTRY = "snt_enterUserList";//进入用户列表

    public static String JIBAI_SINIANTANG_INTRO = "snt_enterIntroPage";//进入介绍页

    public static String JIBAI_MIANHUAI_ENTRY = "snt_enterMissingHall";//进入缅怀堂

    public static String JIBAI_MIANHUAI_FASHI = "snt_enterFaShiWeb";//进入法事网页

    public static String GROUP_JIBAI_TANCAN_BUY = "snt_buyPackage";//购买套餐

    public static String GROUP_JIBAI_TANCAN_USE = "snt_usePackage";//使用套餐

    //易起问-灵签

    public static String GARRATIX_GY_JUANKUAN = "gy_juankuan";

    /**
     * The "gy_" fields are plain ASCII ids with no labels defined for them in this class.
     */
    public static String GARRATIX_GY_ZHUTI = "gy_zhuti";//问事主题事件点击

    public static String GARRATIX_GY_JUANCLICK = "gy_juanclick";

    public static String GARRATIX_GY_SUIXI = "gy_suixi";//问事随喜事件

    /**
     * These two share ids use the "V918_" prefix and are not final, unlike the final v996 block
     * that follows.
     */
    public static String LINGJI_CLICKSHARE_QUATATOR = "V918_constellation_share_Click";//我的星座运势页-点击分享按钮

    public static String LINGJI_CLICKSHARE_SUCCESS_QUATATOR = "V918_Success_share_Statistics";//分享成功统计

    public static final String QUATATOR_CLICK = "v996_quatator_click";

    /**
     * These four start with "vv996_", while QUATATOR_CLICK and the rest of this block start with
     * "v996_". The recorded string is the literal as written, so a new sibling must copy the exact
     * prefix of the series it belongs to.
     */
    public static final String QUATATOR_NIANYUNSHI = "vv996_quatator_nianyunshi";

    public static final String QUATATOR_RIYUNSHI = "vv996_quatator_riyunshi";

    public static final String QUATATOR_ZHOUYUNSHI = "vv996_quatator_zhouyunshi";

    public static final String QUATATOR_YUEYUNSHI = "vv996_quatator_yueyunshi";

    /**
     * From here to MINGPAN_MINGPANSHU_RS each id starts "v996_". Most end in "_click", and a few
     * end in "_rs", "_cs" or no suffix, so the suffix is part of each exact string.
     */
    public static final String QUATATOR_RENSHU = "v996_quatator_renshu";

    public static final String QUATATOR_RIQJBX_CLICK = "v996_riqjbx_click";

    public static final String QUATATOR_ZHOUQJBX_CLICK = "v996_zhouqjbx_click";

    public static final String QUATATOR_RIDB_GUANGGAO_CLICK = "v996_ridb_guanggao_click";

    public static final String QUATATOR_ZHOU_GUANGGAO_CLICK = "v996_zhou_guanggao_click";

    public static final String QUATATOR_QUATATOR_FENXIANG_CLICK = "v996_quatator_fenxiang_click";

    public static final String WODE_YH_CLICK = "v996_wode_yh_click";

    public static final String XINSHOU_XS_TXZL_CLICK = "v996_xs_txzl_click";

    public static final String XINSHOU_XSLB_LDY_RS = "v996_xslb_ldy_rs";

    public static final String XINSHOU_XS_MPYD_CLICK = "v996_xs_mpyd_click";

    public static final String XINSHOU_XS_TXZL_RS = "v996_xs_txzl_rs";

    public static final String XINSHOU_XS_YHQ_CS = "v996_xs_yhq_cs";

    public static final String XINSHOU_XS_TXZL_BANNER_CLICK = "v996_xs_txzl_banner_click";

    public static final String XINSHOU_XS_BANNER_CLICK = "v996_xs_banner_click";

    public static final String XINSHOU_XS_MB = "v996_xs_mb";

    public static final String MINGPAN_MINGPAN_CLICK = "v996_mingpan_click";

    public static final String MINGPAN_MPFENXIANG_CLICK = "v996_mpfenxiang_click";

    public static final String MINGPAN_ZNZY_CLICK = "v996_znzy_click";

    public static final String MINGPAN_MGZY_CLICK = "v996_mgzy_click";

    /**
     * The MINGPAN ids come in pairs whose only difference is an "er" before "_click", for example
     * "v996_mgzy_click" and "v996_mgzyer_click". These are distinct events, so one-letter slips
     * change which event is recorded.
     */
    public static final String MINGPAN_MGZYER_CLICK = "v996_mgzyer_click";

    public static final String MINGPAN_CYZYER_CLICK = "v996_cyzyer_click";

    public static final String MINGPAN_CYZY_CLICK = "v996_cyzy_click";

    public static final String MINGPAN_SYZYER_CLICK = "v996_syzyer_click";

    public static final String MINGPAN_SYZY_CLICK = "v996_syzy_click";

    public static final String MINGPAN_YYZYER_CLICK = "v996_yyzyer_click";

    public static final String MINGPAN_YYZY_CLICK = "v996_yyzy_click";

    public static final String MINGPAN_ZNZYER_CLICK = "v996_znzyer_click";

    public static final String MINGPAN_MINGPANSHU_RS = "v996_mingpanshu_rs";

    //灵机APP欢迎页
    public static final String MAIN_LAUNCH_IMAGE_TOOLS_ERROR = "main_launch_image_tools_error";

    /**
     * BD_YH follows the "v996_" pattern but sits under the welcome-page heading, after
     * MAIN_LAUNCH_IMAGE_TOOLS_ERROR.
     */
    public static final String BD_YH = "v996_bd_yh";

    public static final String QIFU = "V213_qifu";

    public static final String BAZI_2018CLICK = "V920_bazipaipan_2018nianyunshi_click";

    public static final String BAZI_2018_ZHIFUCLICK = "V920_bazipaipan_2018nianyunshi_zhifu_click";

    public static final String SHENGXIAO_2018CLICK = "V920_2018gounianshengxiao_suoyou_click";

    /**
     * SHENGXIAO_2018CLICK_TIP is a Chinese label placed among the "V920_" click ids, and its
     * "2018" is literal text.
     */
    public static final String SHENGXIAO_2018CLICK_TIP = "2018生肖打开";

    public static final String SHENGXIAO_2018_JIESUOCLICK = "V920_2018gounianshengxiao_suoyou_jiesuo_click";

    public static final String ELREVAN_2018CLICK = "V920_elrevan_2018liunianfenxi_click";

    public static final String ELREVAN_2018_ZHIFUCLICK = "V920_elrevan_2018liunianfenxi_zhifu_click";

    //入口

    public static String FORTUNEBAG_MAIN_ENTRY = "ysfd_main_page";

    /**
     * The two entry ids end in "_main_page" and are not final, unlike the "V920_" constants just
     * above.
     */
    public static String XUYUANSHU_MAIN_ENTRY = "xuyuanshu_main_page";

    //停留时长

    public static String TIMELENGTH_DADE = "Lingji_Dade_TimeLength";

    /**
     * Each TIMELENGTH_* value is built the same way: a shared prefix, a module name, then
     * "_TimeLength". A new one should copy that exact pattern, including the letter case.
     */
    public static String TIMELENGTH_ELREVAN = "Lingji_Elrevan_TimeLength";

    public static String TIMELENGTH_BAZI = "Lingji_Bazi_TimeLength";

    public static String TIMELENGTH_QIFUMINGDENG = "Lingji_Qifumingdeng_TimeLength";

    public static String TIMELENGTH_ZAIXIANCESUAN = "Lingji_Zaixiancesuan_TimeLength";

    /**
     * TIMELENGTH_ELRARO is the last field, and none of the six TIMELENGTH_* fields are final, so
     * each can be reassigned at runtime like the other non-final fields.
     */
    public static String TIMELENGTH_ELRARO = "Lingji_Elraro_TimeLength";
}
