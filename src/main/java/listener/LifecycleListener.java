package listener;

/**
 * Receives a screen's lifecycle callbacks from app.lifecycle2.LifecycleDispatcher.
 */
public interface LifecycleListener extends LifecycleOwner2 {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
