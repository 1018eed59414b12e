/*
 * Drives the home screen's calendar tab: the hour strip on the calendar card, the today's fortune
 * card, and the day-tag list below the month grid with its more link. Each test starts LocalServer
 * and stops it in a finally block, so later tests begin without it. The calendarTab helper opens
 * the home with the ads extra, taps the first tab and drains the activities started so far, so any
 * later start comes from the test's own taps. Each tap is followed by idle.
 */
package com.velviria.almanac.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.fate.activity.BaziQuataTorActivity;
import com.velviria.almanac.feature.tools.activity.ToolsListActivity;
import com.velviria.almanac.main.vm.MainActivityVm;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.adapter.TotalShiChenAdapter;
import com.velviria.almanac.perpetualcalendar.binder.view.TotalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import localserver.LocalServer;
import oms.mmc.app.almanac.copy.gm.wnl.R;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The home screen's calendar tab: the cards below the month grid and their clicks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCalendarTabsTest {

    private static void idle() throws InterruptedException {
        // Used after every build and tap, so queued work and server answers arrive before the
        // views are read.
        Screens.idle(12, 250, 100);
    }

    private static void tap(View view) throws InterruptedException {
        // Screens.touch stands for a finger on the view, not a performClick.
        Screens.touch(view);
        idle();
    }

    /** The home, on its calendar tab. */
    private static HomeActivity calendarTab() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ads", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        tap(home.findViewById(R.id.llTab1));
        // Each call removes one started intent, so the empty loop runs until the queue is empty
        // and later checks see only what the tests' own taps start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        return home;
    }

    @Test
    public void aHomeOpenedWithTheDailyExtraShowsItsTabs() throws Exception {
        LocalServer.start();
        try {
            // The ext_data_1 extra of 1 is the daily entry; the home must not finish and must show
            // its bottom tabs.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ads", true).putExtra("ext_data_1", 1);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
            idle();
            assertTrue(!home.isFinishing() && home.findViewById(R.id.bottomTab).isShown());
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void aTouchOnAnHourOfTheCalendarCardShowsThatHoursDetails() throws Exception {
        LocalServer.start();
        try {
            TotalView total = Screens.first(calendarTab().getWindow().getDecorView(), TotalView.class);
            RecyclerView hours = total.findViewById(R.id.rvHours);
            TotalShiChenAdapter adapter = (TotalShiChenAdapter) hours.getAdapter();
            // The pick is six hours away from the selected one, wrapping modulo 12, so it always
            // differs from it: a current 10 gives (10 + 6) % 12 = 4.
            int pick = (adapter.getCurrentSelect() + 6) % 12;
            assertEquals(12, hours.getChildCount());

            tap(hours.getChildAt(pick));
            ShiChen hour = adapter.getItem(pick);
            assertEquals(pick, adapter.getCurrentSelect());
            // After the tap the card's huangheidao text shows the picked hour's xingshen.
            assertEquals(hour.getXingshen(), ((TextView) total.findViewById(R.id.tvHuangHeiDao)).getText().toString());
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void aTouchOnTheTodaysFortuneCardOpensTodaysFortune() throws Exception {
        LocalServer.start();
        try {
            HomeActivity home = calendarTab();
            tap(home.findViewById(R.id.tvCardTitle));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A null next gives null here, so a missing start fails as an unequal value rather
            // than as an exception.
            assertEquals(BaziQuataTorActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            LocalServer.stop();
        }
    }

    @Test
    public void theCalendarTabShowsTheDayTagsBelowTheGridAndItsMoreOpensTheTools() throws Exception {
        LocalServer.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("ads", true);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
            idle();
            // This test uses performClick on the tab, where calendarTab taps it with
            // Screens.touch.
            home.findViewById(R.id.llTab1).performClick();
            idle();

            // The day's tags: its solar term, its festivals, then the fortune, wealth and blessing tags.
            Calendar day = new ViewModelProvider(home).get(MainActivityVm.class).getDateObserver().getValue();
            AlmanacData data = AlmanacDataProvider.getFullData(home, day);
            // One tag for a solar term when jieqi is not -1, one per festival, and three fixed
            // tags: a solar term and two festivals give 1 + 2 + 3 = 6.
            int tags = (data.jieqi != -1 ? 1 : 0) + (data.festivalList == null ? 0 : data.festivalList.size()) + 3;

            RecyclerView rvTag = home.findViewById(R.id.rvTag);
            // The list must be shown with a height above zero, so it has been laid out and has
            // child rows.
            assertTrue(rvTag != null && rvTag.isShown() && rvTag.getHeight() > 0);
            assertEquals(tags, rvTag.getAdapter().getItemCount());
            assertTrue(rvTag.getChildCount() > 0);

            // The more link is looked up under the tag list's parent and must open the tools list.
            View more = ((View) rvTag.getParent()).findViewById(R.id.tvMore);
            more.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ToolsListActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            LocalServer.stop();
        }
    }
}
