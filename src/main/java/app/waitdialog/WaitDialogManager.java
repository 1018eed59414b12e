/*
 * Contract for one wait dialog with listeners. It shows the dialog with a title given as text or a
 * resource id plus a cancel flag, then hides or destroys it, and checks whether an Activity hosts
 * it.
 */
package app.waitdialog;

import android.app.Activity;
import android.app.Application;

import app.waitlistener.Listener;

/**
 * 等待对话框管理类
 *
 */
public interface WaitDialogManager<T> {

    boolean isShowing();

    void addListener(Listener<T> listener);

    void removeListener(Listener<T> listener);

    void removeAllListener();

    void showWaitDialog(Activity context, CharSequence title, boolean cancel);

    void showWaitDialog(Activity context, int titleId, boolean cancel);


    /**
     * 清除dialog
     */
    void destroyDialog();

    void showWaitDialog(Activity context);

    void hideWaitDialog();

    void init(Application application);

    boolean isHost(Activity context);
}
