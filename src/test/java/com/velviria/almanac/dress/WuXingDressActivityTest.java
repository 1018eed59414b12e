/*
 * Opens the five-element dress screen through the almanac service and builds it from the recorded
 * intent. The test then waits until the element text appears. It works out today's stem-branch
 * strings from AlmanacDataProvider and compares them with the two text views, so the expectation
 * follows the day the test runs on.
 */
package com.velviria.almanac.dress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velviria.almanac.almanac.AlmanacServiceImpl;
import com.velviria.almanac.almanac.databinding.AlcActivityWuxingDressBinding;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.dress.activity.WuXingDressActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

/** The five-element dress screen opened from the almanac service: today's stem-branch day and its element. */
@RunWith(RobolectricTestRunner.class)
public class WuXingDressActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit starts this resource before each test and closes it after, around the screen's
     * loading.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    @Test
    public void todaysDressShowsTheDaysStemBranchAndTheElementOfItsStem() throws Exception {
        new AlmanacServiceImpl().openWuXingDress(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WuXingDressActivity activity = Robolectric.buildActivity(WuXingDressActivity.class, intent).setup().get();
        AlcActivityWuxingDressBinding view = activity.getViewBinding();
        // Polls at most 50 rounds: each advances the main looper by 200 ms of its clock and sleeps
        // 100 ms of real time so background work can post. It stops at the first round in which
        // tvWuXing has text, which bounds the wait at about 5 s of real time.
        for (int i = 0; i < 50 && view.tvWuXing.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        AlmanacData today = AlmanacDataProvider.getPartData(app, Calendar.getInstance());
        // The day string carries '#' marks that the screen does not show, so they are removed
        // before both comparisons.
        String day = today.cyclicalDayStr.replace("#", "");
        // Expects year, month and day joined as "<year>年 <month>月 <day>日", with one space after
        // each of the first two parts.
        assertEquals(today.cyclicalYearStr + "年 " + today.cyclicalMonthStr + "月 " + day + "日", view.tvGanZhi.getText().toString());
        // The stems in pairs: 甲乙 wood, 丙丁 fire, 戊己 earth, 庚辛 metal, 壬癸 water.
        String element = String.valueOf("木木火火土土金金水水".charAt("甲乙丙丁戊己庚辛壬癸".indexOf(day.charAt(0))));
        // For a day starting with 丙, indexOf gives 2 and charAt(2) gives 火, which tvWuXing must
        // show.
        assertEquals(element, view.tvWuXing.getText().toString());
    }
}
