/*
 * Shows one god's rankings on two pages, each a BaseRankFragment, with the god's icon and name
 * above them. newInstance stores the god id in the arguments and onCreate reads it back.
 * onFindViews binds the views and button listeners, and onBindContent fills in the god header and
 * builds the pager, so the views must exist before content is bound. The left and right buttons
 * and the pager keep each other in step. A button click restyles both buttons and moves the pager.
 * A page selection restyles the buttons and logs an analytics event.
 */
package mmc.gongdebang.rankonefo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.BaseStaticFragment;
import mmc.gongdebang.rankuser.BaseRankFragment;
import mmc.gongdebang.util.GodViewHelper;

/**
 * Use the {@link OneFoRankFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OneFoRankFragment extends BaseStaticFragment implements View.OnClickListener {
    /**
     * The one argument key: newInstance writes the god id under it and onCreate reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays 0 when the fragment has no arguments, and also when the key is missing, because getInt
     * falls back to 0.
     */
    private int mGod_Id;
    private ViewPager mViewPage;
    private Button mBtnLeft;
    private Button mBtnRight;
    private TextView mTvGodName;
    private ImageView mIvGodIcon;
    private God mGod;

    public OneFoRankFragment() {
        // Required empty public constructor
    }


    @Override
    protected View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gongdebang_one_fo_ranking_fragment, container, false);
    }

    @Override
    protected void onBindContent() {
        initData();
    }

    @Override
    protected void onFindViews(View view) {
        initView(view);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 the god id.
     * @return A new instance of fragment OneFoRankFragment.
     */
    public static OneFoRankFragment newInstance(int param1) {
        OneFoRankFragment fragment = new OneFoRankFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGod_Id = getArguments().getInt(ARG_PARAM1, 0);
        }
    }


    private void initData() {

        GodViewHelper.setGodImgAndName(mContext, mIvGodIcon, mTvGodName, mGod_Id);
        // Page fragments are registered with the host activity's fragment manager, not this
        // fragment's child manager.
        FragmentAdapter adapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), getActivity());
        Bundle todayBundle = new Bundle();
        // The two bundles carry the same god id and differ only in "type": 3 for page 0 and 4 for
        // page 1.
        todayBundle.putInt("type", 3);
        todayBundle.putInt("god_id", mGod_Id);
        Bundle totalBundle = new Bundle();
        totalBundle.putInt("type", 4);
        totalBundle.putInt("god_id", mGod_Id);

        // Page positions 0 and 1 here are the positions that onPageSelected and onClick map to the
        // left and right buttons.
        adapter.addTab(makeFragmentName(mViewPage.getId(), 0), BaseRankFragment.class, todayBundle);

        adapter.addTab(makeFragmentName(mViewPage.getId(), 1), BaseRankFragment.class, totalBundle);

        mViewPage.setAdapter(adapter);
        mViewPage.addOnPageChangeListener(mPageListener);

    }

    private void initView(View view) {
        mViewPage = view.findViewById(R.id.rank_gongde_viewpage);
        mBtnLeft = view.findViewById(R.id.rank_btn_left);
        mBtnRight = view.findViewById(R.id.rank_btn_right);
        mTvGodName = view.findViewById(R.id.one_fo_ranking_name);
        mIvGodIcon = view.findViewById(R.id.one_fo_ranking_god);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 is the left page; every other position is handled as the right page.
            if (position == 0) {
                EventTracker.onEvent("祈福台_排行榜_神明排行榜_今日排行：v1024_elraro_fdb_shenxian_jinri");
                setClickLeft();
            } else {
                EventTracker.onEvent("祈福台_排行榜_神明排行榜_总排行：v1024_elraro_fdb_shenxian_zong");
                setClickRight();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * setClickLeft and setClickRight apply mirror-image styles, so exactly one button shows the
     * selected background with white text.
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

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two stored buttons; clicks from any other view
        // are ignored.
        if (v == mBtnLeft) {
            setClickLeft();
            // When this changes the page, the ViewPager also fires onPageSelected, which restyles
            // the buttons again and logs the event. Tapping the button that is already selected
            // only restyles.
            mViewPage.setCurrentItem(0);
        } else if (v == mBtnRight) {
            setClickRight();
            mViewPage.setCurrentItem(1);
        }

    }
}
