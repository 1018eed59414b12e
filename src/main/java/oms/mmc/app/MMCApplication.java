/*
 * Application base that sets up storage, analytics, base components, debug mode, logging and the
 * version registry in a fixed order from onCreate. Each step is a protected hook that a subclass
 * can replace, as long as it keeps the library calls named in that hook's doc. Other code reaches
 * the VersionManagerRegistry through the static getMMCVersionHelper, which returns null when the
 * application is not an MMCApplication.
 */
package oms.mmc.app;

import android.app.Application;
import android.content.Context;

import base.AppInitializer;

import com.tencent.mmkv.MMKV;

import appinfo.PackageUtils;

import app.version.VersionManagerRegistry;

import oms.mmc.util.MmkvStore;
import oms.mmc.util.LogUtil;

import app.analytics.sdk.AnalyticsHelper;

/**
 * 这里，如果主项目，需要自定义， 相关初始化需要修改几个方法
 * initStorage(),initUmeng(),
 */
public class MMCApplication extends Application {
    /**
     * Null until initVersionHelper runs in onCreate. Since the field is private, it stays null if
     * an override of that hook skips the superclass call.
     */
    private VersionManagerRegistry mmcVersionHelper;

    /**
     * 统一初始化
     */
    private void initComponents() {
        initStorage();
        initUmeng();
        initBase();
        initDebugMode();
        initLog();
        initVersionHelper();
    }

    /**
     * 初始化基础组件
     */
    protected void initBase() {
        AppInitializer.init(this);
    }

    /**
     * 初始化版本辅助类
     */
    protected void initVersionHelper() {
        mmcVersionHelper = new VersionManagerRegistry();

    }

    /**
     * 初始化是否是调试模式（签名指纹与调试签名一致时开启）
     * 若重载了，则请使用{@link LogUtil#setDebug(boolean)}
     */
    protected void initDebugMode() {
        // Debug logging turns on only when the app's fingerprint equals this fixed hex value,
        // compared case-insensitively; any other value sets it off.
        LogUtil.setDebug("67F9AFC6729316FEDFBE540A68BD481774CDB695".equalsIgnoreCase(PackageUtils.getPackageFingprint(this)));
    }

    /**
     * 获取版本辅助类
     * 由{@link #initVersionHelper()}进行初始化。
     */
    public VersionManagerRegistry getMMCVersionHelper() {
        return mmcVersionHelper;
    }


    /**
     * 初始化友盟相关
     * 若重载了，则需开启{@link AnalyticsHelper#setupUmeng(Context)}
     */
    protected void initUmeng() {
        AnalyticsHelper.setupUmeng(this);
    }

    /**
     * 初始化相关存储类
     * 若重载了，则需要开启{@link MMKV#initialize(Context)}和{@link MmkvStore#getInstance()}和{@link MmkvStore#asyncSp2mmkv(Context)}，
     * 保护正常的初始化
     */
    protected void initStorage() {
        // MMKV.initialize has to run before the MmkvStore calls that follow.
        MMKV.initialize(this);
        MmkvStore.getInstance();
        MmkvStore.asyncSp2mmkv(this);
    }


    protected void initLog(){
        AnalyticsHelper.setupLog(this);
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();

    }


    /**
     * 提供一个静态工具类，获取{@link #mmcVersionHelper}
     */
    public static VersionManagerRegistry getMMCVersionHelper(Context context) {
        Context app = context.getApplicationContext();
        // Going through the application context lets this work from any Context, such as an
        // activity or a service.
        if (!(app instanceof MMCApplication)) {
            // 表示不是继承了{MMCApplication}的类，所以，尊请自己初始化一下哦。
            return null;
        }
        return ((MMCApplication) app).getMMCVersionHelper();
    }
}
