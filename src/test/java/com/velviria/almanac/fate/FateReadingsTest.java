/*
 * Before each test, starts a local server and picks one archive, 张三, male, born 1990-05-20 08:30,
 * as the current record. Each test then opens fate screens through the module router, a route, or
 * a host activity, and checks their visible texts, tag colours, drawing and layout. module() hands
 * the router a payload and builds the screen from the application's next start. click() taps the
 * view holding a text and builds the screen that tap started. idle() settles work between steps.
 * Some tests switch to RecordManager's example archive: the wealth and career readings show
 * content for it, while for 张三 they show the unlock prompt.
 */
package com.velviria.almanac.fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.base.manager.RecordManager;
import com.velviria.almanac.fate.activity.BaZiHealthActivity;
import com.velviria.almanac.fate.activity.BaZiMingGeActivity;
import com.velviria.almanac.fate.activity.BaZiWealthActivity;
import com.velviria.almanac.fate.activity.BaZiYinYuanActivity;
import com.velviria.almanac.fate.activity.BaziQuataTorActivity;
import com.velviria.almanac.fate.activity.BaziQuataTorMainActivty;
import com.velviria.almanac.fate.activity.BaziVIPActivity;
import com.velviria.almanac.fate.activity.BusinessActivity;
import com.velviria.almanac.fate.activity.BzPaiPanMainActivity;
import com.velviria.almanac.fate.activity.DaYunActivity;
import com.velviria.almanac.fate.activity.DayQuestionAnswerActivity;
import com.velviria.almanac.fate.activity.LiuNianActivity;
import com.velviria.almanac.fate.activity.MonthFateActivity;
import com.velviria.almanac.fate.activity.MonthFateDescActivity;
import com.velviria.almanac.fate.activity.MonthQuestionAnswerActivity;
import com.velviria.almanac.fate.activity.ParentActivity;
import com.velviria.almanac.fate.activity.QuataTorReportActivity;
import com.velviria.almanac.fate.activity.ShenShaExplainActivity;
import com.velviria.almanac.fate.activity.SuanMingActivity;
import com.velviria.almanac.fate.activity.TodayFateActivity;
import com.velviria.almanac.fate.bean.ZalroMexDayBean;
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean;
import com.velviria.almanac.fate.dialog.FateTipDialog;
import com.velviria.almanac.fate.fragment.MonthFateFragment;
import com.velviria.almanac.fate.fragment.ToolFragment;
import com.velviria.almanac.fate.provider.FateProvider;
import com.velviria.almanac.fate.viewModel.MonthDescResponseConverter;
import com.velviria.almanac.fate.viewModel.ZalroMexDayResponseConverter;
import com.velviria.almanac.fate.widget.DeltaProgressView;
import com.velviria.almanac.main.HomeActivity;
import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.widget.VerticalTextView;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import almanac.router.ModuleRouter;
import localserver.LocalServer;

