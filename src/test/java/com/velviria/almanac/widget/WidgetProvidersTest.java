/*
 * Drives each home-screen widget provider through Robolectric's AppWidgetManager shadow and checks
 * the texts, colours and started activities that result. Tests create a widget for a provider
 * class and layout, read its rendered view by id, and compare it with values AlmanacDataProvider
 * computes for the same day. Two tests pin the day a provider renders by writing a static Calendar
 * field through reflection, and clear it in finally because that field outlives the test.
 * WidgetPrefs and MmkvStore hold state that the holder tests write and then read back.
 */
package com.velviria.almanac.widget;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.widget.activity.WidgetListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;

import app.helper.WidgetPrefs;
import app.launch2.HomeServiceFacade;

/** Home-screen widgets: what each provider draws when Android asks it to update, and its taps. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own references to
     * the application and the widget-manager shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void calendar2x2UpdateBroadcastDrawsTodaysSolarAndLunarDate() {
        int id = widgets.createWidget(AlcWidgetCalendar2x2.class, R.layout.alc_wdt_calendar_2x2);
        // Sends the plain update action to the provider's own onReceive, the path Android takes
        // when it asks a widget to refresh.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));

        Calendar now = Calendar.getInstance();
        // Expected values come from the same data provider for the current moment, so the test
        // follows whatever today is.
        AlmanacData day = AlmanacDataProvider.getFullData(app, now);
        View view = widgets.getViewFor(id);
        // Calendar.MONTH is 0-based, so in August it gives 7 and the header reads the year, 年, 8
        // and 月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(view, R.id.alc_wdt_date_text));
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), text(view, R.id.alc_wdt_day_text));
        String lunar = text(view, R.id.alc_wdt_lunar_text);
        // Only containment is checked, so text around the lunar month and day name does not fail
        // it; the shown text is the failure message.
        assertTrue(lunar, lunar.contains(Lunar.getLunarMonthString(day.lunarMonth)) && lunar.contains(day.lunarDayStr));
    }

    @Test
    public void lunar2x3ShowsWeekdayFestivalAndTheDaysYiJiWithTheHolidayColour() {
        int id = widgets.createWidget(AlcWidgetLunar2x3.class, R.layout.alc_wdt_lunar_2x3);

        Calendar now = Calendar.getInstance();
        AlmanacData day = AlmanacDataProvider.getFullData(app, now);
        View view = widgets.getViewFor(id);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so on a Wednesday (4) this reads entry
        // 3 of an array that starts with Sunday.
        String[] weeks = app.getResources().getStringArray(R.array.almanac_week_cn);
        assertEquals(weeks[now.get(Calendar.DAY_OF_WEEK) - 1], text(view, R.id.alc_wdt_week_text));
        TextView dayText = view.findViewById(R.id.alc_wdt_day_text);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), dayText.getText().toString());
        // The day number's colour depends only on the holiday flag: the first parsed colour for a
        // holiday, the second for any other day.
        assertEquals(Color.parseColor(day.isHoliday ? "#B0230F" : "#01832B"), dayText.getCurrentTextColor());
        // The expected festival text is a non-empty solar-term name if there is one, else the
        // first festival listed, else an empty string.
        String festival = day.jieQiStr != null && !day.jieQiStr.isEmpty() ? day.jieQiStr
                : day.festivalList.isEmpty() ? "" : day.festivalList.get(0).name;
        assertEquals(festival, text(view, R.id.alc_wdt_fes_text));
        assertEquals(AlmanacStringUtils.optString(day.yidata.toString()), text(view, R.id.alc_wdt_yi_content_text));
        assertEquals(AlmanacStringUtils.optString(day.jidata.toString()), text(view, R.id.alc_wdt_ji_content_text));
    }

    @Test
    public void clickBroadcastOpensTheSplashInANewTask() {
        // No widget is created here; a new provider instance handles the click action, and the
        // started activity is read from the application shadow.
        new AlcWidgetYiJi2x2().onReceive(app, new Intent("oms.mmc.app.almanac.ClickWidget"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeServiceFacade.getSplashClass().getName(), started.getComponent().getClassName());
        // A receiver has no task of its own, so the splash needs FLAG_ACTIVITY_NEW_TASK; the bit
        // test lets other flags be set too.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void unconfiguredHolderShowsThePickerForItsIdAndForgetsItsRecordWhenDeleted() {
        int id = widgets.createWidget(AlcWidgetHolder2x2.class, R.layout.alc_wdt_holder_2x2);
        View view = widgets.getViewFor(id);
        assertEquals(app.getString(R.string.alc_widget), text(view, R.id.tvHolder));
        // Clicking the container fires the widget's pending intent, and the application shadow
        // records the activity it starts.
        view.findViewById(R.id.container).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WidgetListActivity.class.getName(), started.getComponent().getClassName());
        // The -1 defaults make a missing WIDGET_ID or TYPE extra fail these asserts.
        assertEquals(id, started.getIntExtra("WIDGET_ID", -1));
        assertEquals(1, started.getIntExtra("TYPE", -1));

        // Saving record 7 first means the later -1 proves onDeleted removed the record, not that
        // it was never set.
        WidgetPrefs.saveWidgetDbId(id, 7);
        assertEquals(7, WidgetPrefs.getWidgetDbId(id));
        widgets.getAppWidgetProviderFor(id).onDeleted(app, new int[]{id});
        assertEquals(-1, WidgetPrefs.getWidgetDbId(id));
    }

    @Test
    public void woodFishTapsCountTodayAndStartAgainOnANewDay() {
        // The last tap is set two days back with a count of 5, so the first tap falls on a new day
        // and must restart at 1 rather than reach 6.
        MmkvStore.INSTANCE.saveData("wood_fish_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        MmkvStore.INSTANCE.saveData("wood_fish_count", 5);
        Intent tap = new Intent("oms.mmc.app.almanac.wood_fish_click").putExtra("WIDGET_ID", 3);
        new AlcWidgetHolder2x2().onReceive(app, tap);
        assertEquals(1, MmkvStore.INSTANCE.getIntData("wood_fish_count", 0));
        // The second tap is on the same day, so it adds to the stored count and 1 becomes 2.
        new AlcWidgetHolder2x2().onReceive(app, tap);
        assertEquals(2, MmkvStore.INSTANCE.getIntData("wood_fish_count", 0));
    }

    /** Has the provider show the given day instead of today, as after its last day change. */
    private void showDay(Class<?> provider, String field, Calendar day) throws Exception {
        // getDeclaredField sees only fields declared on that class, and set(null, ...) needs a
        // static field; passing null puts the field back to null.
        Field shown = provider.getDeclaredField(field);
        shown.setAccessible(true);
        shown.set(null, day);
    }

    @Test
    public void calendar4x2ShowsTheWeekOfTheDayOnADeviceWhoseWeeksStartOnMonday() throws Exception {
        // A German device, set to start the week on Monday, on Sunday 3 August 2025.
        AlmanacPreferences.setWeekHead(app, Calendar.MONDAY);
        Calendar day = Calendar.getInstance(Locale.GERMANY);
        // clear() drops the time of day and all other fields, so set gives midnight on 3 August
        // 2025 under that locale's calendar.
        day.clear();
        day.set(2025, Calendar.AUGUST, 3);
        showDay(AlcWidgetCalendar4x2.class, "currentCalendar", day);
        try {
            int id = widgets.createWidget(AlcWidgetCalendar4x2.class, R.layout.alc_wdt_calendar_4x2);
            // With Monday first, the row holding Sunday 3 August begins on Monday 28 July: 28 to
            // 31 July, then 1, 2 and 3 August.
            String[] week = {"28", "29", "30", "31", "1", "2", "3"};
            for (int col = 1; col <= 7; col++) {
                // Cell ids are found by name, alc_grid_date_1_1 to alc_grid_date_1_7 across the
                // first grid row; getIdentifier returns 0 for an unknown name.
                int cell = app.getResources().getIdentifier("alc_grid_date_1_" + col, "id", app.getPackageName());
                assertEquals(week[col - 1], text(widgets.getViewFor(id), cell));
            }
        } finally {
            // Clears the static field even after a failed assert, so later tests in the same
            // process do not render this pinned Sunday.
            showDay(AlcWidgetCalendar4x2.class, "currentCalendar", null);
        }
    }

    @Test
    public void huangLi4x4KeepsTheShortJiWordsThatFollowALongOne() throws Exception {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2025, Calendar.JANUARY, 4);
        // The ji words are split on '#' in the data's string form, so ji[0] to ji[3] are that
        // day's first four words.
        String[] ji = AlmanacDataProvider.getFullData(app, day).jidata.toString().split("#");
        showDay(AlcWidgetHuangLi4x4.class, "calendar", day);
        try {
            int id = widgets.createWidget(AlcWidgetHuangLi4x4.class, R.layout.alc_wdt_huangli_4x4);
            // A word of three characters takes a row of its own; the next row holds three short words.
            assertEquals(ji[0] + "\n" + ji[1] + " " + ji[2] + " " + ji[3] + " ", text(widgets.getViewFor(id), R.id.tv_ji));
        } finally {
            showDay(AlcWidgetHuangLi4x4.class, "calendar", null);
        }
    }
}
