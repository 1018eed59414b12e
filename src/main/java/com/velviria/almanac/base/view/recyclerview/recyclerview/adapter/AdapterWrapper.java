package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * For adapters that wrap another, so callers can reach the inner adapter.
 */
public interface AdapterWrapper {
    /**
     * @return Returns the wrapped adapter.
     */
    public RecyclerView.Adapter getWrappedAdapter();
}
