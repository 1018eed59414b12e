/*
 * Decides, for a given content view, whether refresh and load-more are allowed.
 */
package app.refresh;

import android.view.View;

public interface ContentChecker {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
