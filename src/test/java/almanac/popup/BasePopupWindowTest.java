/*
 * Checks that a BasePopupWindow subclass may return no content view: the popup still shows over
 * the activity's decor view, and a touch on its root view closes it.
 */
package almanac.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import oms.mmc.app.almanac.copy.gm.wnl.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A popup whose subclass gives no content view, which the base class allows. */
@RunWith(RobolectricTestRunner.class)
public class BasePopupWindowTest {

    /**
     * Keeps the root view that the base class builds so the test can check whether it is shown.
     */
    static class NoContentPopup extends BasePopupWindow {
        View root;

        NoContentPopup(Context context) {
            super(context);
        }

        @Override
        protected View createRootView(Context context, LayoutInflater inflater) {
            root = super.createRootView(context, inflater);
            return root;
        }

        @Override
        protected View createContentView(Context context, View rootView, LayoutInflater inflater) {
            // Null here is the case under test.
            return null;
        }

        @Override
        protected void onContentViewCreated(Context context, View contentView) {
        }
    }

    @Test
    public void aPopupWithoutContentShowsAndATapOnItsBackdropClosesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoContentPopup popup = new NoContentPopup(activity);
        popup.show(activity.getWindow().getDecorView());
        // Lets the posted show work finish before the root's visibility is read.
        Screens.idle();
        assertTrue(popup.root.isShown());
        // With no content inside it, the whole root is backdrop, so this touch lands outside any
        // content.
        Screens.touch(popup.root);
        assertFalse(popup.root.isShown());
    }
}
