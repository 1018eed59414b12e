/*
 * Feeds a view pager its pages of chart analysis: positions 0 to 11 each get an analysis fragment
 * built from one entry of the detail list, picked through a fixed reordering, plus an id from a
 * resource int array, and position 12 gets the master-analysis fragment built from the
 * ElreVanDaShiZengYanBean. Each getItem call creates a new fragment and records it by position in
 * a map, so getFragment can reach a page the pager holds, and destroyItem removes the entry when
 * the pager discards that page.
 */
package com.talvavan.elrevan.lib.system.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMasterAnalysisFragment;
import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMingPanAnalysisFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;

public class MingpanAnalysisPagerNewAdapter extends FragmentStatePagerAdapter {
    private Activity mActivity;
    private String[] mTitles;
    private List<ElreVanMingPanDetailBean> mMingPanDetail;
    private ElreVanDaShiZengYanBean mDaShiZengYan;
    private ElreVanDataBean mElreVanDataBean;
    /**
     * Position-to-fragment map filled in getItem and emptied per position in destroyItem, so it
     * tracks the pages the pager currently holds.
     */
    private Map<Integer, Fragment> mPageReferenceMap =new HashMap<>();

    public MingpanAnalysisPagerNewAdapter(@NonNull FragmentManager fm, Activity activity, String[] titles, List<ElreVanMingPanDetailBean> list, ElreVanDaShiZengYanBean daShiZengYan, ElreVanDataBean elreVanDataBean) {
        super(fm);
        mTitles = titles;
        mMingPanDetail = list;
        mDaShiZengYan = daShiZengYan;
        mElreVanDataBean = elreVanDataBean;
        mActivity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ElreVanMingPanDetailBean detailBean;

        // Page order differs from list order: page 0 uses entry 0, page 1 entry 2, page 2 entry 8,
        // and so on up to page 11 with entry 11, so the detail list needs at least 12 entries; any
        // other position, such as 12, leaves the bean null.
        if (position == 0) {
            detailBean = mMingPanDetail.get(0);
        } else if (position == 1) {
            detailBean = mMingPanDetail.get(2);
        } else if (position == 2) {
            detailBean = mMingPanDetail.get(8);
        } else if (position == 3) {
            detailBean = mMingPanDetail.get(7);
        } else if (position == 4) {
            detailBean = mMingPanDetail.get(10);
        } else if (position == 5) {
            detailBean = mMingPanDetail.get(4);
        } else if (position == 6) {
            detailBean = mMingPanDetail.get(6);
        } else if (position == 7) {
            detailBean = mMingPanDetail.get(1);
        } else if (position == 8) {
            detailBean = mMingPanDetail.get(3);
        } else if (position == 9) {
            detailBean = mMingPanDetail.get(5);
        } else if (position == 10) {
            detailBean = mMingPanDetail.get(9);
        } else if (position == 11) {
            detailBean = mMingPanDetail.get(11);
        } else {
            detailBean = null;
        }

        // This resource array gives the id passed to each analysis page and is indexed by page
        // position, not by list index; it is reloaded on every call.
        int[] POSITION_ID = mActivity.getResources().getIntArray(R.array.elrevan_plug_mingpan_menu_gong_position);

        // Position 12 returns before POSITION_ID is indexed, so the array is read only for
        // positions 0 to 11.
        if (position == 12) {
            Bundle args = ElrevanMasterAnalysisFragment.getArguments("", true, mDaShiZengYan);
            Fragment fragment = new ElrevanMasterAnalysisFragment();
            fragment.setArguments(args);
            mPageReferenceMap.put(position,fragment);
            return mPageReferenceMap.get(position);
        }

        // A new fragment is built on every call and overwrites any map entry for the position, so
        // getFragment returns the newest instance.
        ElrevanMingPanAnalysisFragment instance = ElrevanMingPanAnalysisFragment.getInstance(POSITION_ID[position], "",
                detailBean, mElreVanDataBean.getData());
        mPageReferenceMap.put(position,instance);
        return mPageReferenceMap.get(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // running destroyItem and then getItem again for each.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (mPageReferenceMap != null) {
            // The position is boxed explicitly so the Map's remove(Object) overload is used,
            // matching the Integer keys put in getItem.
            mPageReferenceMap.remove(Integer.valueOf(position));
        }
    }

    /**
     * Returns null if the page at this position has not been created yet or has already been
     * destroyed.
     */
    public Fragment getFragment(int key) {
        return mPageReferenceMap.get(key);
    }
}
