/*
 * Covers the health screens reached from the home screen: the constitution picker, the result it
 * opens, and the consultation page. Each test opens the home screen first and then follows the
 * app's own navigation, with every next screen built by Screens.opened from the activity that
 * started it. The local server runs for each test and stops after it.
 */
package com.velviria.almanac.health;

import static oms.mmc.app.almanac.copy.gm.wnl.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.GridView;
import android.widget.TextView;

import com.velviria.almanac.health.activity.HealthActivity;
import com.velviria.almanac.health.activity.HealthDetailActivity;
import com.velviria.almanac.health.activity.HealthResultActivity;
import com.velviria.almanac.health.activity.HealthSelectActivity;
import com.velviria.almanac.health.bean.TestingContact;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;
import localserver.LocalServer;

/** The health screens after the home one: picking a constitution and its result, and the consultation page. */
@RunWith(RobolectricTestRunner.class)
public class HealthTestingScreensTest {

    /**
     * Robolectric's application launches the home screen and serves HealthDataManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The stand-in server answers the detail page. ARouter keeps the Application it was first started with; in one run of the app that is this one. */
    @Before
    public void startServer() throws Exception {
        LocalServer.start();
        Screens.pointARouterAt(app);
    }

    @After
    public void stopServer() {
        // Stopping after each test means the next test begins from a fresh LocalServer.start.
        LocalServer.stop();
    }

    private HealthActivity home() throws InterruptedException {
        HealthNavigator.launchHealth(app, System.currentTimeMillis());
        // Passing null builds the screen from a start made on the application, not on an activity.
        return opened(HealthActivity.class, null);
    }

    @Test
    public void savingWithoutAPickStaysAndAPickedConstitutionOpensItsResult() throws InterruptedException {
        HealthActivity home = home();
        HealthNavigator.launchHealthSelect(home);
        HealthSelectActivity select = opened(HealthSelectActivity.class, home);
        HealthDataManager data = HealthDataManager.getInstance(app);

        GridView grid = select.findViewById(R.id.alc_health_add_type_gv);
        // The grid has one child per constitution that HealthDataManager holds.
        assertEquals(data.getCorporeity().size(), grid.getChildCount());
        // Saving with nothing picked keeps the picker open.
        shadowOf(select).clickMenuItem(R.id.alc_menu_health_save);
        assertFalse(select.isFinishing());

        // Picking the fourth constitution and saving closes the picker with the picked
        // TestingResult in ext_data, found through valueOf(3).
        grid.getChildAt(3).findViewById(R.id.alc_health_contact_rl).performClick();
        shadowOf(select).clickMenuItem(R.id.alc_menu_health_save);
        assertTrue(select.isFinishing());
        TestingContact.TestingResult picked = TestingContact.TestingResult.valueOf(3);
        assertEquals(picked, shadowOf(select).getResultIntent().getSerializableExtra("ext_data"));

        // The result screen is built from the start the picker made and names the picked
        // constitution.
        HealthResultActivity result = opened(HealthResultActivity.class, select);
        assertEquals(data.getCorporeityName(picked.ordinal()),
                ((TextView) result.findViewById(R.id.alc_health_tese_result_name)).getText().toString());
    }

    @Test
    public void theConsultationEntryOpensItsPageWithTheConsultationText() throws InterruptedException {
        HealthActivity home = home();
        // The info entry on the home screen opens the detail page, and its shown texts must
        // include the about text and the title resource.
        home.findViewById(R.id.alc_health_home_info_tv).performClick();
        HealthDetailActivity detail = opened(HealthDetailActivity.class, home);
        List<String> shown = Screens.shownTexts(detail.getWindow().getDecorView(), false);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.alc_health_about)));
        assertTrue(shown.contains(app.getString(R.string.alc_title_jieqi_health_yisheng)));
    }
}
