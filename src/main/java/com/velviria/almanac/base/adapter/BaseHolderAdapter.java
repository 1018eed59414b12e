/*
 * A ListView adapter that keeps its own list of items and a single item layout. getView gets a
 * reusable CommonViewHolder for the position and passes it with the item to the subclass's
 * convert. Each mutator changes mData and then calls notifyDataSetChanged.
 */
package com.velviria.almanac.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velviria.almanac.base.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 使用VIewHolder
 *
 */
public abstract class BaseHolderAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData;
    protected int mLayoutId;

    public BaseHolderAdapter(Context context) {
        // Both short constructors pass layoutId 0, which goes to CommonViewHolder.get unchanged
        // unless a subclass sets mLayoutId.
        this(context, null, 0);
    }

    public BaseHolderAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    /**
     * The given list is copied, so later changes by the caller do not reach the adapter; null
     * starts it empty.
     */
    public BaseHolderAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        if (data == null) {
            mData = new ArrayList<T>();
        } else {
            mData = new ArrayList<T>(data);
        }
        mLayoutId = layoutId;
    }

    /**
     * Clears before adding, so passing getCurData() itself leaves the adapter empty, and a null
     * list throws only after the clear.
     */
    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position may range from 0 to getCount() inclusive; anything else throws
     * IndexOutOfBoundsException.
     */
    public void addItem(T item, int position) {
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so direct edits show only after refreshData.
     */
    public List<T> getCurData() {
        return mData;
    }

    public abstract void convert(CommonViewHolder helper, T item);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift after addItem or delItem.
        return position;
    }

    /**
     * 通过 CommonViewHolder 复用 convertView 并绑定数据
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder helper = CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(helper, getItem(position));
        return helper.getConvertView();
    }
}
