/*
 * Denies the phone-state permission on the shadow TelephonyManager and expects each of the three
 * operator checks to return false.
 */
package oms.mmc.util;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Operator checks on a phone that does not let the app read the subscriber id. */
@RunWith(RobolectricTestRunner.class)
public class TelephonyUtilsTest {

    @Test
    public void theOperatorChecksSayNoWhenTheSubscriberIdMayNotBeRead() {
        Context context = RuntimeEnvironment.getApplication();
        // With the permission off, the shadow's subscriber-id read throws SecurityException, so
        // each check must catch it and answer false.
        shadowOf(context.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertFalse(TelephonyUtils.isCMCC(context));
        assertFalse(TelephonyUtils.isCHU(context));
        assertFalse(TelephonyUtils.isCHA(context));
    }
}
