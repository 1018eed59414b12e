/*
 * Static helpers for app configuration and device state: reading a key from a bundled properties
 * asset with manifest meta-data as fallback, building a channel string, opening a market details
 * page for a package, and checking connectivity, the SIM subscriber prefix and whether given
 * packages are installed. The only shared state is the static channel suffix. setChannelName
 * writes it and getChannel appends it, so it should be set before channels are read.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.analytics.sdk.AnalyticsHelper;

import oms.mmc.util.DateFormatUtils;

/**
 * 应用工具类
 *
 */
public class AppUtils {

    /**
     * Suffix that getChannel appends. It stays empty until setChannelName stores an
     * underscore-prefixed value, so setChannelName("x") makes it "_x".
     */
    public static String channelName = "";

    /**
     * 获得key value对于<br>
     * 1、先读取app.properties文件<br>
     * 2、读取application节点的meta-data
     *
     * @deprecated 此方法已被弃用。
     */
    @Deprecated
    public static String getAppProperties(Context context, String key) {
        try {
            String value = null;
            Properties prop = new Properties();
            // The asset file takes precedence; meta-data is consulted only when the key is absent
            // or empty there. If the asset cannot be opened, only meta-data is consulted.
            InputStream in = context.getAssets().open("app.properties");
            prop.load(in);
            in.close();
            value = prop.getProperty(key);
            // A missing or empty value falls through to meta-data. Returned values are trimmed, so
            // " a " yields "a".
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            } else {
                value = getMetaData(context, key);
                if (!TextUtils.isEmpty(value)) {
                    return value.trim();
                }
            }
        } catch (IOException e) {
            // Reached when the asset is missing or unreadable. Meta-data is then the only source,
            // and the method returns null when that is also empty.
            String value = getMetaData(context, key);
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return null;
    }

    /**
     * 获取渠道
     */
    public static String getChannel(Context activity) {
        String channel = AnalyticsHelper.getUmengChannel(activity);
        // Adds no separator of its own, because the underscore comes from setChannelName. A
        // channel "c" with suffix "_x" gives "c_x", and with no suffix set it gives just "c".
        return channel + channelName;
    }

    /**
     * 获得application节点下的key-vaule值
     *
     * @deprecated 此方法已被弃用。
     */
    @Deprecated
    public static String getMetaData(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed for metaData to be filled in. When the application declares
            // no meta-data the bundle is null, the next call throws, and the catch turns that into
            // a null result.
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle dataBundle = info.metaData;
            // Bundle.getString returns null for a missing key or a non-string value.
            return dataBundle.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获得唯一号
     */
    @SuppressWarnings("deprecation")
    public static String getUniqueId(Context context) {
        return DateFormatUtils.getUUID(context);
    }

    /**
     * 跳到某个包名的详情页面
     */
    public static void goMark(Context activity, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 跳到微信的详情页
     */
    public static void goMarkWeChat(Context activity) {
        goMark(activity, "com.tencent.mm");
    }

    /**
     * 手机是否联网检查
     *
     * @return true/false是否联网
     */
    public static boolean hasNetWork(Context context) {
        // A missing connectivity service is treated as offline.
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        }
        NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
        // Only the active network counts; no active network, or one reported unavailable, gives
        // false.
        return activeInfo != null && activeInfo.isAvailable();
    }

    /**
     * 判断是否是中国SIM
     *
     * @return true/false是否中国SIM
     */
    public static boolean isCN(Context activity) {
        try {
            TelephonyManager mgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // Reading the subscriber id needs phone-state permission. A denial or any other
            // exception lands in the catch and gives false.
            String imsi = mgr.getSubscriberId();
            if (!TextUtils.isEmpty(imsi)) {
                // Compares the id against five fixed prefixes. A null or empty id skips this test
                // and returns false.
                return imsi.startsWith("46000") || imsi.startsWith("46002")
                        || imsi.startsWith("46007") || imsi.startsWith("46001")
                        || imsi.startsWith("46003");
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断是否安装了支付宝
     */
    public static boolean isInstallAliPay(Context context) {
        return isInstallApp(context, "com.eg.android.AlipayGphone");
    }

    /**
     * 判断包名对应的应用是否存在
     */
    public static boolean isInstallApp(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // A NameNotFoundException leaves packageInfo null, so an unknown or uninstalled
            // package reports false. The signature and activity flags only widen what is fetched
            // and do not affect the test.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否装了Google Play MarketApp
     */
    public static boolean isInstallGooglePlay(Context context) {
        return isInstallApp(context, "com.android.vending");
    }

    /**
     * 判断是否安装了微信
     */
    public static boolean isInstallWeChat(Context context) {
        return isInstallApp(context, "com.tencent.mm");
    }

    public static void setChannelName(String channelName) {
        // A null argument is stored as "_null" by string concatenation.
        AppUtils.channelName = "_" + channelName;
    }

}
