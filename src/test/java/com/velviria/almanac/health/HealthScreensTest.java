/*
 * Opens the health home screen through HealthNavigator.launchHealth, the way the app does, once
 * with no tested contact and once after a contact's constitution is cached in HealthDataManager.
 * The test then checks whether the screen asks for a test or shows that contact's name and
 * constitution.
 */
package com.velviria.almanac.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.health.activity.HealthActivity;
import com.velviria.almanac.health.bean.TestingContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;

/** The health screen opened as the app opens it: before and after a contact's constitution is tested. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    /**
     * Robolectric's application is used both to launch the screen and to reach HealthDataManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private HealthActivity opened() {
        // launchHealth starts the screen for the current time, and the shadow application then
        // gives back the intent it started.
        HealthNavigator.launchHealth(app, System.currentTimeMillis());
        Intent intent = shadowOf(app).getNextStartedActivity();
        HealthActivity activity = Robolectric.buildActivity(HealthActivity.class, intent).setup().get();
        // Main-looper work queued during setup runs before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theHealthScreenShowsTheTestedConstitutionOfTheSelectedContactOrAsksForATest() {
        HealthActivity untested = opened();
        TextView type = untested.findViewById(R.id.alc_health_contact_type);
        assertEquals(app.getString(R.string.alc_health_add_contact_no_test), type.getText().toString());
        assertEquals(View.VISIBLE, untested.findViewById(R.id.alc_health_home_fl).getVisibility());
        assertEquals(View.GONE, untested.findViewById(R.id.alc_health_home_contact_ll).getVisibility());

        // A tested contact only needs a nickname and a result ordinal; cacheTested stores it, and
        // the next screen opened shows it.
        TestingContact contact = new TestingContact();
        contact.nickname = "小明";
        contact.type = TestingContact.TestingResult.YINXU.ordinal();
        HealthDataManager.getInstance(app).cacheTested(contact);
        HealthActivity tested = opened();
        // The expected constitution name comes from the same HealthDataManager lookup the screen
        // uses for this ordinal.
        String name = HealthDataManager.getInstance(app).getCorporeityName(contact.type);
        assertEquals("小明", ((TextView) tested.findViewById(R.id.alc_health_contact_name)).getText().toString());
        assertEquals(name, ((TextView) tested.findViewById(R.id.alc_health_contact_type)).getText().toString());
        assertEquals(View.GONE, tested.findViewById(R.id.alc_health_home_fl).getVisibility());
        assertTrue(((TextView) tested.findViewById(R.id.alc_health_home_tizhi_type_tx)).getText().toString().contains(name));
    }
}
