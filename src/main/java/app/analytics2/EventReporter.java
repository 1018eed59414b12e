/*
 * Turns user actions across the app into analytics events, each public static method fixing one
 * event name and handing it, with an optional value, to EventTracker.onEvent. One-argument methods
 * send only the name; methods taking a value send the name and the value, and EventTracker also
 * joins the two into a single Firebase event name. The class keeps no state, so the methods can be
 * called in any order. weatherRequestFail and eventWebLoadState send nothing when
 * DateFormatUtils.isNetworkConnected reports false, and eventWebLoadState also trims the URL and
 * changes its text depending on AppPackageUtils.isGM.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;

import app.helper.AppPackageUtils;

import oms.mmc.util.DateFormatUtils;

/**
 * 记录日志
 *
 */
public class EventReporter {

    /**
     * Sends the bare event name with no value, so Umeng and Firebase both see just "yueli_click".
     */
    public static void calendarClick(Context context) {
        EventTracker.onEvent(context, "yueli_click");
    }


    /**
     * The city is sent as the value: for a city "Beijing", Umeng records "weather_request" with
     * that value, while Firebase receives the joined name "weather_request_Beijing".
     */
    public static void weatherRequest(Context context, String city) {
        EventTracker.onEvent(context, "weather_request", city);
    }
    /**
     * 天气加载失败
     */
    public static void weatherRequestFail(Context context, String city) {
        // Failures seen while the device reports no network are dropped here, so the fail count
        // only covers requests made while connected.
        if (!DateFormatUtils.isNetworkConnected(context)) {
            return;
        }
        EventTracker.onEvent(context, "weather_request_fail", city);
    }

    /**
     * cardName becomes the event value; a null name still reaches EventTracker, which joins it
     * into the Firebase name as "alc_card_joke_null".
     */
    public static void cardJoke(Context context, String cardName) {
        EventTracker.onEvent(context, "alc_card_joke", cardName);
    }

    public static void eventDayQuatator(Context context, String quatator) {
        EventTracker.onEvent(context, "alc_card_quatator", quatator);
    }

    public static void eventSignin(Context context) {
        EventTracker.onEvent(context, "alc_card_signin");
    }

    public static void eventLuopan(Context context) {
        EventTracker.onEvent(context, "alc_card_luopan");
    }

    public static void eventHotNews(Context context) {
        EventTracker.onEvent(context, "alc_card_hot_news");
    }

    /**
     * Although eventHotBooks and eventCaiPiao share a parameter name, they send to different event
     * names, so their counts stay apart.
     */
    public static void eventHotBooks(Context context, String clickBook) {
        EventTracker.onEvent(context, "alc_card_hot_books", clickBook);
    }

    public static void eventCaiPiao(Context context, String clickBook) {
        EventTracker.onEvent(context, "alc_card_caipiao", clickBook);
    }

    public static void eventHealth(Context context, String healthSubject) {
        EventTracker.onEvent(context, "alc_card_health", healthSubject);
    }

    public static void eventFoods(Context context) {
        EventTracker.onEvent(context, "alc_card_foods");
    }

    public static void eventJieRiShenDan(Context context) {
        EventTracker.onEvent(context, "alc_card_jierishendan");
    }

    public static void eventXingYao(Context context) {
        EventTracker.onEvent(context, "alc_card_xingyao");
    }

    public static void eventXingXu(Context context) {
        EventTracker.onEvent(context, "alc_card_xingxiu");
    }

    public static void eventGoogBadTime(Context context) {
        EventTracker.onEvent(context, "alc_card_time_goodandbad");

    }

    public static void footballCard(Context context, String footballSubject) {
        EventTracker.onEvent(context, "alc_card_football", footballSubject);
    }

    public static void eventLeadpic(Context context, String leadpicSubject) {
        EventTracker.onEvent(context, "share_alc_leadpic", leadpicSubject);
    }

    public static void cardAdViewClick(Context context, String title) {
        EventTracker.onEvent(context, "onlinecard", title);
    }

