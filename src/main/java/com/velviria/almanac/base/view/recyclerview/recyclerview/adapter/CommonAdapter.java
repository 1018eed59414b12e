/*
 * Keeps a list of items for a RecyclerView, inflates one fixed layout for every row through
 * ViewHolder.getViewHolder, and passes each row's holder, position and item to the subclass's
 * convertView. The add, remove and set methods change mDatas and then notify the RecyclerView.
 * getDatas returns the live list, so changes made through it send no notification.
 */
package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Activity mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public CommonAdapter(Activity context, int layoutId) {
        mDatas = new ArrayList<T>();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
    }

    /**
     * endPos is read before addAll so the inserted range starts at the old size: 3 items plus 2
     * new gives notifyItemRangeInserted(3, 2).
     */
    public void addDatas(List<T> datas) {
        final int endPos = mDatas.size();
        mDatas.addAll(datas);

        notifyItemRangeInserted(endPos, datas.size());
    }

    public void addItem(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return this.mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * List.remove(Object) drops only the first equal item, and the adapter is still notified when
     * nothing matched.
     */
    public void remove(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later edits to the argument do
     * not reach the adapter.
     */
    public void setDatas(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and must be below mDatas.size().
        convertView(holder, position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.getViewHolder(mContext, parent, mLayoutId);
    }

    public abstract void convertView(ViewHolder holder, int position, T data);


}
