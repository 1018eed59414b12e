/*
 * Marks a RecyclerView host that supplies its own layout manager and exposes the
 * HeaderFooterAdapter it uses.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.android.fast.framwork.widget.rv.adapter.HeaderFooterAdapter;

/**
 * 功能描述：RecyclerView宿主
 */
public interface RecyclerHost extends BaseMarker {
    //获取自定义的LayoutManager
    RecyclerView.LayoutManager onGetListLayoutManager();

    HeaderFooterAdapter getRecyclerViewAdapter();
}
