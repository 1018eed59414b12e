/*
 * Hosts the ranking screen: a top bar with back and intro actions above a ViewPager of two tabs,
 * GongDeRankFragment then LiFoRankFragment, titled by a SlidingTabLayout. onCreate sets the layout
 * and logs entry, then wires views before data, because initData reads the pager and tab layout
 * that initView finds. Each page selection logs an event for its tab.
 */
package mmc.gongdebang.rankuser;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.galmerio.NavigationHelper;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.rankintro.RankIntroActivity;

/**
 * Registers this screen under this router path so it can be launched by route.
 */
@Route(path = "/shenfodian/activity/ranking")
public class RankingActivity extends BaseLingJiActivity {

    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;

    private void initData() {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getActivity());
        // Titles from qifu_rank are paired with pages by position, so the array must list the
        // merit board before the worship board.
        adapter.addTab(makeFragmentName(mViewPager.getId(), 0), GongDeRankFragment.class, null);
        adapter.addTab(makeFragmentName(mViewPager.getId(), 1), LiFoRankFragment.class, null);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.qifu_rank));
        // The offscreen limit equals the page count, so both pages stay alive instead of being
        // recreated when the user switches.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventTracker.onEvent("祈福台_排行榜_福德总榜：v1024_elraro_fdb_zongban");
                } else if (position == 1) {
                    EventTracker.onEvent("祈福台_排行榜_礼拜榜：v1024_elraro_fdb__libaibang");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        requestTopView(false);
        BaseTopView topView = findViewById(R.id.vBaseTopView);
        topView.setTopViewListener(new TopViewListener() {
            @Override
            public void onClickStartPosition() {
                onBackPressed();
            }

            // The first end action logs an event and opens the ranking intro screen; the second
            // end action does nothing.
            @Override
            public void onClickEndOnePosition() {
                EventTracker.onEvent("祈福台_排行榜_榜单说明：v1024_elraro_fdb_shuoming");
                RankIntroActivity.launchActivity(getActivity());
            }

            @Override
            public void onClickEndTwoPosition() {

            }
        });
        mViewPager = findViewById(R.id.fojing_tab_viewpager);
        mTabLayout = findViewById(R.id.fojing_score_tablayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongdebang_ranking_activity);
        EventTracker.onEvent("进入福德榜：v1024_elraro_fdb_enter");
        initView();
        initData();
    }

    /**
     * Starts this screen through NavigationHelper instead of building an intent here.
     */
    public static void launchActivity(Context context) {
        NavigationHelper.sfd_launchRanking(context);
    }

    /**
     * Same tag form as in LiFoRankFragment; for example, id 7 and index 0 give
     * android:switcher:7:0.
     */
    private String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {

        }
    }
}
