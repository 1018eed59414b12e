package app.analytics2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.almanac.api2.ApiUrls;
import oms.mmc.util.DateFormatUtils;

/**
 * Hosts and paths of the app's own server, and the links of the points mall ("duiba") and of the
 * web pages that the app opens without the page's own logo.
 */
public class UrlConfig {

    /** The host that signed requests name in their Host header. */
    public static String appHost = "lhl.almanac.example";

    /** The base of the server's paths. */
    public static String bashHost = ApiUrls.HOST_FEST;

    public static final String URL_DREAM = "/fees/dream/index";
    public static final String URL_LUCK_PIC = "/fees/luck/picture";
    public static final String URL_LUCK_PIC_LIST = "/fees/luck/picture/list";
    public static final String URL_SUBSCRITION = "/fees/festival/subscription";
    public static final String API_UPLOAD_USER = "/fees/user/upload";
    public static final String FESTIVAL_SUBSCRIBE = ApiUrls.FESTIVAL_SUBSCRIBE;
    public static final String FESTIVAL_SUBSCRIBE_CANCEL = ApiUrls.FESTIVAL_SUBSCRIBE_CANCEL;

    private static final String DUIBA_LOGIN = "https://uc.calendar-cloud.example/credits/duiba/login";
    private static final String LOGO_PARAM = "hide_logo=1";

    public static String getAppHost() {
        return appHost;
    }

    public static String getBashHost() {
        return bashHost;
    }

    public static String getUploadTokenHost() {
        return bashHost + "/push";
    }

    public static String getWeatherKey() {
        return "YOUR_WEATHER_KEY";
    }

    /** Whether the url is a page of the points mall. */
    public static boolean isDuiBaUrl(String url) {
        return url != null && url.contains("duiba");
    }

    /** Whether the url is the mall's own points page, which takes no extra parameters. */
    public static boolean isDuiBaScore(String url) {
        return isDuiBaUrl(url) && url.contains("/credits/");
    }

    /** The mall page behind the sign-in of this device, which then opens url. */
    public static String getDuiBaUrl(Context context, String url) {
        return DUIBA_LOGIN + "?dt=" + DateFormatUtils.getUUID(context) + "&redirect=" + Uri.encode(url);
    }

    /** The url with the parameter that hides the page's logo inside the app. */
    public static String spliceUrlLogo(String url) {
        if (TextUtils.isEmpty(url) || url.contains(LOGO_PARAM)) return url;
        return url + (url.contains("?") ? "&" : "?") + LOGO_PARAM;
    }

    /** The url without that parameter, e.g. to share it. */
    public static String splitUrlLogo(String url) {
        if (TextUtils.isEmpty(url)) return url;
        return url.replace("?" + LOGO_PARAM + "&", "?").replace("?" + LOGO_PARAM, "")
                .replace("&" + LOGO_PARAM, "");
    }
}
