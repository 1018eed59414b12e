/*
 * Callbacks used by attachToFragmentPager: one fragment per data item, a hook as each tab is
 * built, and a call on each selection change.
 */
package com.velviria.almanac.expansion;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 与 ViewPager2 联动时，按每项数据建页面、建标签、通知选中变化
 */
public interface TabCallback<T> {

    Fragment onCreateFragment(T tabData, int position);

    default void onTabCreate(TabLayout.Tab tab, int position) {
    }

    default void onTabChange(TabLayout.Tab tab, boolean checked) {
    }
}
