package oms.mmc.android.fast.framwork.base;

/**
 * A screen that can show and hide a wait dialog.
 */
public interface WaitDialogHandler {
    void hideWaitDialog();

    void showWaitDialog();

    void showWaitDialog(String message);

    void showWaitDialog(String message, boolean cancelable);
}
