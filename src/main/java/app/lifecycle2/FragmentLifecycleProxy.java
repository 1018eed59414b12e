package app.lifecycle2;

/**
 * LifecycleDispatcher of a fragment: attaching counts as its creation, and once it is detached its
 * listeners are let go.
 */
public class FragmentLifecycleProxy extends LifecycleDispatcher {

    public void onAttach() {
        onCreate();
    }

    public void onDetach() {
        removeAllListener();
    }
}
