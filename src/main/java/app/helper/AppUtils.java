/*
 * Static helpers for opening store pages, hiding the soft keyboard, checking strings, building a
 * web user-agent, comparing times with now, and gating actions on network and login. Store links
 * enter through openGooglePlayUrl. It picks the Play Store, a web page or a generic market intent.
 * openMarketUri retries with a resolved Play Store intent when the direct launch fails. The time
 * helpers read the clock on every call, and no state is kept besides one package constant.
 */
package app.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorRes;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.R;
import com.velviria.almanac.expansion.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.feedback.FeedbackLauncher;
import app.provider.ModuleRegistry;
import app.user.UserFacade;
import oms.mmc.util.Logger;
import app.route.WebLauncher;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.NetworkUtils;

public class AppUtils {

    /**
     * play store app 包
     */
    private static final String PLAY_STORE_APP_PACKAGE = "com.android.vending";

    /**
     * Looks up the handlers of a market details link and returns a bare Intent that names only the
     * Play Store package, if that package is among them. It returns null when nothing resolves,
     * the store isn't listed, or the lookup throws. The caller adds the data and flags.
     */
    private static Intent getPlayStoreIntent(Context ctx) {
        Intent mainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="));
        try {
            PackageManager pm = ctx.getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, 0);
            if (list == null || list.size() <= 0) {
                return null;
            }
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo info = list.get(i);
                if (PLAY_STORE_APP_PACKAGE.equals(info.activityInfo.packageName)) {
                    Intent intent = new Intent();
                    intent.setPackage(info.activityInfo.packageName);
                    return intent;
                }
            }
        } catch (Exception e) {
            LogUtil.w("", e);
        }
        return null;
    }

    private static boolean openMarketUri(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setPackage(PLAY_STORE_APP_PACKAGE);
        // 非 Activity 的 Context 启动页面需要新任务标记
        if (!(context instanceof Activity)) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(goToMarket);
            return true;
        } catch (Exception e) {
            LogUtil.w(e.getMessage(), e);
            Intent intent = getPlayStoreIntent(context);
            if (intent == null) {
                return false;
            }
            intent.setData(uri);
            // The retry always adds the new-task flag, whatever kind of Context was passed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ex) {
                LogUtil.w(ex.getMessage(), ex);
            }
            return false;
        }
    }


    /**
     * Null entries are skipped. Each other field has the keyboard hidden for its own window token,
     * through the application's input service.
     */
    public static void closeInputMethod(Context context, EditText... editTexts) {
        for (View editText : editTexts) {
            if (editText != null) {
                InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Any exception from startService is caught and dropped, so the caller can't tell whether the
     * service started.
     */
    public static void compatStartService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }


    /**
     * True when the array is null or any entry is null or empty. Example: ("a", "") gives true,
     * ("a", "b") gives false, and no arguments gives false because the loop never runs.
     */
    public static boolean containsNUll(String... strs) {
        if (strs == null) {
            return true;
        }
        for (String item : strs) {
            if (TextUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plain negation of containsNUll, so a call with no arguments gives true.
     */
    public static boolean containsNotNUll(String... strings) {
        return !AppUtils.containsNUll(strings);
    }

    /**
     * Appends "gm/" or "cn/" as AppPackageUtils.isGM decides, then the version name, then strips
     * every "-gm" and "-pro" from the whole string. Example: a gm build with version "5.2.0-gm"
     * gives "acmesoft calendar gm/5.2.0".
     */
    public static String getAlcWebUserAgentString(Context context) {
        StringBuffer ua = new StringBuffer();
        ua.append("acmesoft calendar ");
        if (AppPackageUtils.isGM(context)) {
            ua.append("gm/");
        } else {
            ua.append("cn/");
        }
        // 获取版本名称
        String userAgent = ua.append(AppVersionUtils.getVersionName(context)).toString();
        return userAgent
                .replace("-gm", "")
                .replace("-pro", "");
    }

    /**
     * Moves mTime's time of day onto today. Hour, minute and second come from mTime, while the
     * date and milliseconds come from the current clock. Example: 08:30:15 on an earlier day
     * becomes today at 08:30:15.
     */
    public static long getByTime(long mTime) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mTime);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        mCalendar.set(Calendar.SECOND, second);
        return mCalendar.getTimeInMillis();
    }

    public static int getColorForResExt(@ColorRes int colorId) {
        int color = AlmanacApplication.getApplication().getResources().getColor(colorId, AlmanacApplication.getApplication().getTheme());
        return color;
    }

    public static String getHM(long time) {
        Date date = new Date(time);
        // A new formatter on each call gives 24-hour output in the default time zone, e.g. 14:05.
        SimpleDateFormat mSdfDateTime = new SimpleDateFormat("HH:mm");
        return mSdfDateTime.format(date);
    }

    /**
     * Returns the token only for a logged-in user whose token is non-empty, otherwise null.
     */
    public static String getToken(Context context) {
        if (UserFacade.isLogin(context)) {
            String token = UserFacade.getAccessToken(context);
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return null;
    }

    /**
     * 跳转到Gp
     *
     * @param context {@link Context}
     */
    public static void goMark(Context context) {
        goMark(context, context.getPackageName());
    }

    public static void hideInput(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * getByTime moves both bounds to today, so only their times of day matter. Both ends are
     * inclusive.
     */
    public static boolean isBehind(long startTime, long endTime) {
        long startTime1 = getByTime(startTime);
        long endTime1 = getByTime(endTime);
        return System.currentTimeMillis() >= startTime1 && System.currentTimeMillis() <= endTime1;
    }

    public static boolean isBehindStamp(long startTime, long endTime) {
        return System.currentTimeMillis() >= startTime && System.currentTimeMillis() <= endTime;
    }

    public static boolean isSameDay(Calendar calendar) {
        return isSameDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static boolean isUIThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public static void launchAdvise(Context context) {
        if (AppPackageUtils.isGM(context)) {
            if (ModuleRegistry.hasModule("/feedback/service/main")) {
                FeedbackLauncher.launchAdvise();
            }
        }
    }

    public static void openGooglePlayUrl(Context context) {
        openGooglePlayUrl(context, context.getPackageName());
    }

    /**
     * Returns true when the caller should stop. With no network it shows the network error toast.
     * With no token it shows the not-logged-in toast and opens login. False means the network is
     * up and a token exists.
     */
    public static boolean tip(Context context) {
        if (!NetworkUtils.hasNetWorkStatus(context, false)) {
            ToastUtils.makeText(context, R.string.alc_lbs_status_net_err);
            return true;
        }
        if (!TextUtils.isEmpty(getToken(context))) {
            return false;
        } else {
            ToastUtils.makeText(context, R.string.alc_comment_no_login);
            UserFacade.openLoginModelOnly(context);
            return true;
        }
    }


    /**
     * The market Uri goes out without a target package, so any handler may open it. The new-task
     * flag is always set, and a failure is only printed.
     */
    public static void goMark(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares against today in the default time zone. month is zero-based as in Calendar.MONTH,
     * so January is 0.
     */
    public static boolean isSameDay(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        return year == mCalendar.get(Calendar.YEAR)// 同一年
                && month == mCalendar.get(Calendar.MONTH)// 同一月
                && day == mCalendar.get(Calendar.DAY_OF_MONTH);// 同一天
    }

    /**
     * Routes in order. Null does nothing. The app's own package opens via openMarketUri. A value
     * that AppPackageUtils.isGmUrl maps to non-null opens that id via openMarketUri. Anything
     * starting with "http", which includes https, goes to the web launcher. Everything else is
     * passed to goMark as a package name.
     */
    public static void openGooglePlayUrl(Context context, String originalGpUrl) {
        if (originalGpUrl == null) {
            return;
        }
        Logger.i("GooglePlay", originalGpUrl);
        if (AppPackageUtils.getPackageName(context).equals(originalGpUrl)) {
            openMarketUri(context, originalGpUrl);
            return;
        }

        String gmUrl = AppPackageUtils.isGmUrl(context, originalGpUrl);
        if (gmUrl != null) {
            openMarketUri(context, gmUrl);
        } else {
            if (originalGpUrl.startsWith("http")) {
                WebLauncher.launchWeb(originalGpUrl);
            } else {
                goMark(context, originalGpUrl);
            }
        }
    }
}