    /**
     * Reports whether a WebView page opened, under "webview_success" or "webview_fail", and sends
     * nothing when offline. The two branches differ only in the event name and the CN prefix text,
     * so any edit to the URL trimming or the GM handling must be made in both.
     */
    public static void eventWebLoadState(Context context, boolean isOpenWebSuccess, String urlStr) {

        if (!DateFormatUtils.isNetworkConnected(context)) {
            return;
        }

        if (isOpenWebSuccess) {
            String gmTips = "GM版本,";
            String cnTips = "CN版本,有网情况下，打开网页成功，连接是：";
            // 去掉链接中的查询参数
            if (!TextUtils.isEmpty(urlStr) && urlStr.contains("?")) {
                // Cuts at the first question mark, so "/path/page?a=1&b=2" becomes "/path/page".
                urlStr = urlStr.substring(0, urlStr.indexOf("?"));
            }

            String sendStr = "";
            // GM builds send only the fixed prefix, so the trimmed URL is reported only for the
            // other builds, where it follows the CN prefix.
            if (AppPackageUtils.isGM(context)) {
                sendStr = gmTips;
            } else {
                sendStr = cnTips + urlStr;
            }
            EventTracker.onEvent(context, "webview_success", sendStr);
        } else {
            String gmTips = "GM版本,";
            String cnTips = "CN版本,有网情况下，打开网页失败，连接是:";
            // This is the same query trimming as in the success branch; a null or empty urlStr
            // skips it and is appended as is, which gives the text "null" for a null URL.
            if (!TextUtils.isEmpty(urlStr) && urlStr.contains("?")) {
                urlStr = urlStr.substring(0, urlStr.indexOf("?"));
            }

            String sendStr = "";
            if (AppPackageUtils.isGM(context)) {
                sendStr = gmTips;
            } else {
                sendStr = cnTips + urlStr;
            }
            EventTracker.onEvent(context, "webview_fail", sendStr);
        }
    }

    public static void eventWebViewAdH5(Context context, String adName) {
        EventTracker.onEvent(context, "alc_webview_ad_h5", adName);
    }

    public static void eventSettingOnclick(Context context) {
        EventTracker.onEvent(context, "cs-shezhi");
    }

    public static void eventYiJianFanKuiOnclick(Context context) {
        EventTracker.onEvent(context, "haoping-yijianfankui");
    }

    public static void eventWuXingHaoPing(Context context) {
        EventTracker.onEvent(context, "haoping-manyizhichi");
    }

    public static void eventPingFenOnClick(Context context) {
        EventTracker.onEvent(context, "cs-haopinganniu");
    }

    public static void eventHuangShakeOff(Context context, boolean isShakeOpen) {
        String open = "setting_shake_off";
        // The event name stays "setting_shake_off" for both states; the on or off choice travels
        // only in the value text, so any analysis must split on the value.
        EventTracker.onEvent(context, open, "设置摇一摇：" + (isShakeOpen ? "打开" : "关闭"));
    }

    public static void weatherClicked(Context context, String weatherInfo) {
        EventTracker.onEvent(context, "weather_clicked", weatherInfo);
    }

    public static void eventPrivotoPrizeClick(Context context) {
        EventTracker.onEvent(context, "ad_privoto_luckydraw");
    }

    public static void flipPagper(Context context, int isOnPageSelected) {
        // The page index is sent as decimal text, so index 3 gives the value "3" and the Firebase
        // name "huangli_pagingone_3".
        EventTracker.onEvent(context, "huangli_pagingone", String.valueOf(isOnPageSelected));
    }
    public static void eventFbNativeAdViewCreate(Context context, String from) {
        // The slot label gets a prefix, so a from of "home" sends the value "广告位home"; the banner
        // method below uses the same prefix under a separate event name.
        EventTracker.onEvent(context, "facebook-native-ad", "广告位" + from);
    }
    public static void eventFbBannerAdViewCreate(Context context, String from) {
        EventTracker.onEvent(context, "facebook-banner-ad", "广告位" + from);
    }
    public static void eventHuangliShake(Context context, boolean isSimple) {
        // isSimple picks which version name ends the value text; the event name "shake" is the
        // same for both outcomes.
        EventTracker.onEvent(context, "shake", "摇一摇切换页面，摇了之后显示的是:" + (isSimple ? "简版" : "专业版"));
    }
    public static void eventHuangliShare(Context context) {
        EventTracker.onEvent(context, "share", "黄历首页分享");
    }
    public static void eventExitDialogCreate(Context context) {
        EventTracker.onEvent(context, "V116_Quitpopup_appear");//退出弹窗显示
    }
    public static void eventExitDialogAdCreate(Context context) {
        EventTracker.onEvent(context, "V116_Quitpopup_request");//退出弹窗广告请求
    }
    /**
     * 首页推荐弹窗
     */
    public static void eventHomeRecommendDialogCreate(Context context) {
        EventTracker.onEvent(context, "V116_Startpopup_appear");//进入弹窗显示
    }

