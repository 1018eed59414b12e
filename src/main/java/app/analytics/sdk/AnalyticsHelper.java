/*
 * Wraps analytics, push and logging setup in static helpers. Configuration values are read by key,
 * first from app properties, then from manifest metadata, and otherwise become "UNKNOWN".
 * setupUmeng combines three of these values to initialise UMConfigure, and is meant to run from
 * the Application before any event calls. Each event method forwards to MobclickAgent and, while
 * the static showToast flag is on, also shows the event text in FloatEventView. setupLog picks a
 * log directory named after the app key and, outside debug builds, runs uploadLog on a background
 * executor to report and delete each log file.
 */
package app.analytics.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.FloatEventView;

/**
 *
 * 数据统计
 */
public class AnalyticsHelper {

    /**
     * Read by every onEvent overload; when true, each tracked event is also shown in the floating
     * view.
     */
    private static boolean showToast = false;

    /**
     * 显示统计的toast
     */
    public static void setShowToast(boolean isShow) {
        showToast = isShow;
        //如果是关闭，则移除当前view
        if (!isShow) {
            // Only switching the flag off touches the view; switching it on shows nothing until
            // the next onEvent call updates the view.
            FloatEventView.getInstance().removeView();
        }
    }

    /**
     * 推送相关
     */
    private static void initPush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // umengPushStatistics calls this only after confirming that PushAgent can be loaded.
        mPushAgent.onAppStart();
    }

    /**
     * 统计appkey
     */
    public static String getUmengAppKey(Context context) {
        // The lookup tries properties first, then metadata, then the literal "UNKNOWN", so the
        // result is never null or empty and each miss logs an error. getUmengMessageSecret,
        // getUmengChannel, getProperties and getMarketId repeat this chain for their own keys.
        String appKey = AlbumUtils.getAppProperties(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            appKey = AlbumUtils.getMetaData(context, "UMENG_APPKEY");
        }
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在manifest里面配置友盟相关的信息");
            appKey = "UNKNOWN";
        }
        return appKey;
    }

    /**
     * 消息推送secret
     */
    public static String getUmengMessageSecret(Context context) {
        String appKey = AlbumUtils.getAppProperties(context, "UMENG_MESSAGE_SECRET");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            appKey = AlbumUtils.getMetaData(context, "UMENG_MESSAGE_SECRET");
        }
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在manifest里面配置友盟相关的信息");
            appKey = "UNKNOWN";
        }
        return appKey;
    }

    /**
     * 获取渠道号
     */
    public static String getUmengChannel(Context context) {
        String channel = AlbumUtils.getAppProperties(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            LogUtil.e("Acme SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            channel = AlbumUtils.getMetaData(context, "UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(channel)) {
            LogUtil.e("Acme SDK 提醒", "请在manifest里面配置友盟相关的信息");
            channel = "UNKNOWN";
        }
        return channel;
    }

    /**
     * General form of the chain for any key. For example, a key present only in metadata logs one
     * error and returns the metadata value.
     */
    public static String getProperties(Context context, String key) {
        String appKey = AlbumUtils.getAppProperties(context, key);
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            appKey = AlbumUtils.getMetaData(context, key);
        }
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在manifest里面配置友盟相关的信息");
            appKey = "UNKNOWN";
        }
        return appKey;
    }

    /**
     * 市场specid
     */
    public static String getMarketId(Context context) {
        String appKey = AlbumUtils.getAppProperties(context, "MARKET_ID");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在app.properties里面配置设备相关的信息");
            appKey = AlbumUtils.getMetaData(context, "MARKET_ID");
        }
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("Acme SDK 提醒", "请在manifest里面配置设备相关的信息");
            appKey = "UNKNOWN";
        }
        return appKey;
    }

    /**
     * 看看没有有友盟支持
     */
    public static void umengPushStatistics(Context context) {
        try {
            // Passing false for initialize only checks that PushAgent can be found, without
            // running its static setup. If the push library is absent, the exception is swallowed
            // and initPush is skipped.
            Class.forName("com.umeng.message.PushAgent", false, context.getClassLoader());
            initPush(context);
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * 数据统计初始化
     * (请在Application去初始化)
     */
    public static void setupUmeng(Context context) {
        String appKey = getUmengAppKey(context);
        String channel = getUmengChannel(context);
        String appSecret = getUmengMessageSecret(context);
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(channel)) {
            // Initialises the SDK as a phone device with the key, channel and message secret, then
            // sets page collection to AUTO mode.
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, appSecret);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } else {
            throw new NullPointerException("友盟id或渠道为空，请检查app.properties文件是否添加");
        }
    }

    public static void setupUmengLog(boolean isDebug) {
        UMConfigure.setLogEnabled(isDebug);
    }

    public static void onProfileSignIn(String userID) {
        MobclickAgent.onProfileSignIn(userID);
    }

    public static void onProfileSignIn(String provider, String userID) {
        MobclickAgent.onProfileSignIn(provider, userID);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void onPageStart(String className) {
        MobclickAgent.onPageStart(className);
    }

    /**
     * activity 不用在使用这个
     */
    public static void onResume(Context activity) {

    }


    public static void onPageEnd(String className) {
        MobclickAgent.onPageEnd(className);
    }

    /**
     * activity 不用在使用这个
     */
    public static void onPause(Context activity) {
    }

    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
        // The floating view shows the bare event name here; the overloads below append the label
        // or the map text after a comma.
        if (showToast) {
            FloatEventView.getInstance().update(context, event);
        }
    }

    public static void onEvent(Context context, String event, String label) {
        MobclickAgent.onEvent(context, event, label);
        if (showToast) {
            // Example: event "pay" with label "vip" shows "pay,vip".
            FloatEventView.getInstance().update(context, event + "," + label);
        }
    }

    public static void onEvent(Context context, String event, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, event, map);
        if (showToast) {
            // map must be non-null while showToast is on, because its toString() is called. For
            // example, {plan=vip} shows "pay,{plan=vip}".
            FloatEventView.getInstance().update(context, event + "," + map.toString());
        }
    }

    public static void onKillProcess(Context pContext) {
        MobclickAgent.onKillProcess(pContext);
    }

    /**
     * @param obj 拿到对应的类名
     */
    public static String getObjectString(Object obj) {
        // A non-class object goes through String.valueOf, so null gives "null". A Class gives its
        // simple name, so String.class gives "String".
        String var = String.valueOf(obj);
        if (obj instanceof Class<?>) {
            Class<?> cls = (Class<?>) obj;
            var = cls.getSimpleName();
        }
        return var;
    }

    /**
     * SD卡可用时开启日志写入，日志目录按友盟appkey区分
     * 非调试模式下在后台上传已有的日志
     */
    public static void setupLog(Context pContext) {
        // The application context is captured so the background upload does not keep the caller's
        // context.
        final Context appContext = pContext.getApplicationContext();
        boolean canWriteLog = DateFormatUtils.isSDCardReady();
        // Without a ready SD card, log writing is switched off and no directory or upload is set
        // up.
        if (!canWriteLog) {
            LogUtil.setEnableWriteLog(false);
            return;
        }
        String key = getUmengAppKey(appContext);
        // On an empty key the method returns before enabling writing, so the current write-log
        // setting is left as it was.
        if (DateFormatUtils.isEmpty(key)) {
            return;
        } else {
            LogUtil.setEnableWriteLog(true);
        }
        // Logs go in a subdirectory named after the app key, so key "abc" gives
        // DEFAULT_SDCARD_LOG_DIR/abc. The second exists check stops setup when mkdirs could not
        // create it.
        File file = new File(FloatTipCallback.DEFAULT_SDCARD_LOG_DIR, key);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.exists()) {
            return;
        }
        LogUtil.setupLogDir(file.getAbsolutePath());
        // Debug builds keep their logs locally; only non-debug builds reach the upload.
        if (LogUtil.Debug) {
            return;
        }
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    uploadLog(appContext);
                }
            };
            // The upload runs on the shared AsyncTask thread pool, and any exception from
            // submitting it is ignored.
            Executor ex = AsyncTask.THREAD_POOL_EXECUTOR;
            ex.execute(runnable);
        } catch (Exception e) {
        }
    }

    /**
     * 把日志目录下的每个文件连同设备信息作为错误上报，上报后删除该文件
     */
    public static void uploadLog(Context pContext) {
        // Works on the directory last given to LogUtil.setupLogDir. A missing or empty directory
        // ends the upload at once.
        String logFile = LogUtil.getLogDir();
        File file = new File(logFile);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        // Device info is read once and prefixed to every report.
        String deviceInfo = LogUtil.getDeviceInfo(pContext);
        String s = null;
        for (int i = 0; i < files.length; i++) {
            s = deviceInfo + "\n";
            try {
                // A file that cannot be read is skipped and kept on disk, so a later upload tries
                // it again.
                s += DateFormatUtils.getFileStringBuffer(files[i]);
            } catch (IOException e) {
                continue;
            }
            MobclickAgent.reportError(pContext, s);
            // A file is deleted only after reportError has been called for its text; the delete
            // result is not checked.
            files[i].delete();
        }
    }

}
