/*
 * Opens the professional calendar the way a caller does: CalendarServiceImpl.openProCalendar gets
 * a tab index and a moment, the intent it starts is taken from the shadow application, and
 * CalendarDetailActivity is built from that intent. The assertions read the view binding's date
 * text, pager position and today button. The tab moves only after a background load, so both tests
 * poll idle() until the pager reaches the requested item. The second test marks the user as a
 * member through the shared PayManager VIP record and clears it in finally, so later tests see no
 * member.
 */
package com.velviria.almanac.perpetualcalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarActivityDetailBinding;
import com.velviria.almanac.perpetualcalendar.fragment.TongShengTabFragment;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.manager.PayManager;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The professional calendar opened through the calendar provider with the day and tab a user picks. */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreensTest {

    /**
     * Serves as the context for openProCalendar and as the shadow whose started intents are read
     * back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs the resource from Screens.localServer() before and after every test in the class.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private static void idle() throws InterruptedException {
        Screens.idle(10, 200, 100);
    }

    @Test
    public void proCalendarOpensOnTheDayAndTabAskedAndTodayButtonGoesBack() throws Exception {
        // Calendar.set with fields down to seconds leaves the milliseconds of getInstance() in
        // place; only the date matters here.
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.FEBRUARY, 10, 9, 0, 0);
        // Tab 3 is requested. The call must start an activity on app, because the next line pops
        // that intent and the build fails if it is null.
        new CalendarServiceImpl().openProCalendar(app, 3, day.getTimeInMillis());
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() drives create, start, postCreate, resume and visible, so the page loads just as
        // it does on screen.
        CalendarDetailActivity activity = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        CalendarActivityDetailBinding b = activity.getViewBinding();
        // The tab is set once the week data arrives from a background load: wait for it (at most ~10 s).
        for (int i = 0; i < 10 && b.viewPager.getCurrentItem() != 3; i++) idle();
        // The pattern pads to two digits, so February 10 shows as 2024年02月10日.
        assertEquals("2024年02月10日", b.tvDate.getText().toString());
        assertEquals(3, b.viewPager.getCurrentItem());
        // The today button shows while the displayed day differs from the current day. Clicking it
        // below brings the current day back and hides the button.
        assertEquals(View.VISIBLE, b.ivToday.getVisibility());

        b.ivToday.performClick();
        idle();
        // The expected text uses the clock at assertion time, in the same pattern as the screen's
        // date.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Calendar.getInstance().getTime()),
                b.tvDate.getText().toString());
        assertEquals(View.GONE, b.ivToday.getVisibility());
    }

    @Test
    public void tongShengTabShowsTheJieAroundTheWinterSolsticeOfADecemberDay() throws Exception {
        // A member sees the 通胜 tab's terms for any day; 2024-12-25 lies in 冬至 (term 23).
        ServiceModel vip = new ServiceModel();
        // The expiry is in seconds: now/1000 plus 30 × 24 × 3600 = 2,592,000 s. The L keeps the
        // product in long arithmetic.
        vip.setExpiredAt(System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
        PayManager.INSTANCE.getVIP_RECORD().setValue(vip);
        try {
            Calendar day = Calendar.getInstance();
            day.set(2024, Calendar.DECEMBER, 25, 9, 0, 0);
            new CalendarServiceImpl().openProCalendar(app, 4, day.getTimeInMillis());
            CalendarDetailActivity activity = Robolectric.buildActivity(CalendarDetailActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // One more idle after the pager reaches tab 4 lets the tab page fill its texts.
            for (int i = 0; i < 10 && activity.getViewBinding().viewPager.getCurrentItem() != 4; i++) idle();
            idle();
            View page = null;
            // The last TongShengTabFragment found wins. If there is none, page stays null and the
            // findViewById below throws.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TongShengTabFragment) page = f.getView();
            }
            // From 大雪 2024 to 小寒 2025, each with its moment.
            Calendar daXue = Lunar.getSolarTermCalendar(2024, 22);
            Calendar xiaoHan = Lunar.getSolarTermCalendar(2025, 0);
            SimpleDateFormat moment = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
            // The expected line is assembled from Lunar and AlmanacDataProvider instead of
            // literals: name and moment of the first term, " 至 ", then name and moment of the
            // second.
            assertEquals(AlmanacDataProvider.getFullData(app, daXue).jieQiName + moment.format(daXue.getTime()) + " 至 "
                            + AlmanacDataProvider.getFullData(app, xiaoHan).jieQiName + moment.format(xiaoHan.getTime()),
                    ((TextView) page.findViewById(R.id.tvJie)).getText().toString());
        } finally {
            // The record is shared state, so it is reset even when an assertion fails.
            PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        }
    }
}
