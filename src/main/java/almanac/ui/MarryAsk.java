/*
 * Keeps settings for an external page in a private SharedPreferences file: an enabled flag, a base
 * URL, a button title and a prebuilt query string. bindData stores the query and getBindDataUrl
 * later joins it to the stored URL, so bindData must run first or only the bare URL plus a
 * separator comes back. isOpen is true only when the flag is set and both the URL and the title
 * are non-empty.
 */
package almanac.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.helper.LanguageHelper;

public class MarryAsk {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("alc_marry_ask", Context.MODE_PRIVATE);
    }

    /**
     * Parameters go out under other names: unmarriedMan as choice, manAge as choice_id, prepare as
     * male and fixedDay as female. Each call replaces the previously stored string, and apply()
     * commits in memory at once but writes to disk asynchronously.
     */
    public static void bindData(Context context, String unmarriedMan, int manAge, long start, long end, long prepare, long fixedDay, int isSelectWeek, int isSelectYi) {
        StringBuilder sb = new StringBuilder();
        sb.append("choice=").append(unmarriedMan).append("&");
        sb.append("choice_id=").append(manAge).append("&");
        sb.append("start=").append(start).append("&");
        sb.append("end=").append(end).append("&");
        sb.append("male=").append(prepare).append("&");
        sb.append("female=").append(fixedDay).append("&");
        sb.append("lang=").append(getLocaleParam(context)).append("&");
        sb.append("is_week=").append(isSelectWeek).append("&");
        sb.append("isyi=").append(isSelectYi);
        getPrefs(context).edit().putString("key_marry_ask_bind_data", sb.toString()).apply();
    }

    public static boolean isOpen(Context context) {
        // The flag defaults to false, so nothing is open until setOpen(true) has been called and
        // both a URL and a title are stored.
        boolean isOpenApi = getPrefs(context).getBoolean("key_marry_ask_isopen", false);
        String url = getUrl(context);
        String title = getTitle(context);
        return isOpenApi && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(title);
    }

    public static void setOpen(Context context, boolean isOpen) {
        getPrefs(context).edit().putBoolean("key_marry_ask_isopen", isOpen).apply();
    }

    public static void setUrl(Context context, String url) {
        getPrefs(context).edit().putString("key_marry_ask_url", url).apply();
    }

    private static String getUrl(Context context) {
        return getPrefs(context).getString("key_marry_ask_url", "");
    }

    public static void setButtonTitle(Context context, String apiTitle) {
        getPrefs(context).edit().putString("key_button_title", apiTitle).apply();
    }

    public static String getTitle(Context context) {
        return getPrefs(context).getString("key_button_title", "");
    }

    public static String getBindDataUrl(Context context) {
        String url = getUrl(context);
        String bindData = getPrefs(context).getString("key_marry_ask_bind_data", "");
        // Picks the separator so the stored query follows any existing one: "page?x=1" becomes
        // "page?x=1&choice=..." and "page" becomes "page?choice=...". With nothing bound, the
        // result ends in the bare separator.
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        return url + bindData;
    }

    private static String getLocaleParam(Context context) {
        return LanguageHelper.getLocaleParam(context);
    }
}
