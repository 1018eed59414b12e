/*
 * Sets up the application process. It registers pay and push components with the version helper,
 * applies logging, screen-size and online-config settings, and gives WebView a separate data
 * directory in secondary processes. onCreate calls setWebViewP before super.onCreate, and
 * initMmcComponents calls webViewSetPath after the base components start. On Android P and later,
 * both set a WebView data-directory suffix named after the current process when it is not the main
 * process.
 */
package oms.mmc.app.almanac.copy.gm.wnl;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.velviria.almanac.base.view.BaseBottomAdLayout;

import java.util.Objects;

import app.analytics.sdk.OnlineConfigManager;

import oms.mmc.util.Logger;

import me.jessyan.autosize.AutoSizeConfig;

import oms.mmc.util.LogUtil;

import app.pay.PayManager2;

import almanac.promo.AlcPushNotify;

import resource.ResourceManager;

public class AlcGMApplication extends AlcGMBaseApplication {
    @Override
    protected void initVersionHelper() {
        super.initVersionHelper();
        // Makes PayManager2 the default pay manager; GmAppServiceImpl casts the result of
        // getPayVersionManager to PayManager2 because of this.
        getMMCVersionHelper().setPayVersionManager(PayManager2.class);
        // The fortune (elrevan) module's pages ask for their pay manager under this key.
        getMMCVersionHelper().putVersionManager("elrevan_pay_version_helper", PayManager2.class);
        // The settings screens ask for their push component under this key.
        getMMCVersionHelper().putVersionManager("alc_key_settings", AlcPushNotify.class);
    }

    @Override
    public BaseBottomAdLayout getBaseBottomLayout(Context context, int isOs) {
        return super.getBaseBottomLayout(context, isOs);
    }


    /**
     * Matches the current pid against the running processes and returns that process's name, or
     * null when the context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    @Override
    protected void initMmcComponents(Context context) {
        super.initMmcComponents(context);
        webViewSetPath();
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so the suffix is set before base initialisation can create a
        // WebView; WebView rejects a suffix once it has been initialised in the process, hence the
        // try blocks below.
        setWebViewP();
        super.onCreate();
        // An exception here is only logged, so startup continues and the online-config settings
        // below still apply.
        try {
            AutoSizeConfig.getInstance().setCustomFragment(true);
            LogUtil.setDebug(false);
            Logger.setAppTag("ALC");
            Logger.setDebug(LogUtil.Debug);
            LogUtil.setPreTag("almanac");
            ResourceManager.initialize(this, true);
        } catch (Exception e) {
            LogUtil.e("error", e.getMessage());
        }


        //设置是否正式环境
        OnlineConfigManager.getInstance().setTestUrl(false);
        //设置app id（正式环境）
        OnlineConfigManager.getInstance().setAppId("2059");
    }

    public void setWebViewP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this, android.os.Process.myPid());
            // The main process keeps the default WebView directory; only secondary processes get a
            // suffix.
            if (!getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void webViewSetPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // Objects.equals accepts a null processName from getProcessName without throwing.
            if (!Objects.equals(processName, getPackageName())) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
