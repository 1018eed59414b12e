/*
 * Opens the ziwei module's course, classroom, calendar, version, browser, fortune and widget
 * screens under Robolectric, each from the intent its starter builds and with input a user would
 * give. A rule chain runs a local server and WorkManager around every test. Screens opened by a
 * start are built by openStarted from the next queued intent, set up, made visible and idled;
 * shows and barTitle then read what the screen displays.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.text;
import static oms.mmc.app.almanac.copy.gm.wnl.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.elrevan.lib.system.bean.ContentArray;
import com.talvavan.pay.model.RecordModel;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.bean.WidgetBean;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.widget.AlcWidgetHolder4x2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

import app.helper.WidgetPrefs;
import app.widget.db.WidgetDbUtil;
import navigation.ModuleNavigator;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ActionBarBrower;
import oms.mmc.fortunetelling.independent.elrevan.XueTangActivity;
import oms.mmc.fortunetelling.independent.elrevan.XueTangDetailActivtiy;
import oms.mmc.fortunetelling.independent.elrevan.YueLiActivity;

/**
 * The ziwei module's study, calendar, version, browser, fortune and widget screens, each opened by
 * the intent its starter builds, with what a user gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ElreVanCourseScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The server is the outer rule, so it starts before WorkManager and stops after it.
     */
    @Rule
    public final RuleChain setup = RuleChain.outerRule(Screens.localServer()).around(Screens.workManager(true));

    /** Opens the activity that the last start asked for. */
    private Activity openStarted(Activity from) throws Exception {
        // Takes the next intent queued by from, which the caller must just have started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // The class comes from the intent's component name, so any activity started this way can
        // be built.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        idle();
        return activity;
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds views whose text contains the string, ignoring case; the check
        // passes on any match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String barTitle(Activity activity) {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void aCourseLessonOpensUnderItsTitleAndShowsItsText() throws Exception {
        // The course list's row opens the course's lessons under its title.
        Activity courses = Robolectric.buildActivity(ElreVanCourseActivity.class).setup().get();
        // Course 0 under its title, as the course list's row passes them.
        ElreVanCourseSubActivity.Companion.start(courses, 0, "紫微入门");
        Activity sub = openStarted(courses);
        assertTrue(shows(sub, "紫微入门"));

        // A lesson's row opens the lesson: its title and its text.
        ElreVanCourseDetailActivity.Companion.start(sub, new ContentArray("命宫", "十二宫之首，定一生格局"));
        Activity detail = openStarted(sub);
        assertTrue(shows(detail, "命宫"));
        assertEquals("十二宫之首，定一生格局", text(detail, R.id.tvDetail));
    }

    @Test
    public void theClassroomOpensOneTopicAtATimeWithItsText() throws Exception {
        Activity activity = Robolectric.buildActivity(XueTangActivity.class).setup().visible().get();
        idle();
        ExpandableListView list = activity.findViewById(R.id.xuetang_expandablelist_view);
        String[] groups = app.getResources().getStringArray(R.array.elrevan_plug_xuetang_group_title);
        // One group per entry of the group title array.
        assertEquals(groups.length, list.getExpandableListAdapter().getGroupCount());

        // The user opens the main stars and taps the third one: its text shows below it.
        list.expandGroup(1);
        // Packs group 1, child 2, then converts it to the flat position performItemClick expects
        // in the expanded list.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2));
        list.performItemClick(null, flat, 0);
        // A fresh child view built with no view to reuse shows the adapter's current state for
        // that row.
        View child = list.getExpandableListAdapter().getChildView(1, 2, false, null, list);
        assertEquals(app.getResources().getStringArray(R.array.elrevan_plug_xuetang_child_zhuxing)[2], text(child, R.id.xuetang_child_title_text));
        assertEquals(View.VISIBLE, child.findViewById(R.id.xuetang_child_analysis_text).getVisibility());
        assertEquals(app.getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail)[2], text(child, R.id.xuetang_child_analysis_text));

        // Opening another group folds the open topic and the first group.
        list.expandGroup(2);
        assertTrue(!list.isGroupExpanded(1));
        child = list.getExpandableListAdapter().getChildView(1, 2, false, null, list);
        // The same fresh build shows the topic's text hidden again.
        assertEquals(View.GONE, child.findViewById(R.id.xuetang_child_analysis_text).getVisibility());
    }

    @Test
    public void aChartStarOpensItsClassroomTextAndAGroupWithoutTextKeepsTheBanner() throws Exception {
        // The chart's star link: group 1 (main stars), the star's index and name.
        Intent intent = new Intent(app, XueTangDetailActivtiy.class).putExtras(XueTangDetailActivtiy.getArguments(1, 3, "天机"));
        Activity activity = Robolectric.buildActivity(XueTangDetailActivtiy.class, intent).setup().get();
        idle();
        assertEquals("天机", String.valueOf(activity.getTitle()));
        assertEquals(app.getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail)[3], text(activity, R.id.analysis_info_data_txt));
        // With text present the banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.dashi_bg_img).getVisibility());

        // The rich patterns have no text here: the banner stays and no text shows.
        intent = new Intent(app, XueTangDetailActivtiy.class).putExtras(XueTangDetailActivtiy.getArguments(4, 0, "格局"));
        activity = Robolectric.buildActivity(XueTangDetailActivtiy.class, intent).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dashi_bg_img).getVisibility());
        // Group 4 has no text here, so the text view stays empty.
        assertEquals("", text(activity, R.id.analysis_info_data_txt));
    }

    @Test
    public void theFortuneCalendarShowsThePickedDayAndOpensItsDailyChart() throws Exception {
        Activity activity = Robolectric.buildActivity(YueLiActivity.class).setup().visible().get();
        idle();
        // The user picks 20 May 2024 in the date dialog.
        activity.findViewById(R.id.yueli_date_select_button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is 4, zero-based, so this picks 20 May 2024.
        dialog.updateDate(2024, Calendar.MAY, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Calendar day = Calendar.getInstance();
        day.clear();
        // The expected lunar date is computed from that day, with the other fields cleared first
        // so only those set count.
        day.set(2024, Calendar.MAY, 20, 2, 0, 0);
        Lunar lunar = LunarConverter.solarToLundar(day);
        // The button shows the year and the one-based month: 2024 and 5.
        assertEquals(activity.getString(R.string.elrevan_plug_yueli_date_format, 2024, 5), text(activity, R.id.yueli_date_select_button));
        // The date line joins the lunar year, the year word, the lunar month and the lunar day.
        assertEquals(lunar.getLunarYear() + activity.getString(R.string.oms_mmc_year) + Lunar.getLunarMonthString(lunar)
                + Lunar.getLunarDayString(lunar), text(activity, R.id.yueli_date_text));

        // The chart button opens that day's chart.
        activity.findViewById(R.id.yueli_paipan_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElrevanPanDailyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2024, next.getIntExtra("year", 0));
        // monthOfYear travels one-based: 5 for May, not Calendar's 4.
        assertEquals(5, next.getIntExtra("monthOfYear", 0));
        assertEquals(20, next.getIntExtra("day", 0));
    }

    @Test
    public void theVersionPageShowsTheInstalledVersion() throws Exception {
        Activity activity = Robolectric.buildActivity(ElrevanVersionActivity.class).setup().get();
        // The expected version is read from the package manager, so no version is written into the
        // test.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(activity.getString(R.string.elrevan_setting_version_introduction_2, info.versionName), text(activity, R.id.tv_version_name));
    }

    @Test
    public void theBrowserLoadsThePageItIsGivenUnderItsTitle() throws Exception {
        // The settings' "about us" row: the title in the intent, the page's address.
        String url = "https://m.company.example/Index/aboutus?lang=zh-tw";
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // The title travels in the BROWSER_TITILE extra of the intent passed in, the address as
        // its own argument.
        ActionBarBrower.goBrowser(settings, url, new Intent().putExtra(ActionBarBrower.BROWSER_TITILE, "关于我们"));
        Activity activity = openStarted(settings);
        assertEquals("关于我们", barTitle(activity));
        // The WebView is read as the container's first child.
        WebView web = (WebView) ((FrameLayout) activity.findViewById(R.id.web_container)).getChildAt(0);
        // The shadow records the last URL loaded, which must be the address given, unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theFortuneScreenShowsTheChosenArchivesCard() throws Exception {
        // The module entry "elrevan_main" opens the fortune screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The entry opens the fortune screen by starting it, so openStarted can build it.
        ModuleNavigator.Companion.userIntentHelper(home, "elrevan_main", true);
        Activity activity = openStarted(home);
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        RecordModel record = RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false);
        // The archive is set after the screen is up, so the screen must follow changes to the
        // current archive.
        RecordManager.INSTANCE.getCurrentArchives().setValue(record);
        idle();
        assertTrue(shows(activity, "张三"));
        // The birth time shows as year, month, day and hour with minutes dropped: 08:30 gives 08时.
        assertTrue(shows(activity, "1990年05月20日08时"));
    }

    @Test
    public void theWidgetConfigShowsTheArchivesDayAndTheWorkerDrawsItOnTheWidget() throws Exception {
        // A widget saved earlier for an archive: its row and its launcher id, as the config's save keeps them.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget returns the launcher id of a new widget of this provider and layout.
        int widgetId = widgets.createWidget(AlcWidgetHolder4x2.class, R.layout.elrevan_widget_layout);
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        WidgetBean bean = new WidgetBean();
        bean.setId(-1);
        bean.setName("张三的紫微");
        bean.setType("zwds");
        bean.setSize(2);
        // The config holds the archive as JSON, built from the same temporary record the other
        // tests use.
        bean.setConfig(JsonUtils.toJson(RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false)));
        // insertOrUpdate returns the row id that the prefs then tie to the launcher id.
        int dbId = WidgetDbUtil.Companion.getInstance(app).insertOrUpdate(bean);
        // Both directions are stored: which row a launcher id shows, and which launcher id a row
        // is installed on.
        WidgetPrefs.saveWidgetDbId(widgetId, dbId);
        WidgetPrefs.addInstallWidget(dbId, widgetId);

        // The user taps the widget: its config opens on the archive and the worker redraws it.
        Intent click = new Intent(app, ElreVanWidgetConfigActivity.class).putExtra("WIDGET_ID", widgetId).putExtra("TYPE", "zwds");
        Activity config = Robolectric.buildActivity(ElreVanWidgetConfigActivity.class, click).setup().get();
        idle();
        assertEquals("张三", text(config, R.id.tvUserName));
        assertEquals("1990年05月20日08时", text(config, R.id.tvBirthday));
        assertEquals("张三的紫微", text(config, R.id.tvName));
        String score = text(config, R.id.tv_progress_0);
        // The score is digits followed by a percent sign; on failure the message shows the text
        // found.
        assertTrue(score, score.matches("\\d+%"));
        // A second idle gives the worker time to draw the widget.
        idle();

        // getViewFor returns the view built from the widget's last update, so the checks read what
        // the worker drew.
        View drawn = widgets.getViewFor(widgetId);
        assertEquals("张三的紫微", text(drawn, R.id.tvName));
        assertEquals(text(config, R.id.tv_label_0), text(drawn, R.id.tv_label_0));
        // The widget shows the same label and score as the config screen.
        assertEquals(score, text(drawn, R.id.tv_progress_0));
    }
}
