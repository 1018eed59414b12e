/*
 * Defines analytics event ids, mostly paired with Chinese labels, and routes every report through
 * one upload path. Constants are plain data: a key is the event id, and a matching *_NAME label is
 * what gets sent as the "content" parameter. Four methods turn an integer topic code for the 知天命
 * topics into a key and label at runtime. Each hands them to logEvent(Context, String, String),
 * which drops a null key, wraps the label in a Bundle, and passes it to logEvent(Context, String,
 * Bundle), where the key is logged and uploaded through FireBaseEventUpload.
 */
package app.analytics4;

import android.content.Context;
import android.os.Bundle;

import oms.mmc.gmad.event.FireBaseEventUpload;
import oms.mmc.util.LogUtil;

/**
 * 埋点事件的 key、名称及上报方法
 */
public class AnalyticsEvents {
    /**
     * 启动图
     */
    public static final String STARTUP = "Startup";
    /**
     * Passing STARTUP with STARTUP_NAME to logEvent(context, key, name) uploads the event id
     * "Startup" with a Bundle whose "content" entry is this label; the key/name pairs below follow
     * the same pattern.
     */
    public static final String STARTUP_NAME = "启动图";


    /**
     * 确定排盘
     */
    public static final String QUEDING_PAIPAN = "queding_paipan";
    public static final String QUEDING_PAIPAN_NAME = "确定排盘";


    /**
     * 流月运程_下单
     */
    public static final String LYYS_ORDER = "lyys_order";
    /**
     * The lyys_ and lnys_ groups each cover three stages of one purchase: order, result page and
     * cancelled order (payreturn), keyed in lowercase snake case without a prefix.
     */
    public static final String LYYS_ORDER_NAME = "流月运势_下单";


    /**
     * 流月运程_结果页
     */
    public static final String LYYS_ORDER_RESULT = "lyys_order_result";
    public static final String LYYS_ORDER_RESULT_NAME = "流月运势_结果页";


    /**
     * 流月运程_取消订单
     */
    public static final String LYYS_PAYRETURN = "lyys_payreturn";
    public static final String LYYS_PAYRETURN_NAME = "流月运势_取消订单";
    /**
     * 流年运势_下单
     */
    public static final String LNYS_ORDER = "lnys_order";
    public static final String LNYS_ORDER_NAME = "流年运势_下单";


    /**
     * 流年运势_结果页
     */
    public static final String LNYS_ORDER_RESULT = "lnys_order_result";
    public static final String LNYS_ORDER_RESULT_NAME = "流年运势_结果页";


    /**
     * 流年运势_取消订单
     */
    public static final String LNYS_PAYRETURN = "lnys_payreturn";
    public static final String LNYS_PAYRETURN_NAME = "流年运势_取消订单";


    /**
     * 首页-在线测算聚合页
     */
    public static final String SY_ZAIXIANCESUAN = "sy_zaixiancesuan";
    /**
     * Keys starting with sy_ belong to the home page (首页), as their labels show, and each has a
     * *_NAME label beside it.
     */
    public static final String SY_ZAIXIANCESUAN_NAME = "首页-在线测算聚合页";


    /**
     * 首页-查看命盘
     */
    public static final String SY_CHAKANMINGPAN = "sy_chakanmingpan";
    public static final String SY_CHAKANMINGPAN_NAME = "首页-查看命盘";


    /**
     * 首页-添加用户
     */
    public static final String SY_ADD = "sy_add";
    public static final String SY_ADD_NAME = "首页-添加用户";


    /**
     * 首页-知天命
     */
    public static final String SY_ZHITIANMING = "sy_zhitianming";
    public static final String SY_ZHITIANMING_NAME = "首页-知天命";


    /**
     * 首页-今日运势
     */
    public static final String SY_JINRIYUNSHI = "sy_jinriyunshi";
    public static final String SY_JINRIYUNSHI_NAME = "首页-今日运势";


    /**
     * 首页-流月运势
     */
    public static final String SY_LIUYUEYUNSHI = "sy_liuyueyunshi";
    public static final String SY_LIUYUEYUNSHI_NAME = "首页-流月运势";


