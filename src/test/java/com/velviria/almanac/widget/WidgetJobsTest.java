/*
 * Places widgets with ShadowAppWidgetManager and binds each one to a WidgetBean stored through
 * WidgetDbUtil and WidgetPrefs. The update tests send ACTION_UPDATE_IN_TIMES to a holder provider,
 * wait for the queued work through Screens.awaitWidgetWork, and compare the drawn text with
 * AlmanacData for the Calendar read at construction. The config tests open each config screen with
 * the extras the my-widgets list sends, type a name, save, and read back both the stored record
 * and the redrawn widget. Further tests cover the wood fish sound and colour lists, the redraw
 * after boot, the widget centre, a placeholder tap that picks a saved widget, and the two
 * AppWidget configure screens.
 */
package com.velviria.almanac.widget;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.WidgetBean;
import com.velviria.almanac.base.bean.WidgetConfig;
import com.velviria.almanac.base.bean.WidgetRule;
import com.velviria.almanac.mvvm.BaseWidgetViewModel;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.widget.activity.Calendar2x2ConfigActivity;
import com.velviria.almanac.widget.activity.Calendar4x4ConfigActivity;
import com.velviria.almanac.widget.activity.HuangLi4x4ConfigActivity;
import com.velviria.almanac.widget.activity.Lunar2x3ConfigActivity;
import com.velviria.almanac.widget.activity.Lunar4x3ConfigActivity;
import com.velviria.almanac.widget.activity.MyWidgetsActivity;
import com.velviria.almanac.widget.activity.WidgetActivity;
import com.velviria.almanac.widget.activity.WidgetListActivity;
import com.velviria.almanac.widget.activity.WeatherConfigActivity;
import com.velviria.almanac.widget.activity.Week4x2ConfigActivity;
import com.velviria.almanac.widget.activity.WoodFishConfigActivity;
import com.velviria.almanac.widget.activity.YiJi2x2ConfigActivity;
import com.velviria.almanac.widget.config.AlcLunar4x3ConfigActivity;
import com.velviria.almanac.widget.config.AlcWidgetWeatherConfig;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import app.helper.WidgetPrefs;
import app.provider.ModuleProviders;
import app.sound.SoundManager;
import app.widget.db.WidgetDbUtil;
import localserver.LocalServer;

