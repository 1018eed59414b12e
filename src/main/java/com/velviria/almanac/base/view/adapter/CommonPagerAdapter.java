package com.velviria.almanac.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A ViewPager adapter whose pages come from a {@link BaseItemAdapter}. The page count is the size
 * of the data list unless {@link #getCount()} is overridden (pages past the list get null data).
 * With {@link #setForceUpdate(boolean)} on, {@link #notifyDataSetChanged()} rebinds every page
 * that is alive in place.
 */
public class CommonPagerAdapter<T> extends PagerAdapter {

    protected final LayoutInflater mInflater;
    protected final BaseItemAdapter<T> mItemAdapter;
    private final List<T> mData = new ArrayList<>();
    /** The pages alive in the pager, with the position each was bound to. */
    private final Map<Object, Integer> mLivePages = new IdentityHashMap<>();
    private boolean mForceUpdate;

    public CommonPagerAdapter(LayoutInflater inflater, BaseItemAdapter<T> itemAdapter) {
        mInflater = inflater;
        mItemAdapter = itemAdapter;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return mForceUpdate;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T data = getItem(position);
        View view = mItemAdapter.onCreateItem(mInflater, position, data);
        mItemAdapter.onUpdateItem(view, position, data);
        container.addView(view);
        mLivePages.put(view, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mLivePages.remove(object);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (mForceUpdate) {
            Integer position = mLivePages.get(object);
            if (position != null && position < getCount()) {
                mItemAdapter.onUpdateItem(object, position, getItem(position));
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }
}
