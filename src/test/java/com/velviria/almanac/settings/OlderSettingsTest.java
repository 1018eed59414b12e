/*
 * Opens SettingActivity through the application, finds the entry whose text is 关于我们 and clicks it.
 * It then checks that AboutActivity lists the app name and the version line. Screens helpers find
 * the opened activities and collect the texts they show, and the server rule wraps the test.
 */
package com.velviria.almanac.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older settings screen (SettingActivity) and its 关于 entry. */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsTest {

    /**
     * JUnit runs the resource from Screens.localServer() around the test.
     */
    @Rule
    public final ExternalResource server = Screens.localServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void olderSettingsOpensAndItsAboutEntryShowsTheAppsNameAndVersion() throws Exception {
        Screens.pointARouterAt(app);
        // FLAG_ACTIVITY_NEW_TASK is required when an Application context starts an activity.
        app.startActivity(new Intent(app, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        SettingActivity settings = Screens.opened(SettingActivity.class, null);
        View about = Screens.withText(settings.getWindow().getDecorView(), "关于我们", true);
        assertNotNull(about);
        about.performClick();

        AboutActivity aboutScreen = Screens.opened(AboutActivity.class, settings);
        List<String> shown = Screens.shownTexts(aboutScreen.getWindow().getDecorView(), true);
        // Passing shown.toString() as the message prints every collected text when the expected
        // one is missing.
        assertTrue(shown.toString(), shown.contains("万年历"));
        assertTrue(shown.toString(), shown.contains("版本 6.0.4"));
    }
}