    /**
     * 首页-流年运势
     */
    public static final String SY_LIUNIANYUNSHI = "sy_liunianyunshi";
    public static final String SY_LIUNIANYUNSHI_NAME = "首页-流年运势";


    /**
     * 首页-单品测算
     */
    public static final String SY_CESUANDANPIN = "sy_cesuandanpin";
    public static final String SY_CESUANDANPIN_NAME = "首页-单品测算";


    /**
     * 知天命-示例中查看个人信息
     */
    public static final String ZTM_CHAKANGEREN = "ztm_chakangeren";
    /**
     * The ztm_ keys here are fixed constants, while the per-topic ztm_ keys further down are built
     * inside the mingPan* methods from a topic code.
     */
    public static final String ZTM_CHAKANGEREN_NAME = "知天命-示例中查看个人信息";


    /**
     * 知天命-大师赠言
     */
    public static final String ZTM_DASHIZENGYAN = "ztm_dashizengyan";
    public static final String ZTM_DASHIZENGYAN_NAME = "知天命-大师赠言";


    /**
     * These fields are not final, unlike the ones above, so any code can reassign them at runtime.
     * They have no paired label, so sending one through logEvent(context, key) uploads an empty
     * Bundle with no "content" entry.
     */
    public static String MAIN_AD_CLICK = "V530_main_ad_click";//首页-广告横幅点击数
    public static String MAIN_MINGPAN_CLICK = "V530_main_chakanmingpan_click";//首页-查看命盘点击数
    public static String MAIN_LIUNIAN_CLICK = "V530_main_liunianyunshi_click";//首页-流年运势点击数
    public static String MAIN_LIUYUE_CLICK = "V530_main_liuyueyunshi_click";//首页-流月运势点击数
    public static String MAIN_JINRI_CLICK = "V530_main_jinriyunshi_click";//首页-今日运势点击数
    public static String MAIN_WEILAI_CLICK = "V530_main_weilailiunian_click";//首页-未来流年点击数
    public static String MAIN_TIANMING_CLICK = "V530_main_zhitianming_click";//首页-知天命点击数
    public static String MAIN_CALRAVIO_CLICK = "V530_main_jingpincesuan_click";//首页-精品测算点击数
    public static String MAIN_GOUMAI_CLICK = "V530_main_goumai_click";//首页-购买点击数


    /**
     *
     * 知天命
     *
     */
    public static String MINGPAN_ZHITIANMING_NAME_1 = "V530_知天命_自身状况_点击次数";
    /**
     * The suffixes 1 to 13 run one ahead of the topic codes used by mingPanEvent, which start at
     * 0. For example, format 0 (自身状况) matches suffix 1 and format 12 (大师赠言) matches suffix 13.
     * Here the label field comes before its key, the reverse of the pairs above, and the labels
     * themselves carry the "V530_" prefix.
     */
    public static String MINGPAN_ZHITIANMING_1 = "V530_zhitianming_zishengzhuangkuang_click";//知天命-自身状况点击数

