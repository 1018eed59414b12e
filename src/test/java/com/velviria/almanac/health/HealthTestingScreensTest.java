package com.velviria.almanac.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.velviria.almanac.health.activity.HealthActivity;
import com.velviria.almanac.health.activity.HealthDetailActivity;
import com.velviria.almanac.health.activity.HealthResultActivity;
import com.velviria.almanac.health.activity.HealthSelectActivity;
import com.velviria.almanac.health.bean.TestingContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;
import localserver.LocalServer;

/** The health screens after the home one: picking a constitution and its result, and the consultation page. */
@RunWith(RobolectricTestRunner.class)
public class HealthTestingScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in server answers the detail page. ARouter keeps the Application it was first started with; in one run of the app that is this one. */
    @Before
    public void startServer() throws Exception {
        LocalServer.start();
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    private <T extends Activity> T opened(Class<T> cls, Activity from) throws InterruptedException {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private HealthActivity home() throws InterruptedException {
        HealthNavigator.launchHealth(app, System.currentTimeMillis());
        return opened(HealthActivity.class, null);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void savingWithoutAPickStaysAndAPickedConstitutionOpensItsResult() throws InterruptedException {
        HealthActivity home = home();
        HealthNavigator.launchHealthSelect(home);
        HealthSelectActivity select = opened(HealthSelectActivity.class, home);
        HealthDataManager data = HealthDataManager.getInstance(app);

        GridView grid = select.findViewById(R.id.alc_health_add_type_gv);
        assertEquals(data.getCorporeity().size(), grid.getChildCount());
        shadowOf(select).clickMenuItem(R.id.alc_menu_health_save);
        assertFalse(select.isFinishing());

        grid.getChildAt(3).findViewById(R.id.alc_health_contact_rl).performClick();
        shadowOf(select).clickMenuItem(R.id.alc_menu_health_save);
        assertTrue(select.isFinishing());
        TestingContact.TestingResult picked = TestingContact.TestingResult.valueOf(3);
        assertEquals(picked, shadowOf(select).getResultIntent().getSerializableExtra("ext_data"));

        HealthResultActivity result = opened(HealthResultActivity.class, select);
        assertEquals(data.getCorporeityName(picked.ordinal()),
                ((TextView) result.findViewById(R.id.alc_health_tese_result_name)).getText().toString());
    }

    @Test
    public void theConsultationEntryOpensItsPageWithTheConsultationText() throws InterruptedException {
        HealthActivity home = home();
        home.findViewById(R.id.alc_health_home_info_tv).performClick();
        HealthDetailActivity detail = opened(HealthDetailActivity.class, home);
        List<String> shown = new ArrayList<>();
        texts(detail.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.alc_health_about)));
        assertTrue(shown.contains(app.getString(R.string.alc_title_jieqi_health_yisheng)));
    }
}
