/*
 * Tests under Robolectric that the route module opens the wealth screens, and that each screen
 * shows the day's wealth direction from AlmanacDataProvider for the current Calendar. Each test
 * calls the route with the Application and takes the intent it started from the shadow
 * Application. It then builds that activity through Screens.build and idles the main looper before
 * reading the view binding. The card test also sets the shared DAPAI_UNLOCK flag in PayManager,
 * which switches the route from the paywall screen to the card screen, and resets the flag
 * afterwards.
 */
package com.velviria.almanac.torranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.torranix.activity.CaiShenActivity;
import com.velviria.almanac.torranix.activity.DaPaiActivity;
import com.velviria.almanac.torranix.activity.DaPaiUnlockActivity;
import com.velviria.almanac.base.manager.PayManager;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

import app.databinding.TorraNixModule;

/**
 * The wealth screens (with the app's own Application, whose instance they read), opened through the
 * provider behind the route "/torranix/module/main": they show today's wealth direction.
 */
@RunWith(RobolectricTestRunner.class)
public class TorraNixWealthTest {

    /**
     * The route is handed this Application, and its shadow records every activity the route
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final TorraNixModule route = new TorraNixModule();

    @Rule
    public final ExternalResource server = Screens.localServer();

    /**
     * Advances the paused main looper by the given time, so posted work such as deferred view
     * setup runs before the assertions.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the activity that the given activity (or the route) started last. */
    private Activity opened(Intent intent) throws Exception {
        Activity activity = Screens.build(intent);
        // One second of looper time lets the built screen finish its load before its views are
        // read.
        idle(1000);
        return activity;
    }

    @Test
    public void wealthGodScreenShowsTodaysWealthDirection() throws Exception {
        route.openYingCaiShen(app);
        // The route only starts an activity, so the test takes the recorded intent and builds the
        // activity itself.
        CaiShenActivity activity = (CaiShenActivity) opened(shadowOf(app).getNextStartedActivity());
        String direction = AlmanacDataProvider.getFullData(app, Calendar.getInstance()).caishenfwStr;
        // The expected text is the screen's string resource filled with the direction string, so
        // only the direction value can differ.
        assertEquals(app.getString(R.string.slg_today_caiwei, direction),
                activity.getViewBinding().tvTodayCaiWei.getText().toString());
    }

    @Test
    public void cardsOpenThePaywallUntilUnlockedAndThenTheCompassWithTodaysWealthDirection() throws Exception {
        route.openDaPai(app, 2);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DaPaiUnlockActivity.class.getName(), intent.getComponent().getClassName());
        // The type passed to openDaPai travels as the "TYPE" extra; the default 0 would show that
        // the extra is missing.
        assertEquals(2, intent.getIntExtra("TYPE", 0));
        // The paywall must stay open after loading rather than finish itself.
        assertFalse(opened(intent).isFinishing());

        // The unlock flag is a shared singleton value, so the finally block sets it back to false
        // and later tests see the locked state again.
        PayManager.INSTANCE.getDAPAI_UNLOCK().setValue(true);
        try {
            route.openDaPai(app, 2);
            DaPaiActivity cards = (DaPaiActivity) opened(shadowOf(app).getNextStartedActivity());
            String direction = AlmanacDataProvider.getFullData(app, Calendar.getInstance()).caishenfwStr;
            assertEquals(app.getString(R.string.slg_today_caiwei, direction),
                    cards.getViewBinding().tvTodayCaiWei.getText().toString());
        } finally {
            PayManager.INSTANCE.getDAPAI_UNLOCK().setValue(false);
        }
    }
}
