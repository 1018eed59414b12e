package oms.mmc.gmad.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rewarded video that unlocks a dream's or a stick's text, asked for as its button asks. */
@RunWith(RobolectricTestRunner.class)
public class GoogleInterstitialVideoLifeCallbackTest {

    @Test
    public void aVideoThatNeverLoadsReportsTheFailureOnceItsRetriesAreSpent() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoogleInterstitialVideoLifeCallback video = new GoogleInterstitialVideoLifeCallback(activity, "unit");
        List<String> failures = new ArrayList<>();
        video.setLoadFailCallback(msg -> {
            failures.add(msg);
            return Unit.INSTANCE;
        });
        // The stand-in ad network has no fill: the first request and its two retries all fail.
        video.showRewardAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
    }
}
