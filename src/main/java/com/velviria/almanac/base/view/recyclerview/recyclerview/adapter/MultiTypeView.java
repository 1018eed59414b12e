package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

/**
 * Tells a MultiTypeAdapter each item's view type and the layout that shows that type.
 */
public interface MultiTypeView<T> {
    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);
}
