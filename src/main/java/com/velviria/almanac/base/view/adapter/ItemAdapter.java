package com.velviria.almanac.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (for list-like views such as FlipView) whose views come from a
 * {@link BaseItemAdapter}: a recycled view is rebound, otherwise a new one is created and bound.
 * The count is the size of the data list unless {@link #getCount()} is overridden (items past the
 * list get null data).
 */
public class ItemAdapter<T> extends BaseAdapter {

    protected final LayoutInflater mInflater;
    protected final BaseItemAdapter<T> mItemAdapter;
    private final List<T> mData = new ArrayList<>();

    public ItemAdapter(LayoutInflater inflater, BaseItemAdapter<T> itemAdapter) {
        mInflater = inflater;
        mItemAdapter = itemAdapter;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        View view = convertView != null ? convertView : mItemAdapter.onCreateItem(mInflater, position, data);
        mItemAdapter.onUpdateItem(view, position, data);
        return view;
    }
}
