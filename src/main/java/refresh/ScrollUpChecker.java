package refresh;

import android.view.View;

/**
 * Decides whether a view is still able to scroll up; ChildScrollUpChecker is one implementation.
 */
public interface ScrollUpChecker {
    /**
     * Whether the given view can still scroll up.
     */
    boolean checkCanScrollUp(View scrollUpView);
}
