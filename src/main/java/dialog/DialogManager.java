/*
 * Wraps the Activity it is built with. Each dialog is shown, or dismissed, only while that
 * activity is not finishing. The waiting dialog is returned to the caller, who passes it back to
 * dismissWaitingDialog. The failure dialog is kept in a field so dismissFailureDialog can close it
 * later.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import oms.mmc.R;
import oms.mmc.util.AlbumUtils;

/** The waiting, retry, failure and permission dialogs of the first-version pay page. */
public class DialogManager {

    public interface OnRetryClickListener {
        void onClick();
    }

    private final Activity activity;
    private AlertDialog failureDialog;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public ProgressDialog showWaitingDialog(int messageId) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageId));
        // Back cannot hide it, so the dialog stays until the caller dismisses it.
        dialog.setCancelable(false);
        // When the activity is finishing, the dialog is still returned, just not shown, so the
        // caller always gets an object to pass back.
        if (!AlbumUtils.isFinishing(activity)) {
            dialog.show();
        }
        return dialog;
    }

    public void dismissWaitingDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && !AlbumUtils.isFinishing(activity)) {
            dialog.dismiss();
        }
    }

    public void showRetryAddOrderDialog(final OnRetryClickListener listener) {
        // Neither button is optional. Retry calls the listener, which must be non-null, and Cancel
        // finishes the activity.
        if (AlbumUtils.isFinishing(activity)) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.com_velviria_pay_retry_message)
                .setCancelable(false)
                .setPositiveButton(R.string.com_velviria_pay_retry, (d, which) -> listener.onClick())
                .setNegativeButton(R.string.com_velviria_pay_cancel, (d, which) -> activity.finish())
                .show();
    }

    public void showFailureDialog() {
        if (AlbumUtils.isFinishing(activity)) return;
        // A second call replaces the field, so dismissFailureDialog can reach only the latest
        // failure dialog.
        failureDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.com_velviria_pay_tips)
                .setMessage(R.string.com_velviria_pay_fail_message)
                .setPositiveButton(R.string.com_velviria_pay_confirm, null)
                .show();
    }

    public void dismissFailureDialog() {
        if (failureDialog != null && failureDialog.isShowing() && !AlbumUtils.isFinishing(activity)) {
            failureDialog.dismiss();
        }
        // Cleared even when nothing was dismissed, so a later call does not act on an old dialog.
        failureDialog = null;
    }

    /** Tells that the phone-state permission was refused and offers the app's settings. */
    public void reqPermissionDialog() {
        if (AlbumUtils.isFinishing(activity)) return;
        // The settings button opens this app's details screen, addressed by a package URI built
        // from its own package name.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.com_velviria_pay_tips)
                .setMessage(R.string.com_velviria_pay_permission_message)
                .setPositiveButton(R.string.com_velviria_pay_go_settings, (d, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.com_velviria_pay_cancel, null)
                .show();
    }
}
