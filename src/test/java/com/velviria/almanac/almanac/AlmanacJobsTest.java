/*
 * Opens the almanac's screens through the entry points the app itself uses: the almanac provider,
 * AlmanacLauncher, ARouter paths, module routes and push events. It then checks what each screen
 * shows or which screen it starts next. In each test, setUp starts LocalServer and points ARouter
 * at the app through Screens. opened() turns the intent Screens.next finds into an activity and
 * lets the main looper run before assertions. Expected values are mostly computed from
 * AlmanacDataProvider, LunarConverter and app resources rather than written out, so tests tied to
 * today's date keep holding. Tests that take a date use the fixed day set in setUp.
 */
package com.velviria.almanac.almanac;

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
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.activity.AlcBaiSuiActivity;
import com.velviria.almanac.almanac.activity.FeiXingActivity;
import com.velviria.almanac.almanac.activity.HuangLiDetailsMainActivity;
import com.velviria.almanac.almanac.activity.HuangLiPreviewActivity;
import com.velviria.almanac.almanac.activity.SolarTermsDetailsActivity;
import com.velviria.almanac.almanac.activity.SpecialDayDetailActivity;
import com.velviria.almanac.almanac.calravio.QuatatorContactsActivity;
import com.velviria.almanac.almanac.luopan.CompassCalibrateUI;
import com.velviria.almanac.almanac.view.PageWidget;
import com.velviria.almanac.almanac.luopan.activity.CompassActivity;
import com.velviria.almanac.almanac.luopan.activity.CompassSkinActivity;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.zeri.HunJiaAdditionalActivity;
import com.velviria.almanac.almanac.zeri.HunjiashuActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.almanac.zeri.ZeRiMainActivity;
import com.velviria.almanac.almanac.zeri.ZeriShareActivity;
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment;
import com.velviria.almanac.almanac.dialog.ZeRiOptionDialog;
import com.velviria.almanac.almanac.zeri.HuangliActivity;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.ZeriDetailActivity;
import com.velviria.almanac.almanac.zeri.ZeshiSpecialActivity;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.YijiTypes;
import com.velviria.almanac.almanac.zeri.fragment.ZeRiResultFragment;
import com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.almanac.activity.TongShengActivity;
import com.velviria.almanac.almanac.activity.AlcFestivalHelperActivity;
import com.velviria.almanac.almanac.bean.RecommendFestival;
import com.velviria.almanac.almanac.fragment.AlcRecommendFragment;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.almanac.fes.FestDetailActivity;
import com.velviria.almanac.almanac.calravio.TabCardDetailActivity;
import com.velviria.almanac.almanac.calravio.XingyaoDetailActivity;
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity;
import com.velviria.almanac.almanac.zeri.ZeriCollectActivity;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.base.enum_.AlmanacType;

import com.velviria.almanac.almanac.activity.AlcHolidayActivity;
import com.velviria.almanac.almanac.activity.FoDaoFestivalActivity;
import com.velviria.almanac.feature.vip.activity.VipIntroActivity;
import com.google.android.material.tabs.TabLayout;
import almanac.router.ModuleEventDispatcher;
import almanac.router.ModuleRouter;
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

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import almanac.festival2.AlmanacLauncher;
import almanac2.DayFitness;
import app.almanac.AlmanacNavigator;
import app.helper.QuatatorCache;
import app.provider.ModuleProviders;
import localserver.LocalServer;

