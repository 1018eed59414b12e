/*
 * Holds the WaitDialogManager in use, set either as an instance or as a class, and exposes the
 * Application.
 */
package app.waitdialog;

import android.app.Application;

public interface WaitDialogProvider<T> {
    Application getApplication();

    WaitDialogManager<T> parseIml(Class<? extends WaitDialogManager<T>> clazz);

    void setWaitIml(WaitDialogManager<T> waitManager);

    void setWaitIml(Class<? extends WaitDialogManager<T>> clazz);

    WaitDialogManager<T> getWaitIml();
}
