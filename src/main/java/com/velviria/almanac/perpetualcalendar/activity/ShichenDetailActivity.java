/*
 * Shows shichen details for a chosen day: a grid of names above a pager of ShichenDetailFragment
 * pages. onCreate takes the timestamp from the intent, works out the lunar date and its current
 * shichen, and loads cached weather. It builds one ShichenItem per name in the oms_mmc_di_zhi
 * array, and the grid adapter and pager adapter share those item objects. Selecting a page or
 * tapping a cell marks that item selected and refreshes the grid. Rebinding the selected cell
 * moves the pager to it, which keeps the grid and pager in step.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarUtil;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.weather.bean.WethAll;
import com.velviria.almanac.modelnterface.module.weather.bean.WethHours;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.fragment.ShichenDetailFragment;

import adapter.ItemViewBase;
import adapter.ItemViewAdapter;
import weather2.WeatherCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/calendar/act/shichendetail")
public class ShichenDetailActivity extends AlcBaseAdActivity {

    private GridView mShichenGv = null;
    private ViewPager mViewPager = null;
    /**
     * True only when the HuangLi date has the device's current year and month; it decides whether
     * hourly weather is shown on the pages.
     */
    private boolean isCurrentMonth;
    private WethAll mWethAll = null;
    private String mCityName;
    private Lunar mCurrentLunar;
    private long mTimestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_shichen_detail);
        setupTitle(R.string.almanac_huangli_shichen);

        mTimestamp = System.currentTimeMillis();
        if (getIntent() != null) {
            // Falls back to the current time when the extra is absent.
            mTimestamp = getIntent().getLongExtra("ext_data", System.currentTimeMillis());
        }

        Calendar selectCal = Calendar.getInstance();
        selectCal.clear();
        selectCal.setTimeInMillis(mTimestamp);
        HuangLi huangli = AlmanacDataProvider.getShichenXiongji(this, selectCal);

        int tmpHuangliSolar = huangli.solarYear;
        int tmpHuangliSolarMonth = huangli.solarMonth;
        int tmpHuangliSolarDate = huangli.solarDay;
        Calendar curCal = Calendar.getInstance();
        int curYear = curCal.get(Calendar.YEAR);
        int curMonth = curCal.get(Calendar.MONTH);
        if (tmpHuangliSolar == curYear && tmpHuangliSolarMonth == curMonth) {
            isCurrentMonth = true;
        } else {
            isCurrentMonth = false;
        }

        Calendar huangliCal = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays at the moment getInstance ran,
        // so getLunarTime reflects the current clock hour, not the timestamp's hour.
        huangliCal.set(tmpHuangliSolar, tmpHuangliSolarMonth, tmpHuangliSolarDate);
        mCurrentLunar = LunarCalendarUtil.solarToLundar(huangliCal);

        final String cachedWethDetail = WeatherCache.getCachedWethDetail(this);
        // Without cached weather, the pages get no hourly data and an empty city name.
        if (!TextUtils.isEmpty(cachedWethDetail)) {
            mWethAll = new WethAll().toBean(cachedWethDetail);
            mCityName = mWethAll.getCity();
        } else {
            mWethAll = null;
            mCityName = "";
        }

        mShichenGv = (GridView) findViewById(R.id.alc_shichen_grid);
        mViewPager = (ViewPager) findViewById(R.id.alc_shichen_viewpager);
        mViewPager.setOffscreenPageLimit(2);

        final List<ShichenItem> items = new ArrayList<>();
        String[] dizhis = getResources().getStringArray(R.array.oms_mmc_di_zhi);
        // Each item's index is compared to this value to mark the current and initially selected
        // item.
        int curShichen = mCurrentLunar.getLunarTime();
        for (int i = 0; i < dizhis.length; i++) {

            ShichenItem item = new ShichenItem();
            item.id = i;
            item.name = dizhis[i];
            if (i == curShichen) {
                item.isCurrent = true;
                item.isSelected = true;
            }

            items.add(item);
        }
        // A value of 12 matches no index in the loop, so item 0 is marked current and selected
        // instead.
        if (curShichen == 12) {
            items.get(0).isCurrent = true;
            items.get(0).isSelected = true;
        }

        final ItemViewAdapter<ShichenItem> gridAdapter = new ItemViewAdapter<>(getLayoutInflater(),
                new ShichenGridAdapter());
        gridAdapter.updateData(items);

        final ShichenPagerAdapter pagerAdapter = new ShichenPagerAdapter(getSupportFragmentManager());
        pagerAdapter.updateData(items);
        mViewPager.setAdapter(pagerAdapter);
        // With the limit at 12, pages up to 12 positions from the shown one are kept alive.
        mViewPager.setOffscreenPageLimit(12);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Item ids equal their list positions, so exactly the item at the new page
                // position becomes selected.
                for (ShichenItem item : items) {
                    if (item.id == position) {
                        item.isSelected = true;
                    } else {
                        item.isSelected = false;
                    }
                }

                //　更新列表数据
                gridAdapter.notifyDataSetChanged();
            }
        });

        mShichenGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ShichenItem item : items) {
                    if (item.id == position) {
                        item.isSelected = true;
                    } else {
                        item.isSelected = false;
                    }
                }

                // Invalidating makes the grid rebind its cells; the selected cell's onUpdateView
                // then moves the pager to that page.
                gridAdapter.notifyDataSetInvalidated();
            }
        });

        mShichenGv.setAdapter(gridAdapter);
    }

    /**
     * id equals the item's index in the list; isCurrent marks the shichen of the current moment,
     * and isSelected marks the one shown in the pager.
     */
    private class ShichenItem {
        public String name;
        public int id;
        public boolean isSelected = false;
        public boolean isCurrent = false;

    }

    private class ShichenGridAdapter extends ItemViewBase<ShichenItem> {

        @Override
        public View onCreateView(LayoutInflater inflater, int position, ShichenItem data) {
            return inflater.inflate(R.layout.alc_shichen_grid_item, null);
        }

        @Override
        public void onUpdateView(View convertView, int holderId, ShichenItem data) {
            TextView item = (TextView) convertView.findViewById(R.id.alc_shichen_item_text);
            item.setText(data.name);

            if (data.isCurrent) {
                item.setBackgroundResource(R.drawable.alc_shape_shichen_grid_item_green_bg);
            } else {
                item.setBackgroundResource(R.drawable.alc_shape_shichen_grid_item_green_uncurrent);
            }

            if (data.isSelected) {
                // If this changes the page, onPageSelected runs and refreshes the grid again;
                // setting the page that is already shown does not fire onPageSelected, so the
                // cycle stops.
                mViewPager.setCurrentItem(holderId);
            }

            item.setSelected(data.isSelected);
        }
    }

    private class ShichenPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Its own list, but it holds the same ShichenItem objects as the grid, so selection flags
         * are shared.
         */
        private List<ShichenItem> items;

        public ShichenPagerAdapter(FragmentManager fm) {
            super(fm);

            items = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {

            WethHours shichenReal = null;
            // Hourly weather is used only in the current month and only when the cache has exactly
            // 24 hourly entries. Page p takes entry p * 2, so page 3 reads entry 6.
            if (isCurrentMonth && mWethAll != null && mWethAll.oneday != null && mWethAll.oneday.size() == 24) {
                int pos = position;
                shichenReal = mWethAll.oneday.get(pos * 2);

                ShichenItem its = items.get(position);
                // For the current shichen, the cached hourly entry itself is changed to carry the
                // current temperature, name and id.
                if (its.isCurrent && mWethAll.current != null) {
                    shichenReal.setTempCurrent(mWethAll.current.getTempCurrent());
                    shichenReal.setName(mWethAll.current.getName());
                    shichenReal.setId(mWethAll.current.getId());
                }
            }
            // Outside the current month, or without usable weather, the fragment gets a null
            // WethHours.
            return ShichenDetailFragment.instance(mTimestamp, shichenReal, position, mCurrentLunar, mCityName);
        }

        /**
         * Replaces the item list and tells the pager to rebuild its pages.
         */
        public void updateData(List<ShichenItem> data) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

    }

}
