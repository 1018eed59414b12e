/*
 * A SwipeRefreshLayout whose "can the child scroll up" test can be swapped out. Once
 * setRefreshHandler has supplied both a checker and a target view, that checker decides whether a
 * downward pull starts a refresh; otherwise the stock test is used.
 */
package com.velviria.almanac.base.view.recyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refresh.ScrollUpChecker;

public class RefreshLayout extends SwipeRefreshLayout {

    private ScrollUpChecker mRefreshHandler;

    private View mTarget;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // Both values must be non-null, so passing null for either one restores the default test.
        if (mRefreshHandler != null && mTarget != null) {
            return mRefreshHandler.checkCanScrollUp(mTarget);
        }
        return super.canChildScrollUp();
    }

    public void setRefreshHandler(ScrollUpChecker handler, View target) {
        mRefreshHandler = handler;
        mTarget = target;
    }


}
