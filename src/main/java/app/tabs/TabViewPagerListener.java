/*
 * Keeps a ViewPager on the page that matches the tapped TabLayout tab, for both selection and
 * reselection.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabViewPagerListener implements TabLayout.OnTabSelectedListener {
    private ViewPager viewPager;

    public TabViewPagerListener(ViewPager viewPager) {
        // Rejected at construction, so the tab callbacks never dereference null.
        if (viewPager == null){
            throw new IllegalArgumentException("viewPager can't be null");
        }
        this.viewPager = viewPager;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        viewPager.setCurrentItem(position);
    }

    /**
     * Nothing to do here, because the newly selected tab's onTabSelected moves the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
