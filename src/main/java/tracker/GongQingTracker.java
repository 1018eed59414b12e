/*
 * Sends each user action of the treasure pavilion pages as an AnalyticsHelper event. A few event
 * ids are reused across methods, and inside one id the label tells the actions apart. The methods
 * keep no state and can be called in any order.
 */
package tracker;

import android.content.Context;

import app.analytics.sdk.AnalyticsHelper;

/**
 * Analytics events of the treasure pavilion (藏宝阁): one event id per action, the label says what
 * was clicked or shown.
 */
public class GongQingTracker {

    /**
     * Shared ids group the home, detail, pay and my-goods actions in reports; ids used by a single
     * method are written inline.
     */
    private static final String EVENT_MAIN = "cbg_main";
    private static final String EVENT_DETAIL = "cbg_shengpin_detail";
    private static final String EVENT_PAY = "cbg_fuwuye";
    private static final String EVENT_MY_GOODS = "cbg_my_goods";

    private GongQingTracker() {
    }

    public static void onMainActivtyEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_MAIN, "藏宝阁首页");
    }

    public static void onLoginEvent(Context context, String label) {
        AnalyticsHelper.onEvent(context, "cbg_login", label);
    }

    public static void onClickTopType(Context context, String typeName) {
        AnalyticsHelper.onEvent(context, "cbg_top_type", typeName);
    }

    public static void onMyGoodsEvent(Context context) {
        // Goes under the home page's event id, told apart from the page-open event only by its
        // label.
        AnalyticsHelper.onEvent(context, EVENT_MAIN, "我的圣品");
    }

    public static void onShouYeGongQingEvent(Context context, String label) {
        AnalyticsHelper.onEvent(context, "cbg_shouye_gongqing", label);
    }

    public static void onShouYeGongQingAgainEvent(Context context) {
        AnalyticsHelper.onEvent(context, "cbg_shouye_gongqing", "再次恭请");
    }

    public static void tuijianWeiClickEvent(Context context, int position) {
        // Position counts from zero and the label from one: position 0 is logged as 推荐位1.
        AnalyticsHelper.onEvent(context, "cbg_tuijian", "推荐位" + (position + 1));
    }

    public static void cbgShengPinDetailEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "圣品详情");
    }

    public static void onShengPinDetailGongQingEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "恭请");
    }

    public static void GongXiaoClickEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "功效");
    }

    public static void shuoMingClickEvent(Context context, String goodsName) {
        // The goods name is joined to the label, so each goods gets its own label value under the
        // detail event.
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "说明：" + goodsName);
    }

    public static void xiaotuClickEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "小图");
    }

    public static void qiyuanBtnClickEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "祈愿");
    }

    public static void jixugongqingClickEvent(Context context, String goodsName) {
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "继续恭请：" + goodsName);
    }

    public static void gongqingDaojiaEvent(Context context, String goodsName) {
        // gongqingdaojiaClickEvent sends the same label text, but under the my-goods id, so the
        // two stay apart.
        AnalyticsHelper.onEvent(context, EVENT_DETAIL, "恭请到家：" + goodsName);
    }

    public static void gongqingdaojiaClickEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_MY_GOODS, "恭请到家");
    }

    public static void myGoodsDetailOrderClickEvent(Context context) {
        AnalyticsHelper.onEvent(context, EVENT_MY_GOODS, "圣品订单");
    }

    public static void fuwuYeClickEvent(Context context, String label) {
        // The label is passed through exactly as the caller gives it.
        AnalyticsHelper.onEvent(context, EVENT_PAY, label);
    }
}
