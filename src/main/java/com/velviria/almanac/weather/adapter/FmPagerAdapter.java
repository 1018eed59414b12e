package com.velviria.almanac.weather.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.fragment.WeatherDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One weather page per city of the weather screen; a page's title is its city name.
 */
public class FmPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<CityInfo> cities = new ArrayList<>();

    public FmPagerAdapter(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * Replaces the cities; the pages are rebuilt for the new list.
     */
    public void setData(List<CityInfo> list) {
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return WeatherDetailFragment.newInstance(cities.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after setData, so a changed order shows the right cities.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cities.get(position).city;
    }

    public void destory() {
        cities.clear();
    }
}
