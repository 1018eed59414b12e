/*
 * Adds nothing to SwipeRefreshLayout. Both constructors pass straight through; layout inflation
 * uses the two-argument one.
 */
package oms.mmc.android.fast.framwork.widget.pull;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 功能描述：列表的下拉刷新控件
 */
public class SwipePullRefreshLayout extends SwipeRefreshLayout {

    public SwipePullRefreshLayout(Context context) {
        super(context);
    }

    public SwipePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
