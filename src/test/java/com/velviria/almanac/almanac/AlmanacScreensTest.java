/*
 * Robolectric tests that start almanac screens through AlmanacServiceImpl or AlmanacLauncher, then
 * build the activity that start asked for and check what it shows for the picked date. Each test
 * runs with a local server started in setUp and stopped in tearDown. setUp fixes the shared
 * calendar at 2024-02-10 14:30:00. opened() turns the last start call into a running activity and
 * idles so that work and answers land. The zeri tests go through openZeriDate, which leaves the
 * date screen's pager in zeriPager, and they poll with idle(1) for up to 200 rounds until lists
 * fill.
 */
package com.velviria.almanac.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.activity.HuangLiDetailsMainActivity;
import com.velviria.almanac.almanac.databinding.AlmanacActivityDetailsTabBinding;
import com.velviria.almanac.almanac.luopan.activity.CompassActivity;
import com.velviria.almanac.almanac.luopan.vm.CompassViewModel;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.adapter.ZeriResultAdapter;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.YijiTypes;
import com.velviria.almanac.almanac.zeri.bean.ZeriResultGroup;
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.DirectionType;
import com.velviria.almanac.base.enum_.AlmanacType;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.shichen.ui.ShiChenDetailsUI;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import almanac.festival2.AlmanacLauncher;
import localserver.LocalServer;

