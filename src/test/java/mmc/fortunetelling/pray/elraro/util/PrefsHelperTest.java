/*
 * Exercises PrefsHelper's put, get, remove and contains against a Robolectric Application. The
 * assertions show that get picks how to read a key from the type of its default, and that a null
 * put leaves the stored value alone.
 */
package mmc.fortunetelling.pray.elraro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesReadBackByTheTypeOfTheDefault() {
        PrefsHelper.put(context, "count", 7);
        PrefsHelper.put(context, "name", "wish");
        // A StringBuilder has no typed read of its own, yet it comes back as its text through a
        // String default.
        PrefsHelper.put(context, "other", new StringBuilder("text"));

        assertEquals(7, PrefsHelper.get(context, "count", 0));
        assertEquals("wish", PrefsHelper.get(context, "name", ""));
        assertEquals("text", PrefsHelper.get(context, "other", ""));
        // An Object default yields null even though the key holds 7, so the type of the default,
        // not of the stored value, picks the read.
        assertNull(PrefsHelper.get(context, "count", new Object()));
    }

    @Test
    public void nullPutKeepsTheOldValueAndRemoveDeletesIt() {
        PrefsHelper.put(context, "day", 3L);
        PrefsHelper.put(context, "day", null);
        assertEquals(3L, PrefsHelper.get(context, "day", 0L));

        PrefsHelper.remove(context, "day");
        assertFalse(PrefsHelper.contains(context, "day"));
    }
}
