/*
 * Gives the app one shared place to reach other modules' service objects, each looked up by a
 * route path through ARouter. Every getter checks its own cached field and calls the router only
 * when that field is null. It builds the route, calls navigation() and casts the result to the
 * expected interface. The single instance is created lazily by a nested holder class, and its
 * constructor asks ARouter to inject into it. Callers call getInstance() and then the getter they
 * need, which returns whatever the lookup gave, null included.
 */
package app.provider;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.service.BaseModuleService;
import app.almanac.weather.WeatherProvider;
import app.almanac.service.AlmanacService;
import app.almanac.AlmanacNavigator;
import app.daily.service.DailyService2;
import calendar.api.CalendarService;
import app.note2.NoteService;
import app.service.DiscoverService;
import habit.HabitService;
import app.user.service.UserModuleService;
import setting.service.SettingService;
import app.provider2.TodayProvider;
import app.gm.provider.GmServiceProvider;
import privoto.PrivoToService;
import feedback.FeedbackProvider;
import app.fate.router.FateService;
import app.service.OnlineCalravioService;
import app.feature.service.FeatureModuleService;
import app.quatator.api.QuataTorProvider;
import app.almanac.route.ShenfoNavigationService;
import zodiac.ZodiacNavigator;
import app.widget.api.WidgetProvider;
import app.torranix.TorraNixService;
import app.router.health.SolarTermsHealthProvider;
import elrevan.service.ElrevanService;
import app.almanac.route.LittleMonkProvider;
import app.almanac.route.MeiRiXiuXingProvider;

/**
 * 各业务模块服务的获取入口，通过路由懒加载并缓存
 */
public class ModuleProviders {
    /**
     * Each cached field starts null and is filled by its getter on the first lookup that returns
     * an object; nothing in this class clears it again, so one object serves for as long as the
     * singleton lives.
     */
    private BaseModuleService baseProvider; //App基类
    private WeatherProvider weatherProvider; //天气
    private AlmanacService homeProvider; //黄历首页
    private AlmanacNavigator almanacProvider; //黄历
    private DailyService2 dailyProvider; //日程
    private CalendarService calendarProvider; //日历
    private NoteService notesProvider; //笔记
    private DiscoverService discoverProvider; //发现
    private HabitService habitProvider; //习惯
    private UserModuleService userProvider; //我
    private SettingService settingProvider; //设置
    private TodayProvider cnAppProvider;
    private GmServiceProvider gmAppProvider;
    private PrivoToService privoToProvider;//猎豹
    private FeedbackProvider feedbackProvider;//意见反馈
    private FateService fateProvider;
    private OnlineCalravioService onLineProvider;//线上测算
    private OnlineCalravioService onLineHehunProvider;
    private OnlineCalravioService onLineUserManagerProvider;
    private FeatureModuleService featureProvider;//功能页模块
    private QuataTorProvider quataTorProvider; // 运势module
    private ShenfoNavigationService qifuProvider; // 祈福 module
    private ZodiacNavigator shengxiaoProvider;//生肖 module
    private WidgetProvider widgetProvider;//小插件 module
    private TorraNixService torraNixProvider;//顺理工 module
    private SolarTermsHealthProvider healthProvider;//健康，养生
    private ElrevanService elreVanProvider; // 紫薇斗数
    /**
     * Holder idiom: the JVM runs INSTANCE's initializer only when ProviderHolder is first used,
     * which happens in getInstance(), and class initialization makes that creation happen once
     * even when several threads arrive together.
     */
    private static class ProviderHolder {
        private static final ModuleProviders INSTANCE = new ModuleProviders();

        static ModuleProviders get() {
            return INSTANCE;
        }
    }

    /**
     * Every call returns the same object, so the cached providers below are shared across the
     * whole app.
     */
    public static ModuleProviders getInstance() {
        return ProviderHolder.get();
    }

