/*
 * Generic RecyclerView adapter that keeps its items in a LinkedList and carries out the list edits
 * declared by RecyclerDataOps. Each edit changes mData first and then notifies RecyclerView.
 * Subclasses choose through useItemAnimation whether that notice is a fine-grained insert or
 * remove, which lets rows animate, or a full notifyDataSetChanged. Out-of-range positions and null
 * items are ignored rather than thrown.
 */
package com.velviria.almanac.base.holder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements RecyclerDataOps<T> {

    protected List<T> mData = new LinkedList<>();


    /**
     * Callers get a read-only view, so edits must go through the adapter methods, which also
     * notify RecyclerView.
     */
    public List<T> getData() {
        return Collections.unmodifiableList(mData);
    }

    @Override
    public T getItem(int position) {
        if (position < 0 || position > mData.size() - 1) {
            return null;
        }

        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void insertData(int position, T item) {
        // position may equal the size, which appends; insertLast relies on this by passing
        // getItemCount.
        if (position < 0 || position > mData.size() || item == null) {
            return;
        }

        mData.add(position, item);
        if (useItemAnimation()) {
            super.notifyItemInserted(position);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void insertFirst(T item) {
        insertData(0, item);
    }

    @Override
    public void insertLast(T item) {
        insertData(getItemCount(), item);
    }

    public void insertMoreData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list leaves the current items in place instead of clearing them.
     */
    public void loadData(List<T> data) {

        if (data != null && data.size() != 0) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void insertData(int position, List<T> items) {
        if (position < 0 || position > mData.size() || items == null) {
            return;
        }

        mData.addAll(position, items);
        if (useItemAnimation()) {
            super.notifyItemRangeInserted(position, items.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeData(int[] indexes) {
        if (indexes == null || indexes.length == 0) {
            return;
        }

        // The mode is read once, so every removal in the loop uses it. Each index applies to the
        // list as already shortened: on A,B,C the indexes {0,1} remove A, then C.
        int count = indexes.length;
        boolean useItemAnimation = useItemAnimation();
        for (int i = 0; i < count; i++) {
            removeData(indexes[i], useItemAnimation);
        }

        // In non-animated mode the private overload sends no notices, so one full refresh covers
        // the whole batch.
        if (!useItemAnimation) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeFirst() {
        removeData(0);
    }

    @Override
    public void removeLast() {
        // On an empty list the index becomes -1, which removeData rejects.
        int count = getItemCount();
        int index;

        if (count == 0) {
            index = -1;
        } else {
            index = count - 1;
        }
        removeData(index);
    }

    private void removeData(int index, boolean useAnimation) {
        if (index < 0 || index > mData.size() - 1) {
            return;
        }

        mData.remove(index);
        if (useAnimation) {
            super.notifyItemRemoved(index);
        }
    }

    @Override
    public void removeData(int index) {
        if (index < 0 || index > mData.size() - 1) {
            return;
        }

        mData.remove(index);
        if (useItemAnimation()) {
            super.notifyItemRemoved(index);
        } else {
            notifyDataSetChanged();
        }


    }

    @Override
    public void removeData(T item) {
        // indexOf gives -1 for an absent item, so nothing is removed.
        int position = mData.indexOf(item);
        removeData(position);
    }

    protected abstract boolean useItemAnimation();
}
