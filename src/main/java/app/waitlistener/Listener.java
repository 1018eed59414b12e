package app.waitlistener;

import app.waitdialog.WaitDialogCallback;

/**
 * Hears a wait dialog manager's show, create, hide and destroy events.
 */
public interface Listener<T> extends WaitDialogCallback<T> {
}
