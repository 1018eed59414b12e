/*
 * Checks that a listener added to a LifecycleActivity's proxy lifecycle after the activity is
 * resumed is given the steps it missed.
 */
package app.lifecycle2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.LifecycleListener;
import oms.mmc.lifecycle.dispatch.base.LifecycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A listener added to a screen's lifecycle late gets the screen's current state. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    @Test
    public void aListenerAddedToAResumedScreenIsToldItIsResumed() {
        // setup drives the activity through create, start and resume before any listener exists.
        LifecycleActivity activity = Robolectric.buildActivity(LifecycleActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        activity.getProxyLifecycle().addListener(new LifecycleListener() {
            public void onCreate() { calls.add("create"); }
            public void onStart() { calls.add("start"); }
            public void onResume() { calls.add("resume"); }
            public void onPause() { calls.add("pause"); }
            public void onStop() { calls.add("stop"); }
            public void onDestroy() { calls.add("destroy"); }
        });
        // Exactly these three steps, in order; any pause, stop or destroy call would make the list
        // longer.
        assertEquals(Arrays.asList("create", "start", "resume"), calls);
    }
}