/** Almanac screens opened through the almanac route provider and launcher with the date a user picks. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlmanacServiceImpl almanac = new AlmanacServiceImpl();
    private final Calendar day = Calendar.getInstance();
    /**
     * Set only by openZeriDate, so it is null in tests that never call it.
     */
    private ViewPager zeriPager;

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, so screens built later in the test find the server
        // running.
        LocalServer.start();
        // The month is zero-based, so FEBRUARY gives the tenth of February. Seconds are zeroed,
        // but set() leaves MILLISECOND at the value from getInstance(), so getTimeInMillis() is
        // exact only to the second.
        day.set(2024, Calendar.FEBRUARY, 10, 14, 30, 0);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /** Builds the activity the last start call asked for, and lets its work and server answers arrive. */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        // Screens.next supplies the intent recorded for this class. setup() drives the activity
        // through create, start and resume before idle(10) lets queued work and server answers
        // run.
        T activity = Robolectric.buildActivity(cls, Screens.next(cls, null)).setup().get();
        idle(10);
        return activity;
    }

    private static void idle(int rounds) throws InterruptedException {
        Screens.idle(rounds, 200, 100);
    }

    /**
     * Flattens every group's items into "year-month-day" keys. parseInt drops leading zeros, so an
     * item with month "02" and day "09" becomes "2024-2-9". Keys from both pages therefore match
     * whatever padding the items carry. The page's view must exist, and its list adapter must be a
     * ZeriResultAdapter.
     */
    private static Set<String> listedDays(ZeRiResultFragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.alc_zeri_date_rv);
        Set<String> days = new HashSet<>();
        for (ZeriResultGroup group : ((ZeriResultAdapter) rv.getAdapter()).getData()) {
            for (Object o : group.getList()) {
                ResultData.Item item = (ResultData.Item) o;
                days.add(item.year + "-" + Integer.parseInt(item.month) + "-" + Integer.parseInt(item.day));
            }
        }
        return days;
    }

    /** The first single-person type of the first group of the zeri screen's list, as a user picks it. */
    private ZeriType openZeriDate() throws Exception {
        // Only the first group is searched, and two-person types are skipped. The first matching
        // type is launched, and an AssertionError is thrown if the group has none.
        for (ZeriType t : YijiTypes.getYijiListData(app, true).get(0).getZeriTypeList()) {
            if (!t.isDouble) {
                AlmanacLauncher.launchZeriDate(app, t);
                zeriPager = opened(ZeriDateActivity.class).getViewBinding().viewPager;
                return t;
            }
        }
        throw new AssertionError("no single-person zeri type");
    }

    @Test
    public void zeriForAPickedTypeListsItsGoodDaysAndNeverTheSameDayAsBad() throws Exception {
        ZeriType type = openZeriDate();
        ViewPager pager = zeriPager;
        assertEquals(0, pager.getCurrentItem());
        // Page 0 holds the good (yi) days and page 1 the bad (ji) days. instantiateItem returns
        // the adapter's fragment for each position.
        ZeRiResultFragment yi = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 0);
        ZeRiResultFragment ji = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 1);
        // Waits until both pages list at least one day, giving up after 200 rounds, after which
        // the asserts below report the empty page.
        for (int i = 0; i < 200 && (listedDays(yi).isEmpty() || listedDays(ji).isEmpty()); i++) idle(1);

        Set<String> good = listedDays(yi), bad = listedDays(ji);
        assertFalse(good.isEmpty());
        assertFalse(bad.isEmpty());
        // The count line must be the formatted count of distinct good days.
        assertEquals(app.getString(R.string.almanac_zeri_count, String.valueOf(good.size())),
                ((TextView) yi.getView().findViewById(R.id.tvCount1)).getText().toString());
        // The intersection of the two sets must be empty, and any shared day is printed in the
        // failure message.
        Set<String> both = new HashSet<>(good);
        both.retainAll(bad);
        assertTrue(both.toString(), both.isEmpty());
        for (String d : good) {
            String[] p = d.split("-");
            Calendar c = Calendar.getInstance();
            // The key's month is one-based, so one is subtracted. For example, "2024-2-9" becomes
            // set(2024, 1, 9), and that day's bad list must not name the picked type.
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
            assertFalse(d, AlmanacDataProvider.getFullData(app, c).jidata.toString().contains(type.name));
        }
    }

    @Test
    public void zeriRangePickedGroupsItsDaysByEveryMonthItTouchesAndAnEndBeforeTheStartIsRefused() throws Exception {
        openZeriDate();
        // The range is placed two years ahead, so both ends lie well after today.
        int y = Calendar.getInstance().get(Calendar.YEAR) + 2;
        ZeRiResultFragment yi = (ZeRiResultFragment) zeriPager.getAdapter().instantiateItem(zeriPager, 0);
        TextView end = yi.getView().findViewById(R.id.alc_zeri_date_limit_end_text);
        end.performClick();
        // Months passed to onDateSet are one-based, as the end text "y-03-05" checked below shows.
        // The end is set before the start, so the January 20 start never falls after the end.
        yi.onDateSet(null, 1, y, 3, 5, 0, 0, null);
        yi.getView().findViewById(R.id.alc_zeri_date_limit_start_text).performClick();
        yi.onDateSet(null, 1, y, 1, 20, 0, 0, null);
        RecyclerView rv = yi.getView().findViewById(R.id.alc_zeri_date_rv);
        List<ZeriResultGroup> groups = ((ZeriResultAdapter) rv.getAdapter()).getData();
        // Polls until the list is rebuilt for the new range, which shows when the first group
        // reads January of year y.
        for (int i = 0; i < 200 && (groups.isEmpty() || !(y + "年01月").equals(groups.get(0).getDate())); i++) {
            idle(1);
            groups = ((ZeriResultAdapter) rv.getAdapter()).getData();
        }
        assertEquals(y + "年01月", groups.get(0).getDate());
        // A range from January 20 to March 5 touches three months, so groups run from January
        // through March.
        assertEquals(y + "年03月", groups.get(groups.size() - 1).getDate());

        end.performClick();
        // An end of January 10 falls before the January 20 start. The fragment must refuse it with
        // the toast and keep the earlier end text.
        yi.onDateSet(null, 1, y, 1, 10, 0, 0, null);
        assertEquals(app.getString(R.string.alc_zeri_tips_time_nolate), ShadowToast.getTextOfLatestToast());
        assertEquals(y + "-03-05", end.getText().toString());
    }

    @Test
    public void huangLiDetailsOpenOnTheDateAndCardAskedAndStepADay() throws Exception {
        almanac.openHuangLiDetailsMain(app, AlmanacType.WuXing.getAction(), day.getTimeInMillis());
        AlmanacActivityDetailsTabBinding b = opened(HuangLiDetailsMainActivity.class).getViewBinding();
        assertEquals("2024年02月10日", b.titleBar.getTitleView().getText().toString());
        // Page 7 must be the one opened, and tab 7 must carry the WuXing label, so the card asked
        // for is the one shown.
        assertEquals(7, b.viewPager2.getCurrentItem());
        assertEquals(AlmanacType.WuXing.getTabText(), b.tabLayout.getTabAt(7).getText().toString());
        // Stepping back one day must move the title from the 10th to the 9th.
        b.tvPrev.performClick();
        idle(2);
        assertEquals("2024年02月09日", b.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void shiChenDetailsSelectThePeriodOfTheTimeGivenAndShowItsStemBranch() throws Exception {
        almanac.openShiChenDetailsUI(app, day.getTimeInMillis());
        ShiChenDetailsUI activity = opened(ShiChenDetailsUI.class);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // With two-hour periods starting at 23:00, 14:30 falls in 13:00~14:59. That is index (14 +
        // 1) / 2 = 7.
        assertEquals(7, pager.getCurrentItem());
        Fragment page = null;
        // The last resumed fragment is taken as the page on screen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) page = f;
        }
        Lunar lunar = LunarConverter.solarToLundar(day);
        // The period's stem-branch name must match the lunar converter's hour value for the same
        // calendar.
        assertEquals(Lunar.getCyclicalString(lunar.getCyclicalTime()),
                ((TextView) page.getView().findViewById(R.id.tvName)).getText().toString());
        assertEquals("13:00~14:59", ((TextView) page.getView().findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void compassOpensOnTheDateAndDirectionAskedByRouteAndByProvider() throws Exception {
        AlmanacLauncher.launchLupPan(app, day);
        CompassActivity activity = opened(CompassActivity.class);
        assertEquals("2024年02月10日", activity.getViewBinding().titleBar.getTitleView().getText().toString());

        // The second start passes the direction as an ordinal and null as the last argument. The
        // new activity's view model must hold year 2024 and direction Xi.
        almanac.openCompassUI(app, day.getTimeInMillis(), DirectionType.Xi.ordinal(), null);
        activity = opened(CompassActivity.class);
        CompassViewModel vm = new ViewModelProvider(activity).get(CompassViewModel.class);
        assertEquals(2024, vm.getAlmanacData().getValue().solarYear);
        assertEquals(DirectionType.Xi, vm.getDirectionData().getValue());
    }

    @Test
    public void compassNamesNorthPastTheLastBoundaryAndTheNextSectorJustPastABoundary() throws Exception {
        AlmanacLauncher.launchLupPan(app, day);
        CompassViewModel vm = new ViewModelProvider(opened(CompassActivity.class)).get(CompassViewModel.class);
        String[] names = app.getResources().getStringArray(R.array.alc_luopan_fangxiang);
        // Names are followed by a space and further text. A bearing of 350 wraps to the first
        // name, while 22.7 takes the second name.
        assertTrue(vm.getDirection(350f), vm.getDirection(350f).startsWith(names[0] + " "));
        assertTrue(vm.getDirection(22.7f), vm.getDirection(22.7f).startsWith(names[1] + " "));
    }
}
