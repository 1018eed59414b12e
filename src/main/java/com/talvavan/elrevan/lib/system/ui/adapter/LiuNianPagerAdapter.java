/*
 * Supplies a view pager with one year-analysis fragment per page, all built once in the
 * constructor from a list of bean lists, with page titles read from a title array by position.
 */
package com.talvavan.elrevan.lib.system.ui.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanAnalysisYearFragment;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean;

public class LiuNianPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;
    private List<ElrevanAnalysisYearFragment> mFragmentList;
    private List<List<ElreVanLiuNianXiangPiBean>> mList;

    public LiuNianPagerAdapter(@NonNull FragmentManager fm, List<List<ElreVanLiuNianXiangPiBean>> list, String[] titles) {
        super(fm);
        mList = list;
        mTitles = titles;
        mFragmentList = new ArrayList<ElrevanAnalysisYearFragment>();

        // Only the first titles.length - 2 titles get a page: with 14 titles, 12 fragments are
        // built from list entries 0 to 11, so the list needs at least that many entries and the
        // last two titles never show.
        for (int i = 0; i < mTitles.length - 2; i++) {
            mFragmentList.add(ElrevanAnalysisYearFragment.newInstance(i, mList.get(i)));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state across a save and restore.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-add every page on notifyDataSetChanged, and
        // getItem hands back the same pre-built instances each time.
        return POSITION_NONE;
    }

}
