package com.velviria.almanac.base.view.adapter;

/**
 * Item builder for the list adapters ({@link ItemAdapter}, {@link HuangliPagerAdapter}).
 */
public abstract class ItemCreator<T> extends BaseItemAdapter<T> {
}