    public static void eventHomeRecommendDialogAdCreate(Context context) {
        EventTracker.onEvent(context, "V116_Startpopup_request");//进入弹窗广告请求
    }
    public static void eventFreeCalraVioAdClick(Context context) {
        EventTracker.onEvent(context, "V134_FreeCalraVio_Ad");//免费测算广告点击
    }
    /**
     * Unlike clickHomeCardEvent, this uses a non-ASCII event name, which EventTracker passes
     * through unchanged as the Umeng key and as the start of the Firebase name.
     */
    public static void clickCardEvent(Context context, String message) {
        EventTracker.onEvent(context, "卡片点击", message);
    }

    public static void eventDesktopDialog(Context context, String adName) {
        EventTracker.onEvent(context, "desktop_notify_dialog", adName);
    }

    public static void clickTuijianApp(Context context, String info) {
        EventTracker.onEvent(context, "weth_tuijian_app", info);
    }
    public static void clickMessageItem(Context context, String messageID) {
        EventTracker.onEvent(context, "noticeread", messageID);
    }
    public static void webShareClick(Context context, String message) {
        EventTracker.onEvent(context, "webShare", message);
    }
    public static void eventAlmanacAdClick(Context context) {
        EventTracker.onEvent(context, "wnl-ad icon");
    }
    public static void imageShareClick(Context context) {
        // imageShareClick, messageShareClick and messageCopyClick all route through webShareClick,
        // so they share the "webShare" event and differ only in their fixed value.
        webShareClick(context, "贺卡");
    }
    public static void messageShareClick(Context context) {
        webShareClick(context, "短信");
    }
    public static void messageCopyClick(Context context) {
        webShareClick(context, "复制");
    }

    public static void clickHomeCardEvent(Context context, String message) {
        EventTracker.onEvent(context, "Homecard", message);
    }

    public static void clickHomeTabItem(Context context, String message) {
        EventTracker.onEvent(context, "tabclicked", message);
    }

    public static void clickMessageAllread(Context context) {
        EventTracker.onEvent(context, "noticereadall");
    }
    public static void clickDiscoveryMingsuMore(Context context) {
        EventTracker.onEvent(context, "morenews");
    }

    public static void clickDiscovery(Context context, String topName) {
        EventTracker.onEvent(context, "discovertab", topName);
    }

    /**
     * The three V134 methods send bare names with no value, so Firebase receives exactly these
     * strings.
     */
    public static void evenFireBaseInMessage(Context context) {
        EventTracker.onEvent(context, "V134_FireBase_InMessage");
    }

    public static void evenFireBasePush(Context context) {
        EventTracker.onEvent(context, "V134_FireBase_push");
    }

    public static void evenSecondActive(Context context) {
        EventTracker.onEvent(context, "V134_Second_active");
    }

    public static void richengDetail(Context context) {
        EventTracker.onEvent(context, "scheduleViewed");
    }

    public static void richengDetailDel(Context context) {
        EventTracker.onEvent(context, "scheduleDelete");
    }

    public static void richengEdit(Context context) {
        EventTracker.onEvent(context, "scheduleEdit");
    }

    public static void bianqianDetail(Context context) {
        EventTracker.onEvent(context, "memoViewed");
    }

    /**
     * 添加便签
     */
    public static void bianqianfeastAdd(Context context) {
        EventTracker.onEvent(context, "memofastAdd");
    }

    public static void bianqianDel(Context context) {
        EventTracker.onEvent(context, "memoDelete");
    }

    public static void bianqianEdit(Context context) {
        EventTracker.onEvent(context, "memoEdit");
    }

    public static void noteSearch(Context context) {
        EventTracker.onEvent(context, "jishiSearch");
    }

    public static void noteJieriDetail(Context context) {
        EventTracker.onEvent(context, "festivalViewed");
    }

    //添加笔记

    public static void noteAdd(Context context, String content) {
        // The content is passed unchanged as the value, so its full text also ends up in the
        // Firebase event name after "addJishi_".
        EventTracker.onEvent(context, "addJishi", content);
    }

    public static void noteTabbar(Context context, String tabLabel) {
        // The tab label becomes part of the Firebase event name.
        EventTracker.onEvent(context, "jishiclicked", tabLabel);
    }
}
