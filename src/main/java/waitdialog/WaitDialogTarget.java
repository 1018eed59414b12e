/*
 * Keeps at most one ProgressDialog together with the activity that showed it, and makes a new
 * dialog when a different activity asks to show one. Listeners hear of creation, each show, each
 * hide and destruction. hideWaitDialog only dismisses and keeps the dialog for the next show,
 * while destroyDialog drops both the dialog and its host. Showing again for the same host reuses
 * the dialog and only updates its message and cancel settings.
 */
package waitdialog;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import app.waitdialog.WaitDialogManager;
import app.waitlistener.Listener;

/**
 * Default wait dialog: a ProgressDialog with the given message, tied to the activity that showed it.
 */
public class WaitDialogTarget implements WaitDialogManager<ProgressDialog> {
    private final List<Listener<ProgressDialog>> listeners = new ArrayList<>();
    private ProgressDialog dialog;
    private Activity host;

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void addListener(Listener<ProgressDialog> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener<ProgressDialog> listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeAllListener() {
        listeners.clear();
    }

    @Override
    public void showWaitDialog(Activity context, CharSequence title, boolean cancel) {
        if (context == null || context.isFinishing()) {
            return;
        }
        // A dialog belongs to one activity, so a show for another activity first destroys the old
        // dialog, firing onDestroyDialog, before making a new one.
        if (dialog == null || host != context) {
            destroyDialog();
            host = context;
            dialog = new ProgressDialog(context);
            for (Listener<ProgressDialog> listener : listeners) {
                listener.onCreateDialog(context, title);
            }
        }
        // Message and cancel settings are applied on every show, so a reused dialog takes the
        // latest values.
        dialog.setMessage(title);
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.show();
        for (Listener<ProgressDialog> listener : listeners) {
            listener.onShowWaitDialog();
        }
    }

    @Override
    public void showWaitDialog(Activity context, int titleId, boolean cancel) {
        showWaitDialog(context, context.getString(titleId), cancel);
    }

    @Override
    public void destroyDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            // With host cleared, isHost is false for any non-null activity until the next show.
            host = null;
            for (Listener<ProgressDialog> listener : listeners) {
                listener.onDestroyDialog();
            }
        }
    }

    @Override
    public void showWaitDialog(Activity context) {
        // No message, and the dialog cannot be cancelled by back or an outside touch.
        showWaitDialog(context, null, false);
    }

    @Override
    public void hideWaitDialog() {
        // Hiding a dialog that isn't showing does nothing and notifies no listener.
        if (isShowing()) {
            dialog.dismiss();
            for (Listener<ProgressDialog> listener : listeners) {
                listener.onHideWaitDialog();
            }
        }
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public boolean isHost(Activity context) {
        return host == context;
    }
}
