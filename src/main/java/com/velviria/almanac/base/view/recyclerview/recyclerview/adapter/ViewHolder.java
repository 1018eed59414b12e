/*
 * Holds one inflated row view and caches its child views by id, so each id is looked up with
 * findViewById only once while it resolves to a view.
 */
package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private Activity mContext;
    private View mConvertView;
    private SparseArray<View> mCacheViews;

    public ViewHolder(Activity context, View itemView, ViewGroup parent) {
        super(itemView);
        mConvertView = itemView;
        mContext = context;
        mCacheViews = new SparseArray<View>();
    }

    public static ViewHolder getViewHolder(Activity context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // layout params.
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, v, parent);
    }

    public View getItemView() {
        return mConvertView;
    }

    /**
     * A null lookup result is cached but reads back as null, so later calls search again. The cast
     * is unchecked, so asking for the wrong type fails with ClassCastException in the caller.
     */
    public <T extends View> T getView(int id) {
        View v = mCacheViews.get(id);
        if (v == null) {
            v = mConvertView.findViewById(id);
            mCacheViews.put(id, v);
        }
        return (T) v;
    }

    public Activity getmContext() {
        return mContext;
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View v = getView(id);
        v.setOnClickListener(listener);
    }

    public void setmContext(Activity mContext) {
        this.mContext = mContext;
    }
}
