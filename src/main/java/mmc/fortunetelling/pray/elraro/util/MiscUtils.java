/*
 * Static helpers for request logging and URL building, red text spans, network and version checks,
 * expiry-day counts, Umeng event counting and server-time syncing. initServeTime and
 * getCurServeTime share the "serve_time" key in PrefsHelper. initServeTime stores a time in
 * seconds. getCurServeTime reads it back, or returns the device clock in seconds when nothing is
 * stored.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import oms.mmc.util.InternetTimeHelper;
import oms.mmc.util.NetworkUtils;

/**
 * 工具类
 */
public class MiscUtils {

     /**
      * 打印URL
      * @param url String 地址
      * @param map Map 请求参数
      */
    public static void printlnRequestInfo(String url, Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        sb.append("URL:" + url + "\n");
        Set<Map.Entry<String, Object>> set = map.entrySet();
        // Entries with null values are skipped when building the key:value listing.
        for (Map.Entry<String, Object> entry : set) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            sb.append(entry.getKey()).append(':').append(entry.getValue()).append(";\n");
        }
    }

     /**
      * 获得方法URL
      * @param param Map 请求参数
      * @return String URL
      */
    public static String getMethodUrl(Map<String, String> param){
        StringBuilder sb = new StringBuilder();
        // Joins non-null values with '/' in the map's iteration order, then drops the trailing
        // slash; values "user", null, "info" give "user/info", and an empty or all-null map gives
        // "".
        for (Map.Entry<String,String> entry : param.entrySet()) {
            if(entry.getValue()==null){
                continue;
            }
            sb.append(entry.getValue()).append('/');
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

     /**
      * 设置颜色
      * @param context Context
      * @param sequence CharSequence
      * @return Spannable
      */
    public static Spannable setBackgroundRed(Context context, CharSequence sequence) {
        Spannable span = new SpannableString(sequence);
        // Colours the whole sequence, from 0 to its length, with the oms_mmc_red resource colour.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red)), 0, sequence.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

     /**
      * 设置颜色
      * @param context Context
      * @param date String
      * @param word String
      * @return Spannable
      */
    public static Spannable setBackgroundRed(Context context, String date, String word) {
        // Colours from the fixed index 8 up to and including the first character of word; word
        // first found at index 10 gives the range 8 to 11, end exclusive. word must be found at
        // index 7 or later (7 gives an empty span), or setSpan rejects the range.
        int index = date.indexOf(word);
        int length = index + 1;

        Spannable span = new SpannableString(date);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.oms_mmc_red)), 8, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * 检查网络状态
     *
     * @param context Context
     * @return boolean
     */
    public static boolean checkNetStatus(Context context) {
        return NetworkUtils.hasNetWorkStatus(context, false);
    }

    /**
     * 获取本地版本号
     *
     * @return versionCode
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 计算过期时间
     *
     * @return day
     */
    public static int getOutDateDay(long outDateTime) {
        Calendar calendar = Calendar.getInstance();
        Long timeInMillis = calendar.getTimeInMillis();
        if (timeInMillis > outDateTime) {
            return 0;
        } else {
            // The remaining milliseconds are divided by one day and truncated: 36 hours ahead
            // gives 1.5, returned as 1. A time already past gives 0.
            return (int) ((outDateTime - timeInMillis) / (1000 * 60 * 60 * 24.0));
        }
    }

    public static void tongji(Context context, String key) {
        MobclickAgent.onEvent(context, key);
    }

    public static void tongji(Context context, String key, String acc) {
        MobclickAgent.onEvent(context, key, acc);
    }

    public static String[] getFormatDate(long day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(day);
        String date = DateUtil.getFormatString("yyyy-MM-dd", cal.getTime());
        // Splitting the text formatted with the "yyyy-MM-dd" pattern yields the year, month and
        // day parts as strings.
        return date.split("-");
    }

    /**
     * 同步一次网络时间
     *
     * @param context Context
     */
    public static void initServeTime(final Context context) {
        // An exception while starting the request is only printed, and serve_time keeps any
        // earlier value.
        try {
            InternetTimeHelper.getInternetTime(context, new InternetTimeHelper.TimeCallback() {
                @Override
                public void getTime(long l) {
                    // A non-positive time from the service is replaced by the device clock, so
                    // each callback stores a value, always in seconds.
                    if (l <= 0) {
                        l = System.currentTimeMillis();
                    }
                    long curServeTime = l / 1000;
                    PrefsHelper.put(context, "serve_time", curServeTime);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取服务器的时间
     *
     * @param context Context
     * @return curServeTime
     */
    public static long getCurServeTime(Context context) {
        long curServeTime = System.currentTimeMillis() / 1000;
        // The default is a long and is boxed as Long, so PrefsHelper.get reads it with getLong,
        // matching the Long that initServeTime stores.
        return (Long) (PrefsHelper.get(context, "serve_time", curServeTime));
    }

}