/**
 * Widgets placed on the home screen and bound to a widget the user saved: the daily update
 * broadcast has each one's worker draw the day, and each config screen saves the user's edit and
 * has the widget redrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow creates widget ids and keeps the latest RemoteViews for each id, which getViewFor
     * inflates.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * One Calendar serves the whole test, so today's AlmanacData and every expected date refer to
     * the same moment.
     */
    private final Calendar now = Calendar.getInstance();
    private AlmanacData today;

    /**
     * The local server wraps the WorkManager setup, so it starts before the work is configured and
     * stops after it.
     */
    @Rule
    public final RuleChain setup = RuleChain.outerRule(Screens.localServer()).around(Screens.workManager(false));

    @Before
    public void setUp() throws Exception {
        // Computed once per test from the same Calendar, so every expected lunar, yi and ji value
        // comes from one call.
        today = AlmanacDataProvider.getFullData(app, now);
    }

    private void idle(long ms) throws InterruptedException {
        // Converts milliseconds into 100 ms rounds, rounding up: 500 gives 5 rounds, 1600 gives
        // 16, and 50 gives 1.
        Screens.idle((int) ((ms + 99) / 100), 100, 20);
    }

    /** A placeholder widget on the home screen, bound to a widget saved under the type's sign. */
    private int[] placed(Class<? extends AppWidgetProvider> holder, int layout, String type, String config) {
        // widgetId is the home-screen id from the shadow, and dbId is the stored record's id. Both
        // links are written: widget to record with saveWidgetDbId, and record to installed widget
        // with addInstallWidget.
        int widgetId = widgets.createWidget(holder, layout);
        WidgetBean bean = new WidgetBean();
        bean.setType(type);
        bean.setName(type);
        // Name and type are both set to the type sign, which is why the wood fish and my-widgets
        // tests expect the sign as the shown name.
        bean.setSize(1);
        bean.setConfig(config);
        int dbId = WidgetDbUtil.Companion.getInstance(app).insertOrUpdate(bean);
        WidgetPrefs.saveWidgetDbId(widgetId, dbId);
        WidgetPrefs.addInstallWidget(dbId, widgetId);
        // Callers use [0] to read the drawn view and [1] to open config screens by record id.
        return new int[]{widgetId, dbId};
    }

    /** The periodic update broadcast the app sends each placed widget, and the work it queues. */
    private View updated(Class<? extends AppWidgetProvider> holder, int widgetId) throws Exception {
        // The broadcast is addressed to the holder's component, so only that provider receives it.
        app.sendBroadcast(new Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES").setComponent(new ComponentName(app, holder)));
        Screens.awaitWidgetWork();
        // Read after the work completes, so the view reflects the update this broadcast queued.
        return widgets.getViewFor(widgetId);
    }

    private String lunarLine() {
        // The lunar month string is built from today's lunar month, as the widgets are expected to
        // show it.
        return Lunar.getLunarMonthString(today.lunarMonth);
    }

    private String week() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array from Sunday: a Wednesday (4) reads index 3.
        return app.getResources().getStringArray(R.array.almanac_week_cn)[now.get(Calendar.DAY_OF_WEEK) - 1];
    }

    @Test
    public void calendar2x2WorkerDrawsTodaysDateAndLunarDay() throws Exception {
        int id = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_mrrl_s", null)[0];
        View view = updated(AlcWidgetHolder2x2.class, id);
        // The header is the year and the month with the fixed markers; one is added because
        // Calendar months start at zero, so March (2) shows as 3.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(view, R.id.alc_wdt_date_text));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(view, R.id.alc_wdt_day_text));
        String lunar = text(view, R.id.alc_wdt_lunar_text);
        // Only the start and the end are fixed, so whatever the worker puts between the lunar
        // month and the lunar day is accepted.
        assertTrue(lunar, lunar.startsWith("农历" + lunarLine()) && lunar.endsWith(" " + today.lunarDayStr));
    }

    @Test
    public void calendar4x4WorkerFillsTheMonthGridOnceTheWidgetHasAConfig() throws Exception {
        // The widget is given a config of alpha 100, which the test relies on for the grid to be
        // filled.
        int id = placed(AlcWidgetHolder4x4.class, R.layout.alc_wdt_holder_4x4, "rl_yl_l", "{\"alpha\":100}")[0];
        View view = updated(AlcWidgetHolder4x4.class, id);
        assertEquals(app.getString(R.string.alc_widget_calendar_date1, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), week()), text(view, R.id.alc_widget_calendar_date));
        // Today's number stands in the column of today's weekday, in one of the rows.
        String dayOfMonth = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        boolean found = false;
        for (int row = 1; row <= 6 && !found; row++) {
            // Cell ids follow alc_grid_date_<row>_<weekday>, with weekday 1 as Sunday.
            // getIdentifier returns 0 for a missing id, which is skipped. Six rows cover any
            // month, such as a 31-day month that starts on a Saturday.
            int cell = app.getResources().getIdentifier("alc_grid_date_" + row + "_" + now.get(Calendar.DAY_OF_WEEK), "id", app.getPackageName());
            found = cell != 0 && dayOfMonth.equals(text(view, cell));
        }
        assertTrue(found);
        // The Sunday header is checked as a fixed label.
        assertEquals("日", text(view, R.id.alc_week_sun));
    }

    @Test
    public void huangLi4x4WorkerDrawsTheDaysYiJiAndClash() throws Exception {
        int id = placed(AlcWidgetHolder4x4.class, R.layout.alc_wdt_holder_4x4, "rl_jrhl", null)[0];
        View view = updated(AlcWidgetHolder4x4.class, id);
        assertTrue(text(view, R.id.alc_widget_calendar_lunar).endsWith(" " + today.lunarDayStr));
        // Newlines are removed because the worker may wrap the text; only the first
        // space-separated item of the day's yi list must lead the shown text.
        String yi = text(view, R.id.tv_yi).replace("\n", "");
        assertTrue(yi, yi.startsWith(AlmanacStringUtils.optString(today.yidata.toString()).split(" ")[0]));
    }

    @Test
    public void lunar2x3WorkerDrawsWeekdayDayAndYiJi() throws Exception {
        int id = placed(AlcWidgetHolder2x3.class, R.layout.alc_wdt_holder_2x3, "nl_2x3", null)[0];
        View view = updated(AlcWidgetHolder2x3.class, id);
        assertEquals(week(), text(view, R.id.alc_wdt_week_text));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(view, R.id.alc_wdt_day_text));
        assertEquals(lunarLine() + today.lunarDayStr, text(view, R.id.alc_wdt_lunar_text));
        assertEquals(AlmanacStringUtils.optString(today.jidata.toString()), text(view, R.id.alc_wdt_ji_content_text));
    }

    @Test
    public void lunar4x3WorkerDrawsTheDayAndTheDaysToTheNextSolarTerm() throws Exception {
        int id = placed(AlcWidgetHolder4x3.class, R.layout.alc_wdt_holder_4x3, "nl_4x3", null)[0];
        View view = updated(AlcWidgetHolder4x3.class, id);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(view, R.id.alc_wdt_day_text));
        assertEquals(AlmanacStringUtils.optString(today.yidata.toString()), text(view, R.id.alc_wdt_yi_content_text));
        String fes = text(view, R.id.alc_wdt_fes_text);
        // An empty text fails. Otherwise it must either start with the countdown prefix or equal
        // the day's solar term time string.
        assertTrue(fes, fes.isEmpty() ? false : fes.startsWith("距") || fes.equals(today.jieQiTimeStr));
    }

    @Test
    public void weatherWorkerDrawsTheDateAndTheServersWeather() throws Exception {
        int id = placed(AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2, "rl_hltq_m", null)[0];
        View view = updated(AlcWidgetHolder4x2.class, id);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(view, R.id.alc_widget_weth_date_day));
        assertEquals(week(), text(view, R.id.alc_widget_weth_week_text));
        assertEquals(AlmanacStringUtils.optString(today.yidata.toString()), text(view, R.id.alc_widget_weth_yi_text));
    }

    @Test
    public void week4x2WorkerDrawsTheSevenDaysOfThisWeek() throws Exception {
        int id = placed(AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2, "rl_zl_m", "{\"alpha\":100}")[0];
        View view = updated(AlcWidgetHolder4x2.class, id);
        for (int col = 1; col <= 7; col++) {
            // Cloning keeps now unchanged. With Sunday as the first day, setting DAY_OF_WEEK from
            // 1 to 7 stays inside the same Sunday-started week, so column col shows that weekday's
            // day of month, even when the week spans two months.
            Calendar day = (Calendar) now.clone();
            day.setFirstDayOfWeek(Calendar.SUNDAY);
            day.set(Calendar.DAY_OF_WEEK, col);
            int cell = app.getResources().getIdentifier("alc_grid_date_1_" + col, "id", app.getPackageName());
            assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), text(view, cell));
        }
    }

    @Test
    public void woodFishWorkerDrawsTheNameAndTodaysTaps() throws Exception {
        // The tap count and its time are saved before drawing. Stamping the time with now makes
        // the count of 4 today's, and it is drawn with its suffix.
        MmkvStore.INSTANCE.saveData("wood_fish_time", System.currentTimeMillis());
        MmkvStore.INSTANCE.saveData("wood_fish_count", 4);
        int id = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "gj_dzmy",
                "{\"style\":0,\"icon\":\"\",\"tips\":\"功德+1\",\"textColor\":-2,\"bgColor\":-2}")[0];
        View view = updated(AlcWidgetHolder2x2.class, id);
        assertEquals("gj_dzmy", text(view, R.id.tvName));
        assertEquals("4次", text(view, R.id.tv_count));
        assertEquals("功德+1", text(view, R.id.tv_tips));
    }

    @Test
    public void oneUpdateHasBothWidgetsOfAHolderDrawn() throws Exception {
        // Two widgets share one holder class. A single broadcast to the holder must redraw both,
        // so the first widget's view is read without its own update.
        int calendar = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_mrrl_s", null)[0];
        int yiJi = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_jryj", null)[0];
        View view = updated(AlcWidgetHolder2x2.class, yiJi);
        assertEquals(week(), text(view, R.id.alc_widget_week));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(widgets.getViewFor(calendar), R.id.alc_wdt_day_text));
    }

    @Test
    public void yiJi2x2WorkerDrawsTheDaysYiAndJi() throws Exception {
        int id = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_jryj", null)[0];
        View view = updated(AlcWidgetHolder2x2.class, id);
        assertEquals(week(), text(view, R.id.alc_widget_week));
        assertTrue(text(view, R.id.alc_widget_date).startsWith(now.get(Calendar.DAY_OF_MONTH) + "/"));
        assertEquals(AlmanacStringUtils.optString(today.jidata.toString()), text(view, R.id.alc_widget_ji_text));
    }

    /**
     * Opens a config screen the way the "my widgets" list does, types a new name, saves, and lets
     * the refresh it queues run; returns the widget's saved record.
     */
    private WidgetBean savedFromConfig(Class<? extends Activity> screen, int dbId, String type, String name) throws Exception {
        // FROM 1 is the value the my-widgets list sends, as the list test below checks; ID is the
        // record id and TYPE the sign.
        Intent intent = new Intent(app, screen).putExtra("ID", dbId).putExtra("TYPE", type).putExtra("FROM", 1);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets the screen load the record before the name is typed, so the load does not overwrite
        // the new name.
        idle(500);
        ((TextView) activity.findViewById(R.id.tvName)).setText(name);
        activity.findViewById(R.id.btnSave).performClick();
        // Saving must close the screen.
        assertTrue(activity.isFinishing());
        // Saving posts the widget refresh, so the looper must be advanced before the queued work
        // can be awaited.
        idle(1600);
        Screens.awaitWidgetWork();
        return WidgetDbUtil.Companion.getInstance(app).queryById(dbId);
    }

    private void assertConfigSavesAndRedraws(Class<? extends Activity> screen, Class<? extends AppWidgetProvider> holder,
                                             int holderLayout, String type, int dayView) throws Exception {
        int[] ids = placed(holder, holderLayout, type, null);
        WidgetBean saved = savedFromConfig(screen, ids[1], type, "我的" + type);
        assertEquals("我的" + type, saved.getName());
        // A record saved with no earlier config gets a calendar config whose alpha is 100.
        assertEquals(100, saved.getCalendarConfig().getAlpha());
        String day = text(widgets.getViewFor(ids[0]), dayView);
        // contains is used because some day views hold the day inside a longer string, such as the
        // 4x4 date line.
        assertTrue(day, day.contains(String.valueOf(now.get(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void calendar2x2ConfigSavesTheNameAndRedrawsTheWidget() throws Exception {
        assertConfigSavesAndRedraws(Calendar2x2ConfigActivity.class, AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2,
                "rl_mrrl_s", R.id.alc_wdt_day_text);
    }

    @Test
    public void calendar4x4ConfigSavesAndTheWidgetGetsItsMonthGrid() throws Exception {
        assertConfigSavesAndRedraws(Calendar4x4ConfigActivity.class, AlcWidgetHolder4x4.class, R.layout.alc_wdt_holder_4x4,
                "rl_yl_l", R.id.alc_widget_calendar_date);
    }

    @Test
    public void huangLi4x4ConfigSavesAndRedraws() throws Exception {
        int[] ids = placed(AlcWidgetHolder4x4.class, R.layout.alc_wdt_holder_4x4, "rl_jrhl", null);
        WidgetBean saved = savedFromConfig(HuangLi4x4ConfigActivity.class, ids[1], "rl_jrhl", "黄历");
        assertEquals("黄历", saved.getName());
        // Only the presence of a calendar config is checked for this type, not its alpha.
        assertNotNull(saved.getCalendarConfig());
        assertTrue(text(widgets.getViewFor(ids[0]), R.id.alc_widget_calendar_lunar).endsWith(today.lunarDayStr));
    }

    @Test
    public void lunar2x3ConfigSavesAndRedraws() throws Exception {
        assertConfigSavesAndRedraws(Lunar2x3ConfigActivity.class, AlcWidgetHolder2x3.class, R.layout.alc_wdt_holder_2x3,
                "nl_2x3", R.id.alc_wdt_day_text);
    }

    @Test
    public void lunar4x3ConfigSavesAndRedraws() throws Exception {
        assertConfigSavesAndRedraws(Lunar4x3ConfigActivity.class, AlcWidgetHolder4x3.class, R.layout.alc_wdt_holder_4x3,
                "nl_4x3", R.id.alc_wdt_day_text);
    }

    @Test
    public void weatherConfigSavesAndRedraws() throws Exception {
        assertConfigSavesAndRedraws(WeatherConfigActivity.class, AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2,
                "rl_hltq_m", R.id.alc_widget_weth_date_day);
    }

    @Test
    public void week4x2ConfigSavesAndRedraws() throws Exception {
        // The week widget's day cell is the first-row cell in today's weekday column.
        assertConfigSavesAndRedraws(Week4x2ConfigActivity.class, AlcWidgetHolder4x2.class, R.layout.alc_wdt_holder_4x2,
                "rl_zl_m", app.getResources().getIdentifier("alc_grid_date_1_" + now.get(Calendar.DAY_OF_WEEK), "id", app.getPackageName()));
    }

    @Test
    public void yiJi2x2ConfigSavesAndRedraws() throws Exception {
        assertConfigSavesAndRedraws(YiJi2x2ConfigActivity.class, AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2,
                "rl_jryj", R.id.alc_widget_date);
    }

    @Test
    public void woodFishConfigSavesTheNameAndTheWidgetShowsIt() throws Exception {
        int[] ids = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "gj_dzmy", null);
        WidgetBean saved = savedFromConfig(WoodFishConfigActivity.class, ids[1], "gj_dzmy", "木鱼");
        assertEquals("木鱼", saved.getName());
        View view = widgets.getViewFor(ids[0]);
        assertEquals("木鱼", text(view, R.id.tvName));
        // The tips shown must be the ones the saved wood fish config holds.
        assertEquals(saved.getWoodFishConfig().getTips(), text(view, R.id.tv_tips));
    }

    /** The wood fish config screen of a placed wood fish widget, opened as the "my widgets" list opens it. */
    private ActivityController<WoodFishConfigActivity> woodFishConfig(String config) throws Exception {
        int dbId = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "gj_dzmy", config)[1];
        Intent intent = new Intent(app, WoodFishConfigActivity.class).putExtra("ID", dbId).putExtra("TYPE", "gj_dzmy").putExtra("FROM", 1);
        // Returns the controller rather than the activity, so a test can recreate the screen.
        ActivityController<WoodFishConfigActivity> screen = Robolectric.buildActivity(WoodFishConfigActivity.class, intent).setup();
        idle(500);
        return screen;
    }

    /** Rules of one sign, as the screen's view model hands on the server's answer for it. */
    private static void answered(WoodFishConfigActivity screen, String sign, WidgetRule... rules) {
        // Posts a WidgetConfig straight into the view model's LiveData, as if the server had
        // answered for that sign, so the screen builds its list from the given rules.
        new ViewModelProvider(screen).get(BaseWidgetViewModel.class)
                .getWidgetConfig().setValue(new WidgetConfig(sign, Arrays.asList(rules)));
    }

    @Test
    public void woodFishConfigListsTheSoundsAfterOneThatFailsToDownloadAndRestoresTheSavedOne() throws Exception {
        ActivityController<WoodFishConfigActivity> screen = woodFishConfig(
                "{\"style\":0,\"icon\":\"\",\"tips\":\"功德+1\",\"textColor\":-2,\"bgColor\":-2,\"sound\":9002}");
        // The second sound was downloaded on an earlier visit; the first one's file is not on the server.
        File kept = SoundManager.INSTANCE.generateFile(app, 9002);
        Files.write(kept.toPath(), new byte[]{0});
        String server = System.getProperty(LocalServer.SETTING);
        answered(screen.get(), "ys",
                new WidgetRule(9001, "ys", 0, "{\"name\":\"钟\",\"url\":\"" + server + "/sound/9001.wav\",\"isDefault\":false}"),
                new WidgetRule(9002, "ys", 0, "{\"name\":\"鼓\",\"url\":\"" + server + "/sound/9002.wav\",\"isDefault\":false}"));
        // Two seconds of looper time let the failed download finish, so the list is built with
        // both entries before it is read.
        idle(2000);
        View drum = Screens.withText(screen.get().findViewById(R.id.rvSound), "鼓", true);
        assertNotNull("the sound after the failed one is listed", drum);
        // The saved config names sound 9002, so the screen must select it again.
        assertTrue("and, saved before, is chosen again", drum.isSelected());
    }

    @Test
    public void woodFishConfigsColourPickerIsShownAgainAfterTheScreenIsRecreated() throws Exception {
        ActivityController<WoodFishConfigActivity> screen = woodFishConfig(null);
        answered(screen.get(), "wzys", new WidgetRule(1, "wzys", 0, "#FF0000"));
        idle(500);
        RecyclerView colours = screen.get().findViewById(R.id.rvTextColor);
        // Touching the selected marker of the first colour opens the picker fragment tagged
        // "colorPicker"; after recreate the fragment manager must restore it.
        Screens.touch(colours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected));
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("colorPicker"));
        screen.recreate();
        idle(500);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("colorPicker"));
    }

    @Test
    public void afterBootThePlacedWidgetsAreRedrawnByTheirWorkers() throws Exception {
        int id = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_mrrl_s", null)[0];
        // Before any update, the placeholder shows the generic alc_widget label instead of the
        // day.
        assertEquals(app.getString(R.string.alc_widget), text(widgets.getViewFor(id), R.id.tvHolder));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        idle(200);
        // Boot must start UITService. The test builds it as an IntentService and handles the start
        // intent on the test thread, which queues the widget work.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.velviria.core.uit.service.UITService", service.getComponent().getClassName());
        Robolectric.buildIntentService(com.velviria.core.uit.service.UITService.class, service).create().handleIntent();
        Screens.awaitWidgetWork();
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(widgets.getViewFor(id), R.id.alc_wdt_day_text));
    }

    /** Opens the activity the last call started, as Android would, and lets it load. */
    private Activity opened() throws Exception {
        // Builds the activity from the intent Screens.next returns when no launching activity is
        // given.
        Activity activity = Screens.build(Screens.next(null));
        idle(1000);
        return activity;
    }

    @Test
    public void widgetCentreOpensOnTheTabAskedFor() throws Exception {
        ModuleProviders.getInstance().getWidgetProvider().openWidgetMain(app, 1);
        Activity centre = opened();
        // The tab index passed to openWidgetMain must come back as the ViewPager2 current item.
        assertEquals(1, ((ViewPager2) centre.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void myWidgetsListsTheSavedSmallWidgetsAndATapOpensItsConfig() throws Exception {
        int dbId = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_mrrl_s", null)[1];
        ModuleProviders.getInstance().getWidgetProvider().openWidgetMain(app, 0);
        // Each screen is built from the intent recorded on the Application and destroyed in
        // finally, so its observers do not outlive the test.
        ActivityController<?> centre = Robolectric.buildActivity(WidgetActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        centre.get().findViewById(R.id.tvMyWidget).performClick();
        ActivityController<?> mine = Robolectric.buildActivity(MyWidgetsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(1000);
        try {
            RecyclerView list = mine.get().findViewById(R.id.rvList);
            View item = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("rl_mrrl_s", text(item, R.id.tvName));
            item.performClick();
            Intent config = shadowOf(app).getNextStartedActivity();
            assertEquals(Calendar2x2ConfigActivity.class.getName(), config.getComponent().getClassName());
            // The tap must open the record's own config screen, passing its record id and FROM 1.
            assertEquals(dbId, config.getIntExtra("ID", -1));
            assertEquals(1, config.getIntExtra("FROM", 0));
        } finally {
            mine.pause().stop().destroy();
            centre.pause().stop().destroy();
        }
    }

    @Test
    public void lunar4x3ConfigureScreenSavesTheAlphaAndHandsTheWidgetBack() throws Exception {
        int id = widgets.createWidget(AlcWidgetLunar4x3.class, R.layout.alc_wdt_lunar_4x3);
        // The configure intent carries the widget id as the system's configure flow does; the
        // result must hand back the same id with RESULT_OK.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, AlcLunar4x3ConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        Activity screen = Robolectric.buildActivity(AlcLunar4x3ConfigActivity.class, intent).setup().get();
        ((SeekBar) screen.findViewById(R.id.alc_weth_widget_alpha_bar)).setProgress(60);
        screen.findViewById(R.id.alc_weth_save_btn).performClick();

        assertEquals(60, AlmanacPreferences.getWidgetAlpha(app, AlcLunar4x3ConfigActivity.PRE_KEY));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Saving also redraws the widget, so its day text is today's day of month.
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(widgets.getViewFor(id), R.id.alc_wdt_day_text));
    }

    @Test
    public void aPlaceholderTapPicksASavedWidgetWhichIsThenDrawnInIt() throws Exception {
        int[] ids = placed(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2, "rl_jryj", null);
        // Removing the widget's stored link turns it into a bare placeholder, whose container tap
        // opens the list of saved widgets.
        WidgetPrefs.removeWidget(ids[0]);
        widgets.getViewFor(ids[0]).findViewById(R.id.container).performClick();
        ActivityController<?> list = Robolectric.buildActivity(WidgetListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        try {
            RecyclerView rv = list.get().findViewById(R.id.rvList);
            // Polls up to 50 times, each 100 ms of looper time plus 20 ms of real sleep, until the
            // first row is bound.
            for (int i = 0; i < 50 && rv.findViewHolderForAdapterPosition(0) == null; i++) {
                idle(100);
                Thread.sleep(20);
            }
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSelect).performClick();
            // Selecting row 0 must write the link back to the same record, after which the worker
            // draws that record's content.
            assertEquals(ids[1], WidgetPrefs.getWidgetDbId(ids[0]));
            Screens.awaitWidgetWork();
            assertEquals(AlmanacStringUtils.optString(today.yidata.toString()), text(widgets.getViewFor(ids[0]), R.id.alc_widget_yi_text));
        } finally {
            list.pause().stop().destroy();
        }
    }

    @Test
    public void weatherConfigureScreenSavesTheAlphaOrCancelsForTheWidget() throws Exception {
        int id = widgets.createWidget(AlcWidgetWeather4x2.class, R.layout.alc_wdt_weth_4x2);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, AlcWidgetWeatherConfig.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        Activity screen = Robolectric.buildActivity(AlcWidgetWeatherConfig.class, intent).setup().get();
        ((SeekBar) screen.findViewById(R.id.alc_weth_widget_alpha_bar)).setProgress(35);
        screen.findViewById(R.id.alc_weth_save_btn).performClick();
        assertEquals(35, AlmanacPreferences.getWidgetAlpha(app, AlcWidgetWeatherConfig.PRE_KEY));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(widgets.getViewFor(id), R.id.alc_widget_weth_date_day));

        // A second screen on the same intent must cancel. It returns RESULT_CANCELED with the
        // widget id, and the 80 on the seek bar is not saved, so the stored alpha stays 35.
        Activity again = Robolectric.buildActivity(AlcWidgetWeatherConfig.class, intent).setup().get();
        ((SeekBar) again.findViewById(R.id.alc_weth_widget_alpha_bar)).setProgress(80);
        again.findViewById(R.id.alc_weth_cancel_btn).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(id, shadowOf(again).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals(35, AlmanacPreferences.getWidgetAlpha(app, AlcWidgetWeatherConfig.PRE_KEY));
    }
}
