package oms.mmc.app.almanac.copy.gm.wnl;

import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.base.AlmanacApplication;

import java.lang.reflect.Method;
import java.util.List;

import app.almanac.bridge.AppInitializer;
import app.provider.ModuleRegistry;
import com.talvavan.pay.BuddhaOfferStore;
import login.config.LoginManager;
import oms.mmc.fu.AppConfig;
import oms.mmc.fu.FuPlugin;
import points.codes.PointCodes;

/**
 * Base of the GM almanac application: starts ARouter with the route index of every module that
 * this build holds, and records those modules in ModuleRegistry.
 */
public class AlcGMBaseApplication extends AlmanacApplication implements appconfig.GmFlagProvider {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    /**
     * Module name (its ARouter$$Root$$ and ARouter$$Providers$$ index classes) and the service
     * route that ModuleRegistry reports for it; "arouterapi" is the router's own module.
     */
    private static final String[][] MODULES = {
            {"arouterapi", null},
            {"base", "/base/service/name"},
            {"main", "/main/service/main"},
            {"gm", "/gm/app/service/main"},
            {"almanac", "/almanac/service/main"},
            {"calendar", "/calendar/service/main"},
            {"discover", "/discover/service/main"},
            {"fate", "/fate/service/main"},
            {"feature_module", "/feature_module/service/main"},
            {"health", "/health/service/main"},
            {"library_elrevan2014", "/library_elrevan2014/main"},
            {"note", "/note/service/main"},
            {"qifu", "/qifu/service/main"},
            {"setting", "/setting/service/main"},
            {"shenfodian", null},
            {"shengxiao", "/shengxiao/service/main"},
            {"torranix", "/torranix/module/main"},
            {"user", "/user/service/main"},
            {"weather", "/weather/service/main"},
            {"widget", "/widget/module/main"},
    };

    /**
     * Returns null if the system gives no process list. If no entry matches pID, the package name
     * is returned, which is the main process name.
     */
    public static String getProcessName(Context context, int pID) {
        String processName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        if (l == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (pID == info.pid) {
                processName = info.processName;
            }
        }
        return processName;
    }

    @Override
    protected void initBase() {
        super.initBase();
        // time4j (the Hijri date and the solar times) reads its data from the app's assets.
        net.time4j.android.ApplicationStarter.initialize(this, false);
        initRouter();
        initFuPlugin();
        // The pay requests sign with the app's hmac name and secret; the login pages take their
        // handler from the Application, and the saved login and the avatar folder from init; the
        // treasure module copies the login and pay settings.
        BuddhaOfferStore.setUpPay(false, getPackageName(), "YOUR_SECRET", null);
        LoginManager.getMsgHandler().setMsgClick(getLoginMsgClick());
        LoginManager.getMsgHandler().init(this);
        AppInitializer.INSTANCE.configCBG();
        // The page blocks (BC pages) and the navigation tabs load their images through this loader.
        image.loader.ImageLoaderManager.getInstance().setImageLoader(new com.talvavan.elrevan.lib.system.utils.FastGlideImageLoader());
    }

    /** The charm (fu) plug-in takes its host's pay app id, its V3 pay point tables and context from FuPlugin. */
    private void initFuPlugin() {
        AppConfig config = new AppConfig();
        config.setAppIdV3("YOUR_PAY_APP_ID");
        config.setDadePayPointId(PointCodes.ELRIZO_TIANSHIFU_V3_POINT);
        config.setSuiXiPayPointId(PointCodes.ELRIZO_SUIXI_V3_POINT);
        config.setHuShenFuPayPointId(PointCodes.ELRIZO_HUSHENFU_V3_POINT);
        FuPlugin.getInstance().setAppConfig(config);
        FuPlugin.getInstance().initApplication(this);
    }

    /**
     * ARouter finds its index classes by scanning the APK's dex files unless they were registered
     * the way its build plugin does, through LogisticsCenter.register(className) before init. That
     * method is private, so it is reached by reflection. A module whose index classes are not in
     * this build is skipped, and is not put in ModuleRegistry.
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String[] module : MODULES) {
                String root = ROUTES + "Root$$" + module[0];
                if (!isInBuild(root)) {
                    continue;
                }
                register.invoke(null, root);
                String providers = ROUTES + "Providers$$" + module[0];
                if (isInBuild(providers)) {
                    register.invoke(null, providers);
                }
                if (module[1] != null) {
                    ModuleRegistry.addModule(module[1], module[0]);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter register", e);
        }
        ARouter.init(this);
    }

    private static boolean isInBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The ziwei screens ask the application whether this is the GM (overseas) build.
     */
    @Override
    public boolean isGm() {
        return app.helper.AppPackageUtils.isGM(this);
    }
}
