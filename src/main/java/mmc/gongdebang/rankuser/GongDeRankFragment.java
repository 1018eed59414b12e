/*
 * Hosts two ranking pages in a ViewPager, each a BaseRankFragment: type 1 on the left and type 2
 * on the right. Two buttons switch pages and log a tracking event. The pager listener keeps the
 * button highlight in step when the user swipes.
 */
package mmc.gongdebang.rankuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.BaseStaticFragment;

public class GongDeRankFragment extends BaseStaticFragment implements View.OnClickListener{

    private ViewPager mViewPage;
    private Button mBtnLeft;
    private Button mBtnRight;
    /**
     * Swiping updates the button highlight to match the selected page.
     */
    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                setClickLeft();
            } else {
                setClickRight();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Each tab gets its own arguments Bundle; the "type" value is what BaseRankFragment reads to
     * choose its loader and titles.
     */
    private void initData() {
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity());

        Bundle surname = new Bundle();
        surname.putInt("type", 1);
        Bundle buddhist = new Bundle();
        buddhist.putInt("type", 2);

        mFragmentAdapter.addTab(makeFragmentName(mViewPage.getId(), 0), BaseRankFragment.class, surname);
        mFragmentAdapter.addTab(makeFragmentName(mViewPage.getId(), 1), BaseRankFragment.class, buddhist);

        mViewPage.setAdapter(mFragmentAdapter);
        mViewPage.addOnPageChangeListener(mPageListener);

    }

    private void initView(View view) {
        mViewPage = (ViewPager) view.findViewById(R.id.rank_gongde_viewpage);
        mBtnLeft = (Button) view.findViewById(R.id.rank_btn_left);
        mBtnRight = (Button) view.findViewById(R.id.rank_btn_right);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    /**
     * Builds the same "android:switcher:<viewId>:<index>" tag form that FragmentPagerAdapter gives
     * its pages.
     */
    private String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    protected void onBindContent() {
        initData();
    }

    @Override
    protected void onFindViews(View view) {
        initView(view);
    }

    @Override
    protected View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_ranking_gongde_fragment, container, false);
    }

    /**
     * The highlight is set directly and set again by onPageSelected when the page actually
     * changes. Both buttons log the same event id with a different label.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnLeft) {
            setClickLeft();
            mViewPage.setCurrentItem(0);
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click", "福德总榜-今日排行点击");
        }else if (v == mBtnRight){
            setClickRight();
            mViewPage.setCurrentItem(1);
            EventTracker.onEvent("V213_qifu_fudebang_neirong_click", "福德总榜-总排行点击");
        }
    }

    /**
     * Left selected: white text on the selected left background, with the right button in its
     * unselected style.
     */
    private void setClickLeft() {
        mBtnLeft.setBackgroundResource(R.drawable.gongdebang_rank_left_button_select);
        mBtnLeft.setTextColor(getResources().getColor(R.color.oms_mmc_white));
        mBtnRight.setBackgroundResource(R.drawable.gongdebang_rank_right_button_unselect);
        mBtnRight.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
    }

    private void setClickRight() {
        mBtnLeft.setBackgroundResource(R.drawable.gongdebang_rank_left_button_unselect);
        mBtnLeft.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
        mBtnRight.setBackgroundResource(R.drawable.gongdebang_rank_right_button_select);
        mBtnRight.setTextColor(getResources().getColor(R.color.oms_mmc_white));
    }



}
