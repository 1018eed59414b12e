/*
 * Routes each start by its "ext_data" string extra to one kind of popup: festival and solar-term,
 * weather emergency, notes, a replay of delayed notes or stored weather, or the habit-tag service.
 * Each popup branch has its own AlmanacPreferences switch, and all but the festival branch are
 * skipped when AppPackageUtils.isGM is true. When ForegroundUtil.allowShownow returns false, notes
 * intents are saved through DelayRiChengManager and weather messages through WeatherDao. Later
 * intents with the temp-check and weather-check keys send them back through the same display
 * paths.
 */
package com.velviria.almanac.base.service;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.base.collect.HabitHandleService;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyJieRiJieQiDialog;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyNotesDialog;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyWeatherDialog;
import com.velviria.almanac.base.util.ForegroundUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.LunarShownPrefs;

import java.util.List;

import app.helper.AppPackageUtils;
import oms.mmc.util.Logger;
import app.note.router.NoteServiceFacade;
import app.almanac.tempdb.DelayRiChengManager;

import org.json.JSONObject;

import weather.WeatherData;
import weather.WeatherDao;

public class AlcPublicService extends AlcBaseIntentService {

    public AlcPublicService() {
        super(AlcPublicService.class.getSimpleName());
    }

    /**
     * The intent names this service but is never started. It only carries the title, text and city
     * id extras, which startNotifyActivity copies onto the weather dialog. Because canDelay is
     * false, a weather popup that is blocked at this point is dropped, not queued.
     */
    private void startWeatherNotify(String title, String text, String cityId) {
        Intent intent = new Intent(this.getBaseContext(), AlcPublicService.class);
        intent.putExtra("action_desktop_weather_notify_title", title);
        intent.putExtra("action_desktop_weather_notify_content", text);
        intent.putExtra("action_desktop_weather_notify_city_id", cityId);
        intent.putExtra("ext_data", "action_desktop_weather_notify_key");
        startNotifyActivity(intent, DesktopNotifyWeatherDialog.class, false);
    }

    /**
     * Shows the popup only when the intent has extras and allowShownow returns true. When
     * allowShownow is false and canDelay is true, the intent is saved for a later
     * "action_desktop_temp_check_key" pass. With canDelay false it is discarded.
     */
    private void startNotifyActivity(Intent intent, Class<? extends Activity> cls, boolean canDelay) {
        // Logs the negated result, so true here means the popup is blocked.
        Logger.i("DestopTestLog", "是否有前台程序" + String.valueOf(!ForegroundUtil.allowShownow(this)));
        //如果没有前台的活动，则弹出提醒
        if (intent.getExtras() == null || !ForegroundUtil.allowShownow(this)) {//如果有前台的应用，则延后处理弹窗
            // This branch is also reached when the intent has no extras. Nothing is saved then
            // unless allowShownow is false.
            if (!ForegroundUtil.allowShownow(this) && canDelay == true) {
                Logger.i("DesktopNotify", "有应用在前台，保存日程延时");
                DelayRiChengManager.setRiChengDelay(getBaseContext(), intent);
            }
            return;
        } else {//显示弹窗
            Intent dialog = new Intent(getBaseContext(), cls);
            if (canDelay == true) {
                // Deletes the saved copy of a delayed notes intent before it is shown, so a later
                // temp-check pass does not show it again.
                DelayRiChengManager.deleteTempRiCheng(getBaseContext(), intent);
            }
            dialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
            // context, not from an activity.
            dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialog.putExtras(intent.getExtras());
            getBaseContext().startActivity(dialog);
        }
    }

