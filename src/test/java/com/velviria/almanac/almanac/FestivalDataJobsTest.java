/*
 * Exercises the screens that read the bundled databases. A local pay server is started before each
 * test and stopped after it. becomeVip stores a paid record on that server and polls PayManager
 * until it reports VIP. tearDown drops that record and clears the cached VIP value, but only when
 * the test created one. holyDayRow finds a day in the holy-days list by using the month filter and
 * then scrolling the list, as a user would. The zeri test compares the principle dialog with the
 * matching row of the TSV source file, read from disk.
 */
package com.velviria.almanac.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.activity.FoDaoFestivalActivity;
import com.velviria.almanac.almanac.dialog.ZeRiYuanLiDialog;
import com.velviria.almanac.almanac.view.FoHuangliContainer;
import com.velviria.almanac.almanac.view.PageWidget;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.bean.YijiTypes;
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.broadcast.BroadcastManager;
import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.main.HomeActivity;
import com.velviria.almanac.main.vm.MainActivityVm;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import almanac.festival2.AlmanacLauncher;
import app.provider.ModuleProviders;
import localserver.LocalServer;
import localserver.RecordRoutes;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import oms.mmc.util.DateFormatUtils;

/** The jobs that read the prepackaged databases: the holy days list, the 佛历 huangli and the zeri principle. */
@RunWith(RobolectricTestRunner.class)
public class FestivalDataJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Handle of the paid record this test created, or null if it made none; tearDown cleans up
     * only when it is set.
     */
    private String paidRecord;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        Screens.pointARouterAt(app);
    }

    @After
    public void tearDown() throws Exception {
        if (paidRecord != null) {
            Screens.dropRecord(paidRecord);
            // Clearing the cached record keeps the next test from starting as a VIP user.
            PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        }
        LocalServer.stop();
    }

    private static void idle(int rounds) throws InterruptedException {
        Screens.idle(rounds, 200, 100);
    }

    /** A VIP user: the pay server holds the device's paid record, which the app reads as it does at start. */
    private void becomeVip() throws Exception {
        // The expiry is in seconds, one day from now; for example, a clock at 1,700,000,000 s
        // gives 1,700,086,400.
        paidRecord = RecordRoutes.holdPaid(DateFormatUtils.getUUID(app), "vip", System.currentTimeMillis() / 1000 + 86400);
        PayManager.asyncOrder(app);
        // Polls for at most 100 rounds. The assertion then fails fast instead of letting the test
        // go on as a non-VIP user.
        for (int i = 0; i < 100 && !PayManager.isVip(); i++) idle(1);
        assertTrue(PayManager.isVip());
    }

    /** The solar date of the lunar month and day this year. */
    private static Calendar lunarDay(int month, int day) {
        // The year comes from the clock, so the solar dates, and the months the list tests scroll
        // to, change from one year to the next.
        return LunarConverter.lundarToSolar(Calendar.getInstance().get(Calendar.YEAR), month, day);
    }

    /** The row of day in the holy days list of this year (type 0 Buddhist, 1 Taoist), as a user finds it; "" if none. */
    private String holyDayRow(int type, Calendar day) throws Exception {
        ModuleProviders.getInstance().getAlmanacProvider().openFoDaoFestival(app, type);
        FoDaoFestivalActivity activity = Screens.build(FoDaoFestivalActivity.class, Screens.next(FoDaoFestivalActivity.class, null));
        idle(10);
        // The user scrolls the month filter to the day's month and taps it.
        ((RecyclerView) activity.findViewById(R.id.rvFilter)).scrollToPosition(day.get(Calendar.MONTH));
        idle(1);
        boolean thisMonth = day.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        // The current month's chip reads "本月". Every other month reads as its 1-based number plus
        // "月"; for example, MONTH 4 gives "5月".
        View month = Screens.withText(activity.getWindow().getDecorView(), thisMonth ? "本月" : (day.get(Calendar.MONTH) + 1) + "月", true);
        while (!month.isClickable()) month = (View) month.getParent();
        month.performClick();
        RecyclerView rows = activity.findViewById(R.id.rvContent);
        // Locale.US keeps the digits ASCII, and the padding matches the list's format; for
        // example, 8 May gives "05月08日".
        String date = String.format(java.util.Locale.US, "%02d月%02d日", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // The first three characters, such as "05月", show that the filtered month's rows have
        // loaded.
        String monthShown = date.substring(0, 3);
        for (int i = 0; i < 100 && !Screens.shownTexts(rows, true).toString().contains(monthShown); i++) idle(1);
        // Then scrolls the list down to the day.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle(1);
            String row = Screens.shownTexts(rows.findViewHolderForAdapterPosition(i).itemView, true).toString();
            if (row.contains(date)) return row;
        }
        // The empty string makes the caller's contains check fail, and the message then shows that
        // no row matched.
        return "";
    }

    @Test
    public void theHolyDaysListsOfThisYearNameABuddhistAndATaoistDayOnItsLunarDate() throws Exception {
        becomeVip();
        // The Buddhist list is expected to name its holy day on lunar 4/8, and the Taoist list on
        // lunar 4/14. The expected names pass through translate so that they are compared in the
        // same form as the displayed text.
        String buddha = holyDayRow(0, lunarDay(4, 8));
        assertTrue(buddha, buddha.contains(BasePowerExtKt.translate("释迦牟尼佛圣诞")));
        String lvzu = holyDayRow(1, lunarDay(4, 14));
        assertTrue(lvzu, lvzu.contains(BasePowerExtKt.translate("吕祖圣诞")));
    }

    @Test
    public void theFoHuangliNamesTheBuddhistHolyDayOfTheDayShown() throws Exception {
        becomeVip();
        Intent intent = new Intent(app, HomeActivity.class).putExtra("ads", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle(10);
        // The date page checked below is reached through this second tab.
        home.findViewById(R.id.llTab2).performClick();
        idle(5);
        // The mode settings' pick of the 佛历 version, then the date picker's pick of the day.
        BroadcastManager.INSTANCE.sendAlmanacModePickerBroadcast(AlmanacMode.FoMode.INSTANCE);
        idle(5);
        MainActivityVm main = new ViewModelProvider(home).get(MainActivityVm.class);
        main.getDateObserver().setValue(lunarDay(4, 8));
        idle(10);
        // The PageWidget's current view is the page for the chosen date. The instanceof check
        // confirms that the 佛历 mode took effect.
        View page = Screens.first(home.getWindow().getDecorView(), PageWidget.class).getCurrentView();
        assertTrue(page instanceof FoHuangliContainer);
        TextView festival = page.findViewById(R.id.tvFoFestival);
        assertEquals(View.VISIBLE, festival.getVisibility());
        assertTrue(festival.getText().toString(), festival.getText().toString().contains(BasePowerExtKt.translate("释迦牟尼佛圣诞")));
        // A yearly holy day: the 8th of the 5th month is not it.
        main.getDateObserver().setValue(lunarDay(5, 8));
        idle(10);
        // The page is looked up again because changing the date may replace the current view.
        festival = Screens.first(home.getWindow().getDecorView(), PageWidget.class).getCurrentView().findViewById(R.id.tvFoFestival);
        assertFalse(festival.getText().toString(), festival.getText().toString().contains(BasePowerExtKt.translate("释迦牟尼佛圣诞")));
    }

    @Test
    public void theZeriPrincipleOfATypeShowsItsTitleYiAndJiAndOfATypeWithNoRowNoData() throws Exception {
        ZeriType type = null;
        // Takes the first type in the first group that is not double. The null check keeps that
        // first match even though the loop runs on. If no type matches, type stays null and the
        // launch line below fails.
        for (ZeriType t : YijiTypes.getYijiListData(app, true).get(0).getZeriTypeList()) {
            if (!t.isDouble && type == null) type = t;
        }
        AlmanacLauncher.launchZeriDate(app, type);
        ZeriDateActivity dates = Screens.build(ZeriDateActivity.class, Screens.next(ZeriDateActivity.class, null));
        idle(10);
        ViewPager pager = dates.getViewBinding().viewPager;
        // instantiateItem returns the fragment the adapter holds for position 0 and, if needed,
        // creates it.
        ZeRiResultFragment yi = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 0);
        idle(2);
        yi.getView().findViewById(R.id.tv_zeri_yuanli).performClick();
        idle(2);

        String[] row = null;
        // The path is relative to the working directory, so the test must run from the module
        // folder. When several lines start with the name, the last one wins. Columns 1, 2 and 3
        // hold the description, the yi and the ji.
        for (String line : Files.readAllLines(Paths.get("src/main/db/xjbfs.tsv"), StandardCharsets.UTF_8)) {
            if (line.startsWith(type.name + "\t")) row = line.split("\t");
        }
        assertNotNull(type.name, row);
        View shown = principleDialog(yi);
        assertEquals(app.getString(R.string.alc_almanac_zeri_text_type_title, type.name), Screens.text(shown, R.id.tvTitle));
        String content = Screens.text(shown, R.id.tvContent);
        // Expected layout: description, then a "宜：" line and its items, then a "忌：" line and its
        // items; each part passes through translateSC first.
        assertEquals(BasePowerExtKt.translateSC(row[1]) + "\n宜：\n" + BasePowerExtKt.translateSC(row[2]) + "\n忌：\n" + BasePowerExtKt.translateSC(row[3]), content);
        shown.findViewById(R.id.ivClose).performClick();
        idle(1);

        // "伐木" is a type with no row in the database, so the dialog must show the no-data text.
        ZeRiYuanLiDialog.newInstance("伐木").show(yi.getChildFragmentManager(), "");
        idle(2);
        shown = principleDialog(yi);
        assertEquals(app.getString(R.string.alc_comment_no_data), Screens.text(shown, R.id.tvContent));
    }

    /**
     * Returns the decor view of the first ZeRiYuanLiDialog among the host's child fragments, and
     * throws if no such dialog is attached.
     */
    private static View principleDialog(ZeRiResultFragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ZeRiYuanLiDialog) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no principle dialog");
    }

    @Test
    public void theDetailedHuangliShowsEveryShortYiItemOnTheLineAfterALongOne() throws Exception {
        // A day whose yi begins with a long item followed by short ones.
        Calendar day = Calendar.getInstance();
        String[] yi = null;
        // day advances along with i, so after the break it holds the day that was found. The
        // search covers at most 366 days from today.
        for (int i = 0; i < 366; i++, day.add(Calendar.DATE, 1)) {
            // String.valueOf turns a null yidata into the single item "null", which fails the
            // length checks instead of throwing.
            String[] items = String.valueOf(AlmanacDataProvider.getFullData(app, day).yidata).split("#");
            // The day must have at least four items: one longer than two characters, then three of
            // at most two characters each.
            if (items.length >= 4 && items[0].length() > 2 && items[1].length() <= 2 && items[2].length() <= 2 && items[3].length() <= 2) {
                yi = items;
                break;
            }
        }
        assertNotNull(yi);
        becomeVip();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("ads", true)).setup().get();
        idle(10);
        home.findViewById(R.id.llTab2).performClick();
        idle(5);
        BroadcastManager.INSTANCE.sendAlmanacModePickerBroadcast(AlmanacMode.DetailedMode.INSTANCE);
        idle(5);
        new ViewModelProvider(home).get(MainActivityVm.class).getDateObserver().setValue(day);
        idle(10);
        View page = Screens.first(home.getWindow().getDecorView(), PageWidget.class).getCurrentView();
        // The long item fills a line by itself, and the short ones follow, each with a trailing
        // space; for example, {"ABCD","E","F","G"} gives "ABCD\nE F G ".
        assertEquals(yi[0] + "\n" + yi[1] + " " + yi[2] + " " + yi[3] + " ", Screens.text(page, R.id.tvYi));
    }
}
