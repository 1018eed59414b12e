/*
 * Starts the app process: stores the instance in a static field and applies the saved language and
 * region to resources. It then sets up the shared HTTP client, analytics logging, festival data
 * and the Mob SDK. The image loader, the version-key registrations and a locale broadcast receiver
 * are set up only in the main process. That receiver reruns the locale step whenever the
 * locale-changed action arrives. Other code reaches the instance through getApplication or
 * getContext and asks it for helpers such as bottom ad layouts, login config, and menu and pay
 * controllers.
 */
package com.velviria.almanac.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.base.pay.PayController;
import com.velviria.almanac.base.view.BaseBottomAdLayout;
import com.velviria.almanac.base.view.BottomAdLayout;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.mob.MobSDK;
import com.umeng.commonsdk.UMConfigure;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import login.config.LoginConfig;

import app.login.GmLoginConfig;

import com.lzy.okgo.OkGo;

import app.cookie.StoreCookieJar;

import com.lzy.okgo.cookie.store.DBCookieStore;

import almanac.promo.AlmanacAdProvider;
import almanac.promo.AlmanacMenuHandler;
import almanac.promo.PraiseUnlockVersion;
import almanac.promo.SplashAdLoader;
import almanac.promo.UnlockDialogProvider;

import app.image.loader.ImageHelper;

import app.ssl.SslUtils;

import app.version.VersionManagerRegistry;

import app.helper.LanguageHelper;

import okhttp3.OkHttpClient;

import oms.mmc.app.MMCApplication;
import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ReceiverRegistrar;

import app.analytics2.EventTracker;

import util.LockUtils;
import util.ScreenUtils2;

import festivaldata.FestivalDataSource;

public class AlmanacApplication extends MMCApplication implements FloatTipCallback {

    /**
     * Assigned in onCreate and null before it. If either accessor is called earlier,
     * getApplication returns null and getContext throws NullPointerException.
     */
    public static AlmanacApplication mApplication;
    protected int appCount = 0;

    public static AlmanacApplication getApplication() {
        return mApplication;
    }

    public static Context getContext() {
        return getApplication().getApplicationContext();
    }

    /**
     * Builds the shared OkHttp client and passes it to OkGo. The checked exceptions come
     * from the SSL setup. If that setup throws, OkGo.init is never reached and onCreate only
     * prints the trace.
     */
    private void initOkGo() throws NoSuchAlgorithmException, KeyManagementException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("MMCHttp");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        // onCreate calls LogUtil.setDebug(false) before this method runs, so BODY is chosen only
        // when Debug is true at this moment; otherwise the NONE level set above stays.
        if (LogUtil.Debug) {
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        }
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        //超时时间设置为60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        // Cookies are kept in a DBCookieStore built on this application context and handed to
        // OkHttp through StoreCookieJar, so every request on this client shares them.
        builder.cookieJar(new StoreCookieJar(new DBCookieStore(this)));

        //https相关设置
        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();
        builder.sslSocketFactory(sslConfig.sSLSocketFactory,sslConfig.trustManager);

        //全局公共参数
        HttpParams params = new HttpParams();

