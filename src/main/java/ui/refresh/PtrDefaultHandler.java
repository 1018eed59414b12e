package ui.refresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Subclasses must still implement onRefreshBegin.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * Direction -1 asks whether the view can still scroll toward its top.
     */
    public static boolean canChildScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    /**
     * check whether the content view can be pulled down
     *
     * @param frame   PtrFrameLayout
     * @param content content view
     * @param header  header view
     * @return true if the content view cannot scroll up any further
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the content is already at its top. The frame and header are
        // ignored.
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
