/*
 * Callback reporting a coordinator's list and expanded flags whenever they update.
 */
package app.refresh;

public interface CoordinatorListener {

    void onCoordinatorUpdate(boolean list, boolean expanded);
}
