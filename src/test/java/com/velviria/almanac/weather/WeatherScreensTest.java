/*
 * Drives the weather screens through WeatherRouter, with a local server from Screens answering the
 * weather requests. The main test opens WeatherDetailActivity and compares the city name and the
 * page's state text with WeatherManager's current data for that city. It then opens
 * CityChoiceActivity from the detail screen, taps a hot city, and checks that the returned city
 * becomes the last page of the detail pager. Other tests cover leaving the detail screen before
 * its deferred setup, drawing the forecast chart with a high that is not a number, locating
 * without a known position, and removing a city saved while the traditional Chinese language code
 * is set.
 */
package com.velviria.almanac.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.weather.activity.CityChoiceActivity;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;
import com.velviria.almanac.weather.fragment.WeatherDetailFragment;
import com.velviria.almanac.weather.view.WeatherLineChartView;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.helper.LanguageHelper;
import app.http.ErrorInfo;
import app.weather.callback.WeatherNowCallback;
import app.weather.api.WeatherCityCache;
import app.weather2.WeatherManager;
import city.WeatherRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The weather screen opened as the app opens it, with no city kept yet: the user picks one and sees its weather. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final ExternalResource server = Screens.localServer();

    @Before
    public void pointRouter() throws Exception {
        // The router starts screens from the context it kept, the first test's Application in this JVM.
        Screens.pointARouterAt(app);
    }

    /**
     * One shared wait after every screen step, so that network answers and posted UI work settle
     * before anything is asserted.
     */
    private static void idle() throws InterruptedException {
        Screens.idle(12, 300, 100);
    }

    /**
     * Builds the activity from the intent Screens.next returns for the class, given the activity
     * that launched it, or null when the router was called with the Application.
     */
    private <T extends Activity> T opened(Class<T> cls, Activity from) throws Exception {
        T activity = Screens.build(cls, Screens.next(cls, from));
        idle();
        return activity;
    }

    /**
     * Looks for the WeatherDetailFragment that has a view and whose "city" argument names the
     * given city, and returns its state text. Null means no such page exists, so an assertEquals
     * against it fails.
     */
    private static String stateShown(WeatherDetailActivity detail, String city) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeatherDetailFragment && f.getView() != null
                    && city.equals(((CityInfo) f.getArguments().getSerializable("city")).city)) {
                return ((TextView) f.getView().findViewById(R.id.alc_weather_stateText)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Asks WeatherManager for the city's current weather and records the result in onSuccess, then
     * polls for up to 20 idle rounds. onFail leaves the reference null, and the assertNotNull
     * turns that into a test failure.
     */
    private WeatherNowData.Results weatherNow(String city) throws Exception {
        AtomicReference<WeatherNowData.Results> now = new AtomicReference<>();
        WeatherManager.getIntance(app).getWeatherNowData(true, city, new WeatherNowCallback() {
            @Override
            public void onSuccess(WeatherNowData.Results results) {
                now.set(results);
            }

            @Override
            public void onFail(ErrorInfo error) {
            }
        });
        for (int i = 0; i < 20 && now.get() == null; i++) idle();
        assertNotNull(now.get());
        return now.get();
    }

    @Test
    public void theWeatherScreenShowsTheKeptCitysWeatherAndAChosenHotCityBecomesAPage() throws Exception {
        WeatherRouter.launchWethDetail(app);
        WeatherDetailActivity detail = opened(WeatherDetailActivity.class, null);
        // The test reads the first kept city back from the cache rather than assuming a name, and
        // the screen's title must match it.
        String kept = WeatherCityCache.getAllCity(app).get(0).city;
        assertEquals(kept, detail.getViewBinding().weatherMain.mCityNameTv.getText().toString());
        // The reference text comes from the same manager the page uses, so the assertion checks
        // that the page shows it, not what the weather is.
        assertEquals(weatherNow(kept).now.text, stateShown(detail, kept));

        WeatherRouter.launchCityChoice(detail);
        CityChoiceActivity choice = opened(CityChoiceActivity.class, detail);
        GridView hots = choice.findViewById(R.id.alc_city_hot_grid);
        // Builds the adapter's view for position 2 so that its name label can later be compared
        // with the city the result carries.
        View third = hots.getAdapter().getView(2, null, hots);
        hots.performItemClick(third, 2, 2);
        idle();
        // Choosing a city finishes the choice screen with a result intent that carries the
        // CityInfo under "cityinfo".
        assertTrue(choice.isFinishing());
        CityInfo city = (CityInfo) shadowOf(choice).getResultIntent().getSerializableExtra("cityinfo");
        assertEquals(((TextView) third.findViewById(R.id.alc_hot_item_name)).getText().toString(), city.city);
        idle();

        // Once the result reaches the detail screen, the pager holds one page per kept city and
        // the new city is last. With one kept city plus the chosen one, pages is 2 and the title
        // at index 1 is checked.
        int pages = detail.getViewBinding().mViewPager.getAdapter().getCount();
        assertEquals(WeatherCityCache.getAllCity(app).size(), pages);
        assertEquals(city.city, detail.getViewBinding().mViewPager.getAdapter().getPageTitle(pages - 1));
        // Passing false switches pages without animation, so the page's fragment is ready after
        // the next idle.
        detail.getViewBinding().mViewPager.setCurrentItem(pages - 1, false);
        idle();
        assertEquals(weatherNow(city.city).now.text, stateShown(detail, city.city));
    }

    @Test
    public void theWeatherScreenLeftAsSoonAsItOpensClosesWithoutACrash() throws Exception {
        WeatherRouter.launchWethDetail(app);
        ActivityController<WeatherDetailActivity> detail =
                Robolectric.buildActivity(WeatherDetailActivity.class, Screens.next(WeatherDetailActivity.class, null)).setup();
        // The user goes back before the screen's deferred setup (200 ms) has run.
        detail.get().onBackPressed();
        assertTrue(detail.get().isFinishing());
        // Running the remaining lifecycle to destroyed checks that teardown does not throw while
        // the setup is still pending.
        detail.pause().stop().destroy();
        assertTrue(detail.get().isDestroyed());
    }

    @Test
    public void theForecastChartDrawsADayWhoseHighIsNoNumber() {
        List<WeatherDaliy> days = new ArrayList<>();
        // Each row is date, high and low. The first day's high "--" is not a number, and the test
        // passes as long as measure, layout and draw do not throw.
        for (String[] d : new String[][]{{"2026-12-18", "--", "3"}, {"2026-12-19", "9", "2"}}) {
            WeatherDaliy day = new WeatherDaliy();
            day.date = d[0];
            day.high = d[1];
            day.low = d[2];
            day.text_day = "晴";
            day.text_night = "多云";
            day.code_day = "0";
            day.code_night = "4";
            days.add(day);
        }
        WeatherLineChartView chart = new WeatherLineChartView(app, null);
        chart.setData(days);
        // UNSPECIFIED specs let the view choose its own size, and that size then sets the bitmap
        // the chart is drawn into.
        chart.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void locatingFromTheCityChoiceWhenThePositionIsUnknownSaysSoAndKeepsTheScreen() throws Exception {
        WeatherRouter.launchCityChoice(app);
        CityChoiceActivity choice = opened(CityChoiceActivity.class, null);
        GridView hots = choice.findViewById(R.id.alc_city_hot_grid);
        // Clicking position 0 starts locating. With no known position, a dialog must show the
        // alc_city_local_fail message and the screen must stay open.
        hots.performItemClick(hots.getAdapter().getView(0, null, hots), 0, 0);
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(choice.getString(R.string.alc_city_local_fail),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!choice.isFinishing());
    }

    @Test
    public void aCityRemovedWhileTheAppShowsTraditionalChineseIsNoLongerKept() {
        // LANGUAGECODE is a static shared by every test in the JVM, so the old value is saved here
        // and restored in finally.
        int language = LanguageHelper.LANGUAGECODE;
        LanguageHelper.LANGUAGECODE = LanguageHelper.ZH_HK;
        try {
            List<CityInfo> cities = new ArrayList<>();
            for (String name : new String[]{"北京", "广州"}) {
                CityInfo info = new CityInfo();
                info.city = name;
                info.cityId = name;
                cities.add(info);
            }
            // Both cities are saved with their id equal to their name.
            WeatherCityCache.saveAllCitys(app, cities);
            List<CityInfo> shown = WeatherCityCache.getAllCity(app);
            // With ZH_HK set, the cache returns the second city's name in a different form from
            // the one saved, and removeCity is then given that returned entry.
            assertEquals("廣州", shown.get(1).city);

            WeatherCityCache.removeCity(app, shown.get(1));
            List<CityInfo> kept = WeatherCityCache.getAllCity(app);
            // The removal must still match the stored entry despite the changed name: one city
            // remains, and it is the first saved name.
            assertEquals(1, kept.size());
            assertEquals("北京", kept.get(0).city);
        } finally {
            LanguageHelper.LANGUAGECODE = language;
        }
    }
}
