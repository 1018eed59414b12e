/*
 * Turns scheme codes flagged F into underlined link spans that open a charm module activity,
 * passing extras derived from the code. The constructor queries activities in the QINGFU category
 * and fills a static map of candidate intents keyed by version (self, gm, mm, plug). Each span's
 * click reads that map, prefers the own-package intent, and falls back to a market page when no
 * intent fits or anything fails. Static helpers open the HOMEFU home screen matching the app's own
 * gm or non-gm flavor, or open the braratra app, again falling back to the market.
 */
package app.analytics.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.R;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.DateFormatUtils;

/**
 * @Note scheme://F 协议 ，点击事件处理程序
 */
public class QingFuSchemeHandler extends SchemeSpanHandler {

    /**
     * Static and shared by all spans; every constructor call replaces it with a freshly built map,
     * so clicks use the map from the latest handler.
     */
    private static Map<String, Intent> intentMap;
    private Context context;
    private PackageManager packageManager;

    public QingFuSchemeHandler(Context context) {
        packageManager = context.getPackageManager();
        this.context = context;
        Intent appIntent = new Intent(Intent.ACTION_MAIN);
        appIntent.addCategory("oms.mmc.intent.category.QINGFU");
        // Each resolved activity is sorted into one version key below; when several match the same
        // key, the later one overwrites the earlier.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(appIntent, 0);
        intentMap = new HashMap<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            String appName = resolveInfo.loadLabel(packageManager).toString();
            String appClassName = resolveInfo.activityInfo.name;
            String mPkgName = context.getPackageName();
            // Besides its version key, an activity of one of these three classes inside this app's
            // own package is also stored as selfIntent.
            if (packageName.equals(mPkgName) && (
                    appClassName.equals("oms.mmc.fu.QingActivity")
                            || appClassName.equals("oms.mmc.fu.core.ui.FyDalroZaActivity")
                            || appClassName.equals("oms.mmc.fu.ui.FyDalroZaActivity")
            )) {
                Intent intent = new Intent();
                intent.setClassName(packageName, appClassName);
                intentMap.put("selfIntent", intent);
            }
            //国际版
            if (isOverseasUser(context)) {
                Intent intent = new Intent();
                intent.setClassName(packageName, appClassName);
                intentMap.put("gmIntent", intent);
            }
            // mmpay 版
            else if (packageName.contains("mmpay") && mPkgName.contains("mmpay")) {
                Intent intent = new Intent();
                intent.setClassName(packageName, appClassName);
                intentMap.put("mmIntent", intent);
            }
            // 其它渠道版
            else {
                Intent intent = new Intent();
                intent.setClassName(packageName, appClassName);
                intentMap.put("plugIntent", intent);
            }
        }
    }


    /**
     * Package-private accessor the nested span uses to read the shared static map; it is null
     * until a handler has been constructed.
     */
    static Map getIntentMap() {
        return intentMap;
    }


    static boolean checkOverseas(Context context) {
        return isOverseasUser(context);
    }


    /**
     * 检查是否是海外版本
     */
    private static boolean isOverseasUser(Context context) {
        // Any nonzero country code counts as overseas; zero means domestic.
        int countryCode = AlbumUtils.getCountryCode(context);
        if (0 != countryCode) {
            return true;
        }
        return false;
    }


    /**
     * 根据包名或国家代码检查是否是海外版本
     */
    private static boolean isGmPackage(Context context, String packageName) {
        // Treated as gm when the package name contains braratra or _gm, or when the country code is
        // nonzero.
        if (packageName.contains("braratra")
                || packageName.contains("_gm")
                || 0 != AlbumUtils.getCountryCode(context)) {
            return true;
        }
        return false;
    }

    /**
     * 打开与自身版本一致的福周首页
     *
     * @param context
     */
    public static void goFuZhouHome(Context context) {
        String mPkgName = context.getPackageName();
        boolean mSelfGM = isGmPackage(context, mPkgName);

        PackageManager packageManager = context.getPackageManager();
        Intent appIntent = new Intent(Intent.ACTION_MAIN);
        appIntent.addCategory("oms.mmc.intent.category.HOMEFU");
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(appIntent, 0);
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                String packageName = resolveInfo.activityInfo.packageName;

                // 判断是否是海外版本
                boolean isGm = isGmPackage(context, packageName);
                // Only the first activity whose gm flag equals the app's own is started; for
                // example a braratra package is skipped when the app itself is not gm.
                if ((mSelfGM && isGm) || (!mSelfGM && !isGm)) {
                    // 查找到和自身相同的版本了
                    String appClassName = resolveInfo.activityInfo.name;
                    Intent intent = new Intent();
                    intent.setClassName(packageName, appClassName);
                    // NEW_TASK is set because the context passed in need not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }
        }

        /* 没有福周模块 */
        if (isOverseasUser(context)) {
            Intent appLaunchIntent = AppVersionUtils.getAppLaunchIntent(context, "oms.mmc.fortunetelling.braratra.fu");
            if (appLaunchIntent == null) {
                AlbumUtils.goMark(context, "oms.mmc.fortunetelling.braratra.fu");
            } else {
                context.startActivity(appLaunchIntent);
            }
        } else {
            Intent appLaunchIntent = AppVersionUtils.getAppLaunchIntent(context, "oms.mmc.fu");
            if (appLaunchIntent == null) {
                AlbumUtils.goMark(context, "oms.mmc.fu");
            } else {
                context.startActivity(appLaunchIntent);
            }
        }
    }

    /**
     * 开启 braratra 版福周
     *
     * @param context
     */
    public static void goGMFuZhou(Context context) {
        // A false result from openApplication leads to the market page instead.
        if (!AppVersionUtils.openApplication(context, "oms.mmc.fortunetelling.braratra.fu")) {
            AlbumUtils.goMark(context, "oms.mmc.fortunetelling.braratra.fu");
        }
    }

    @Override
    public String getShemeFlag() {
        // Flag that ties this handler to the F variant of the scheme.
        return "F";
    }

    @Override
    public Object getUrlSpan(String code, String title) {
        // Each span keeps this handler's context for link coloring; clicks use the clicked view's
        // context instead.
        return new FuClickableSpan(code, title, context);
    }

    /**
     * Link span carrying one scheme code and title; a click launches the matching module with
     * extras derived from the code, and drawing shows it as an underlined link.
     */
    private static class FuClickableSpan extends ClickableSpan {

        String code;
        String title;
        Context context;

        public FuClickableSpan(String code, String title, Context context) {
            this.code = code;
            this.title = title;
            this.context = context;
        }

        // 将编号映射为 {分组, 组内位置}
        private int[] mapPosition(int position) {
            // Codes outside 1 to 52 match no range and keep this default of group 1, position 0.
            int hushenGroup = 1;
            int hushenPosition = 0;
            // The ranges do not overlap, so at most one assignment applies; for example code 15
            // falls in 11 to 17 and gives group 2, position 4, while code 45 gives group 9,
            // position 5.
            if (position >= 1 && position <= 10) {
                hushenGroup = 1;
                hushenPosition = position - 1;
            }
            if (position >= 11 && position <= 17) {
                hushenGroup = 2;
                hushenPosition = position - 11;
            }
            if (position >= 18 && position <= 20) {
                hushenGroup = 3;
                hushenPosition = position - 18;
            }
            if (position >= 21 && position <= 26) {
                hushenGroup = 4;
                hushenPosition = position - 21;
            }
            if (position >= 27 && position <= 34) {
                hushenGroup = 5;
                hushenPosition = position - 27;
            }
            if (position >= 35 && position <= 36) {
                hushenGroup = 6;
                hushenPosition = position - 35;
            }
            if (position == 37) {
                hushenGroup = 7;
                hushenPosition = position - 37;
            }
            if (position >= 38 && position <= 39) {
                hushenGroup = 8;
                hushenPosition = position - 38;
            }
            if (position >= 40 && position <= 51) {
                hushenGroup = 9;
                hushenPosition = position - 40;
            }
            // Codes 37 and 52 share group 7, at positions 0 and 1.
            if (position == 52) {
                hushenGroup = 7;
                hushenPosition = position - 52 + 1;
            }

            return new int[]{hushenGroup, hushenPosition};
        }

        @Override
        public void onClick(View arg) {
            // The clicked view's context shadows the field, so startActivity runs from the host of
            // that view.
            Context context = arg.getContext();
            if (context == null) {
                return;
            }

            // Any failure below, such as a non-numeric code or no intent being found, lands in the
            // catch and opens the market page of the matching version.
            try {
                Intent intent = (Intent) getIntentMap().get("selfIntent");
                if (intent == null) {
                    // Without an own-package module, packages named with .gm or _gm and overseas
                    // devices go straight to the braratra market page; the rest keep searching the
                    // map.
                    if (context.getPackageName().contains(".gm") || checkOverseas(context)) {
                        AlbumUtils.goMark(context, "oms.mmc.fortunetelling.braratra.fu");
                        return;
                    } else if (context.getPackageName().contains("_gm") || checkOverseas(context)) {
                        AlbumUtils.goMark(context, "oms.mmc.fortunetelling.braratra.fu");
                        return;
                    }
                }

                // 优先使用自身模块，没有时再依次查找其他模块
                if (intent == null) {
                    intent = (Intent) getIntentMap().get("mmIntent");
                }
                if (intent == null) {
                    intent = (Intent) getIntentMap().get("gmIntent");
                }
                if (intent == null) {
                    intent = (Intent) getIntentMap().get("plugIntent");
                }
                // getApplicationInfo may throw NameNotFoundException, which the catch also
                // handles.
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                String appName = packageManager.getApplicationLabel(applicationInfo).toString();
                Bundle extras = new Bundle();
                extras.putString("appname", appName);
                extras.putString("title", title);

                int parseInt = Integer.parseInt(code);

                //将code映射为分组及组内位置
                int[] multiPosition = mapPosition(parseInt);

                // Codes above 30 are shifted down by 30 and marked not tianshi; for example code
                // 45 sends position 14, while code 12 sends position 11 with istianshi true.
                boolean istianshi = false;
                if (parseInt > 30) {
                    parseInt = parseInt - 30;
                } else {
                    istianshi = true;
                }

                // The receiving activity gets both the group pair from mapPosition and the flat
                // zero-based position under two keys.
                extras.putInt("ext_data", multiPosition[0]);
                extras.putInt("ext_data_1", multiPosition[1]);
                extras.putInt("ext_flag", 1);
                extras.putString("appsource", context.getClass().getName());
                extras.putInt("position", parseInt - 1);
                extras.putInt("hushenposition", parseInt - 1);
                extras.putString("subject", title);
                extras.putBoolean("istianshi", istianshi);
                intent.putExtras(extras);
                String label = title;
                // An empty title is reported to the Umeng event under the label SDK so the event
                // label has a value.
                if (DateFormatUtils.isEmpty(label)) {
                    label = "SDK";
                }
                MobclickAgent.onEvent(context, "kaiyun_qingfu", label);
                context.startActivity(intent);
            } catch (Exception e) {
                String pkg = context.getPackageName();
                // The fallback picks the market page by the gm test: braratra for .gm, _gm or
                // overseas, and oms.mmc.fu otherwise.
                if (pkg.contains(".gm") || pkg.contains("_gm") || checkOverseas(context)) {
                    AlbumUtils.goMark(context, "oms.mmc.fortunetelling.braratra.fu");
                } else {
                    AlbumUtils.goMark(context, "oms.mmc.fu");
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the context captured at construction, since drawing receives no view context.
            ds.setColor(context.getResources().getColor(R.color.oms_mmc_link_color));
            ds.setUnderlineText(true);
        }

    }

}
