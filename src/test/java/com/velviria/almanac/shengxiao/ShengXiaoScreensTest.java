/*
 * Robolectric tests that call ShengXiaoServiceImpl's open methods, build the activity each call
 * started, and check the header texts made from the chosen indices. setUp starts the local server
 * and initialises the context holder, MMKV and OkGo before each test, and tearDown stops the
 * server. opened() turns the last started intent into a set-up activity and runs one second of the
 * main looper, so each check reads the screen after its first posted work.
 */
package com.velviria.almanac.shengxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;
import com.velviria.alg.lunar.LunarDataProviderImpl;
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.shengxiao.activity.PaiHangActivity;
import com.velviria.almanac.shengxiao.activity.ShengXiaoBloodActivity;
import com.velviria.almanac.shengxiao.activity.ShengXiaoPeiDuiActivity;
import com.velviria.almanac.shengxiao.activity.ShengXiaoXingZuoActivity;
import com.velviria.almanac.shengxiao.activity.ShengXiaoYearActivity;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBinding;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXingzuoBinding;
import com.velviria.almanac.shengxiao.dialog.PickXingZuoDialog;
import com.velviria.almanac.shengxiao.dialog.PickXueXingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

import app.adapt.AppContextHolder;
import app.databinding2.ShengXiaoServiceImpl;
import localserver.LocalServer;

/**
 * The zodiac screens, each opened through the provider behind the route "/shengxiao/service/main"
 * with the animal (and sign, blood type or birth year) a user picks: the header shows that choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShengXiaoScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShengXiaoServiceImpl route = new ShengXiaoServiceImpl();
    /**
     * animals is indexed like the route's animal argument and comes from the resource array.
     */
    private final String[] animals = app.getResources().getStringArray(R.array.shengxiao_animals);

    @Before
    public void setUp() throws Exception {
        // These run before each test, so every test opens its screens with the server up and MMKV
        // and OkGo ready.
        LocalServer.start();
        AppContextHolder.getInstance().setContext(app);
        MMKV.initialize(app);
        OkGo.getInstance().init(app);
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    /** Opens the activity that the last route call started, and lets its main looper run. */
    private Activity opened() {
        // The route only records the start on the shadow application; nothing is built until this
        // reads the intent back.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls;
        try {
            // The class is resolved from the intent's component, so any activity the route starts
            // can be built, and a name that doesn't load fails the test with an AssertionError.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through creation to resume, and the idle then runs one second
        // of the main looper's posted work.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private String name(int index) {
        // Branch character followed by the animal, so index 3 gives zhi(3) + animals[3].
        return new LunarDataProviderImpl().zhi(index) + animals[index];
    }

    @Test
    public void pairingShowsTheManAndTheWomanPicked() {
        // 3 is the man's animal and 5 the woman's, shown with •男 and •女.
        route.openShengXiaoPeiDuiUI(app, 3, 5);
        ShengxiaoActivityPeiduiBinding b = ((ShengXiaoPeiDuiActivity) opened()).getViewBinding();
        assertEquals(name(3) + "•男", b.tvAnimal.getText().toString());
        assertEquals(name(5) + "•女", b.tvItsAnimal.getText().toString());
    }

    @Test
    public void starSignScreenShowsAnimalAndSignAndTheSubtitleDropsTheLastCharacter() {
        // Animal 2 and sign 4; the subtitle keeps the sign's name without its last character, so a
        // three-character name shows only its first two.
        route.openShengXiaoXingZuoUI(app, 2, 4);
        ShengxiaoActivityXingzuoBinding b = ((ShengXiaoXingZuoActivity) opened()).getViewBinding();
        String sign = PickXingZuoDialog.Companion.getXING_ZUO_ARRAY().get(4).getName();
        assertEquals(name(2), b.tvAnimal.getText().toString());
        assertEquals(sign, b.tvXingZuo.getText().toString());
        assertEquals(name(2) + "•" + sign.substring(0, sign.length() - 1), b.tvSubTitle.getText().toString());
    }

    @Test
    public void bloodScreenShowsAnimalAndBloodType() {
        route.openShengXiaoXueXingUI(app, 1, 2);
        ShengxiaoActivityXingzuoBinding b = ((ShengXiaoBloodActivity) opened()).getViewBinding();
        // The blood type's name from the dialog's list gets 型 appended in both places.
        String blood = PickXueXingDialog.Companion.getXUEXING_TYPES().get(2).getName();
        assertEquals(blood + "型", b.tvXingZuo.getText().toString());
        assertEquals(name(1) + "•" + blood + "型", b.tvSubTitle.getText().toString());
    }

    @Test
    public void yearScreenShowsTheBirthYearAndAnimal() {
        // 4 is the animal and 1988 the birth year.
        route.openShengXiaoYearUI(app, 4, 1988);
        Activity activity = opened();
        TextView desc = ((ShengXiaoYearActivity) activity).getViewBinding().tvDesc;
        assertEquals("1988年出生的" + animals[4], desc.getText().toString());
    }

    @Test
    public void rankingShowsTheAnimalsRankOneBased() {
        route.openPaiHangUI(app, 6);
        TextView desc = ((PaiHangActivity) opened()).getViewBinding().tvDesc;
        // Index 6 must read rank 7, and the name comes from AlmanacAlgorithmHelper.DATA_ANIMALS
        // rather than the resource array.
        assertEquals(AlmanacAlgorithmHelper.DATA_ANIMALS[6] + "  生肖排名 7", desc.getText().toString());
    }

    @Test
    public void mainScreenShowsTheAnimalAndTodaysGanZhiDate() {
        route.openShengXiaoMainUI(app, 7, 0, -1, -1);
        Activity activity = opened();
        assertEquals(name(7), ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // The expected day comes from today's full almanac data; its cyclical day string has its #
        // marks removed before the comparison.
        AlmanacData today = AlmanacDataProvider.getFullData(app, Calendar.getInstance());
        String ganZhi = ((TextView) activity.findViewById(R.id.tvDate2)).getText().toString();
        // The date line must end with a space, that day and 日; the assertion message shows the
        // whole line.
        assertTrue(ganZhi, ganZhi.endsWith(" " + today.cyclicalDayStr.replace("#", "") + "日"));
    }

    @Test
    public void yearTabsOpenOnThisYearAndLockTheYearBeforeBirth() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // For a birth year of last year, tab 1 opens selected and tab 0 can't be clicked.
        route.openShengXiaoYearUI(app, 4, thisYear - 1);
        com.google.android.material.tabs.TabLayout tabs = ((ShengXiaoYearActivity) opened()).getViewBinding().tabLayout;
        assertEquals(1, tabs.getSelectedTabPosition());
        assertFalse(tabs.getTabAt(0).view.isClickable());
        assertTrue(tabs.getTabAt(1).view.isClickable());

        // For a birth year of 1988, tab 1 still opens selected and tab 0 is clickable.
        route.openShengXiaoYearUI(app, 4, 1988);
        tabs = ((ShengXiaoYearActivity) opened()).getViewBinding().tabLayout;
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(tabs.getTabAt(0).view.isClickable());
    }
}