/** The fate readings, opened the way the app opens them, for the archive (name, birth time) a user picks. */
@RunWith(RobolectricTestRunner.class)
public class FateReadingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Formatted with Locale.US so the digits match the "yyyy-MM-dd" dates the screens print. It is
     * computed once per test instance, when the test is created.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped in tearDown, so each test gets its own server run.
        LocalServer.start();
        Calendar birth = Calendar.getInstance();
        // Calendar months are zero-based, so MAY is the fifth month. The expectations below rest
        // on this birth time's chart, 庚午 辛巳 乙酉 庚辰.
        birth.set(1990, Calendar.MAY, 20, 8, 30, 0);
        RecordModel record = RecordManager.INSTANCE.getTempRecordModel("张三", "male", birth, false);
        // Makes the archive the current record that every reading opened afterwards reads.
        RecordManager.INSTANCE.onPickerRecord(record, false);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /** The module route (push, banner, card) to a fate reading: {"data": module}. */
    private Activity module(String type, String module, Class<? extends Activity> expected) throws Exception {
        // A null module sends no payload at all; otherwise the name is wrapped as the JSON
        // {"data":"<module>"}.
        ModuleRouter.INSTANCE.moduleStart(app, type, module == null ? null : "{\"data\":\"" + module + "\"}", false, () -> kotlin.Unit.INSTANCE);
        return started(shadowOf(app).getNextStartedActivity(), expected);
    }

    private Activity started(Intent intent, Class<? extends Activity> expected) throws Exception {
        Activity activity = Screens.build(expected, intent);
        idle();
        return activity;
    }

    private Activity click(Activity from, String text, Class<? extends Activity> expected) throws Exception {
        View view = find(from.getWindow().getDecorView(), text);
        // The searched text is the failure message, so a missing label names itself.
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Text views usually sit inside a clickable row, so the loop above climbs to the nearest
        // ancestor that has a listener and clicks that.
        view.performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A start made from the activity is queued on its shadow, and one made through another
        // context is queued on the application's, so the activity's queue is tried first.
        return started(next != null ? next : shadowOf(app).getNextStartedActivity(), expected);
    }

    private static void idle() throws InterruptedException {
        // Every wait in the tests goes through this one call, so all of them share the same settle
        // bounds.
        Screens.idle(15, 200, 100);
    }

    private static View find(View view, String part) {
        // A view that is not visible is skipped together with its whole subtree, so hidden text
        // never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches by containment, so a part of a longer label is enough. The search is depth-first
        // in child order and returns the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView(), true);
    }

    private static boolean anyStartsWith(List<String> texts, String prefix) {
        // Prefix matching is used because the readings print their scores after the name and date.
        for (String t : texts) if (t.startsWith(prefix)) return true;
        return false;
    }

    /** The colour of each row's tag (view tagId) in a list, by the text of the row's view textId. */
    private static Map<String, Integer> tagColours(RecyclerView list, int textId, int tagId) {
        // Rows are keyed by their text, so a repeated text keeps the colour of its last row.
        Map<String, Integer> colours = new HashMap<>();
        // Only attached children are read, so rows outside the laid-out range are missing; this is
        // why the tests scroll before calling this.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The tag's background is cast to a GradientDrawable, and the default colour of its
            // colour list is read.
            colours.put(Screens.text(row, textId), ((GradientDrawable) row.findViewById(tagId).getBackground()).getColor().getDefaultColor());
        }
        return colours;
    }

    @Test
    public void todayFateShowsTheDaysScoresOfTheArchiveAndItsQuestionsTaggedInTheirAspectsColours() throws Exception {
        Activity fortune = module("fate", "BaZiToday", TodayFateActivity.class);
        List<String> shown = texts(fortune);
        // The day reading prints a line that starts with the name, today's date and 综合, followed
        // by its score.
        assertTrue(shown.toString(), anyStartsWith(shown, "张三 " + today + " 综合 "));

        // The day's questions follow the readings; each tag is coloured as its aspect's code gives, 综合 (no code) keeps the tag's grey.
        Fragment page = ((FragmentActivity) fortune).getSupportFragmentManager().getFragments().get(0);
        // Scrolling to position 3 brings the question list into the laid-out rows.
        Screens.first(page.getView(), RecyclerView.class).scrollToPosition(3);
        idle();
        Map<String, Integer> expected = Map.of("综合", 0xFF999999, "感情", 0xFFEE5252, "事业", 0xFF5471CE,
                "财运", 0xFFF9B145, "出行", 0xFF0DA4DE, "健康", 0xFF479D7D);
        // The same view id is passed twice: vTvTag's text keys the map and its background gives
        // the colour.
        assertEquals(expected, tagColours(page.getView().findViewById(R.id.vRvTenQuestionList), R.id.vTvTag, R.id.vTvTag));
    }

    @Test
    public void theMonthPageReadsTheTabsMonthAndAQuestionOpensItsAnswer() throws Exception {
        FragmentActivity month = (FragmentActivity) module("fate", "BaZiMonthFate", MonthFateActivity.class);
        Calendar now = Calendar.getInstance();
        RadioGroup tabs = month.findViewById(R.id.vRgTab);
        // The first tab shows the current month, one-based: Calendar.MONTH gives 4 in May, so the
        // tab reads "5".
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), ((TextView) tabs.getChildAt(0)).getText().toString());
        // For a May run this builds "张三 <year>年5月"; the reading line must start with it followed
        // by a space.
        String monthName = "张三 " + now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        assertTrue(texts(month).toString(), anyStartsWith(texts(month), monthName + " "));

        // The month's questions follow the reading: the first question of the first week opens its answer.
        Fragment page = month.getSupportFragmentManager().getFragments().get(0);
        // The first fragment must be the month page, because its list is scrolled below.
        assertTrue(page instanceof MonthFateFragment);
        RecyclerView list = Screens.first(page.getView(), RecyclerView.class);
        // Position 1 brings the month's question rows into the laid-out range, so find() can reach
        // them.
        list.scrollToPosition(1);
        idle();
        Activity desc = click(month, "综合如何？", MonthFateDescActivity.class);
        // The answer screen titles itself with the month name and the question, separated by a
        // space.
        assertTrue(texts(desc).toString(), texts(desc).contains(monthName + " 综合如何？"));
    }

    @Test
    public void eachQuestionOfTheMonthPageOpensItsOwnAnswer() throws Exception {
        FragmentActivity month = (FragmentActivity) module("fate", "BaZiMonthFate", MonthFateActivity.class);
        Calendar now = Calendar.getInstance();
        String monthName = "张三 " + now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        Screens.first(month.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class).scrollToPosition(1);
        idle();
        for (String question : new String[]{"综合如何？", "感情如何？"}) {
            // The touch goes to the matched text view itself, not to a clickable ancestor as
            // click() does.
            Screens.touch(find(month.getWindow().getDecorView(), question));
            Intent next = shadowOf(month).getNextStartedActivity();
            // Falls back to the application's queue when the activity recorded no start, as
            // click() does.
            Activity desc = started(next != null ? next : shadowOf(app).getNextStartedActivity(), MonthFateDescActivity.class);
            assertTrue(texts(desc).toString(), texts(desc).contains(monthName + " " + question));
            // Finishing the answer and settling lets the month page take the next touch.
            desc.finish();
            idle();
        }
    }

    @Test
    public void theMonthPagesSecondTabReadsTheNextMonth() throws Exception {
        FragmentActivity month = (FragmentActivity) module("fate", "BaZiMonthFate", MonthFateActivity.class);
        // The second tab is touched the way a user would touch it.
        Screens.touch(((RadioGroup) month.findViewById(R.id.vRgTab)).getChildAt(1));
        idle();
        Calendar next = Calendar.getInstance();
        // Adding one month rolls December into January, so the year is read after the add: a
        // December run expects "<next year>年1月 ".
        next.add(Calendar.MONTH, 1);
        String monthName = "张三 " + next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月 ";
        assertTrue(texts(month).toString(), anyStartsWith(texts(month), monthName));
    }

    @Test
    public void theYearReadingNamesTheDayMasterOfTheBirthTime() throws Exception {
        List<String> shown = texts(module("fate", "BaZiLiuNian", LiuNianActivity.class));
        // Born 1990-05-20 08:30: the day pillar is 乙酉.
        assertTrue(shown.toString(), anyStartsWith(shown, "张三日主乙，逢"));
        // The reading shows the current year as "<year>年" on a line of its own.
        assertTrue(shown.toString(), shown.contains(Calendar.getInstance().get(Calendar.YEAR) + "年"));
        // The year's stars are named, never a missing value.
        assertTrue(shown.toString(), anyStartsWith(shown, "流年神煞 "));
        assertFalse(shown.toString(), shown.contains("流年神煞 null"));
    }

    @Test
    public void theChartReadingShowsTheArchivesChart() throws Exception {
        List<String> shown = texts(module("fate", "BaZiMingGe", BaZiMingGeActivity.class));
        assertTrue(shown.toString(), shown.contains("张三的先天命盘"));
        // 庚午 辛巳 乙酉 庚辰: the stems, then the branches.
        assertTrue(shown.toString(), String.join("", shown).contains("庚辛乙庚午巳酉辰"));
    }

    @Test
    public void theLuckPageNamesThePillarOfEachDecade() throws Exception {
        List<String> shown = texts(module("fate", "BaZiDaYun", DaYunActivity.class));
        // A man born in a yang year steps forward from the month pillar 辛巳: 壬午, 癸未, ...
        assertTrue(shown.toString(), shown.contains("壬午"));
        assertTrue(shown.toString(), shown.contains("癸未"));
    }

    @Test
    public void theHealthReadingCountsTheElementsOfTheBirthTime() throws Exception {
        List<String> shown = texts(module("fate", "BaZiHealth", BaZiHealthActivity.class));
        // 庚午 辛巳 乙酉 庚辰: four of the eight are metal, none water.
        assertTrue(shown.toString(), shown.contains("张三八字五行金最旺、水最弱"));
        // 4 of 8 characters are metal, so 4/8 gives 50%.
        assertTrue(shown.toString(), shown.contains("金：50%"));
        assertTrue(shown.toString(), shown.contains("水：0%"));
    }

    @Test
    public void theHealthReadingCountsTheElementsOfTheArchivePickedNext() throws Exception {
        Activity health = module("fate", "BaZiHealth", BaZiHealthActivity.class);
        assertTrue(texts(health).contains("金：50%"));

        // The open reading follows the next archive, 乙卯 辛巳 辛酉 戊子: three of the eight are metal.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getExample(), false);
        idle();
        List<String> shown = texts(health);
        // 3 of 8 is 37.5%, and the screen shows 37%, so the percentage is cut, not rounded. The
        // reading updates without being reopened.
        assertTrue(shown.toString(), shown.contains("金：37%"));
        assertFalse(shown.toString(), shown.contains("金：50%"));
    }

    private List<String> assertLocked(String module, Class<? extends Activity> screen) throws Exception {
        // Each locked check assumes the BaZi rights have not been unlocked.
        assertFalse(RecordManager.INSTANCE.isBaZiUnlock());
        List<String> shown = texts(module("fate", module, screen));
        assertTrue(shown.toString(), shown.contains("张三"));
        // The locked page still names the archive and shows the unlock prompt string in place of
        // the reading.
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.fate_user_unlock)));
        return shown;
    }

    @Test
    public void theWealthReadingIsLockedForAnUnpaidUser() throws Exception {
        assertLocked("BaZiWealth", BaZiWealthActivity.class);
    }

    @Test
    public void theWealthReadingOfTheExampleShowsItsScores() throws Exception {
        // The archive is switched before the screen opens, so the reading is built for the example
        // from the start.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getExample(), false);
        Activity wealth = module("fate", "BaZiWealth", BaZiWealthActivity.class);
        List<String> shown = texts(wealth);
        // 乙卯 辛巳 辛酉 戊子: the day master 辛 is strong, with no 正财 and two 偏财; the two scores show as numbers.
        assertTrue(shown.toString(), shown.contains("财运指数") && shown.contains("55") && shown.contains("85"));
    }

    @Test
    public void theMarriageReadingIsLockedForAnUnpaidUser() throws Exception {
        assertLocked("BaZiYinYuan", BaZiYinYuanActivity.class);
    }

    @Test
    public void theCareerReadingIsLockedForAnUnpaidUserAndOpenForTheExampleWithItsElementsColoured() throws Exception {
        // 张三's career reading is locked first; then the same route is opened again for the example
        // archive.
        assertLocked("BaZiBusiness", BusinessActivity.class);

        // The example archive (a user's before they add one) reads unlocked: its five elements, each sign in its element's colour.
        RecordManager.INSTANCE.onPickerRecord(RecordManager.INSTANCE.getExample(), false);
        Activity career = module("fate", "BaZiBusiness", BusinessActivity.class);
        ((RecyclerView) career.findViewById(R.id.vRvContent)).scrollToPosition(4);
        // Lets the scroll lay out the five element rows before their colours are read.
        idle();
        Map<String, Integer> expected = Map.of("金", 0xFFFFC334, "木", 0xFF50B983, "水", 0xFF528EF3, "火", 0xFFF86E64, "土", 0xFF9C7162);
        // Rows are keyed by vTvTitle, the element, and coloured by vTvSign's background.
        assertEquals(expected, tagColours(career.findViewById(R.id.vRvWuXingDesc), R.id.vTvTitle, R.id.vTvSign));
    }

    @Test
    public void theParentReadingNamesTheDayMastersElementAndIsLocked() throws Exception {
        List<String> shown = assertLocked("BaZiParent", ParentActivity.class);
        // The day stem 乙 is wood, so the locked page still names the element as 木.
        assertTrue(shown.toString(), shown.contains("张三日主属木"));
    }

    @Test
    public void theVipPageShowsItsFailedStateWithoutTheStore() throws Exception {
        // This module takes no payload, so the router gets null for it.
        Activity vip = module("bazi_vip", null, BaziVIPActivity.class);
        // No store answers here: the products don't load, the page offers a retry and hides the buy bar.
        assertTrue(texts(vip).contains(app.getString(R.string.base_status_error)));
        // The buy bar stays hidden while no product has loaded.
        assertEquals(View.GONE, vip.findViewById(R.id.llBottom).getVisibility());
        // Opening the page does not grant VIP.
        assertFalse(PayManager.INSTANCE.isBaZiVip());
    }

    @Test
    public void theTodayRouteOpensTheFortuneScreenAndItsQuestionOpensTheAnswer() throws Exception {
        // Navigating with the application as context queues the start on the application's shadow.
        ARouter.getInstance().build("/fate/service/today").navigation(app);
        Activity fortune = started(shadowOf(app).getNextStartedActivity(), BaziQuataTorActivity.class);
        assertTrue(texts(fortune).toString(), anyStartsWith(texts(fortune), "张三 " + today + " 综合 "));

        Activity answer = click(fortune, "张三 " + today + " 综合如何？", DayQuestionAnswerActivity.class);
        assertTrue(texts(answer).toString(), anyStartsWith(texts(answer), "张三问综合，得上"));
    }

    @Test
    public void theMonthTabsQuestionOpensItsAnswerAndTheMonthsReport() throws Exception {
        // INDEX 2 opens the fortune screen on its month tab.
        ARouter.getInstance().build("/fate/service/today").withInt("INDEX", 2).navigation(app);
        Activity fortune = started(shadowOf(app).getNextStartedActivity(), BaziQuataTorActivity.class);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar seventh = (Calendar) first.clone();
        // Adding 6 days to the first of the month gives the seventh, so the first week spans the
        // 1st to the 7th of the month.
        seventh.add(Calendar.DAY_OF_MONTH, 6);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The question reads "张三 <1st>至<7th> 综合如何？", with both dates in yyyy-MM-dd.
        String question = "张三 " + day.format(first.getTime()) + "至" + day.format(seventh.getTime()) + " 综合如何？";

        Activity answer = click(fortune, question, MonthQuestionAnswerActivity.class);
        assertTrue(texts(answer).toString(), texts(answer).contains(question));

        Activity report = click(fortune, app.getString(R.string.fate_see_all_month_quatator), QuataTorReportActivity.class);
        // The report is opened on INDEX 1. The default 0 makes a missing extra fail as well.
        assertEquals(1, report.getIntent().getIntExtra("INDEX", 0));
        // The report lists each question with a leading '#'.
        assertTrue(texts(report).toString(), texts(report).contains("#" + question));

        // An unpaid user's tap on a question of the report gets the purchase tip and the VIP page.
        click(report, "#" + question, BaziVIPActivity.class);
        // The purchase tip is checked against the string resource.
        assertEquals(app.getString(R.string.fate_buy_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChartsTenGodsLinkOpensTheirExplanation() throws Exception {
        Activity chart = module("bazi_paipan", null, BzPaiPanMainActivity.class);
        Activity explain = click(chart, app.getString(R.string.fate_shishen_explain), ShenShaExplainActivity.class);
        // The default -1 makes a missing extra fail, so this proves index 0 was sent.
        assertEquals(0, explain.getIntent().getIntExtra("INDEX", -1));
        // The day stem 乙 sees the year and hour stems 庚 as 正官.
        assertTrue(texts(explain).toString(), texts(explain).contains("正官"));
    }

    @Test
    public void theChartsUprightGanZhiGrowsWithALongerTextSetAfterLayout() throws Exception {
        Activity chart = module("bazi_paipan", null, BzPaiPanMainActivity.class);
        VerticalTextView ganZhi = Screens.first(chart.getWindow().getDecorView(), VerticalTextView.class);
        assertNotNull(ganZhi);
        int padding = ganZhi.getPaddingTop() + ganZhi.getPaddingBottom();
        // The content height measured after the first layout, without padding.
        int twoLines = ganZhi.getHeight() - padding;
        assertTrue(twoLines > 0);
        ganZhi.setText("甲子乙丑");
        idle();
        // The four-character text must double the content height, so the view has to measure and
        // lay out again after setText.
        assertEquals(2 * twoLines, ganZhi.getHeight() - padding);
    }

    /** Shows the home's fortune dialog (as home does on the install day) and taps the view holding the text. */
    private void tapInFortuneDialog(FragmentActivity home, String text) throws Exception {
        // The dialog is shown on the host's own fragment manager and then looked up among its
        // fragments; if there are several, the last one found is used.
        new FateProvider().showQuataTorDialog(home.getSupportFragmentManager());
        idle();
        FateTipDialog dialog = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof FateTipDialog) dialog = (FateTipDialog) f;
        assertNotNull(dialog);
        View view = find(dialog.getView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    @Test
    public void theHomesFortuneDialogOpensTheFortuneMainScreen() throws Exception {
        // setup() runs create, start and resume; the finally block below takes the activity down
        // again even when an assertion fails.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            FragmentActivity home = controller.get();
            idle();
            // Pops every start the home made during setup, so that the next poll returns the start
            // made by the dialog.
            while (shadowOf(home).getNextStartedActivity() != null) { }
            tapInFortuneDialog(home, app.getString(R.string.fate_see_all_quatator));
            Activity main = started(shadowOf(home).getNextStartedActivity(), BaziQuataTorMainActivty.class);
            assertTrue(texts(main).toString(), anyStartsWith(texts(main), "张三 " + today + " 综合 "));

            // An unpaid user's tap on the day's question gets the purchase tip and the VIP page.
            tapInFortuneDialog(home, app.getString(R.string.fate_today_ask));
            // The question tap starts the VIP page through the application, not the home.
            started(shadowOf(app).getNextStartedActivity(), BaziVIPActivity.class);
            // This tip is compared with the literal text the toast shows.
            assertEquals("請購買八字權益後查看", ShadowToast.getTextOfLatestToast());
        } finally {
            // Pauses, stops and destroys the home, so it does not carry into later tests.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theFortuneDialogsBarForAScoreOfZeroIsLeftEmpty() throws Exception {
        // The day's reading the app keeps for the archive, as the server gave it: a career score of 0.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
        // The key is "day_quatator_", the current archive's id, "_" and today's yyyyMMdd, so the
        // stored reading belongs to this archive and this day.
        MmkvStore.INSTANCE.saveData("day_quatator_" + RecordManager.INSTANCE.getCurrentArchives().getValue().getId() + "_" + day,
                "{\"today\":{\"tag\":\"平\",\"scores\":[{\"title\":\"事业\",\"score\":0}]}}");
        // A bare AppCompatActivity is enough to host the dialog's fragment.
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new FateProvider().showQuataTorDialog(host.getSupportFragmentManager());
        idle();
        View bar = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof FateTipDialog) bar = f.getView().findViewById(R.id.pb_career);
        // The bar is drawn into a bitmap of its own laid-out size.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // The red label "0分" is drawn 40 px past the bar's end, so an empty bar puts it in the left half.
        int labelX = drawn.getWidth();
        for (int x = 0; x < drawn.getWidth(); x++) {
            // A pixel counts as label red when its red exceeds its blue by more than 60. labelX
            // keeps the leftmost such column and starts at the full width.
            for (int y = 0; y < drawn.getHeight(); y++) if (Color.red(drawn.getPixel(x, y)) > Color.blue(drawn.getPixel(x, y)) + 60) labelX = Math.min(labelX, x);
        }
        // With no red pixel, labelX stays at the full width and the assertion fails, so the label
        // must be found in the left half.
        assertTrue("label at " + labelX, labelX < drawn.getWidth() / 2);
    }

    @Test
    public void thePyramidAsksToBeDrawnAgainWhenItsLabelsChange() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeltaProgressView pyramid = new DeltaProgressView(host);
        // Fixed 330 by 300 px, the same size as the bitmap drawn into below.
        host.setContentView(pyramid, new ViewGroup.LayoutParams(330, 300));
        pyramid.setYData(Arrays.asList("欠佳", "一般", "良好"), 0);
        idle();
        // Drawn once, as the screen draws it; labels set later must ask for the next draw.
        pyramid.draw(new Canvas(Bitmap.createBitmap(330, 300, Bitmap.Config.ARGB_8888)));
        pyramid.setYData(Arrays.asList("一般", "绝佳"), 1);
        // isDirty is true only if setting the labels after the draw asked for another draw.
        assertTrue(pyramid.isDirty());
    }

    @Test
    public void theMonthAnswersAndTheDaysConvertersReadTheServersJsonIntoTheirBeans() throws Exception {
        // The converters the month answer's and the day's requests take when their token reads as String.
        ZalroMexMonthDescBean desc = new MonthDescResponseConverter(String.class)
                .convertResponse(Screens.answer("{\"code\":0,\"data\":{\"question\":\"综合如何？\",\"questionId\":1},\"message\":\"ok\"}"));
        // The question field of the JSON's data object comes back through getData().
        assertEquals("综合如何？", desc.getData().getQuestion());
        ZalroMexDayBean day = new ZalroMexDayResponseConverter(String.class).convertResponse(Screens.answer("{\"today\":{\"title\":\"今日运势\"}}"));
        // The day converter reads the top-level today object directly, with no code or data
        // wrapper.
        assertEquals("今日运势", day.getToday().getTitle());
    }

    @Test
    public void theFortuneToolsPageHostsTheToolList() throws Exception {
        FragmentActivity page = (FragmentActivity) module("suanming", null, SuanMingActivity.class);
        // The tool list is found in flContainer, and it must be a ToolFragment.
        Fragment tools = page.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(tools instanceof ToolFragment);
        // The server holds no tool blocks for the page: the list is empty and no error is shown.
        assertFalse(texts(page).contains(app.getString(R.string.base_status_error)));
    }
}