    public static String MINGPAN_ZHITIANMING_NAME_2 = "V530_知天命_婚姻感情_点击次数";
    public static String MINGPAN_ZHITIANMING_2 = "V530_zhitianming_hunyinganqing_click";//知天命-婚姻感情点击数
    public static String MINGPAN_ZHITIANMING_NAME_3 = "V530_知天命_父母关系_点击次数";
    public static String MINGPAN_ZHITIANMING_3 = "V530_zhitianming_fuwuguanxi_click";//知天命-父母关系点击数
    public static String MINGPAN_ZHITIANMING_NAME_4 = "V530_知天命_兄弟关系_点击次数";
    public static String MINGPAN_ZHITIANMING_4 = "V530_zhitianming_xiongdiguanxi_click";//知天命-兄弟关系点击数
    public static String MINGPAN_ZHITIANMING_NAME_5 = "V530_知天命_财运状况_点击次数";
    public static String MINGPAN_ZHITIANMING_5 = "V530_zhitianming_caiyun_click";//知天命-财运状况点击数
    public static String MINGPAN_ZHITIANMING_NAME_6 = "V530_知天命_健康注意_点击次数";
    public static String MINGPAN_ZHITIANMING_6 = "V530_zhitianming_jiankan_click";//知天命-健康注意点击数
    public static String MINGPAN_ZHITIANMING_NAME_7 = "V530_知天命_精神德行_点击次数";
    public static String MINGPAN_ZHITIANMING_7 = "V530_zhitianming_jingsheng_click";//知天命-精神德行点击数
    public static String MINGPAN_ZHITIANMING_NAME_8 = "V530_知天命_子女状况_点击次数";
    public static String MINGPAN_ZHITIANMING_8 = "V530_zhitianming_zinv_click";//知天命-子女状况点击数
    public static String MINGPAN_ZHITIANMING_NAME_9 = "V530_知天命_田宅家境_点击次数";
    public static String MINGPAN_ZHITIANMING_9 = "V530_zhitianming_tianzhai_click";//知天命-田宅家境点击数
    public static String MINGPAN_ZHITIANMING_NAME_10 = "V530_知天命_事业发展_点击次数";
    public static String MINGPAN_ZHITIANMING_10 = "V530_zhitianming_shiye_click";//知天命-事业发展点击数
    public static String MINGPAN_ZHITIANMING_NAME_11 = "V530_知天命_人际关系_点击次数";
    public static String MINGPAN_ZHITIANMING_11 = "V530_zhitianming_renji_click";//知天命-人际关系点击数
    public static String MINGPAN_ZHITIANMING_NAME_12 = "V530_知天命_迁移发展_点击次数";
    public static String MINGPAN_ZHITIANMING_12 = "V530_zhitianming_qianyi_click";//知天命-迁移发展点击数
    public static String MINGPAN_ZHITIANMING_NAME_13 = "V530_知天命_大师赠言_点击次数";
    public static String MINGPAN_ZHITIANMING_13 = "V530_zhitianming_dashi_click";//知天命-大师赠言点击数


    /**
     * The V540 keys are final but have no label constant. Callers send them either with an empty
     * Bundle through logEvent(context, key) or with their own Bundle.
     */
    public static final String V540_LIFE_LUCK_SHOW = "V540_life_luck_show";  //一生运程页浏览
    public static final String V540_YEAR_LUCK_SHOW = "V540_year_luck_show";  //流年运程页浏览
    public static final String V540_MONTH_LUCK_SHOW = "V540_month_luck_show";  //流月运程页浏览
    public static final String V540_DAY_LUCK_SHOW = "V540_day_luck_show";  //流日运程页浏览
    public static final String V540_ALL_MONTHS_LUCK_DETAIL = "V540_all_months_luck_detail";  //点击查看所有详细流月运程
    public static final String V540_YEAR_LUCK_DETAIL = "V540_year_luck_detail";//点击查看指定年份详细运程
    public static final String V540_LIFE_LUCK_DETAIL = "V540_life_luck_detail";//点击查看一生详细运程
    public static final String V540_SHARE_LIFE_LUCK = "V540_share_life_luck";//运程分享
    public static final String V540_CHECK_PRODUCT = "V540_check_product";//点击查看详情按钮
    public static final String V540_PAY_LIFE_LUCK_SUCCESS = "V540_pay_life_luck_success";//一生运程支付成功
    public static final String V540_PAY_LIFE_LUCK_FAIL = "V540_pay_life_luck_fail";//一生运程取消订单
    public static final String V540_PAY_YEAR_LUCK_SUCCESS = "V540_pay_year_luck_success";//单年运程支付成功
    public static final String V540_PAY_YEAR_LUCK_FAIL = "V540_pay_year_luck_fail";//单年运程取消订单
    public static final String V540_PAY_MONTH_LUCK = "V540_pay_month_luck";//单月运程
    public static final String V540_PAY_MONTH_LUCK_FAIL = "V540_pay_month_luck_fail";//单月运程取消订单
    public static final String V540_INDEX_SHOW = "V540_index_show";  //首页浏览
    public static final String V540_CLOSE_DIALOG = "V540_close_dialog";//优惠券弹窗关闭
    public static final String V540_COUPON_MESSAGE = "V540_coupon_message";//优惠券点击领取


