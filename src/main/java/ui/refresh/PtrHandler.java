package ui.refresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * checkCanDoRefresh decides whether a pull may start a refresh, and onRefreshBegin reacts once one
 * starts.
 */
public interface PtrHandler {

    /**
     * Check can do refresh or not. For example the content is empty or the first child is in view.
     * <p/>
     * {@link PtrDefaultHandler#checkContentCanBePulledDown}
     */
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * When refresh begin
     *
     * @param frame
     */
    void onRefreshBegin(final PtrFrameLayout frame);
}