    /**
     * Title and text come from ext_data_1 and ext_data_2, and a JSON action string from
     * ext_data_3. A string that does not parse, or that has no "extra" object, ends in the catch
     * and is neither stored nor shown.
     */
    private void handleWeatherNotify(Intent intent) {
        String title = intent.getStringExtra("ext_data_1");
        String text = intent.getStringExtra("ext_data_2");
        String actionContent = intent.getStringExtra("ext_data_3");
        try {
            JSONObject obj = new JSONObject(actionContent);
            JSONObject objExtra = obj.getJSONObject("extra");
            // While popups are blocked, the raw message is stored whatever its id or situation.
            // Filtering happens when checkWeatherEmergency reads it back.
            if (!ForegroundUtil.allowShownow(getBaseContext())) {
                WeatherDao dao = new WeatherDao(getBaseContext());
                dao.insert(title, text, actionContent);
                dao.close();
            } else {
                int id = obj.optInt("id");
                // Only an action with id 12 and situation "weather_emergency" opens the dialog.
                // Any other message is ignored.
                if (id == 12) {
                    String situation = objExtra.optString("situation");
                    if ("weather_emergency".equals(situation)) {
                        startWeatherNotify(title, text, objExtra.optString("cityid"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否有天气应急提醒
     */
    private void checkWeatherEmergency() {
        // Returns before touching the store while popups are blocked, so every saved message waits
        // for a later pass.
        if (!ForegroundUtil.allowShownow(getBaseContext())) {
            return;
        }
        WeatherDao dao = new WeatherDao(this.getBaseContext());
        WeatherData data = dao.queryBestData();
        if (data == null) {
            return;
        }
        WeatherData callData = data;
        try {
            // The record is deleted before its JSON is parsed. A message that fails to parse or is
            // not an emergency is therefore removed and never retried.
            dao.delete(callData.id);
            dao.close();
            JSONObject obj = new JSONObject(callData.actionContent);
            JSONObject objExtra = obj.getJSONObject("extra");
            int id = obj.optInt("id");
            if (id == 12) {
                String situation = objExtra.optString("situation");
                if ("weather_emergency".equals(situation)) {
                    // allowShownow was checked before the record was read, so the stored record
                    // stays in place while another app is in the foreground.
                    startWeatherNotify(callData.title, callData.text, objExtra.optString("cityid"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String key = intent.getStringExtra("ext_data");
        // An intent without a key has nothing to route, so the service asks to stop and returns.
        if (TextUtils.isEmpty(key)) {
            this.stopSelf();
            return;
        }
        Logger.i("DesktopNotify", "AlcPublicService DesktopNotify==" + key);
        if (AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_festival_window", true) && "oms.mmc.desktop.notity".equals(key)) {//节日节气弹窗
            if (AppPackageUtils.isGM(this.getBaseContext())) {
                // With the key unset, the outer check passes through its default of true, but here
                // it returns through its default of false. So when isGM is true, this popup
                // appears only if the key has been stored as true.
                if (!AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_festival_window", false)) {
                    return;
                }
            } else {
                if (!AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_festival_window", true)) {
                    return;
                }
            }
            JieriJieqi objEx = (JieriJieqi) NoteServiceFacade.getJieRiJieQiNotityData(getBaseContext());
            Logger.i("DesktopNotify", "是否允许弹窗" + String.valueOf(ForegroundUtil.allowShownow(this)));
            Logger.i("DesktopNotify", "jieriJieqi=" + objEx);
            // A null result skips the popup. The day is marked as shown only when the popup is
            // actually launched.
            if (objEx != null && ForegroundUtil.allowShownow(this)) {
                //保存此通知已经通知过
                LunarShownPrefs.setTodayShow(this.getBaseContext());
                Intent dialog = new Intent(getBaseContext(), DesktopNotifyJieRiJieQiDialog.class);
                dialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The data object travels as a single extra, so JieriJieqi must be a type that
                // Intent.putExtra accepts.
                dialog.putExtra("ext_data", objEx);
                getBaseContext().startActivity(dialog);
            }
        } else if (AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_bad_weather_window", true) &&
                (!AppPackageUtils.isGM(this.getBaseContext())) &&
                "action_desktop_weather_notify_key".equals(key)){//天气弹窗
            // The notes popup and the delayed-notes replay share the "notify_notes_window" switch.
            // The weather popup and the weather replay share "notify_bad_weather_window".
            handleWeatherNotify(intent);
        } else if (AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_notes_window", true) &&
                (!AppPackageUtils.isGM(this.getBaseContext())) &&
                "action_desktop_notes_notify_key".equals(key)){//日程弹窗
            startNotifyActivity(intent, DesktopNotifyNotesDialog.class, true);
        } else if (AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_notes_window", true) && (!AppPackageUtils.isGM(this.getBaseContext())) &&  //延时日程
                "action_desktop_temp_check_key".equals(key)){
            Logger.i("DesktopNotify", "service收到延时日程");
            List<Intent> delayList = DelayRiChengManager.showDelayRiCheng(this.getBaseContext());
            Logger.i("DesktopNotify", "符合要求的延时任务有=" + delayList.size());
            // Each delayed intent goes back through startNotifyActivity with canDelay true: if it is
            // still blocked it is saved again, and if it shows, its record is deleted.
            for (int i = 0; i < delayList.size(); i++) {
                startNotifyActivity(delayList.get(i), DesktopNotifyNotesDialog.class, true);
            }
        } else if (AlmanacPreferences.getBoolean(this.getBaseContext(), "notify_bad_weather_window", true) &&
                (!AppPackageUtils.isGM(this.getBaseContext())) &&
                "action_desktop_weather_check_key".equals(key)){//延时天气弹窗
            // Each weather-check intent replays at most one stored message: the one queryBestData
            // returns.
            checkWeatherEmergency();
        } else if ("action_notify_user_habit_key".equals(key)) {//用户习惯标签
            HabitHandleService.start(getBaseContext());
        }
    }
}