    /**
     * Example: the first call finds almanacProvider null, so it builds the route, navigates, casts
     * and stores the result; a second call skips the router and returns the stored object. If
     * navigation() returns an object of another type, the cast throws ClassCastException.
     */
    public AlmanacNavigator getAlmanacProvider(){
        if (almanacProvider == null) {
            almanacProvider = (AlmanacNavigator) ARouter.getInstance().build("/almanac/service/main").navigation();
        }
        return almanacProvider;
    }

    /**
     * If the lookup returns null, the field stays null and the next call asks the router again
     * rather than caching the miss.
     */
    public BaseModuleService getBaseProvier() {
        if (baseProvider == null) {
            baseProvider = (BaseModuleService) ARouter.getInstance().build("/base/service/name").navigation();
        }
        return baseProvider;
    }

    public TodayProvider getCNAppProvider(){
        if (cnAppProvider == null) {
            cnAppProvider = (TodayProvider) ARouter.getInstance().build("/cn/app/service/main").navigation();
        }
        return cnAppProvider;
    }

    public CalendarService getCalendarProvider(){
        if (calendarProvider == null) {
            calendarProvider = (CalendarService) ARouter.getInstance().build("/calendar/service/main").navigation();
        }
        return calendarProvider;
    }

    public DailyService2 getDailyProvider(){
        if (dailyProvider == null) {
            dailyProvider = (DailyService2) ARouter.getInstance().build("/daily/service/main").navigation();
        }
        return dailyProvider;
    }

    public DiscoverService getDiscoverProvider(){
        if (discoverProvider == null) {
            discoverProvider = (DiscoverService) ARouter.getInstance().build("/discover/service/main").navigation();
        }
        return discoverProvider;
    }

    /**
     * Each getter reads and writes only its own field, so calling one never triggers lookups for
     * any other module.
     */
    public FateService getFateProvide(){
        if(fateProvider == null){
            fateProvider = (FateService)ARouter.getInstance().build("/fate/service/main").navigation();
        }
        return fateProvider;
    }

    public FeatureModuleService getFeatureProvider(){
        if(featureProvider == null){
            featureProvider = (FeatureModuleService)ARouter.getInstance().build("/feature_module/service/main").navigation();
        }
        return featureProvider;
    }

    public FeedbackProvider getFeedbackProvider(){
        if (feedbackProvider == null) {
            feedbackProvider = (FeedbackProvider)ARouter.getInstance().build("/feedback/service/main").navigation();
        }
        return feedbackProvider;
    }

    public GmServiceProvider getGMAppProvider() {
        if (gmAppProvider == null) {
            gmAppProvider = (GmServiceProvider) ARouter.getInstance().build("/gm/app/service/main").navigation();
        }
        return gmAppProvider;
    }

    public HabitService getHabitProvider(){
        if (habitProvider == null) {
            habitProvider = (HabitService) ARouter.getInstance().build("/habit/service/main").navigation();
        }
        return habitProvider;
    }

    public SolarTermsHealthProvider getHealthProvider(){
        if (healthProvider == null) {
            healthProvider = (SolarTermsHealthProvider) ARouter.getInstance().build("/health/service/main").navigation();
        }
        return healthProvider;
    }

    /**
     * homeProvider is typed AlmanacService, not AlmanacNavigator, and is cached apart from
     * almanacProvider, so the two getters never share a result.
     */
    public AlmanacService getHomeProvider(){
        if (homeProvider == null) {
            homeProvider = (AlmanacService) ARouter.getInstance().build("/main/service/main").navigation();
        }
        return homeProvider;
    }

    public PrivoToService getPrivoTo() {
        if (privoToProvider == null) {
            privoToProvider = (PrivoToService) ARouter.getInstance().build("/privoto/service/main").navigation();
        }
        return privoToProvider;
    }

    public LittleMonkProvider getLittleMonkProvider() {
        return null;
    }

    public MeiRiXiuXingProvider getMeiRiXiuXingProvider() {
        return null;
    }

