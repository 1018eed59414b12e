/*
 * Starts MMCPayActivity with an intent that carries no pay extras and expects the activity to
 * finish itself during setup.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-version pay page, started as a web page starts it. */
@RunWith(RobolectricTestRunner.class)
public class MMCPayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPayPageStartedWithoutPayParamsClosesInsteadOfCrashing() {
        // setup runs create through resume, so a crash there fails the test before the assertion.
        MMCPayActivity pay = Robolectric.buildActivity(MMCPayActivity.class, new Intent(app, MMCPayActivity.class)).setup().get();
        assertTrue(pay.isFinishing());
    }
}
