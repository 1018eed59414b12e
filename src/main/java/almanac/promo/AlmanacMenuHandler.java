/*
 * Routes menu action keys from a host activity to their targets: web pages, settings, about,
 * weather, health, life info, the market and the rating screen. menuEvent matches the action
 * against the KEY_ constants and calls one onClick method; an unmatched action does nothing, and
 * in this class yijizeri, richeng, help and baoku lead to no action. An optional
 * UnlockDialogProvider, set through setUnlockVersion, receives the forwarded create, resume and
 * pause callbacks and shows the full-version dialog. When no provider is set, those calls are
 * skipped.
 */
package almanac.promo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.base.R;

import app.analytics2.OnlineConfigHelper;
import app.health.nav.HealthNavigator;
import app.lifecycle.ComponentLifecycle;
import app.route.LifeInfoLauncher;
import city.WeatherHelper;
import city.WeatherRouter;
import app.route.WebLauncher;
import setting.nav.SettingNavigator;

import java.util.Calendar;

import oms.mmc.util.AlbumUtils;

public class AlmanacMenuHandler extends ComponentLifecycle {

    public static final String KEY_RICHENG = "richeng";
    public static final String KEY_WANZHENGBAN = "wanzhengban";
    public static final String KEY_YIJIZERI = "yijizeri";
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_MARK = "givemark";
    public static final String KEY_LINGJIMARKET = "lingjimarket";
    public static final String KEY_TALVAVAN = "talvavan";
    public static final String KEY_ADVISE = "advise";
    public static final String KEY_ABOUT = "about";
    public static final String KEY_CALRAVIO = "calravio";
    public static final String KEY_BANNAR = "bannar";
    public static final String KEY_HELP = "help";
    public static final String KEY_BAOKU = "baoku";
    public static final String KEY_LIFEINFO = "lifeinfo";
    public static final String KEY_HEALTH = "health";

    /**
     * Host activity from the constructor, used as the launch context for the web, album, settings
     * and weather calls.
     */
    private Activity activity;
    public static final String VALUE_CALRAVIO =
            "http://m.fortune.example/Zxcs?channel=laohuangli";

    // 小雪
    public static final String VALUE_BANNAR =
            "http://lhl.almanac.example/Index/Index/festival/%E5%B0%8F%E9%9B%AA/5c641061883a3fd";

    public AlmanacMenuHandler(Activity activity) {
        this.activity = activity;
    }
    /**
     * Null until setUnlockVersion is called; every use below checks for null first.
     */
    private UnlockDialogProvider unlockVersion;

    /**
     * 处理菜单点击事件
     *
     * @param action 点击事件
     */
    public void menuEvent(String action) {
        // 意见反馈
        if (KEY_ADVISE.equals(action)) {
            // Calling equals on the constant means a null action falls through every branch
            // instead of throwing.
            onClickAdvise();

        } else if (KEY_TALVAVAN.equals(action)) {
            onClickTalvaVan();

        } else if (KEY_LINGJIMARKET.equals(action)) {
            onClickMarket();

            // 好评
        } else if (KEY_MARK.equals(action)) {
            onClickMark();

        } else if (KEY_RICHENG.equals(action)) {
            onClickRiCheng();

            // 完整版
        } else if (KEY_WANZHENGBAN.equals(action)) {
            onClickWanZhengBan();

            // 宜忌择日
        } else if (KEY_YIJIZERI.equals(action)) {


            // 设置
        } else if (KEY_SETTINGS.equals(action)) {
            onClickSettings();


            // 关于
        } else if (KEY_ABOUT.equals(action)) {
            onClickAbout();

            // 测算
        } else if (KEY_CALRAVIO.equals(action)) {
            onClickCalraVio();

            // 天气
        } else if (KEY_BANNAR.equals(action)) {
            onClickBannar();

        } else if (KEY_HELP.equals(action)) {
            onClickHelp();

            // 宝库
        } else if (KEY_BAOKU.equals(action)) {
            onClickBaoku();

            // 生活
        } else if (KEY_LIFEINFO.equals(action)) {
            onClickLifeInfo();
            // 养生
        } else if (KEY_HEALTH.equals(action)) {
            onClickHealth();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void onClickAdvise() {
        WebLauncher.launchWeb(getActivity(), "https://m.almanac.example/Index/answerList",
                getActivity().getString(R.string.umeng_fb_title));
    }

    public void onClickTalvaVan() {
        AlbumUtils.goLingJiMiaoXun(activity);
    }

    public void onClickMark() {
        AlbumUtils.goMark(activity);
    }

    public void onClickMarket() {
        // Online config supplies both url and title. An empty url falls back to the bundled market
        // string resource, and an empty or null title becomes an empty string.
        String url = OnlineConfigHelper.getCalravioUrl(activity);
        String title = OnlineConfigHelper.getCalravioName(getActivity());
        if (TextUtils.isEmpty(url)) {
            url = activity.getString(R.string.almanac_url_market);
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        WebLauncher.launchWeb(url, title);
    }

    public void onClickRiCheng() {
    }

    public void onClickSettings() {
        SettingNavigator.launchSetting(activity);
    }

    public void onClickHealth() {
        // Passes the current time in milliseconds so the health screen opens at now; the context
        // comes from the base lifecycle's getContext, not the activity field.
        HealthNavigator.launchHealth(getContext(), Calendar.getInstance().getTimeInMillis());
    }

    public void onClickAbout() {
        SettingNavigator.launchAbout();
    }

    public void onClickCalraVio() {
        WebLauncher.launchWeb(VALUE_CALRAVIO);
    }

    public void onClickBannar() {
        // A non-empty cached weather detail means a city is already known, so the detail screen
        // opens; otherwise the user picks a city first.
        String wethDetail = WeatherHelper.getCachedWethDetail(getActivity());
        if (TextUtils.isEmpty(wethDetail)) {
            WeatherRouter.launchCityChoice(getActivity());
        } else {
            WeatherRouter.launchWethDetail(getActivity(), false, null);
        }
    }

    public void onClickLifeInfo() {
        LifeInfoLauncher.launchLifeInfo(getContext());
    }

    public void onClickHelp() {

    }

    public void onClickBaoku() {

    }

    public void onClickWanZhengBan() {

        // The activity must be handed over before showing, because the provider builds its dialog
        // from it. With no provider set, this method has no effect.
        if (this.unlockVersion != null){
            this.unlockVersion.setActivity(this.activity);
            this.unlockVersion.showDialog();
            return;
        }

    }

    /**
     * 获取好评开关使用的key
     */
    public String getPariseKey() {
        // The same literal is what PraiseUnlockVersion.getPraiseKey reads from the online praise
        // switch.
        return "cn_isopen";
    }


    @Override
    public void onCreate(Context context) {
        // The provider fetches its PraiseUnlockVersion in onCreate, so this forward must run
        // before onClickWanZhengBan or onResume reach it.
        if (this.unlockVersion != null){
            this.unlockVersion.onCreate(context);
        }
    }

    @Override
    public void onResume(Context context) {
        if (this.unlockVersion != null){
            this.unlockVersion.onResume(context);
        }
    }

    @Override
    public void onPause(Context context) {
        if (this.unlockVersion != null){
            this.unlockVersion.onPause(context);
        }
    }

    @Override
    public void onDestroy() {

    }

    public void setUnlockVersion(UnlockDialogProvider unlockVersion){
        this.unlockVersion = unlockVersion;
    }
}