        // All requests made through OkGo share this client, the common MMC params and up to
        // 3 retries.
        OkGo.getInstance()
                //okGo 初始化
                .init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE) //全局统一缓存模式
                .setCacheTime(7200000L)         //全局统一缓存时间，2小时
                .setRetryCount(3)
                //添加mmc请求公共参数
                .addMMCCommonParams("gm_wannianli", "2059")
                .addCommonParams(params);                       //设置全局公共参数

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first in startup so that code run by the steps below can already use getApplication.
        mApplication = this;
        initLocale();

        //只在主进程初始化
        if (ScreenUtils2.isMainProcess(this)) {
            // Other processes skip the image loader, version managers and locale receiver, but
            // they still run the network, analytics, festival data and SDK setup below.
            initMmcComponents(getApplicationContext());
        }

        // Runs before initOkGo and the UMConfigure call, which both read LogUtil.Debug.
        LogUtil.setDebug(false);

        try {
            // Both SSL exceptions are printed and startup carries on to the analytics and SDK
            // steps, even if the client could not be built.
            initOkGo();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        UMConfigure.setLogEnabled(LogUtil.Debug);

        FestivalDataSource.initManager(this);

        MobSDK.init(this);
        MobSDK.submitPolicyGrantResult(true,null);
    }

    public void statisticsAppStart() {
    }

    /**
     * Copies the saved language code and region into LanguageHelper's static fields, resolves a
     * Locale through getResLocal and applies it to this context's resources, then sends one
     * analytics event. LocaleChangeReceiver also calls this, so the same steps repeat on each
     * locale-changed broadcast.
     */
    protected void initLocale() {
        //初始化语言地区信息
        LanguageHelper.LANGUAGECODE = AlmanacPreferences.getLanguage(this);
        LanguageHelper.REGION = AlmanacPreferences.getRegion(this);
        Locale current = LanguageHelper.getResLocal(this);

        new StringBuilder().append("[application] locale:").append(current.toString());
        LanguageHelper.updateResConfig(this, current);
        // The event value joins the saved code, the locale's country and its language with
        // underscores; for example, code zh, country TW and language zh give zh_TW_zh.
        EventTracker.onEvent(this, "alc_local_code",
                LanguageHelper.LANGUAGECODE + "_"+ current.getCountry() + "_" + current.getLanguage());
    }

    /**
     * 初始化mmc基类组件
     */
    protected void initMmcComponents(Context context) {
        //图片加载库
        ImageHelper.getInstance().init(this);

        //多版本分发
        VersionManagerRegistry mmcV = getMMCVersionHelper();

        // Each call maps a key to a class in the version helper. One class can back several keys:
        // SplashAdLoader backs three keys and AlmanacAdProvider backs two.
        mmcV.putVersionManager("alc_key_unlock", UnlockDialogProvider.class);
        mmcV.putVersionManager("alc_key_pinglun_unlock", PraiseUnlockVersion.class);
        mmcV.putVersionManager("alc_key_ad", AlmanacAdProvider.class);
        mmcV.putVersionManager("alc_key_back", almanac.promo.AlcPraiseBackDialog.class);

        mmcV.putVersionManager("version_key_baidu",SplashAdLoader.class);
        mmcV.putVersionManager("version_key_gdt",SplashAdLoader.class);
        mmcV.putVersionManager("version_key_inmobi",SplashAdLoader.class);
        mmcV.putVersionManager("version_key_gm_card",AlmanacAdProvider.class);

        IntentFilter filter = new IntentFilter();
        filter.addAction("oms.mmc.almanac.ACTION_LOCALE_CHANGED");
        // The action added to the filter must match the string that LocaleChangeReceiver compares
        // against, or locale updates stop reaching initLocale.
        ReceiverRegistrar.registerReceiver(this, new LocaleChangeReceiver(), filter, false);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public int getAppCount() {
        return appCount;
    }

    /**
     * Locked contexts get the plain BaseBottomAdLayout; all others get BottomAdLayout, which is
     * returned through the base type.
     */
    public BaseBottomAdLayout getBaseBottomLayout(Context context, int type) {
        return LockUtils.isLock(context) ? new BaseBottomAdLayout(context, type) : new BottomAdLayout(context, type);
    }

    public LoginConfig getLoginMsgClick() {
        return new GmLoginConfig();
    }

    /**
     * Like getLoginMsgClick and getPayController, this creates a new object on every call, and
     * nothing is cached on the application.
     */
    public AlmanacMenuHandler getMenuEventController(Activity activity) {
        return new AlmanacMenuHandler(activity);
    }

    public PayController getPayController(Activity activity) {
        return new PayController(activity);
    }

    private class LocaleChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action again even though the filter holds only this action; any other
            // intent is ignored.
            if ("oms.mmc.almanac.ACTION_LOCALE_CHANGED".equals(intent.getAction())) {
                // 更新语言配置
                initLocale();
            }
        }
    }
}
