package com.velviria.almanac.base.view.adapter;

/**
 * Item builder for {@link CommonPagerAdapter} pages; binding does nothing unless overridden.
 */
public abstract class PagerItemAdapter<T> extends BaseItemAdapter<T> {

    @Override
    public void onUpdateItem(Object view, int position, T data) {
    }
}
