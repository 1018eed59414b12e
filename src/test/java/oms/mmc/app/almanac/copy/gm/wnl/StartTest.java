/*
 * Robolectric tests of the app's start, driven from the launcher activity. The first follows the
 * launcher to the notification guide, confirms it with the notification permission granted, builds
 * the home screen from the intent that was started, and checks that each bottom tab shows its
 * page. The second marks the start as a later one through a stored version and an online flag that
 * turns the splash off, and checks that the splash still starts the guide. Each test starts
 * LocalServer first and stops it in finally, so the server is stopped even when an assertion
 * fails.
 */
package oms.mmc.app.almanac.copy.gm.wnl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.almanac.TabHuangLiFm;
import com.velviria.almanac.feature.calravio.fragment.QuataTorFragment;
import com.velviria.almanac.main.HomeActivity;
import com.velviria.almanac.main.NotifyGuideActivity;
import com.velviria.almanac.perpetualcalendar.CalendarFragment;
import com.velviria.almanac.user.fragment.UserCenterFragment;
import com.velviria.almanac.util.res.AlmanacPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import oms.mmc.util.MmkvStore;

/** The start: the Application, the launcher (the splash), the first-run reminder guide, then home and its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void theReminderGuideOpensHomeWhoseTabsShowTheirPages() throws Exception {
        LocalServer.start();
        try {
            Activity guide = StartApp.follow(StartApp.launcherActivity());
            assertEquals(NotifyGuideActivity.class, guide.getClass());

            // The permission is granted on the application's shadow before the click, so the
            // guide's confirm button finds it already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            guide.findViewById(R.id.btnConfirm).performClick();
            Intent next = shadowOf(guide).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // Robolectric only records the intent that was started and does not launch it, so the
            // home activity is built from that intent; setup drives it through create, start and
            // resume.
            FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            assertFalse(home.isFinishing());

            // tabs and pages are parallel arrays, so clicking tabs[i] must show pages[i]; for
            // example, llTab3 must show QuataTorFragment.
            int[] tabs = {R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4};
            Class<?>[] pages = {CalendarFragment.class, TabHuangLiFm.class, QuataTorFragment.class, UserCenterFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                home.findViewById(tabs[i]).performClick();
                // The fragment list is read only after idling, so the fragment changes the click
                // posted have run.
                StartApp.idle();
                List<Class<?>> shown = new ArrayList<>();
                for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                    // Only fragments that are added and visible count, so a tab's fragment that
                    // stays added but is hidden after a switch does not pass the check.
                    if (f.isAdded() && !f.isHidden()) shown.add(f.getClass());
                }
                assertEquals(true, shown.contains(pages[i]));
            }
        } finally {
            LocalServer.stop();
        }
    }

    /** A later start while the online splash switch is off: the splash still goes on after its time. */
    @Test
    public void aLaterStartWithTheOnlineSplashSwitchOffGoesOnFromTheSplash() throws Exception {
        LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // A stored key_version is what makes this a later start rather than a first one.
            AlmanacPreferences.setString(app, "key_version", "1.0");
            // The online config is stored in MMKV as a JSON string under onlineData, with
            // home_open_splash set to "false".
            MmkvStore.encode("onlineData", "{\"home_open_splash\":\"false\"}");
            Robolectric.buildActivity(StartApp.launcherActivity()).setup();
            StartApp.idle();
            // The second idle runs any work that the first pass posted, such as the splash's timed
            // step.
            StartApp.idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // If nothing was started, null is compared, so the test fails on the assertion instead
            // of on a NullPointerException.
            assertEquals(NotifyGuideActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            LocalServer.stop();
        }
    }
}
