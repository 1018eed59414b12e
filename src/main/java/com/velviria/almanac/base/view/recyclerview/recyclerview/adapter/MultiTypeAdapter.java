/*
 * Lets each row choose its own layout: MultiTypeView maps a position and item to a view type, then
 * maps that type to the layout inflated for it.
 */
package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class MultiTypeAdapter<T> extends CommonAdapter<T> {
    private MultiTypeView<T> multiTypeView;

    public MultiTypeAdapter(Activity activity, MultiTypeView<T> multiTypeView) {
        // This class does not use the base layout id, since onCreateViewHolder is overridden
        // below.
        super(activity, -1);
        this.multiTypeView = multiTypeView;
    }

    @Override
    public int getItemViewType(int position) {
        return multiTypeView.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = multiTypeView.getLayoutId(viewType);
        return ViewHolder.getViewHolder(mContext, parent, layoutId);
    }
}
