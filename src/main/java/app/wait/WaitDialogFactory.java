/*
 * Builds a WaitDialogController for an Activity; implementations decide how it is made.
 */
package app.wait;

import android.app.Activity;
import dialog.WaitDialogController;

public interface WaitDialogFactory {
    WaitDialogController madeWaitDialogController(Activity activity);
}
