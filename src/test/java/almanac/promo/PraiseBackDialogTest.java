/*
 * Checks that the back-press rating prompt still shows after a dismiss listener is set, once its
 * stored times allow it.
 */
package almanac.promo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rating prompt that a back press shows. */
@RunWith(RobolectricTestRunner.class)
public class PraiseBackDialogTest {

    @Test
    public void aDismissListenerLeavesTheBackPressPromptShowing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long now = System.currentTimeMillis();
        // Both stored times are set so that each lies exactly TIMES_OUT_FIRST in the past.
        activity.getSharedPreferences(PraiseBackDialog.SP_FILE, Activity.MODE_PRIVATE).edit()
                .putLong(PraiseBackDialog.SP_KEY_FIRST, now - PraiseBackDialog.TIMES_OUT_FIRST)
                .putLong(PraiseBackDialog.SP_KEY_LAST, now - PraiseBackDialog.TIMES_OUT_FIRST).commit();
        AlcPraiseBackDialog prompt = new AlcPraiseBackDialog();
        prompt.setActivity(activity);
        prompt.onCreate(activity);
        prompt.setDismissListener(() -> { });
        // True means the prompt took the back press; the dialog must then be on screen.
        assertTrue(prompt.handleBack());
        assertTrue(prompt.dialog.isShowing());
    }
}
