/*
 * Turns JSON messages into screen launches. dealWithEvent reads either a "modulename" string
 * (numeric, or one of two named detail actions) or an "id"/"extra" pair, and a numeric id chain
 * picks the launcher. dealWithAction hands an action/actioncontent pair to a shared, lazily built
 * ActionDispatcher that uses PushMessageHandler. The dealWithModule overloads pass a module path
 * to ModuleRouter with a callback that runs dealWithEvent on the raw message. Parse and launch
 * exceptions are printed and swallowed, so callers never see them.
 */
package almanac.router;

import app.almanac.notify.AlmanacNotifier;
import app.analytics2.EventReporter;
import app.launch2.HomeNavigator;
import app.galmerio.GalmeRioLauncher;
import app.note.router.NoteNavigator;
import app.provider.ModuleProviders;
import app.route.OnlineLauncher;

import action.ActionDispatcher;

import almanac.festival2.AlmanacLauncher;

import android.content.Context;
import android.text.TextUtils;

import city.WeatherHelper;
import city.WeatherRouter;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.PictureTypeKt;
import com.velviria.almanac.base.enum_.Module;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.navigation.VoiceNavigator;
import app.route.WebLauncher;

import device.UtdidUtil;

import oms.mmc.app.utils.DalroZaLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleEventDispatcher {
    /**
     * Built on the first dealWithAction call and reused by every later one (see
     * createMessageHandler).
     */
    private static final Lazy<ActionDispatcher> messageHandler =
            LazyKt.lazy(() -> createMessageHandler());

    @Deprecated
    public static void dealWithEvent(Context context, String msg) {
        // A null or empty message is ignored. Malformed JSON throws into the outer catch, which
        // only prints it.
        if (TextUtils.isEmpty(msg)) return;
        JSONObject object;
        try {
            object = new JSONObject(msg);
            String modulename = object.optString("modulename");
            // With a modulename, the payload comes from "data". Without one, extra is re-read from
            // "extra" below.
            String extra = object.optString("data");
            int id = 0;
            if (!TextUtils.isEmpty(modulename)) {//依据模块来进行判断
                try {
                    // A non-numeric modulename lands in this catch. Only the two named detail
                    // actions are handled, and the method returns before the id chain. For
                    // example, "action_dalroza_detail" with data "42" launches with 42.
                    // Non-numeric data throws NumberFormatException, which reaches the outer
                    // catch.
                    id = Integer.parseInt(modulename);
                } catch (Exception e) {
                    if ("action_dalroza_detail".equals(modulename)) {
                        if (!TextUtils.isEmpty(extra)) {
                            DalroZaLauncher.launchDalroZa(context, Integer.parseInt(extra));
                        }
                    } else if ("action_mengdeng_detail".equals(modulename) && !TextUtils.isEmpty(extra)) {//孟灯模块
                        GalmeRioLauncher.INSTANCE.goGalmeRioAct(context, extra);
                    }

                    return;
                }
            } else {
                // optInt gives 0 when id is missing or not a number, so such messages fall into
                // the id 0 branch and open the home screen.
                id = object.optInt("id");
                extra = object.optString("extra");
            }


            // Checks run top to bottom against literal ids and Module enum ids, and only the first
            // matching branch runs. An id with no match does nothing.
            if (id == 0) {
                // Only the exact string "1" takes the variant launched with the current time. Any
                // other extra, empty included, opens the plain fragment.
                if ("1".equals(extra)) {//如果需要日历主界面
                    HomeNavigator.launchHomeWithTimes(context, System.currentTimeMillis(), "key_ALMANAC_FRAGMENT", 1);
                } else {
                    HomeNavigator.launchHome(context, "key_ALMANAC_FRAGMENT");
                }
            } else if (id == 1) {
                HomeNavigator.launchHome(context, "key_calendar_fragment");
            } else if (id == 2) {
                // An extra that isn't an integer, empty included, leaves type at 1. For example,
                // extra "3" gives type 3.
                int type = 1;
                try {
                    type = Integer.valueOf(extra);
                } catch (Exception e) {
                }
                NoteNavigator.launchNoteMain(context, type);
            } else if (id == 3) {
                HomeNavigator.launchHome(context, "key_discover_fragment");
            } else if (id == Module.ZeRi.getId()) {
                AlmanacLauncher.launchZeriPush(context);
            } else if (id == Module.LuoPan.getId()) {
                AlmanacLauncher.launchLupPan(context, Calendar.getInstance(), 0);
            } else if (id == 6) {
                launchTodayVoice(context);
            } else if (id == 7) {
                AlmanacLauncher.launchTabCardDetail(context, true, System.currentTimeMillis(), 0);
            } else if (id == 8) {
                AlmanacLauncher.launchTabCardDetail(context, true, System.currentTimeMillis(), 1);
            } else if (id == 9) {
                launchQuatatorCard(context);
            } else if (id == Module.FeiXing.getId()) {
                AlmanacLauncher.launchLupPan(context, Calendar.getInstance(), 1);
            } else if (id == 11) {           // 签到
                EventReporter.eventSignin(context);
                WebLauncher.qianDaoPush(context, UtdidUtil.getUtdid(context), context.getString(R.string.alc_home_qiandao));
            } else if (id == 12) {          // 天气
                goWeather(context);
            } else if (id == 15) {
                // Weather notification setup runs only when the stored preference is on. Otherwise
                // this id does nothing.
                if (AlmanacPreferences.getNotifyWeather(context)) {
                    AlmanacNotifier.showWethStickly(context, true);
                    WeatherHelper.setUpdateStatus(context, true);
                    WeatherHelper.wethDefaultUpdateSetting(context);
                }
            } else if (id == 16) {
                OnlineLauncher.launchOnLineCalravioDetail(context, extra);
            } else if (id == 17) {
                OnlineLauncher.launchOnLineHehun(context);
            } else if (id == 18) {
                OnlineLauncher.launchOnLineUserManager(context);
            } else if (id == 20) {
                HomeNavigator.launchHomeWithTimes(context, System.currentTimeMillis(), "key_ALMANAC_FRAGMENT", 1);
            } else if (id == 25) {
                GalmeRioLauncher.INSTANCE.goGalmeRioAct(context, extra);
            } else if (id == 30) {
                AlmanacLauncher.launchLupPan(context, Calendar.getInstance(), 0);
            } else if (id == 31) {
                GalmeRioLauncher.INSTANCE.goGalmeRioAct(context, extra);
            } else if (id == Module.Festival.getId()) {
                // Festival and Pictures read their tab from the top-level tabIndex key, not from
                // extra. optInt defaults to 0, optString to an empty string.
                int tabIndex = object.optInt("tabIndex");
                ModuleProviders.getInstance().getAlmanacProvider()
                        .openFestivalUtils(context, tabIndex);
            } else if (id == Module.Pictures.getId()) {
                String tabIndex = object.optString("tabIndex");
                ModuleProviders.getInstance().getDiscoverProvider()
                        .openPicturesUI(context, PictureTypeKt.getPictureType(tabIndex));
            } else if (id == Module.AuspiciousTime.getId()) {
                ModuleProviders.getInstance().getAlmanacProvider()
                        .openShiChenDetailsUI(context, Calendar.getInstance().getTimeInMillis());
            } else if (id == Module.XingYao.getId()) {
                AlmanacLauncher.launchXinyaoDetail(context, Calendar.getInstance().getTimeInMillis());
            } else if (id == Module.XiongSha.getId()) {
                AlmanacLauncher.launchTabCardDetail(context, false, Calendar.getInstance().getTimeInMillis(), 0);
            } else if (id == Module.Schedule.getId()) {
                NoteNavigator.launchNoteMain(context, 2);
            } else if (id == Module.BianQian.getId()) {
                NoteNavigator.launchNoteMain(context, 1);
            } else if (id == Module.BirthdayEdit.getId()) {
                NoteNavigator.launchAddRicheng(context, true);
            } else if (id == Module.HabitOfDay.getId()) {
                NoteNavigator.launchNoteMain(context, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void launchTodayVoice(Context context) {
        VoiceNavigator.launchTodayVoice(context, false);
    }

    /**
     * Expects the keys action and actioncontent, all lowercase. getString throws if either is
     * missing, and any Throwable, including ones raised inside the dispatcher, is printed and
     * swallowed.
     */
    public static void dealWithAction(Context context, String action) {
        JSONObject object;
        try {
            object = new JSONObject(action);
            String actionType = object.getString("action");
            String content = object.getString("actioncontent");
            messageHandler.getValue().dealAction(context, actionType, content);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    private static void launchQuatatorCard(Context context) {
        AlmanacLauncher.launchQuatator(context, System.currentTimeMillis(), context.getString(R.string.alc_card_title_quatator));
    }

    public static void dealWithModule(Context context, Module module) {
        // Uses the module's own name as the path, with no parameter and web off. The callback does
        // nothing and returns null.
        ModuleRouter.INSTANCE.moduleStart(context, module.getModuleName(), null, false, () -> nullResult());
    }

    private static Unit nullResult() {
        return null;
    }

    public static void dealWithModule(Context context, String msg) {
        dealWithModule(context, msg, Boolean.FALSE);
    }

    /**
     * Adapts dealWithEvent to the Unit-returning callback that ModuleRouter.moduleStart takes.
     */
    private static Unit dispatchEventCallback(Context context, String msg) {
        dealWithEvent(context, msg);
        return null;
    }

    public static void dealWithModule(Context context, String msg, Boolean needWeb) {
        try {
            // The path is the message's modulename field, or an empty string if it is absent, and
            // the whole raw message is passed on as param. Invalid JSON is printed and nothing is
            // routed.
            dealWithModule(context, new JSONObject(msg).optString("modulename"), msg, needWeb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void dealWithModule(Context context, String modulePath, String param) {
        dealWithModule(context, modulePath, param, false);
    }

    public static void dealWithModule(Context context, String modulePath, String param, boolean needWeb) {
        // The callback sends param through dealWithEvent, so it only launches something when param
        // is a message in dealWithEvent's JSON format.
        ModuleRouter.INSTANCE.moduleStart(context, modulePath, param, needWeb, () -> dispatchEventCallback(context, param));
    }

    public static void goWeather(Context context) {
        // With no saved city, the user goes to city selection first. Otherwise they go straight to
        // the detail screen.
        if (WeatherHelper.getAllCity(context).isEmpty()) {
            WeatherRouter.launchCityChoice(context);
        } else {
            WeatherRouter.launchWethDetail(context, true, "来自push");
        }
    }

    private static ActionDispatcher createMessageHandler() {
        ActionDispatcher actionDispatcher = new ActionDispatcher();
        // Runs once, through the lazy field, so every dealWithAction call shares this
        // configuration.
        actionDispatcher.setNotification(false);
        actionDispatcher.setiMessageHandlerBiz(new PushMessageHandler());
        return actionDispatcher;
    }
}