    public NoteService getNotesProvider(){
        if (notesProvider == null) {
            notesProvider = (NoteService) ARouter.getInstance().build("/note/service/main").navigation();
        }
        return notesProvider;
    }

    /**
     * This getter and the next two return the same interface type, but each uses its own route and
     * cache field, so the three objects can differ and must not be swapped.
     */
    public OnlineCalravioService getOnLineDetailProvider() {
        if (onLineProvider == null) {
            onLineProvider = (OnlineCalravioService)ARouter.getInstance().build("/online/act/detail").navigation();
        }
        return onLineProvider;
    }

    public OnlineCalravioService getOnLineHehunProvider() {
        if (onLineHehunProvider == null) {
            onLineHehunProvider = (OnlineCalravioService)ARouter.getInstance().build("/online/act/hehun").navigation();
        }
        return onLineHehunProvider;
    }

    /**
     * Example: calling getOnLineHehunProvider first leaves onLineProvider null, so a later
     * getOnLineDetailProvider still runs its own lookup.
     */
    public OnlineCalravioService getOnLineUserManagerProvider() {
        if (onLineUserManagerProvider == null) {
            onLineUserManagerProvider = (OnlineCalravioService)ARouter.getInstance().build("/online/act/onlineuser").navigation();
        }
        return onLineUserManagerProvider;
    }

    public ShenfoNavigationService getQifuProvider() {
        if (qifuProvider == null) {
            qifuProvider = (ShenfoNavigationService)ARouter.getInstance().build("/qifu/service/main").navigation();
        }
        return qifuProvider;
    }

    public SettingService getSettingProvider(){
        if (settingProvider == null) {
            settingProvider = (SettingService) ARouter.getInstance().build("/setting/service/main").navigation();
        }
        return settingProvider;
    }

    public ZodiacNavigator getShengxiaoProvider() {
        if(shengxiaoProvider == null){
            shengxiaoProvider = (ZodiacNavigator)ARouter.getInstance().build("/shengxiao/service/main").navigation();
        }
        return shengxiaoProvider;
    }

    /**
     * This route path has a different middle segment from most others; each string must match the
     * path registered for the target exactly, or the lookup does not find it.
     */
    public TorraNixService getTorraNixProvider() {
        if(torraNixProvider == null){
            torraNixProvider = (TorraNixService)ARouter.getInstance().build("/torranix/module/main").navigation();
        }
        return torraNixProvider;
    }

    public UserModuleService getUserProvider(){
        if (userProvider == null) {
            userProvider = (UserModuleService) ARouter.getInstance().build("/user/service/main").navigation();
        }
        return userProvider;
    }

    public WeatherProvider getWeatherProvider(){
        if (weatherProvider == null) {
            weatherProvider = (WeatherProvider) ARouter.getInstance().build("/weather/service/main").navigation();
        }
        return weatherProvider;
    }

    public WidgetProvider getWidgetProvider() {
        if(widgetProvider == null){
            widgetProvider = (WidgetProvider)ARouter.getInstance().build("/widget/module/main").navigation();
        }
        return widgetProvider;
    }

    /**
     * Getter order in this class has no effect on behavior, because each getter touches only its
     * own field and route.
     */
    public QuataTorProvider getQuataTorProvider() {
        if(quataTorProvider == null){
            quataTorProvider = (QuataTorProvider)ARouter.getInstance().build("/quatator/service/main").navigation();
        }
        return quataTorProvider;
    }

    public ElrevanService getElreVanProvider(){
        if(elreVanProvider == null){
            elreVanProvider = (ElrevanService)ARouter.getInstance().build("/library_elrevan2014/main").navigation();
        }
        return elreVanProvider;
    }

    /**
     * Private so that only the holder can create the instance. inject(this) asks ARouter to fill
     * any injectable fields, and it runs once, during the holder's class initialization.
     */
    private ModuleProviders(){
        ARouter.getInstance().inject(this);
    }
}
