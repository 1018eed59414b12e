/*
 * Robolectric tests that drive the chart and analysis activities against a contact that is stored
 * in ContactDatabase and chosen through ContactManager before each test. setUp starts LocalServer
 * and chooses a fixed contact, and tearDown stops the server and clears the choice, so tests that
 * clear the choice themselves leave nothing behind. Each test opens an activity with the open
 * helper, which runs Robolectric's setup and then waits. It then checks the next intent the
 * activity started, the dialog or toast it showed, or whether it is finishing. The tests cover the
 * year chart's bought and not-bought branches and its pay cancel, the menu grid and its jump id,
 * the push screen and the analysis page's up button.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavan.elrevan.lib.system.pay.dialog.MultiPayDialog;
import com.talvavan.pay.PayActivity;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import b2.ContactManager;
import calendar.YearHelper;
import localserver.LocalServer;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.ui.dialog.ModulePaySureDialog;
import oms.mmc.fortunetelling.independent.elrevan.PushActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanChart;
import r2.ContactDatabase;

/**
 * The ziwei chart screens over the analysis pages, opened with the chosen contact (a person's
 * birth data, as the contact screens store it) and the extras their starters give.
 */
@RunWith(RobolectricTestRunner.class)
public class ElrevanAnalysisScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The contact that setUp chooses. Tests change its services and choose it again, and the push
     * tests send its id in their intents.
     */
    private ElrevanContact contact;

    @Before
    public void setUp() throws Exception {
        // Started before any activity opens and stopped in tearDown, so each test gets its own
        // server run.
        LocalServer.start();
        Calendar birth = Calendar.getInstance();
        // Calendar.APRIL is the zero-based month constant. This set call zeroes the seconds, but
        // the milliseconds keep the value getInstance took from the clock.
        birth.set(1990, Calendar.APRIL, 15, 10, 30, 0);
        contact = ElrevanContact.newElrevanContact("林晓", 1, birth, false, 0, 0, new ArrayList<>(), "");
        // A fixed id, so the push intents can name this contact through contact.getId().
        contact.setId("7001");
        // Each test starts with this contact both stored and chosen, unless the test clears the
        // choice.
        choose(contact);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
        // ContactManager.getInstance() hands back a shared instance that outlives this test, so
        // the choice is cleared here.
        ContactManager.getInstance().chioceElrevanContact(null);
    }

    /**
     * The contact is stored first and then chosen. This is called again after a change such as
     * setServices, so that both the store and the chosen contact carry the change.
     */
    private static void choose(ElrevanContact c) {
        ContactDatabase.getInstance().insertContact(c);
        ContactManager.getInstance().chioceElrevanContact(c);
    }

    /**
     * Every wait in this class goes through here, so changing these Screens.idle settings changes
     * them for all the tests.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(8, 250, 50);
    }

    /**
     * setup() creates, starts and resumes the activity, and the idle that follows lets queued work
     * run, so asserts see the screen after onResume.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void yearChartOpensTheAnalysisOfABoughtYearAndAsksToPayForAnotherYear() throws Exception {
        // The main year. Putting it into the contact's services makes it the bought year for this
        // test.
        int hot = ElreVanHomeActivity.Companion.getHOT_LIU_YEAR();
        List<String> services = new ArrayList<>();
        services.add(String.valueOf(hot));
        contact.setServices(services);
        choose(contact);
        // The analysis page's "go to detail" start, as the analysis fragments give it.
        Intent bought = new Intent(app, ElrevanPanYearActivity.class).putExtras(ElrevanPanYearActivity.getArguments(hot, true));
        ElrevanPanYearActivity year = open(ElrevanPanYearActivity.class, bought);
        // A bought year with the detail flag starts the year analysis page at once.
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // one.
        Intent next = shadowOf(year).getNextStartedActivity();
        assertEquals(ElrevanAnalysisYearActivity.class.getName(), next.getComponent().getClassName());
        // The year travels under key_to_liunina_year. With 0 as the default, a missing extra fails
        // the check.
        assertEquals(hot, next.getIntExtra("key_to_liunina_year", 0));

        // A year not bought, this year or later and not the main year: the pay dialog for it.
        int other = Math.max(YearHelper.getInstance().getCurrentYear(), hot + 1);
        // Example: with current year Y and main year H below Y, other is Y; when H is Y or later,
        // other is H + 1. Either way it is never the bought year.
        Intent notBought = new Intent(app, ElrevanPanYearActivity.class).putExtras(ElrevanPanYearActivity.getArguments(other, true));
        ElrevanPanYearActivity locked = open(ElrevanPanYearActivity.class, notBought);
        // A locked year starts nothing. The pay dialog takes the place of navigation.
        assertNull(shadowOf(locked).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MultiPayDialog && dialog.isShowing());
        // The multi-pay list's first row is built through its adapter and must name the year that
        // was asked for, formatted into the current-year pay string.
        ListView years = dialog.findViewById(R.id.mmwidget_multi_pay_list);
        assertEquals(app.getString(R.string.elrevan_pay_current_year_yuncheng, String.valueOf(other)),
                ((TextView) years.getAdapter().getView(0, null, years)).getText().toString());
    }

    @Test
    public void cancellingTheYearsPayShowsTheYearReminder() throws Exception {
        // This test sets no services, so the year chosen this way is not among the contact's
        // bought years.
        int other = Math.max(YearHelper.getInstance().getCurrentYear(), ElreVanHomeActivity.Companion.getHOT_LIU_YEAR() + 1);
        Intent notBought = new Intent(app, ElrevanPanYearActivity.class).putExtras(ElrevanPanYearActivity.getArguments(other, true));
        ElrevanPanYearActivity locked = open(ElrevanPanYearActivity.class, notBought);
        // The dialog's pay button starts PayActivity for a result, which is why its intent comes
        // from getNextStartedActivityForResult and its answer can be fed back with receiveResult.
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.mmwidget_multi_pay_button));
        Intent pay = shadowOf(locked).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page answers that the user cancelled (pay_status 4).
        shadowOf(locked).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_status", 4));
        // The reminder dialog only shows after the result has been handled, so the wait comes
        // before getLatestDialog.
        idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        // The reminder is recognised by its title text, the string for a cancelled year pay.
        assertEquals(app.getString(R.string.elrevan_paycancel_liunian_title),
                ((TextView) reminder.findViewById(R.id.PayCancelRemind_tvTitle)).getText().toString());
    }

    @Test
    public void yearChartAskedForTheDetailWithNoContactChosenSaysToChooseOneAndCloses() throws Exception {
        // Clears the choice that setUp made, so the detail start finds no contact.
        ContactManager.getInstance().chioceElrevanContact(null);
        int other = Math.max(YearHelper.getInstance().getCurrentYear(), ElreVanHomeActivity.Companion.getHOT_LIU_YEAR() + 1);
        Intent detail = new Intent(app, ElrevanPanYearActivity.class).putExtras(ElrevanPanYearActivity.getArguments(other, true));
        // Because open has already run setup, a finish called during creation shows up right away
        // as isFinishing.
        assertTrue(open(ElrevanPanYearActivity.class, detail).isFinishing());
        // This toast text ends in two exclamation marks, unlike the menu's toast in a later test,
        // so each screen's exact message is checked.
        assertEquals("请选择一个用户档案!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuStartedWithAMenuIdAndNoContactChosenOpensNoAnalysisPage() throws Exception {
        ContactManager.getInstance().chioceElrevanContact(null);
        // Menu id 3 would normally jump to an entry, but with no contact the screen finishes
        // before it starts anything.
        Intent jump = new Intent(app, ElrevanMingPanMenuActivity.class).putExtra("WebBrowserActivity.KEY_MAIN_TO_MENU_ID", 3);
        ElrevanMingPanMenuActivity menu = open(ElrevanMingPanMenuActivity.class, jump);
        assertTrue(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void menuListsTheTopicsAndOpensTheAnalysisPageOfTheOneChosen() throws Exception {
        ElrevanMingPanMenuActivity menu = open(ElrevanMingPanMenuActivity.class, new Intent(app, ElrevanMingPanMenuActivity.class));
        // The action bar takes the chosen contact's name as its title.
        assertEquals("林晓", menu.getSupportActionBar().getTitle().toString());
        GridView grid = menu.findViewById(R.id.elrevan_plug_gridview);
        String[] titles = app.getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
        // Twelve topic cells, at positions 0 to 11.
        assertEquals(12, grid.getAdapter().getCount());
        // getView builds the cell for position 4 outside any layout. performItemClick then sends
        // that cell and position to the grid's click listener.
        View cell = grid.getAdapter().getView(4, null, grid);
        assertEquals(titles[4], ((TextView) cell.findViewById(R.id.menu_item_txt)).getText().toString());
        grid.performItemClick(cell, 4, 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ElrevanMingPanAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // KEY_POSITION carries the grid position unchanged. The default of -1 flags a missing
        // extra.
        assertEquals(4, next.getIntExtra(ElrevanMingPanAnalysisActivity.KEY_POSITION, -1));
        // The master's advice button opens the last page, after the twelve topics.
        menu.findViewById(R.id.elrevan_plug_menu_dashi_btn).performClick();
        // 12 is one past the last topic index, 11.
        assertEquals(12, shadowOf(menu).getNextStartedActivity().getIntExtra(ElrevanMingPanAnalysisActivity.KEY_POSITION, -1));

        // A start with a menu id (1..10) goes straight to that entry, one before it in the grid.
        Intent jump = new Intent(app, ElrevanMingPanMenuActivity.class).putExtra("WebBrowserActivity.KEY_MAIN_TO_MENU_ID", 3);
        // Example: menu id 3 leads to grid position 3 - 1 = 2.
        ElrevanMingPanMenuActivity jumped = open(ElrevanMingPanMenuActivity.class, jump);
        assertEquals(2, shadowOf(jumped).getNextStartedActivity().getIntExtra(ElrevanMingPanAnalysisActivity.KEY_POSITION, -1));
    }

    @Test
    public void withNoContactChosenTheChartScreensSayToChooseOneAndClose() throws Exception {
        ContactManager.getInstance().chioceElrevanContact(null);
        // With no contact, the menu finishes during creation and shows a toast that has no
        // exclamation marks.
        ElrevanMingPanMenuActivity menu = open(ElrevanMingPanMenuActivity.class, new Intent(app, ElrevanMingPanMenuActivity.class));
        assertTrue(menu.isFinishing());
        assertEquals("请选择一个用户档案", ShadowToast.getTextOfLatestToast());
        // The analysis page, started with the menu's arguments, also finishes when no contact is
        // chosen.
        Intent analysis = new Intent(app, ElrevanMingPanAnalysisActivity.class).putExtras(ElrevanMingPanAnalysisActivity.getArgument(1, false, 1));
        assertTrue(open(ElrevanMingPanAnalysisActivity.class, analysis).isFinishing());
    }

    @Test
    public void pushShowsItsPersonsDayAndOpensTheScreenOfItsType() throws Exception {
        // The first entry goes with the chart reminder and the second with the year reminder, as
        // checked below.
        String[] words = app.getResources().getStringArray(R.array.elrevan_push_words_part4);
        // The "nopay" reminder of the chart (天盘), as ElreVanRemindReceiverUser builds it.
        Intent chart = new Intent(app, PushActivity.class).putExtra("push_action_type", "push_action_tianpan")
                .putExtra("push_action_postion", 2).putExtra("yuncheng_notify_person_id_new", contact.getId());
        // The intent carries the same three extras the reminder receiver sets: the type, the
        // position and the contact id.
        PushActivity push = open(PushActivity.class, chart);
        assertEquals(words[0], ((TextView) push.findViewById(R.id.elrevan_plug_push_text_content)).getText().toString());
        Calendar now = Calendar.getInstance();
        // The expected text is rebuilt from a chart of today with the hour set to 1. Minutes and
        // seconds keep their current values.
        now.set(Calendar.HOUR_OF_DAY, 1);
        ElrevanChart day = ElrevanChart.newInstance(app, contact.getGender(), contact.getLunar(), now);
        // The getLiuRiMingGong index picks a name from oms_mmc_di_zhi, and that name fills the
        // minggong string.
        String palace = app.getResources().getStringArray(R.array.oms_mmc_di_zhi)[day.getMingPanLiuRi().getLiuRiMingGong()];
        String text = ((TextView) push.findViewById(R.id.main_yuncheng_text)).getText().toString();
        // Only the ends of the text are checked. The start is the name, a comma, the palace line,
        // a newline, the second notify string and the FuQiGong score with a percent sign. The end
        // is the fifth notify string and the JiEGong score.
        assertTrue(text, text.startsWith("林晓," + app.getString(R.string.elrevan_plug_main_minggong_info, palace) + "\n"
                + app.getString(R.string.elrevan_plug_yuncheng_notify_content2) + day.getFuQiGongScore() + "%"));
        assertTrue(text, text.endsWith(app.getString(R.string.elrevan_plug_yuncheng_notify_content5) + day.getJiEGongScore() + "%"));
        // The button opens the analysis page at the push_action_postion position and finishes the
        // push screen.
        push.findViewById(R.id.elrevan_plug_push_btn).performClick();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(ElrevanMingPanAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(ElrevanMingPanAnalysisActivity.KEY_POSITION, -1));
        assertTrue(push.isFinishing());

        // The year (流年) reminder opens the year chart of the main year.
        Intent year = new Intent(app, PushActivity.class).putExtra("push_action_type", "push_action_liunian")
                .putExtra("push_action_postion", 0).putExtra("yuncheng_notify_person_id_new", contact.getId());
        // This one sends position 0, but the year reminder goes to the year chart whatever
        // position it gets.
        PushActivity yearPush = open(PushActivity.class, year);
        assertEquals(words[1], ((TextView) yearPush.findViewById(R.id.elrevan_plug_push_text_content)).getText().toString());
        yearPush.findViewById(R.id.elrevan_plug_push_btn).performClick();
        next = shadowOf(yearPush).getNextStartedActivity();
        assertEquals(ElrevanPanYearActivity.class.getName(), next.getComponent().getClassName());
        // The year chart gets the main year, not a year taken from the push.
        assertEquals(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR(), next.getIntExtra("key_to_liunina_year", 0));
    }

    @Test
    public void analysisPageIsTitledForItsPersonAndItsUpButtonOffersThePayWhileNothingIsBought() throws Exception {
        // Position 4, started the way the menu starts it.
        Intent fromMenu = new Intent(app, ElrevanMingPanAnalysisActivity.class).putExtras(ElrevanMingPanAnalysisActivity.getArgument(4, false, 1));
        ElrevanMingPanAnalysisActivity analysis = open(ElrevanMingPanAnalysisActivity.class, fromMenu);
        // The title is a format string filled with the contact's name.
        assertEquals(app.getString(R.string.elrevan_plug_top_title, "林晓"), analysis.getSupportActionBar().getTitle().toString());

        // Nothing bought: the first up tap of the day shows the pay dialog and keeps the page.
        assertFalse(analysis.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // The pay dialog only appears after the wait.
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The pay content is found by searching the dialog window's view tree for a
        // ModulePaySureDialog view, not by the dialog's own class.
        assertTrue(shown != null && shown.isShowing() && Screens.first(shown.getWindow().getDecorView(), ModulePaySureDialog.class) != null);
        assertFalse(analysis.isFinishing());
        // Asked once that day, the next up tap leaves.
        assertTrue(analysis.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // The second up tap returns true and finishes the page.
        assertTrue(analysis.isFinishing());
    }
}
