/*
 * Hosts a tabbed pager of detail fragments for one date, in one of two modes. onCreate reads the
 * mode, timestamp and starting tab from the intent. It builds parallel title and type lists, three
 * in the default mode and two in the other. The types go to a FragmentStatePagerAdapter that
 * creates one fragment per type with the shared timestamp. The TabLayout builds its tabs from the
 * pager titles, swipes select tabs, and tab clicks go through TabViewPagerListener. titles and the
 * type list must stay the same length, because getPageTitle indexes titles by page position.
 */
package com.velviria.almanac.almanac.calravio;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.fragment.TabCardDetailFragment;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabViewPagerListener;

/**
 * 卡片详情界面（页卡）
 */
@Route(path = "/almanac/activity/tabcarddetail")
public class TabCardDetailActivity extends AlcBaseAdActivity {

    private final static String TAB_TAG_YI = "tab_yi";
    private final static String TAB_TAG_JI = "tab_ji";
    private final static String TAB_TAG_PZ = "tab_pz";
    /**
     * True by default; selects the three-tab mode together with its title, tab titles and menu.
     */
    private boolean isYiJi = true;
    /**
     * Date handed to every fragment; falls back to the current time when no extra is given.
     */
    private long mTimestamp;
    private List<String> titles = new ArrayList<String>();
    /**
     * Requested starting tab, clamped in onCreate after the tabs exist.
     */
    private int pos = 0;

    /**
     * Two types for the non-default mode, in tab order.
     */
    private List<TabCardDetailFragment.TType> getJIXIONG() {
        List<TabCardDetailFragment.TType> ts = new ArrayList<TabCardDetailFragment.TType>();
        ts.add(TabCardDetailFragment.TType.JISHEN);
        ts.add(TabCardDetailFragment.TType.XIONGSHEN);
        return ts;
    }

    /**
     * Three types for the default mode; their order must match the titles added in onCreate.
     */
    private List<TabCardDetailFragment.TType> getYiJi() {
        List<TabCardDetailFragment.TType> ts = new ArrayList<TabCardDetailFragment.TType>();
        ts.add(TabCardDetailFragment.TType.YI);
        ts.add(TabCardDetailFragment.TType.JI);
        ts.add(TabCardDetailFragment.TType.PZ);
        return ts;
    }

    private void logNote(String msg) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[notes][activity] ").append(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_tabcard_detail);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.alc_detail_tabs);
        mTimestamp = System.currentTimeMillis();
        if (getIntent() != null) {
            // The default of true keeps the three-tab mode when the extra is absent.
            isYiJi = getIntent().getBooleanExtra("ext_data", true);
            mTimestamp = getIntent().getLongExtra("ext_data_1", System.currentTimeMillis());
            pos = getIntent().getIntExtra("ext_data_2", 0);
        }
        setupTitle(isYiJi ? R.string.alc_card_title_yiji : R.string.alc_card_title_shensha);
        ViewPager viewPager = (ViewPager) findViewById(R.id.alc_tabcard_viewpager);
        int yiRes = isYiJi ? R.string.almanac_huangli_yi : R.string.almanac_huangli_jishenyiqu;
        int jiRes = isYiJi ? R.string.almanac_huangli_ji : R.string.almanac_huangli_xiongshayiji;
        int baijiRes = R.string.alc_card_title_baiji;
        titles.add(getResources().getString(yiRes));
        titles.add(getResources().getString(jiRes));
        // The third title is added only in the default mode, matching the third type returned by
        // getYiJi.
        if (isYiJi) {
            titles.add(getResources().getString(baijiRes));
        }
        List<TabCardDetailFragment.TType> ts = isYiJi ? getYiJi() : getJIXIONG();
        TabPagerAdapter adapter = new TabPagerAdapter(ts);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab strip in step with swipes; a null tab is skipped.
            public void onPageSelected(int pos) {
                TabLayout.Tab tab = tabLayout.getTabAt(pos);

                if (tab != null) {
                    tab.select();
                }
            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates the tabs from the adapter's page titles, so it must run before the getTabCount
        // and getTabAt calls below.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabViewPagerListener(viewPager));
        // An out-of-range start falls back to the first tab; for example, pos 2 in the two-tab
        // mode becomes 0.
        if (pos >= tabLayout.getTabCount()) {
            pos = 0;
        }
        tabLayout.getTabAt(pos).select();
    }

    /**
     * 初始化 ActionBar上面相应信息设置
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu is inflated only in the default mode; the other mode shows only what the
        // superclass adds.
        if (isYiJi)
            inflater.inflate(R.menu.alc_yiji_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static accessor the inner adapter uses to read mTimestamp.
     */
    static long getTimestamp(TabCardDetailActivity detailActivity) {
        return detailActivity.mTimestamp;
    }

    /**
     * The pager calls getItem when a page needs a fragment, and each call creates a new instance
     * for the type at that position.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<TabCardDetailFragment.TType> types;

        public TabPagerAdapter(List<TabCardDetailFragment.TType> types) {
            super(getSupportFragmentManager());
            this.types = types;
        }

        public int getCount() {
            return types.size();
        }

        public Fragment getItem(int pos) {
            return TabCardDetailFragment.newInstance(types.get(pos), TabCardDetailActivity.getTimestamp(TabCardDetailActivity.this));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Returns the activity's own title list, not a copy, so changes made through it alter the page
     * titles.
     */
    static List getTitles(TabCardDetailActivity tabCardDetailActivity) {
        return tabCardDetailActivity.titles;
    }
}
