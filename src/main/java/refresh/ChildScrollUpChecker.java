/*
 * Reports whether a view can still scroll upward; the static helper and the interface method give
 * the same answer.
 */
package refresh;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ChildScrollUpChecker implements ScrollUpChecker{
    public static boolean canChildScrollUp(View view) {
        // Direction -1 asks about scrolling toward the top.
        return ViewCompat.canScrollVertically(view, -1);
    }

    @Override
    public boolean checkCanScrollUp(View scrollUpView) {
        return canChildScrollUp(scrollUpView);
    }
}
