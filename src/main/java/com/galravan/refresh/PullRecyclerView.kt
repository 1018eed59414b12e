/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, so a pull-down on the list starts the layout's
 * refresh; callers fill recyclerView and put the refresh listener on this layout.
 */
package com.galravan.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A RecyclerView that can be pulled down to refresh.
 */
open class PullRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    val recyclerView = RecyclerView(context)

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
