/*
 * Opens the perpetual calendar's detail screens as the app does, mostly by ARouter paths with the
 * day as epoch millis in ext_data. Each screen must show what the algorithm layer computes for
 * that day: xingxiu text, the twelve shichen pages, card detail items, card management, the
 * preview title per mode, the home card's TongSheng hours and the zeri card's entries. A
 * local-server rule wraps every test. The local idle, opened and tap helpers run Screens.idle with
 * larger bounds after each step, so routed activities and their posted work settle. Where an
 * expected value depends on the day, it comes from AlmanacDataProvider or from resources rather
 * than a literal.
 */
package com.velviria.almanac.perpetualcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacStarCalculator;
import com.velviria.almanac.main.HomeActivity;
import com.velviria.almanac.main.vm.MainActivityVm;
import com.velviria.almanac.perpetualcalendar.binder.view.TongShengView;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.perpetualcalendar.activity.CalendarPreviewActivity;
import com.velviria.almanac.perpetualcalendar.activity.CardDetailLvActivity;
import com.velviria.almanac.perpetualcalendar.activity.CardsManageActivity;
import com.velviria.almanac.perpetualcalendar.activity.ShichenDetailActivity;
import com.velviria.almanac.perpetualcalendar.activity.XingxiuDetailActivity;
import com.velviria.almanac.perpetualcalendar.bean.card.CardDetailItem;
import com.velviria.almanac.perpetualcalendar.binder.ZeRiBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Calendar;
import java.util.List;

import cardstore.PermissionsHelper;

