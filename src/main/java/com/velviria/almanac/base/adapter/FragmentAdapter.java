/*
 * Turns the tab list into ViewPager pages: getCount is the number of tabs, and getItem first asks
 * the manager for a fragment with the tab's tag, building a new instance through the manager's
 * FragmentFactory only when the tag finds nothing. The behavior flag passed to the super
 * constructor keeps only the page on screen resumed.
 */
package com.velviria.almanac.base.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按 addTab 的顺序每个标签一页。
 * 已由 FragmentManager 以 tag 恢复的 Fragment 直接复用，否则按类名与参数新建
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final Context context;
    private final List<Tab> tabs = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.context = context;
    }

    public void addTab(String tag, Class<? extends Fragment> clazz, Bundle args) {
        tabs.add(new Tab(tag, clazz, args));
        // Notifies at once so the pager picks up the new count.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Tab tab = tabs.get(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tab.tag);
        if (fragment == null) {
            fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), tab.clazz.getName());
            // Arguments go only to newly built instances; a fragment found by tag keeps its own.
            fragment.setArguments(tab.args);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    private static final class Tab {
        final String tag;
        final Class<? extends Fragment> clazz;
        final Bundle args;

        Tab(String tag, Class<? extends Fragment> clazz, Bundle args) {
            this.tag = tag;
            this.clazz = clazz;
            this.args = args;
        }
    }
}
