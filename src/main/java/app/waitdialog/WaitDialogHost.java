/*
 * Supplies a WaitDialogProvider and a WaitDialogFactory to wait-dialog code.
 */
package app.waitdialog;

import app.wait.WaitDialogFactory;

public interface WaitDialogHost {
    WaitDialogProvider getWaitViewController();

    WaitDialogFactory onWaitDialogFactoryReady();
}
