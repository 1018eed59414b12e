/*
 * Sends the charm module's analytics events through MobclickAgent.onEvent, each as an event id
 * with a single label. Every public method goes through event, which drops the event when the
 * context is null. Several methods share one id and differ only by label. fy_alarm takes am or pm,
 * fy_my_dalroza takes click or huafu, and fy_huafu_page takes three labels. fy_cancel_reason takes
 * a reason word joined to the charm id.
 */
package oms.mmc.app.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.PaymentParams;

/**
 * The charm (fu) module's analytics events, reported through the analytics SDK.
 */
public class FuStatistics {

    /**
     * A null context sends nothing instead of reaching the SDK.
     */
    private static void event(Context context, String id, String label) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, id, label);
    }

    public static void onAlarmCountAm(Context context) {
        event(context, "fy_alarm", "am");
    }

    public static void onAlarmCountPm(Context context) {
        event(context, "fy_alarm", "pm");
    }

    public static void onDalroZaClick(Context context, int type, int id) {
        // The label joins type and id; for example, type 3 with id 1 gives "3_1".
        event(context, "fy_dalroza_click", type + "_" + id);
    }

    public static void onSwitchBoxClick(Context context, int type) {
        event(context, "fy_switch_box", String.valueOf(type));
    }

    public static void onMyDalroZaClick(Context context) {
        event(context, "fy_my_dalroza", "click");
    }

    public static void onMyDalroZaHuaFuClick(Context context) {
        event(context, "fy_my_dalroza", "huafu");
    }

    public static void onFillInfo(Context context) {
        event(context, "fy_fill_info", "fill");
    }

    public static void onFu(Context context, String fuName, PaymentParams.PayType payType) {
        // payType is appended through its string form after the charm name and an underscore.
        event(context, "fy_pay", fuName + "_" + payType);
    }

    public static void onMian(Context context, LingFu fu) {
        // fu must not be null, because its fuName is read directly; only that name is sent.
        event(context, "fy_mian", fu.fuName);
    }

    public static void onQing(Context context, String fuName) {
        event(context, "fy_qing", fuName);
    }

    public static void onKaiguang(Context context, String fuName) {
        event(context, "fy_kaiguang", fuName);
    }

    public static void onJiachi(Context context, String fuName) {
        event(context, "fy_jiachi", fuName);
    }

    public static void onDiaoPrice(Context context, int fuId) {
        // The five onDiao methods share the fy_cancel_reason id. The label is a reason word plus
        // the charm id; for example, price with fuId 12 gives "price_12".
        event(context, "fy_cancel_reason", "price_" + fuId);
    }

    public static void onDiaoSoft(Context context, int fuId) {
        event(context, "fy_cancel_reason", "soft_" + fuId);
    }

    public static void onDiaoMistake(Context context, int fuId) {
        event(context, "fy_cancel_reason", "mistake_" + fuId);
    }

    public static void onDiaoOther(Context context, int fuId) {
        event(context, "fy_cancel_reason", "other_" + fuId);
    }

    public static void onDiaoCancel(Context context, int fuId) {
        event(context, "fy_cancel_reason", "cancel_" + fuId);
    }

    public static void onHuaFuHuanYuanPageHuaFuHuanYuanClick(Context context) {
        event(context, "fy_huafu_page", "huafu");
    }

    public static void onHuaFuHuanYuanPageQingFuClick(Context context) {
        event(context, "fy_huafu_page", "qingfu");
    }

    public static void onHuaFuHuanYuanPageSuiXiClick(Context context) {
        event(context, "fy_huafu_page", "suixi");
    }
}