    /**
     * 查看命盘-更多-流年运程-分享
     */
    public static final String CKMP_MORE_LIUNIANYUNCHENG_SHARE = "ckmp_more_liunianyuncheng_share";
    /**
     * Each share key below is its ckmp_more_ view key plus "_share", with a label extended by
     * "-分享".
     */
    public static final String CKMP_MORE_LIUNIANYUNCHENG_SHARE_NAME = "查看命盘-更多-流年运程-分享";

    /**
     * 查看命盘-更多-流月运程-分享
     */
    public static final String CKMP_MORE_LIUYUEYUNCHENG_SHARE = "ckmp_more_liuyueyuncheng_share";
    public static final String CKMP_MORE_LIUYUEYUNCHENG_SHARE_NAME = "查看命盘-更多-流月运程-分享";

    /**
     * 查看命盘-更多-流日运程-分享
     */
    public static final String CKMP_MORE_LIURIYUNCHENG_SHARE = "ckmp_more_liuriyuncheng_share";
    public static final String CKMP_MORE_LIURIYUNCHENG_SHARE_NAME = "查看命盘-更多-流日运程-分享";


    public static final String CKMP_MINGPANFENXI = "ckmp_mingpanfenxi";
    /**
     * Unlike its neighbours, this pair has no Javadoc; its label shows it is the 命盘分析 entry under
     * 查看命盘.
     */
    public static final String CKMP_MINGPANFENXI_NAME = "查看命盘-命盘分析";


    /**
     * 查看命盘-更多-流年运程
     */
    public static final String CKMP_MORE_LIUNIANYUNCHENG = "ckmp_more_liunianyuncheng";

    public static final String CKMP_MORE_LIUNIANYUNCHENG_NAME = "查看命盘-更多-流年运程";

    /**
     * 查看命盘-更多-流月运程
     */

    public static final String CKMP_MORE_LIUYUEYUNCHENG = "ckmp_more_liuyueyuncheng";

    public static final String CKMP_MORE_LIUYUEYUNCHENG_NAME = "查看命盘-更多-流月运程";

    /**
     * 查看命盘-更多-流日运程
     */
    public static final String CKMP_MORE_LIURIYUNCHENG = "ckmp_more_liuriyuncheng";

    public static final String CKMP_MORE_LIURIYUNCHENG_NAME = "查看命盘-更多-流日运程";

    /**
     * 查看命盘-更多
     */
    public static final String CKMP_MORE = "ckmp_more";
    public static final String CKMP_MORE_NAME = "查看命盘-更多";
    /**
     * 查看命盘-分享
     */
    public static final String CKMP_SHARE = "ckmp_share";
    public static final String CKMP_SHARE_NAME = "查看命盘-分享";


    /**
     * Sends the key with an empty Bundle. There is no null check here, unlike the (key, name)
     * overload, so the key reaches the uploader exactly as given.
     */
    public static void logEvent(Context context, String key) {
        logEvent(context, key, new Bundle());
    }