/** The calendar's detail screens, opened by their routes with the day a user picks. */
@RunWith(RobolectricTestRunner.class)
public class CalendarCardScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * As a JUnit rule, it starts the local server before each test and stops it after.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private static void idle() throws InterruptedException {
        Screens.idle(10, 200, 100);
    }

    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Passing null to Screens.next takes the activity the last ARouter navigation started.
        T activity = Screens.build(cls, Screens.next(null));
        idle();
        return activity;
    }

    private static void tap(View view) throws InterruptedException {
        Screens.touch(view);
        idle();
    }

    private static Calendar day(int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() first zeroes every field, milliseconds included, so the same date always yields
        // the same millis; the hour is fixed at 10:00.
        c.set(year, month, date, 10, 0, 0);
        return c;
    }

    @Test
    public void xingxiuDetailExplainsTheStarOfTheDayAsked() throws Exception {
        Calendar day = day(2024, Calendar.FEBRUARY, 10);
        ARouter.getInstance().build("/calendar/act/xingxiu").withLong("ext_data", day.getTimeInMillis()).navigation(app);
        XingxiuDetailActivity activity = opened(XingxiuDetailActivity.class);
        String text = ((TextView) activity.findViewById(R.id.alc_tabcard_analysis_text)).getText().toString();
        String star = AlmanacDataProvider.getXingxiuData(app, day).xingXiuStr;
        // The text must hold the xingxiu label string immediately followed by that day's
        // xingXiuStr.
        assertTrue(text, text.contains(app.getString(R.string.alc_xingxiu_detail_xingxiu) + star));

        Calendar next = day(2024, Calendar.FEBRUARY, 11);
        ARouter.getInstance().build("/calendar/act/xingxiu").withLong("ext_data", next.getTimeInMillis()).navigation(app);
        String nextText = ((TextView) opened(XingxiuDetailActivity.class).findViewById(R.id.alc_tabcard_analysis_text)).getText().toString();
        // The next day's text must differ, so the screen has to use the passed day rather than the
        // current date.
        assertNotEquals(text, nextText);
        assertTrue(nextText.contains(app.getString(R.string.alc_xingxiu_detail_xingxiu) + AlmanacDataProvider.getXingxiuData(app, next).xingXiuStr));
    }

    @Test
    public void homeCardTongShengTabShowsTianYiGuiRenOnTheDayStemsGuiRenHour() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("ads", true)).setup().get();
        idle();
        tap(home.findViewById(R.id.llTab1));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The fifth tab, index 4, is the one whose page holds the TongShengView looked up next.
        tap(tabs.getTabAt(4).view);
        TongShengView page = Screens.first(home.getWindow().getDecorView(), TongShengView.class);
        // The home shows today, whose hours are unlocked. Its day stem's 贵人 hours, as the 综合 tab names them;
        // the one that is not already selected is tapped.
        Calendar today = new ViewModelProvider(home).get(MainActivityVm.class).getDateObserver().getValue();
        // cyclicalDay % 10 is the day stem's index from 0 to 9; cyclicalDay 23, for example, gives
        // stem 3. The returned string's first two characters are branch names.
        String guiRen = AlmanacStarCalculator.INSTANCE.getGuiShenHours(AlmanacDataProvider.getFullData(app, today).cyclicalDay % 10);
        RecyclerView.LayoutManager hours = ((RecyclerView) page.findViewById(R.id.rvHours)).getLayoutManager();
        // A branch's index in Lunar.DATA_ZHI is its hour row's position in rvHours, so the first
        // branch is position 0.
        int hour = Arrays.asList(Lunar.DATA_ZHI).indexOf(guiRen.substring(0, 1));
        // A tap on a row that is already selected would prove nothing, so the second 贵人 hour is
        // used instead.
        if (hours.findViewByPosition(hour).isSelected()) hour = Arrays.asList(Lunar.DATA_ZHI).indexOf(guiRen.substring(1, 2));
        tap(hours.findViewByPosition(hour));
        assertTrue(hours.findViewByPosition(hour).isSelected());
        String good = ((TextView) page.findViewById(R.id.tvJiXing)).getText().toString();
        // The text is split on spaces and the whole item is looked for, so a longer item merely
        // containing it would not pass.
        assertTrue(good, Arrays.asList(good.split(" ")).contains("天乙贵人"));
    }

    @Test
    public void shichenDetailListsTheTwelveHoursAndATappedHourShowsItsPage() throws Exception {
        Calendar day = day(2024, Calendar.FEBRUARY, 10);
        ARouter.getInstance().build("/calendar/act/shichendetail").withLong("ext_data", day.getTimeInMillis()).navigation(app);
        ShichenDetailActivity activity = opened(ShichenDetailActivity.class);
        GridView grid = activity.findViewById(R.id.alc_shichen_grid);
        ViewPager pager = activity.findViewById(R.id.alc_shichen_viewpager);
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals(12, pager.getAdapter().getCount());

        // Clicks the seventh cell, passing 6 as both position and id, which must move the pager to
        // page 6.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        idle();
        assertEquals(6, pager.getCurrentItem());
        // The seventh entry of the di zhi array fills the health label's format for that page.
        String wu = app.getResources().getStringArray(R.array.oms_mmc_di_zhi)[6];
        Fragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Page 6 is the fragment whose ext_data_2 argument is 6; the -1 default rules out
            // fragments without that argument.
            if (f.getArguments() != null && f.getArguments().getInt("ext_data_2", -1) == 6) page = f;
        }
        assertNotNull(page);
        String health = ((TextView) page.getView().findViewById(R.id.alc_shichen_text_yangsheng)).getText().toString();
        assertTrue(health, health.startsWith(app.getString(R.string.alc_shichen_label_yangsheng, wu)));
        String detail = ((TextView) page.getView().findViewById(R.id.alc_shichen_text_detail)).getText().toString();
        // The detail text for page 6 must include the time 11:00.
        assertTrue(detail, detail.contains("11:00"));
    }

    @Test
    public void cardDetailListShowsTheItemsHandedToIt() throws Exception {
        ArrayList<CardDetailItem> items = new ArrayList<>();
        items.add(new CardDetailItem("彭祖百忌", "甲不开仓"));
        items.add(new CardDetailItem("冲煞", "冲猴煞北"));
        // The items travel serialized under ext_data, and the list must show them in the same
        // order.
        ARouter.getInstance().build("/calendar/act/carddetaillv").withSerializable("ext_data", items).navigation(app);
        CardDetailLvActivity activity = opened(CardDetailLvActivity.class);
        ListView list = activity.findViewById(R.id.alc_base_listview);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("冲煞", ((TextView) second.findViewById(R.id.alc_carddetail_name_text)).getText().toString());
        assertEquals("冲猴煞北", ((TextView) second.findViewById(R.id.alc_carddetail_summary_text)).getText().toString());
    }

    @Test
    public void cardsManageNamesTheCardsAndKeepsACardAdded() throws Exception {
        ARouter.getInstance().build("/calendar/act/cardsmanager").navigation(app);
        CardsManageActivity activity = opened(CardsManageActivity.class);
        ListView list = activity.findViewById(R.id.alc_base_listview);
        List<Card> inUse = PermissionsHelper.getCards(app);
        List<Card> all = Card.getAllCards(app);
        // The adapter shows one more row than Card.getAllCards returns, and its first row is the
        // today card.
        assertEquals(all.size() + 1, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(app.getString(R.string.alc_card_title_today),
                ((TextView) first.findViewById(R.id.alc_card_manager_item_name_text)).getText().toString());

        // The last row must be a card not yet in use, which is why its add image is visible.
        int lastRow = list.getAdapter().getCount() - 1;
        View unused = list.getAdapter().getView(lastRow, null, list);
        View add = unused.findViewById(R.id.alc_card_manager_item_add_image);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        idle();
        // After the add tap, PermissionsHelper must report one more in-use card than before.
        assertEquals(inUse.size() + 1, PermissionsHelper.getCards(app).size());
    }

    @Test
    public void calendarPreviewTitlesTheModeOfTheRowTapped() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The service starts the preview from the host, and the mode number travels as the TYPE
        // extra.
        new CalendarServiceImpl().openCalendarPreview(host, 3);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("TYPE", -1));
        CalendarPreviewActivity preview = Robolectric.buildActivity(CalendarPreviewActivity.class, intent).setup().get();
        idle();
        // Mode 3 must title the luck-day mode, and mode 0 below the traditional mode.
        assertEquals(app.getString(R.string.base_calendar_mode_luck_day),
                preview.getViewBinding().titleBar.getTitleView().getText().toString());

        new CalendarServiceImpl().openCalendarPreview(host, 0);
        preview = Robolectric.buildActivity(CalendarPreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(app.getString(R.string.base_calendar_mode_traditional),
                preview.getViewBinding().titleBar.getTitleView().getText().toString());
    }

    @Test
    public void zeriCardEntryOpensTheTypeItsLabelNames() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] labels = app.getResources().getStringArray(R.array.alc_zeri_items);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ZeRiBinder.ZeRiItem.class, new ZeRiBinder());
        // A single ZeRiItem holding every label from alc_zeri_items is bound through ZeRiBinder.
        adapter.setItems(Collections.singletonList(new ZeRiBinder.ZeRiItem(Arrays.asList(labels))));
        RecyclerView card = new RecyclerView(host);
        card.setLayoutManager(new LinearLayoutManager(host));
        card.setAdapter(adapter);
        host.setContentView(card);
        idle();
        RecyclerView entries = host.findViewById(R.id.rvList);
        // Clicks the third entry in the card's inner list, which must start a screen carrying a
        // ZeriType.
        entries.findViewHolderForAdapterPosition(2).itemView.performClick();
        ZeriType type = (ZeriType) shadowOf(host).getNextStartedActivity().getSerializableExtra("ext_data");
        // The ZeriType's name must be the first two characters of the tapped label, and its id
        // must index that same name in almanac_yiji_list.
        assertEquals(labels[2].substring(0, 2), type.name);
        assertEquals(type.name, app.getResources().getStringArray(R.array.almanac_yiji_list)[type.id]);
    }
}
