package com.velviria.almanac.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Builds and binds the page (or row) views of the item adapters in this package
 * ({@link CommonPagerAdapter}, {@link ItemAdapter}, {@link HuangliPagerAdapter}).
 *
 * @param <T> the item data; adapters without a data list pass null and bind by position alone
 */
public abstract class BaseItemAdapter<T> {

    /** Creates the view for {@code position}; it is bound afterwards by {@link #onUpdateItem}. */
    public abstract View onCreateItem(LayoutInflater inflater, int position, T data);

    /** Binds {@code view} (one made by {@link #onCreateItem}) to {@code position}. */
    public abstract void onUpdateItem(Object view, int position, T data);
}
