/*
 * Process-wide holder of the plugin's shared state: the Application, the AppConfig, and the pay
 * callback and click handler. The single instance is built lazily when InstanceHolder is first
 * loaded through getInstance. Callers must call setAppConfig before initApplication, which stores
 * the Application and then hands it to LingjiSettings.init.
 */
package oms.mmc.fu;

import android.app.Application;

import dade.DadePayClick;
import oms.mmc.app.utils.DadePayCallBack;
import elrizo.pay.LingjiSettings;
import oms.mmc.util.LogUtil;

public class FuPlugin {

    /**
     * The JVM initialises this nested class only on first use, so INSTANCE is created once, on the
     * first getInstance call, without explicit locking.
     */
    private static class InstanceHolder {

        private static final FuPlugin INSTANCE = new FuPlugin();

        static FuPlugin get() {
            return INSTANCE;
        }
    }

    public static FuPlugin getInstance() {
        return InstanceHolder.get();
    }

    private Application application;
    private DadePayCallBack dadePayCallBack;
    private DadePayClick dadePayClick;
    private AppConfig appConfig;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public Application getApplication() {
        return application;
    }

    public DadePayCallBack getDadePayCallBack() {
        return dadePayCallBack;
    }

    public DadePayClick getDadePayClick() {
        return dadePayClick;
    }

    public void initApplication(Application app) {
        application = app;
        // The Application is stored before this check, so a failed call still leaves it set while
        // LingjiSettings.init never runs.
        if (null == appConfig) {
            throw new NullPointerException("please setup DadePluginConfig in Application first");
        }
        LingjiSettings.init(application);
    }

    public void setAppConfig(AppConfig mAppConfig) {
        appConfig = mAppConfig;
    }

    public void setDadePayCallBack(DadePayCallBack mDadePayCallBack) {
        dadePayCallBack = mDadePayCallBack;
    }

    public void setDadePayClick(DadePayClick mDadePayClick) {
        dadePayClick = mDadePayClick;
    }

    /** Logs a message of the charm module (debug builds). */
    public static void l(String msg) {
        LogUtil.d(msg);
    }

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private FuPlugin() {
    }

}
