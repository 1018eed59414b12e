/*
 * Contract for hosts that expose their RecyclerView, accept a ScrollHelper and return a ListHelper
 * typed by T.
 */
package oms.mmc.android.fast.framwork.widget.rv.adapter;

import androidx.recyclerview.widget.RecyclerView;

import jl.ScrollHelper;
import app.delegate.ListHelper;

public interface ListScrollableHost<T> {

    RecyclerView getScrollableView();

    void setListScrollHelper(ScrollHelper listScrollHelper);
    ListHelper<T> getListHelper();

}
