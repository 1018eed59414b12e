package com.talvavan.pay.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.scroll.ScrollUpChecker;

/**
 * 包装刷新布局
 */
public class RefreshLayout extends SwipeRefreshLayout {

    /**
     * The custom checker and target are used only when both are set. Otherwise the default
     * SwipeRefreshLayout check applies.
     */
    private ScrollUpChecker mRefreshHandler;
    private View mTarget;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Indicates whether it is possible for the child view of this layout to
     * scroll up. Override this if the child view is a custom view. The
     * implementation provides a sensible default.
     *
     * @return true if the child view can scroll up, false otherwise
     */
    @Override
    public boolean canChildScrollUp() {
        if (mRefreshHandler == null || mTarget == null) {
            return super.canChildScrollUp();
        } else {
            // Returning true here suppresses the pull-to-refresh gesture, because the child can
            // still scroll up.
            return mRefreshHandler.checkCanScrollUp(mTarget);
        }
    }

    /**
     * Pass null for either argument to go back to the default check.
     */
    public void setRefreshHandler(ScrollUpChecker refreshHandler, View target) {
        mRefreshHandler = refreshHandler;
        mTarget = target;
    }
}
