package com.velviria.almanac.base.view.adapter;

import android.view.LayoutInflater;

/**
 * The list adapter of the flip-style almanac pages: one view per day position, built and bound by
 * the given {@link BaseItemAdapter}.
 */
public class HuangliPagerAdapter<T> extends ItemAdapter<T> {

    public HuangliPagerAdapter(LayoutInflater inflater, BaseItemAdapter<T> itemAdapter) {
        super(inflater, itemAdapter);
    }
}
