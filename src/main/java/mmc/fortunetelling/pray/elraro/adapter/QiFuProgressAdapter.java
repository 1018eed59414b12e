/*
 * Pager adapter that builds one fragment per tab from the tab's class name and arguments with
 * Fragment.instantiate. Each fragment the pager hands back from instantiateItem is recorded by
 * position in mInstantiated. When this adapter is registered as the pager's page-change listener,
 * onPageSelected uses that record to call onLoadPage on the newly selected fragment.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;

import java.util.ArrayList;

import ui.PageLoadListener;

/**
 * 进度页面的ViewPager适配器
 */
public class QiFuProgressAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Tabs in display order. A pager position is an index into this list, and each title also
     * serves as the fragment-manager tag in getBaseFragment.
     */
    private final ArrayList<TabInfo> mTabs;
    /**
     * Maps position to fragment and is filled by instantiateItem; entries are only added or
     * overwritten in this class, so clearTab leaves the old entries in place.
     */
    private final SparseArray<Fragment> mInstantiated = new SparseArray<>();
    private Context mContext;
    private FragmentManager mFragmentManager;

    /**
     * Immutable tab record whose fields are read through the static accessors below.
     */
    final class TabInfo {
        private final String title;
        private final Class<?> clazz;
        private final Bundle args;

        TabInfo(String _title, Class<?> _class, Bundle _args) {
            title = _title;
            clazz = _class;
            args = _args;
        }

        static String getTitle(TabInfo info) {
            return info.title;
        }

        static Class getClazz(TabInfo info) {
            return info.clazz;
        }

        static Bundle getArgs(TabInfo info) {
            return info.args;
        }
    }


    public QiFuProgressAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mFragmentManager = fm;
        mTabs = new ArrayList<>();
    }

    public void addTab(String tab, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(tab, clss, args);
        mTabs.add(info);
        // Notifying makes the pager re-read getCount after each added tab.
        notifyDataSetChanged();
    }

    public void clearTab() {
        mTabs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        // Returns a new fragment on each call; FragmentPagerAdapter calls it only when its
        // fragment manager holds no fragment for that position yet.
        return Fragment.instantiate(mContext, TabInfo.getClazz(info).getName(), TabInfo.getArgs(info));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment already in the manager, so what gets recorded is the
        // fragment the pager actually uses.
        Object item = super.instantiateItem(container, position);
        mInstantiated.put(position, (Fragment) item);
        return item;
    }

    public String getTab(int position){
        return TabInfo.getTitle(mTabs.get(position));
    }

    public BaseLingjiFragment getBaseFragment(int position) {
        String tab = getTab(position);
        // Looks up by the tab title as tag; if none matches, getItem builds a fresh fragment that
        // the pager does not hold. The tab's class must extend BaseLingjiFragment or the cast
        // throws.
        BaseLingjiFragment fragment = (BaseLingjiFragment) mFragmentManager.findFragmentByTag(tab);
        if (fragment == null) {
            fragment = (BaseLingjiFragment) getItem(position);
        }
        return fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }



    @Override
    public void onPageSelected(int position) {
        // Only a fragment the pager has instantiated at this position that implements
        // PageLoadListener is told to load. In every other case, selecting the page does nothing.
        Fragment fragment = mInstantiated.get(position);
        if (fragment != null && fragment instanceof PageLoadListener) {
            ((PageLoadListener) fragment).onLoadPage();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