    /**
     * 命盘分析底部统计
     */
    public static void mingPanAnalysisBottomEvent(int format, Context instance) {
        // Both values start as null, so any format not matched below, including 12 and anything
        // outside 0..11, reaches logEvent with a null key and nothing is reported. For example,
        // format 3 sends "ztm_xiongdiguanxi_dibu" with content "知天命-兄弟关系-底部".
        String eventKey = null;
        String eventName = null;

        if (format == 0) {
            eventKey = "ztm_zishenzhuangkuang_dibu";
            eventName = "知天命-自身状况-底部";
        } else if (format == 1) {
            // Formats 1, 4, 5 and 9 explicitly produce no bottom event. These are the same codes,
            // besides 12, that mingPanOderEvent maps to order events.
            eventKey = null;
            eventName = null;
        } else if (format == 2) {
            eventKey = "ztm_fumuguanxi_dibu";
            eventName = "知天命-父母关系-底部";
        } else if (format == 3) {
            eventKey = "ztm_xiongdiguanxi_dibu";
            eventName = "知天命-兄弟关系-底部";
        } else if (format == 4 || format == 5) {
            eventKey = null;
            eventName = null;
        } else if (format == 6) {
            eventKey = "ztm_jingshendexing_dibu";
            eventName = "知天命-精神德行-底部";
        } else if (format == 7) {
            eventKey = "ztm_zinvzhuangkuang_dibu";
            eventName = "知天命-子女状况-底部";
        } else if (format == 8) {
            eventKey = "ztm_tianzhaijiajing_dibu";
            eventName = "知天命-田宅家境-底部";
        } else if (format == 9) {
            eventKey = null;
            eventName = null;
        } else if (format == 10) {
            eventKey = "ztm_renjiguanxi_dibu";
            eventName = "知天命-人际关系-底部";
        } else if (format == 11) {
            eventKey = "ztm_qianyifazhan_dibu";
            eventName = "知天命-迁移发展-底部";
        }
        // A null key is filtered out in logEvent(Context, String, String), so unmapped formats end
        // here without an upload.
        logEvent(instance, eventKey, eventName);
    }

    /**
     * 命盘下单
     */
    public static void mingPanOderEvent(int format, Context instance) {
        // Only formats 1, 4, 5, 9 and 12 yield an event; every other value leaves the key null and
        // nothing is sent. The codes share their numbering with mingPanEvent, and each key is that
        // method's stem plus "_order".
        String eventKey = null;
        String eventName = null;
        // 先设置format对应的key 和 name
        if (format == 1) {
            // 婚姻感情
            eventKey = "ztm_hunyinganqing_order";
            eventName = "知天命-婚姻感情-下单";
        } else if (format == 4) {
            // 财运状况
            eventKey = "ztm_caiyunzhuangkuang_order";
            eventName = "知天命-财运状况-下单";
        } else if (format == 5) {
            // 健康注意
            eventKey = "ztm_jiankanghzuyi_order";
            eventName = "知天命-健康注意-下单";
        } else if (format == 9) {
            // 事业发展
            eventKey = "ztm_shiyefazhan_order";
            eventName = "知天命-事业发展-下单";
        } else if (format == 12) {
            // 大师赠言
            eventKey = "ztm_dashizengyan_order";
            eventName = "知天命-大师赠言-下单";
        }
        logEvent(instance, eventKey, eventName);
    }

    /**
     * 命盘下单成功
     */
    public static void mingPanSuccessOderEvent(int format, Context instance) {
        // Uses the same five codes as mingPanOderEvent, with "_result" in place of "_order". For
        // example, format 5 sends "ztm_jiankanghzuyi_result" with content "知天命-健康注意-结果页". The key
        // stem is spelled the same way across all four mingPan* methods.
        String eventKey = null;
        String eventName = null;
        // 先设置format对应的key 和 name
        if (format == 1) {
            // 婚姻感情
            eventKey = "ztm_hunyinganqing_result";
            eventName = "知天命-婚姻感情-结果页";
        } else if (format == 4) {
            // 财运状况
            eventKey = "ztm_caiyunzhuangkuang_result";
            eventName = "知天命-财运状况-结果页";
        } else if (format == 5) {
            // 健康注意
            eventKey = "ztm_jiankanghzuyi_result";
            eventName = "知天命-健康注意-结果页";
        } else if (format == 9) {
            // 事业发展
            eventKey = "ztm_shiyefazhan_result";
            eventName = "知天命-事业发展-结果页";
        } else if (format == 12) {
            // 大师赠言
            eventKey = "ztm_dashizengyan_result";
            eventName = "知天命-大师赠言-结果页";
        }
        logEvent(instance, eventKey, eventName);
    }

