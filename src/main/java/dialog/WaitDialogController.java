/*
 * Holds an activity's application and one WaitDialogManager for it. Passing a class makes parseIml
 * build the manager through that class's no-argument constructor and then init it with the
 * application. Passing an instance stores it as given.
 */
package dialog;

import android.app.Activity;
import android.app.Application;

import app.waitdialog.WaitDialogManager;
import app.waitdialog.WaitDialogProvider;

/**
 * Holds the wait dialog manager of one activity.
 */
public class WaitDialogController implements WaitDialogProvider {
    private final Application application;
    private WaitDialogManager waitManager;

    public WaitDialogController(Activity activity, Class<? extends WaitDialogManager> clazz) {
        this.application = activity.getApplication();
        // The application is assigned first because parseIml hands it to manager.init, so
        // reversing these lines would pass null.
        setWaitIml(clazz);
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public WaitDialogManager parseIml(Class clazz) {
        try {
            // The class needs a no-argument constructor. A class that is not a WaitDialogManager
            // fails this cast with a ClassCastException, which the catch below does not wrap.
            WaitDialogManager manager = (WaitDialogManager) clazz.getDeclaredConstructor().newInstance();
            manager.init(application);
            return manager;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create wait dialog manager " + clazz, e);
        }
    }

    @Override
    public void setWaitIml(WaitDialogManager waitManager) {
        // No init call is made here, so the caller must pass a manager that is ready to use.
        this.waitManager = waitManager;
    }

    @Override
    public void setWaitIml(Class clazz) {
        this.waitManager = parseIml(clazz);
    }

    @Override
    public WaitDialogManager getWaitIml() {
        return waitManager;
    }
}