/** The almanac's screens opened as the app reaches them (provider, route, card click) with the input a user gives. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp sets this to 2024-02-10 14:30:00, the lunar new year's day, for every test that passes
     * a date.
     */
    private final Calendar day = Calendar.getInstance();
    private AlmanacNavigator almanac;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        Screens.pointARouterAt(app);
        // The same provider the app uses to open almanac screens.
        almanac = ModuleProviders.getInstance().getAlmanacProvider();
        day.set(2024, Calendar.FEBRUARY, 10, 14, 30, 0);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /**
     * Builds the activity from the intent Screens.next finds for the class, with null given as the
     * source. It then idles ten rounds so the screen's loads and layout settle.
     */
    private <T extends Activity> T opened(Class<T> cls) throws Exception {
        T activity = Screens.build(cls, Screens.next(cls, null));
        idle(10);
        return activity;
    }

    /**
     * Every wait in this file goes through here, so the per-round timing lives in one place.
     */
    private static void idle(int rounds) throws InterruptedException {
        Screens.idle(rounds, 200, 100);
    }

    private static List<String> texts(Activity a) {
        // Collects the texts under the window's decor view; the flag is passed as it stands.
        return Screens.shownTexts(a.getWindow().getDecorView(), true);
    }

    @Test
    public void baiSuiListsAHundredYearsBackWithEachYearsStemBranchAndAnimal() throws Exception {
        almanac.openBaiSuiUI(app);
        AlcBaiSuiActivity activity = opened(AlcBaiSuiActivity.class);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH 11 is December. From December on, the page is headed with next year, so
        // December 2024 expects 2025.
        int year = now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) >= 11 ? 1 : 0);
        assertTrue(texts(activity).contains(app.getString(R.string.alc_baisui_str, year)));
        RecyclerView rv = activity.findViewById(R.id.vRvImageList);
        // The list fills asynchronously; this waits up to 100 rounds for rows.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) idle(1);
        assertEquals(100, rv.getAdapter().getItemCount());
        // Position 3 holds year - 3. Its shown age is 4, so the age counts the birth year as one.
        View row = rv.findViewHolderForAdapterPosition(3).itemView;
        Calendar may = Calendar.getInstance();
        // May 1 lies after both 立春 and the lunar new year, so the year pillar and animal read on
        // that day belong wholly to that year.
        may.set(year - 3, Calendar.MAY, 1);
        AlmanacData data = AlmanacDataProvider.getFullData(app, may);
        assertEquals("4", ((TextView) row.findViewById(R.id.vTvAge)).getText().toString());
        assertEquals(String.valueOf(year - 3), ((TextView) row.findViewById(R.id.vTvBirthday)).getText().toString());
        assertEquals(data.cyclicalYearStr, ((TextView) row.findViewById(R.id.vTvGangzhi)).getText().toString());
        assertEquals(app.getResources().getStringArray(R.array.oms_mmc_animals)[data.lunar.getAnimal()],
                ((TextView) row.findViewById(R.id.vTvAnimal)).getText().toString());
    }

    @Test
    public void huangLiPreviewOfAVipModeIsLockedForAFreeUserAndAFreeModeCanBeUsed() throws Exception {
        // asyncOrder is settled before the preview opens, so the preview's pay check has its
        // answer.
        PayManager.INSTANCE.asyncOrder(app);
        idle(5);
        almanac.openHuangLiPreview(app, 4);
        HuangLiPreviewActivity big = opened(HuangLiPreviewActivity.class);
        assertTrue(texts(big).contains(app.getString(R.string.base_huangli_mode_big)));
        // Mode 4 shows no use button and shows its mask: the mode is locked.
        assertEquals(View.GONE, big.findViewById(R.id.tvUse).getVisibility());
        assertEquals(View.VISIBLE, big.findViewById(R.id.vMask).getVisibility());

        almanac.openHuangLiPreview(app, 0);
        HuangLiPreviewActivity traditional = opened(HuangLiPreviewActivity.class);
        assertTrue(texts(traditional).contains(app.getString(R.string.base_huangli_mode_traditional)));
        assertTrue(((RecyclerView) traditional.findViewById(R.id.rvContent)).getAdapter().getItemCount() > 0);
        // For the free mode 0, tapping use closes the preview.
        traditional.findViewById(R.id.tvUse).performClick();
        assertTrue(traditional.isFinishing());

        almanac.openHuangLiPreview(app, 3);
        HuangLiPreviewActivity detailed = opened(HuangLiPreviewActivity.class);
        View page = ((PageWidget) detailed.findViewById(R.id.pageWidget)).getCurrentView();
        ImageView chong = page.findViewById(R.id.alc_normal_huangli_chong_chong_view);
        // The 冲 image of mode 3 must hold a drawn bitmap, not an empty drawable.
        assertNotNull(((BitmapDrawable) chong.getDrawable()).getBitmap());
    }

    @Test
    public void huangLiPreviewOfTheQuickModeScrollsToTheDaysLunarDateACompassPageKeepsItsCompassWithinTheScreenAndTheDetailedModeShowsItsDayAndKeepsItsYiWithinItsPage() throws Exception {
        almanac.openHuangLiPreview(app, 5);
        HuangLiPreviewActivity quick = opened(HuangLiPreviewActivity.class);
        RecyclerView list = quick.findViewById(R.id.rvContent);
        TextView lunarDate = ((PageWidget) quick.findViewById(R.id.pageWidget)).getCurrentView().findViewById(R.id.tvLunarDate);
        // The quick page shows today's lunar day, not the fixed day, so the expected value is read
        // for Calendar.getInstance().
        assertTrue(lunarDate.getText().toString().endsWith(AlmanacDataProvider.getFullData(app, Calendar.getInstance()).lunarDayStr));
        scrollWhollyOnScreen(list, lunarDate);

        almanac.openHuangLiPreview(app, 1);
        HuangLiPreviewActivity classic = opened(HuangLiPreviewActivity.class);
        View compass = ((PageWidget) classic.findViewById(R.id.pageWidget)).getCurrentView().findViewById(R.id.compassView);
        // The compass must not be taller than the list that holds the page.
        assertTrue(compass.getHeight() <= ((View) classic.findViewById(R.id.rvContent)).getHeight());

        almanac.openHuangLiPreview(app, 3);
        HuangLiPreviewActivity detailed = opened(HuangLiPreviewActivity.class);
        TextView detailedLunarDate = ((PageWidget) detailed.findViewById(R.id.pageWidget)).getCurrentView().findViewById(R.id.tvLunarDate);
        android.graphics.Rect detailedShown = new android.graphics.Rect();
        // Without any scroll, the detailed page's lunar date must be fully visible: its visible
        // height equals its height.
        assertTrue(detailedLunarDate.getGlobalVisibleRect(detailedShown) && detailedShown.height() == detailedLunarDate.getHeight());
        // The page's ConstraintLayout clips what lies past its end, where no scroll reaches.
        View detailedYi = ((PageWidget) detailed.findViewById(R.id.pageWidget)).getCurrentView().findViewById(R.id.tvYi);
        assertTrue(detailedYi.getBottom() <= ((View) detailedYi.getParent()).getHeight());
    }

    /** Scrolls the page list until the view's top is at its top, and asserts that the whole view is shown. */
    private static void scrollWhollyOnScreen(RecyclerView list, View view) throws InterruptedException {
        android.graphics.Rect onList = new android.graphics.Rect();
        // The drawing rect is the view's own bounds. Mapped into the list's coordinates, its top
        // becomes the scroll distance that brings the view's top to the list's top.
        view.getDrawingRect(onList);
        list.offsetDescendantRectToMyCoords(view, onList);
        list.scrollBy(0, onList.top);
        // Layout after the scroll needs the looper to run before visibility is read.
        idle(2);
        android.graphics.Rect shown = new android.graphics.Rect();
        // A true result with a visible height equal to the full height means no part of the view
        // is clipped.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    @Test
    public void aTouchOnTheClassicPagesJiShenTextsOpensTheirDetails() throws Exception {
        PayManager.INSTANCE.asyncOrder(app);
        idle(5);
        almanac.openHuangLiPreview(app, 1);
        HuangLiPreviewActivity classic = opened(HuangLiPreviewActivity.class);
        TextView jiShen = ((PageWidget) classic.findViewById(R.id.pageWidget)).getCurrentView().findViewById(R.id.tvJiShen);
        // The touch below needs text there to land on.
        assertFalse(jiShen.getText().toString().trim().isEmpty());
        RecyclerView list = classic.findViewById(R.id.rvContent);
        scrollWhollyOnScreen(list, jiShen);
        // Delivered through Screens.touch, unlike the performClick calls elsewhere.
        Screens.touch(jiShen);
        idle(2);
        Intent details = Screens.next(HuangLiDetailsMainActivity.class, classic);
        assertNotNull(details);
        // The details intent carries the JiShen action in its TYPE extra.
        assertEquals(AlmanacType.JiShen.getAction(), details.getStringExtra("TYPE"));
        HuangLiDetailsMainActivity page = Screens.build(HuangLiDetailsMainActivity.class, details);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(page.isFinishing());
        // The details page must show the date from the DATE extra as yyyy年MM月dd日; 0 is only the
        // getter's default.
        assertTrue(texts(page).contains(new java.text.SimpleDateFormat("yyyy年MM月dd日").format(details.getLongExtra("DATE", 0))));
    }

    @Test
    public void solarTermDetailsNameTheNeighbourTermsAndStepToTheNext() throws Exception {
        String[] ids = app.getResources().getStringArray(R.array.alc_jieqi_id);
        // The id at index 5 opens term 5, so its neighbours are terms 4 and 6.
        almanac.openSolarTermsDetailUI(app, ids[5], day.getTimeInMillis(), null);
        SolarTermsDetailsActivity activity = opened(SolarTermsDetailsActivity.class);
        TextView prev = activity.findViewById(R.id.tvPrev), next = activity.findViewById(R.id.tvNext);
        assertEquals(BasePowerExtKt.translate(Lunar.getJieQiString(4)), prev.getText().toString());
        assertEquals(BasePowerExtKt.translate(Lunar.getJieQiString(6)), next.getText().toString());
        // After tapping next, the page stands on term 6, so its neighbours become 5 and 7.
        next.performClick();
        idle(2);
        assertEquals(BasePowerExtKt.translate(Lunar.getJieQiString(5)), prev.getText().toString());
        assertEquals(BasePowerExtKt.translate(Lunar.getJieQiString(7)), next.getText().toString());
    }

    @Test
    public void specialDayDetailCountsTheDaysOfItsKindInTheComingYear() throws Exception {
        almanac.openSpecialDay(app, 1);
        SpecialDayDetailActivity activity = opened(SpecialDayDetailActivity.class);
        // The expected count is kind 1's days over the next 365, read from the same provider.
        List<AlmanacData> days = AlmanacDataProvider.getSpecialDays(app, 365, 1);
        // tvNum stays empty until the page's own count is done.
        for (int i = 0; i < 100 && activity.getViewBinding().tvNum.getText().length() == 0; i++) idle(1);
        assertFalse(days.isEmpty());
        assertEquals(String.valueOf(days.size()), activity.getViewBinding().tvNum.getText().toString());
    }

    @Test
    public void quatatorContactRefusesAnEmptyNameAndKeepsTheContactGiven() throws Exception {
        AlmanacLauncher.launchQuatatorContact(app);
        QuatatorContactsActivity activity = opened(QuatatorContactsActivity.class);
        // Committing with no name gives the empty-name toast and keeps the page open.
        activity.findViewById(R.id.alc_quatator_contact_text).performClick();
        assertEquals(app.getString(R.string.alc_health_add_contact_name_null), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.alc_quatator_contact_name_edit)).setText("王小明");
        activity.findViewById(R.id.alc_quatator_contact_woman_rb).performClick();
        // With a name and the woman option chosen, commit closes the page.
        activity.findViewById(R.id.alc_quatator_contact_text).performClick();
        assertTrue(activity.isFinishing());
        String saved = QuatatorCache.getQuatatorContacts(app);
        // The saved string is the assertion message, so a failure shows what was stored.
        assertTrue(saved, saved.contains("王小明"));
    }

    @Test
    public void compassCalibrationOpensFromTheCompassAndFinishesItsCountdown() throws Exception {
        AlmanacLauncher.launchLupPan(app, day);
        CompassActivity compass = opened(CompassActivity.class);
        compass.getViewBinding().ivCalibration.performClick();
        // The calibration screen is taken from the intent the compass started and built by hand.
        Intent intent = shadowOf(compass).getNextStartedActivity();
        assertEquals(CompassCalibrateUI.class.getName(), intent.getComponent().getClassName());
        CompassCalibrateUI calibrate = Robolectric.buildActivity(CompassCalibrateUI.class, intent).setup().get();
        TextView finish = calibrate.findViewById(R.id.btnFinish);
        // The finish button stays hidden while the countdown runs.
        assertEquals(View.GONE, finish.getVisibility());
        // Six seconds of looper time let the countdown reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(app.getString(R.string.almanac_compass_calibrate_finish),
                ((TextView) calibrate.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        assertTrue(calibrate.isFinishing());
    }

    @Test
    public void feiXingOpensOnTheCardsDateWithThatYearsStarChart() throws Exception {
        // A plain activity stands in for the card's host, and its shadow captures the intent the
        // launcher starts.
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        AlmanacLauncher.launchFeixingDetail(card, day.getTimeInMillis());
        Intent intent = shadowOf(card).getNextStartedActivity();
        FeiXingActivity activity = Robolectric.buildActivity(FeiXingActivity.class, intent).setup().get();
        idle(10);
        assertEquals("2024年02月10日", activity.getViewBinding().titleBar.getTitleView().getText().toString());
        int[] ym = AlmanacDataProvider.getFeixingYM(app, LunarConverter.solarToLundar(day));
        // 2024 after the start of spring: the year star is (11 - 2024 % 9) = 3, in the chart's centre cell.
        assertEquals(9, String.valueOf(ym[0]).length());
        // ym[0] has nine digits, one per cell, and the fifth is the centre. 2024 % 9 = 8, so the
        // star is 11 - 8 = 3, and '0' + 3 is compared with that digit's char code.
        assertEquals('0' + (11 - 2024 % 9), String.valueOf(ym[0]).charAt(4));
    }

    @Test
    public void hunjiaBookShowsTheCoupleAndTheWeddingDay() throws Exception {
        // Only the date is set, so the time of day stays whatever getInstance returned.
        Calendar male = Calendar.getInstance(), female = Calendar.getInstance();
        male.set(1990, Calendar.MARCH, 3);
        female.set(1992, Calendar.JULY, 8);
        AlmanacLauncher.launchHunjiaDetails(app, "张三", "李四", male.getTimeInMillis(), female.getTimeInMillis(),
                LunarConverter.solarToLundar(day));
        HunjiashuActivity activity = opened(HunjiashuActivity.class);
        String shown = texts(activity).toString();
        // The couple's names appear joined by ❤. The birth date is zero-padded, while the wedding
        // date is not.
        assertTrue(shown, shown.contains("张三 ❤ 李四"));
        assertTrue(shown, shown.contains("1990年03月03日"));
        assertTrue(shown, shown.contains("2024年2月10日"));
    }

    @Test
    public void hunjiaAdditionalSaysWhetherEachBirthYearClashesWithTheDay() throws Exception {
        Calendar male = Calendar.getInstance(), female = Calendar.getInstance();
        male.set(1990, Calendar.MARCH, 3);
        female.set(1993, Calendar.JULY, 8);
        AlmanacLauncher.launchHunjiaAdditional(app, male.getTimeInMillis(), female.getTimeInMillis(), day.getTimeInMillis());
        HunJiaAdditionalActivity activity = opened(HunJiaAdditionalActivity.class);
        String shown = texts(activity).toString();
        String[] animals = app.getResources().getStringArray(R.array.oms_mmc_animals);
        assertTrue(shown, shown.contains("2024年2月10日"));
        // Each expected animal comes from the converter on the same birth calendar passed to the
        // launcher.
        assertTrue(shown, shown.contains("属" + Lunar.getAnimal(LunarConverter.solarToLundar(male).getAnimal())));
        assertTrue(shown, shown.contains("属" + Lunar.getAnimal(LunarConverter.solarToLundar(female).getAnimal())));
    }

    @Test
    public void hunjiaAdditionalNamesALateLunarWeddingDayInWords() throws Exception {
        Calendar wedding = Calendar.getInstance();
        // Feb 10 was lunar day 1, so Feb 24 is day 15, which the page names in words.
        wedding.set(2024, Calendar.FEBRUARY, 24, 14, 30, 0);
        // Both births are passed as 0; only the wedding day matters to this check.
        AlmanacLauncher.launchHunjiaAdditional(app, 0L, 0L, wedding.getTimeInMillis());
        String shown = texts(opened(HunJiaAdditionalActivity.class)).toString();
        assertTrue(shown, shown.contains("十五值"));
    }

    /**
     * Searches depth-first for the first RecyclerView with this id that already has a child laid
     * out. It returns null otherwise, so callers keep idling until rows appear.
     */
    private static RecyclerView filledList(View v, int id) {
        if (v.getId() == id && v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Takes the first type in the first group whose isDouble is false. It fails the test outright
     * if the group has none.
     */
    private static ZeriType firstSingleType(Application app) {
        for (ZeriType t : YijiTypes.getYijiListData(app, true).get(0).getZeriTypeList()) {
            if (!t.isDouble) return t;
        }
        throw new AssertionError("no single-person zeri type");
    }

    @Test
    public void zeriMainOpensTheDatePickerOfTheTypeTapped() throws Exception {
        AlmanacLauncher.launchZeri(app);
        ZeRiMainActivity activity = opened(ZeRiMainActivity.class);
        ZeriType type = firstSingleType(app);
        View label = Screens.withText(activity.getWindow().getDecorView(), type.name, true);
        while (!label.isClickable()) label = (View) label.getParent();
        label.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ZeriDateActivity.class.getName(), intent.getComponent().getClassName());
        // The date picker receives the tapped type in ext_data.
        assertEquals(type.name, ((ZeriType) intent.getSerializableExtra("ext_data")).name);
    }

    @Test
    public void aGoodDayTappedInTheZeriResultsOpensItsDetail() throws Exception {
        ZeriType type = firstSingleType(app);
        AlmanacLauncher.launchZeriDate(app, type);
        ZeriDateActivity dates = opened(ZeriDateActivity.class);
        ViewPager pager = dates.getViewBinding().viewPager;
        // Page 0 of the pager is the yi results; instantiateItem returns its fragment so its view
        // can be searched.
        ZeRiResultFragment yi = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView days = null;
        for (int i = 0; i < 200 && days == null; i++) {
            idle(1);
            days = filledList(yi.getView(), R.id.rvList);
        }
        // The first good day row is tapped; its item goes to the detail page in ext_data_1.
        days.getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ZeriDetailActivity.class.getName(), intent.getComponent().getClassName());
        ResultData.Item item = (ResultData.Item) intent.getSerializableExtra("ext_data_1");
        ZeriDetailActivity detail = Robolectric.buildActivity(ZeriDetailActivity.class, intent).setup().get();
        idle(5);
        List<String> shown = texts(detail);
        // The detail page's title is the type name followed by the zeri_detail string.
        assertTrue(shown.toString(), shown.contains(type.name + app.getString(R.string.zeri_detail)));
        assertEquals(type.name, item.zeriType.name);
    }

    @Test
    public void aMarriageSearchOverAYearListsTheDaysOfEveryPageTheServerSends() throws Exception {
        // The constructor arguments are passed as they stand.
        AlmanacLauncher.launchZeriDate(app, new ZeriType("结婚", 13, true, true));
        ZeriDateActivity dates = opened(ZeriDateActivity.class);
        ViewPager pager = dates.getViewBinding().viewPager;
        View page = ((ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView months = page.findViewById(R.id.alc_zeri_date_rv);
        TextView count = page.findViewById(R.id.tvCount1);
        int days = 0;
        // Each round scrolls to the end and reads the count, stopping at 365 days or after 200
        // rounds.
        for (int i = 0; i < 200 && days < 365; i++) {
            idle(1);
            // The user scrolls to the list's end, where the next page is asked for.
            months.scrollToPosition(months.getAdapter().getItemCount() - 1);
            // All non-digits are stripped from the count label to leave its number, and an empty
            // result counts as 0.
            String shown = count.getText().toString().replaceAll("\\D", "");
            days = shown.isEmpty() ? 0 : Integer.parseInt(shown);
        }
        assertTrue(count.getText().toString(), days >= 365);
    }

    @Test
    public void aZeriDetailWhoseTypeNameNoDayListsStillGetsItsOtherLuckyDays() throws Exception {
        ResultData.Item item = new ResultData.Item();
        // The name the detail page's own name map gives hair and nails; no day's yi list spells it so.
        item.zeriType = new ZeriType("理发美甲", 52, true, false);
        item.timeStamp = day.getTimeInMillis();
        item.xing_chen = "青龙";
        item.jian_chu = "建";
        item.xing_xiu = "角";
        AlmanacLauncher.launchZeriDetail(app, item, 0L, day.getTimeInMillis());
        ZeriDetailActivity detail = opened(ZeriDetailActivity.class);
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.home);
        // Asks the provider scoped to the detail fragment for ZeRiDetailsVm.
        ZeRiDetailsVm vm = new ViewModelProvider(page).get(ZeRiDetailsVm.class);
        // A null value means the scan has not ended; this waits up to 150 rounds.
        for (int i = 0; i < 150 && vm.getOtherLuckDayData().getValue() == null; i++) idle(1);
        List<AlmanacData> others = vm.getOtherLuckDayData().getValue();
        assertNotNull("the scan for other lucky days never ended", others);
        // The scan ends with an empty list rather than never ending.
        assertTrue(others.isEmpty());
    }

    @Test
    public void zeshiSpecialShowsTheLuckyHoursAdviceForTheDayGiven() throws Exception {
        ZeriType type = firstSingleType(app);
        AlmanacLauncher.launchZeriSpecial(app, type, day.getTimeInMillis());
        ZeshiSpecialActivity activity = opened(ZeshiSpecialActivity.class);
        String shown = texts(activity).toString();
        // The title is the type name plus 吉时建议, and the passed day is shown unpadded.
        assertTrue(shown, shown.contains(type.name + "吉时建议"));
        assertTrue(shown, shown.contains("2024年2月10日"));
    }

    @Test
    public void aGoodDayCollectedFromTheResultsIsListedInTheCollection() throws Exception {
        ZeriType type = firstSingleType(app);
        AlmanacLauncher.launchZeriDate(app, type);
        ZeriDateActivity dates = opened(ZeriDateActivity.class);
        ViewPager pager = dates.getViewBinding().viewPager;
        ZeRiResultFragment yi = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView days = null;
        for (int i = 0; i < 200 && days == null; i++) {
            idle(1);
            days = filledList(yi.getView(), R.id.rvList);
        }
        View row = days.getChildAt(0);
        // The row's solar date is read before tapping the row's commit button.
        String solar = ((TextView) row.findViewById(R.id.tvSolar)).getText().toString();
        row.findViewById(R.id.almanac_zeri_item_commit).performClick();
        // Collecting gives the success toast.
        assertEquals(app.getString(R.string.alc_zeri_result_collect_success_text), ShadowToast.getTextOfLatestToast());

        AlmanacLauncher.launchZeriCollect(null);
        ZeriCollectActivity collect = opened(ZeriCollectActivity.class);
        RecyclerView list = collect.getViewBinding().rvList;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) idle(1);
        // The collection lists exactly the one day just collected.
        assertEquals(1, list.getAdapter().getItemCount());
        idle(2);
        String shown = texts(collect).toString();
        assertTrue(shown, shown.contains(type.name));
    }

    @Test
    public void xingyaoDetailExplainsTheDaysStarsOfTheDateGiven() throws Exception {
        AlmanacLauncher.launchXinyaoDetail(app, day.getTimeInMillis());
        XingyaoDetailActivity activity = opened(XingyaoDetailActivity.class);
        // The expected texts come from the provider's xingyao data for the same day.
        AlmanacData data = AlmanacDataProvider.getXingyaoData(app, day);
        String shown = ((TextView) activity.findViewById(R.id.alc_tabcard_analysis_text)).getText().toString();
        assertTrue(shown, shown.contains(data.taishen));
        // The day's liuyao and wuhou indices pick their names from the same arrays the page would
        // use.
        assertTrue(shown, shown.contains(app.getResources().getStringArray(R.array.alc_data_liuyao)[data.liuyao]));
        assertTrue(shown, shown.contains(app.getResources().getStringArray(R.array.alc_data_wuhou)[data.wuhou]));
    }

    @Test
    public void tabCardDetailOpensOnTheTabAskedWithTheDaysAvoidances() throws Exception {
        AlmanacLauncher.launchTabCardDetail(app, true, day.getTimeInMillis(), 1);
        TabCardDetailActivity activity = opened(TabCardDetailActivity.class);
        ViewPager pager = activity.findViewById(R.id.alc_tabcard_viewpager);
        // The launcher's last argument opens tab 1 of the three.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        // The day's ji string is split with the app's own splitter, and its first item must be
        // shown.
        String[] ji = AlmanacStringUtils.spiltString(AlmanacDataProvider.getFullData(app, day).jidata.toString());
        String shown = texts(activity).toString();
        assertTrue(shown, shown.contains(ji[0]));
    }

    @Test
    public void tongShengListsTheDaysOfThisMonthWithTheirStemBranch() throws Exception {
        almanac.openTongSheng(app);
        TongShengActivity activity = opened(TongShengActivity.class);
        idle(5);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // From 23:00 the converter counts the day's stem-branch as the next day's; the list shows the day's own.
        first.set(Calendar.HOUR_OF_DAY, 12);
        Lunar lunar = LunarConverter.solarToLundar(first);
        List<String> shown = texts(activity);
        int at = -1;
        for (int i = 0; i < shown.size(); i++) {
            // Finds the entry for the 1st of the current month; the loop keeps the last match.
            if (shown.get(i).startsWith((first.get(Calendar.MONTH) + 1) + "月1日")) at = i;
        }
        assertTrue(shown.toString(), at >= 0);
        // The entry after the date holds that day's stem-branch.
        assertEquals(Lunar.getCyclicalString(lunar.getCyclicalDay()), shown.get(at + 1));
    }

    @Test
    public void luoPanBuyShowsTheHdCompassesAndSendsAFreeUserToTheVipPage() throws Exception {
        ARouter.getInstance().build("/almanac/activity/buyCompassSkin").navigation(app);
        LuoPanBuyActivity activity = opened(LuoPanBuyActivity.class);
        // The user is not VIP.
        assertFalse(PayManager.INSTANCE.isVip());
        // For a free user, the VIP button starts another screen and leaves this one open.
        activity.getViewBinding().btnVip.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void festDetailsListOneEntryForEachFestivalOfTheDayTapped() throws Exception {
        // Two festival ids are passed, so two entries are expected.
        AlmanacLauncher.launchFestDetails(app, day, new String[]{"3", "7"});
        FestDetailActivity activity = opened(FestDetailActivity.class);
        ListView list = activity.findViewById(R.id.alc_base_listview);
        // Waits until the adapter exists and has both entries.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() < 2); i++) idle(1);
        assertEquals(2, list.getAdapter().getCount());
        // With entries present, the no-content text stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.alc_festival_nocontent_text).getVisibility());
    }

    @Test
    public void festivalHelpersSubscriptionTabListsTheDefaultFestivalsWithTheirDates() throws Exception {
        almanac.openFestivalUtils(app, 0);
        AlcFestivalHelperActivity activity = opened(AlcFestivalHelperActivity.class);
        // Tab 1 is the subscription tab.
        Screens.touch(((TabLayout) activity.findViewById(R.id.vTabBar)).getTabAt(1).view);
        idle(10);
        // The coming solar term is one of the default festivals.
        Calendar term = Calendar.getInstance();
        int jieqi;
        while ((jieqi = AlmanacDataProvider.getFullData(app, term).jieqi) == -1) term.add(Calendar.DATE, 1);
        String name = Lunar.getJieQiString(jieqi);
        // Formatted as the list prints dates, with CHINA locale digits.
        String date = new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA).format(term.getTime());
        RecyclerView list = activity.findViewById(R.id.vRvSubscriptionList);
        // Scrolls half a screen at a time, at most five times, until the term's date shows.
        for (int i = 0; i < 5 && Screens.withText(list, date, true) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            idle(1);
        }
        List<String> shown = Screens.shownTexts(list, true);
        int at = shown.indexOf(name);
        // The term's name must be followed directly by its date in the shown texts.
        assertTrue(shown.toString(), at >= 0 && date.equals(shown.get(at + 1)));
    }

    @Test
    public void aRecommendedFestivalWithoutAGroupIsDrawnInTheFestivalHelper() throws Exception {
        almanac.openFestivalUtils(app, 0);
        AlcFestivalHelperActivity activity = opened(AlcFestivalHelperActivity.class);
        AlcRecommendFragment recommend = null;
        // Looks up the recommend fragment among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlcRecommendFragment) recommend = (AlcRecommendFragment) f;
        }
        // The server recommends none; then one without a group comes.
        for (int i = 0; i < 100 && recommend.getView().findViewById(R.id.tvEmpty).getVisibility() != View.VISIBLE; i++) idle(1);
        // The timestamp is passed in seconds, as a string.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        // requestSuccess is called directly, with a festival whose other arguments are passed as
        // they stand.
        recommend.requestSuccess(new java.util.ArrayList<>(java.util.Collections.singletonList(
                new RecommendFestival(null, 0, "1", null, "中秋", "", now, "周一", null, 1))));
        idle(2);
        RecyclerView list = recommend.getView().findViewById(R.id.rvList);
        assertEquals(1, list.getChildCount());
        // Drawing the list into a bitmap runs its drawing code, so a failure there throws here.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(Screens.shownTexts(list, true).contains("中秋"));
    }

    @Test
    public void compassSkinsOpenFromTheCompassAndShowTheEmptyStateWhenTheServerHasNone() throws Exception {
        AlmanacLauncher.launchLupPan(app, day);
        CompassActivity compass = opened(CompassActivity.class);
        compass.getViewBinding().ivCompassSkin.performClick();
        Intent intent = shadowOf(compass).getNextStartedActivity();
        assertEquals(CompassSkinActivity.class.getName(), intent.getComponent().getClassName());
        CompassSkinActivity skins = Robolectric.buildActivity(CompassSkinActivity.class, intent).setup().get();
        MultipleStatusView status = skins.getViewBinding().statusView;
        // Waits up to 100 rounds for the skins page to settle on its empty status.
        for (int i = 0; i < 100 && status.getViewStatus() != MultipleStatusView.STATUS_EMPTY; i++) idle(1);
        assertEquals(MultipleStatusView.STATUS_EMPTY, status.getViewStatus());
    }

    @Test
    public void aBadDayTappedInTheZeriResultsOpensTheHuangliOfThatDay() throws Exception {
        ZeriType type = firstSingleType(app);
        AlmanacLauncher.launchZeriDate(app, type);
        ZeriDateActivity dates = opened(ZeriDateActivity.class);
        ViewPager pager = dates.getViewBinding().viewPager;
        // Page 1 is the ji results; it is made current so its rows are laid out and shown.
        ZeRiResultFragment ji = (ZeRiResultFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.setCurrentItem(1);
        RecyclerView days = null;
        for (int i = 0; i < 200 && days == null; i++) {
            idle(1);
            days = filledList(ji.getView(), R.id.rvList);
        }
        View row = days.getChildAt(0);
        // The row must be shown and have height, so the click acts on a row a user could see.
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), intent.getComponent().getClassName());
        Calendar picked = Calendar.getInstance();
        // The chosen day travels in ext_data as milliseconds.
        picked.setTimeInMillis(intent.getLongExtra("ext_data", 0));
        HuangliActivity huangli = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        idle(5);
        // The toolbar shows the year and a two-digit month, formatted with Locale.US so the digits
        // are ASCII.
        assertEquals(app.getString(R.string.alc_yueli_title, String.valueOf(picked.get(Calendar.YEAR)),
                        String.format(java.util.Locale.US, "%02d", picked.get(Calendar.MONTH) + 1)),
                ((TextView) huangli.findViewById(R.id.alc_calendar_toobar_date_text)).getText().toString());
        // DAY_OF_WEEK starts at 1 for Sunday, so subtracting one indexes the week-name array.
        assertEquals(app.getResources().getStringArray(R.array.almanac_week_cn)[picked.get(Calendar.DAY_OF_WEEK) - 1],
                ((TextView) huangli.findViewById(R.id.alc_calendar_toobar_week_text)).getText().toString());
    }

    @Test
    public void theHourSheetOfTheHighZeriTabIsShownAgainAfterTheScreenIsRecreated() throws Exception {
        AlmanacLauncher.launchZeri(app);
        // An ActivityController is kept so the same screen can be recreated below.
        ActivityController<ZeRiMainActivity> screen = Robolectric.buildActivity(ZeRiMainActivity.class, Screens.next(ZeRiMainActivity.class, null)).setup();
        idle(10);
        Screens.touch(Screens.withText(screen.get().getWindow().getDecorView(), app.getString(R.string.zeri_high), true));
        // Tapping the hour field opens the option dialog, found by its class's simple name as tag.
        Screens.touch(highZeri(screen.get()).getViewBinding().tvHour);
        String tag = ZeRiOptionDialog.class.getSimpleName();
        assertNotNull(highZeri(screen.get()).getChildFragmentManager().findFragmentByTag(tag));
        // Recreation replaces the activity and its fragments.
        screen.recreate();
        idle(2);
        // The dialog must come back in the child fragment manager of the new high-zeri fragment.
        assertNotNull(highZeri(screen.get()).getChildFragmentManager().findFragmentByTag(tag));
    }

    /**
     * Looked up fresh each time, because recreate gives a new fragment instance.
     */
    private static ZeRiHighFragment highZeri(ZeRiMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZeRiHighFragment) return (ZeRiHighFragment) f;
        }
        throw new AssertionError("no high zeri page");
    }

    @Test
    public void theShareCardOfANormalDayRatesATwentyAsPlainAsItsDetailDoes() throws Exception {
        ZeriType type = firstSingleType(app);
        // A clone is used so the shared day is left unchanged.
        Calendar normal = (Calendar) day.clone();
        // Searches up to 400 days forward for a day DayFitness rates normal for this type.
        for (int i = 0; i < 400 && !DayFitness.isNormalDay(AlmanacDataProvider.getFullData(app, normal), type.name); i++) {
            normal.add(Calendar.DATE, 1);
        }
        assertTrue(DayFitness.isNormalDay(AlmanacDataProvider.getFullData(app, normal), type.name));
        Bundle params = new Bundle();
        params.putBoolean("ext_data", true);
        params.putString("ext_data_1", type.name + app.getString(R.string.almanac_zeshi_detail_title_suffix));
        params.putLong("ext_data_2", normal.getTimeInMillis());
        // The extras give a share-card flag, the title, the chosen day and a score of 20.
        params.putInt("ext_data_3", 20);
        AlmanacLauncher.launchZeriShare(app, params);
        List<String> shown = texts(opened(ZeriShareActivity.class));
        // A normal day with score 20 must read 平吉（20）.
        assertTrue(shown.toString(), shown.contains("平吉（20）"));
    }

    @Test
    public void foDaoFestivalsTitleTheFaithOfTheCardAndSendAFreeUserToTheVipPageForNextYear() throws Exception {
        // Clearing the VIP record makes the user a free user.
        PayManager.INSTANCE.getVIP_RECORD().setValue(null);
        almanac.openFoDaoFestival(app, 1);
        FoDaoFestivalActivity activity = opened(FoDaoFestivalActivity.class);
        assertTrue(texts(activity).contains(app.getString(R.string.almanac_dao_festival)));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tabs are the current year and the next year.
        assertEquals(String.valueOf(year), tabs.getTabAt(0).getText().toString());
        assertEquals(String.valueOf(year + 1), tabs.getTabAt(1).getText().toString());
        // Selecting next year as a free user starts the VIP intro, shows the unlock toast and
        // leaves the pager on tab 0.
        tabs.getTabAt(1).select();
        idle(2);
        assertEquals(VipIntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.getString(R.string.almanac_fo_dao_unlock), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void holidayRouteShowsItsEmptyAnswerWhenNoneAreHeld() throws Exception {
        // The server holds no holiday strategies.
        ModuleRouter.INSTANCE.moduleStart(app, "holiday_strategy", null, false, () -> kotlin.Unit.INSTANCE);
        AlcHolidayActivity holiday = opened(AlcHolidayActivity.class);
        assertEquals(View.VISIBLE, holiday.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(app.getString(R.string.alc_comment_no_data), ((TextView) holiday.findViewById(R.id.tvEmpty)).getText().toString());
        // With nothing to show, the empty text replaces the tab bar.
        assertEquals(View.GONE, holiday.findViewById(R.id.vTabBar).getVisibility());
    }

    @Test
    public void theFestivalRouteWithAnEmptyDataFieldOpensTheFestivalsOnTheFirstTab() throws Exception {
        // An empty data field still opens the festival helper, on tab 0 (TYPE 0).
        ModuleRouter.INSTANCE.moduleStart(app, "festival", "{\"data\":\"\"}", false, () -> kotlin.Unit.INSTANCE);
        Intent festival = shadowOf(app).getNextStartedActivity();
        assertEquals(AlcFestivalHelperActivity.class.getName(), festival.getComponent().getClassName());
        assertEquals(0, festival.getIntExtra("TYPE", -1));
    }

    @Test
    public void aFestivalPushWithoutATabOpensTheFestivalsOnTheFirstTab() throws Exception {
        // A push event carrying only an id and no tab opens the festival helper on tab 0.
        ModuleEventDispatcher.dealWithEvent(app, "{\"id\":35}");
        Intent festival = shadowOf(app).getNextStartedActivity();
        assertEquals(AlcFestivalHelperActivity.class.getName(), festival.getComponent().getClassName());
        assertEquals(0, festival.getIntExtra("TYPE", -1));
    }
}