    /**
     * 命盘下单取消订单
     */
    public static void mingPanCancelOderEvent(int format, Context instance) {
        // Same five codes again, with suffix "_payreturn" and a label ending in "-取消订单". For
        // example, format 9 sends "ztm_shiyefazhan_payreturn".
        String eventKey = null;
        String eventName = null;
        // 先设置format对应的key 和 name
        if (format == 1) {
            // 婚姻感情
            eventKey = "ztm_hunyinganqing_payreturn";
            eventName = "知天命-婚姻感情-取消订单";
        } else if (format == 4) {
            // 财运状况
            eventKey = "ztm_caiyunzhuangkuang_payreturn";
            eventName = "知天命-财运状况-取消订单";
        } else if (format == 5) {
            // 健康注意
            eventKey = "ztm_jiankanghzuyi_payreturn";
            eventName = "知天命-健康注意-取消订单";
        } else if (format == 9) {
            // 事业发展
            eventKey = "ztm_shiyefazhan_payreturn";
            eventName = "知天命-事业发展-取消订单";
        } else if (format == 12) {
            // 大师赠言
            eventKey = "ztm_dashizengyan_payreturn";
            eventName = "知天命-大师赠言-取消订单";
        }
        logEvent(instance, eventKey, eventName);
    }

    /**
     * 命盘
     */
    public static void mingPanEvent(int format, Context instance) {
        // The only mapping that covers every code from 0 to 12; it sends the bare stem that the
        // other three methods extend with a suffix. A value such as 13 or -1 matches nothing, so
        // the key stays null and no event is sent.
        String eventKey = null;
        String eventName = null;
        // 先设置format对应的key 和 name
        if (format == 0) {
            // 自身状况
            eventKey = "ztm_zishenzhuangkuang";
            eventName = "知天命-自身状况";
        } else if (format == 1) {
            // 婚姻感情
            eventKey = "ztm_hunyinganqing";
            eventName = "知天命-婚姻感情";
        } else if (format == 2) {
            // 父母关系
            eventKey = "ztm_fumuguanxi";
            eventName = "知天命-父母关系";
        } else if (format == 3) {
            // 兄弟关系
            eventKey = "ztm_xiongdiguanxi";
            eventName = "知天命-兄弟关系";
        } else if (format == 4) {
            // 财运状况
            eventKey = "ztm_caiyunzhuangkuang";
            eventName = "知天命-财运状况";
        } else if (format == 5) {
            // 健康注意
            eventKey = "ztm_jiankanghzuyi";
            eventName = "知天命-健康注意";
        } else if (format == 6) {
            // 精神德行
            eventKey = "ztm_jingshendexing";
            eventName = "知天命-精神德行";
        } else if (format == 7) {
            // 子女状况
            eventKey = "ztm_zinvzhuangkuang";
            eventName = "知天命-子女状况";
        } else if (format == 8) {
            // 田宅家境
            eventKey = "ztm_tianzhaijiajing";
            eventName = "知天命-田宅家境";
        } else if (format == 9) {
            // 事业发展
            eventKey = "ztm_shiyefazhan";
            eventName = "知天命-事业发展";
        } else if (format == 10) {
            // 人际关系
            eventKey = "ztm_renjiguanxi";
            eventName = "知天命-人际关系";
        } else if (format == 11) {
            // 迁移发展
            eventKey = "ztm_qianyifazhan";
            eventName = "知天命-迁移发展";
        } else if (format == 12) {
            // 大师赠言
            eventKey = "ztm_dashizengyan";
            eventName = "知天命-大师赠言";
        }
        logEvent(instance, eventKey, eventName);
    }


    /**
     * This is where every mingPan* method and every key/label pair meets. A null key returns
     * without logging or uploading anything; the label is not checked.
     */
    public static void logEvent(Context context, String key, String name) {
        if (key != null) {
            // A fresh Bundle is built on every call, so the "content" value of one event never
            // carries into another.
            Bundle params = new Bundle();
            params.putString("content", name);
            logEvent(context, key, params);
        }
    }

    public static void logEvent(Context context, String key, Bundle params) {
        // Writes the key to the log through LogUtil before the upload, whether or not the upload
        // later succeeds.
        LogUtil.v("static", "id  ", key);
        // Every overload ends here, so this single line decides where all events go. The key is
        // forwarded as given, including a null key when it arrives through logEvent(context, key)
        // or a direct call to this overload.
        FireBaseEventUpload.INSTANCE.uploadEvent(context, key, params);
    }
}
