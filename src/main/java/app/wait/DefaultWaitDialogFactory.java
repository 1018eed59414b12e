/*
 * Default WaitDialogFactory: builds a WaitDialogController for the given activity, passing
 * WaitDialogTarget.class as its target.
 */
package app.wait;

import android.app.Activity;
import dialog.WaitDialogController;
import waitdialog.WaitDialogTarget;

public class DefaultWaitDialogFactory implements WaitDialogFactory {
    @Override
    public WaitDialogController madeWaitDialogController(Activity activity) {
        return new WaitDialogController(activity, WaitDialogTarget.class);
    }
}
