/*
 * Opens the solar-term reminder the way the day's reminder flow does. The home provider's
 * openRemindJieQi gets the full almanac data for the current moment, and the Intent it starts is
 * taken from the application's Robolectric shadow and built into a JieQiRemindActivity. A touch on
 * the save control must then end in the album-saved toast.
 */
package com.velviria.almanac.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.main.ui.JieQiRemindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.provider.ModuleProviders;
import oms.mmc.app.almanac.copy.gm.wnl.R;
import oms.mmc.app.almanac.copy.gm.wnl.Screens;

/** The solar term's reminder (JieQiRemindActivity), opened as the day's reminder work opens it. */
@RunWith(RobolectricTestRunner.class)
public class JieQiRemindActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void saveTakesTheWallpaperToTheAlbum() throws Exception {
        ModuleProviders.getInstance().getHomeProvider().openRemindJieQi(app, AlmanacDataProvider.getFullData(app, Calendar.getInstance()));
        JieQiRemindActivity screen = Screens.build(JieQiRemindActivity.class, shadowOf(app).getNextStartedActivity());
        // Runs the work the activity's setup posted before the save control is touched, so the
        // touch acts on a fully started screen.
        Screens.idle();

        Screens.touch(screen.findViewById(R.id.tvSave));
        // Only the latest toast is compared, so an earlier toast from the same run cannot fail
        // this check.
        assertEquals("已保存至手機相冊", ShadowToast.getTextOfLatestToast());
    }
}
