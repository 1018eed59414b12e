/*
 * Screen that shows a god's merit tabs and is reachable through the router path or launchActivity.
 * onCreate reads the god id from the intent and loads the god and the user's offering record from
 * QiFuDataManager into public fields. It then builds the title bar and a ViewPager whose fragments
 * read those fields through their host. The task tab is added only when PrayUtils.hasAddGod
 * reports the god as added; the state tab is always present.
 */
package mmc.gongdebang.adapter.shenfoheart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.galmerio.NavigationHelper;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import mmc.gongdebang.util.PrayUtils;

import oms.mmc.util.LogUtil;

/**
 * 神佛任务-福德值
 */
@Route(path = "/shenfodian/activity/shenfohearts")
public class ShenFoHeartsActivity extends BaseLingJiActivity {

    /**
     * 神佛信息
     */
    public God mGod;

    /**
     * 接收神佛ID
     */
    public int mGod_id;

    /**
     * 用户供奉的神佛
     */
    public UserGod mUserGod;

    private SlidingTabLayout mTabLayout;

    /**
     * ViewPager
     */
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An id of 0 skips both lookups, leaving mGod and mUserGod null. The title then falls back
        // to a fixed string and both fragments show a merit value of 0.
        mGod_id = intent.getIntExtra("shenfo_godid", 0);
        if (mGod_id != 0) {
            mGod = QiFuDataManager.queryGodById(mGod_id);
            mUserGod = QiFuDataManager.queryUserGodByGodId(mGod_id);
        }
        setContentView(R.layout.shenfo_heart_tab_view_pager_layout);
        // If the layout has no shadow view, findViewById returns null and setVisibility throws.
        // The exception is caught and logged so the screen still opens.
        try {
            View view = findViewById(R.id.oms_mmc_top_shadowview);//阴影
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // initView must come first, because initData uses viewPager and mTabLayout, which are only
        // assigned there.
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        requestTopView(false);
        //头部控件
        final BaseTopView topView = (BaseTopView) findViewById(R.id.vBaseTopView);
        // Uses the god's name as the title when the lookup found it, and the generic merit title
        // otherwise.
        if (mGod == null) {
            topView.setTitle(getString(R.string.shenfo_hearts), true);
        } else {
            topView.setTitle(mGod.getName(), true);
        }
        topView.setTopViewListener(new TopViewListener() {
            @Override
            public void onClickEndOnePosition() {

            }

            @Override
            public void onClickEndTwoPosition() {

            }

            @Override
            public void onClickStartPosition() {
                onBackPressed();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.lingji_tab_common_viewpager);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.lingji_common_tablayout);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Page indexes follow the order of the tabs added in initData.
                if (position == 0) {//任务
                    EventTracker.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e_\u4efb\u52a1\uff1av1024_elraro_fdb_renwu");
                } else if (position == 1) {//规则
                    EventTracker.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e_\u89c4\u5219\uff1av1024_elraro_fdb_guize");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                getActivity());


        Bundle bundle = new Bundle();
        bundle.putInt("shenfo_godid", mGod_id);
        // This decides how many pages exist: two (task, then state) for an added god, and only the
        // state page otherwise.
        boolean isJoin = PrayUtils.hasAddGod(mGod_id);
        // 把子fragment传进去
        if (isJoin) {
            // The tag follows the "android:switcher:viewId:index" format that FragmentPagerAdapter
            // uses for its fragment tags. The state tab keeps index 1 even when it is the only
            // page.
            mFragmentAdapter.addTab(
                    makeFragmentName(viewPager.getId(), 0),
                    HeartsTaskFragment.class, bundle);
        }
        // No arguments are passed, and HeartsStateFragment reads none.
        mFragmentAdapter.addTab(
                makeFragmentName(viewPager.getId(), 1),
                HeartsStateFragment.class, null);
        viewPager.setAdapter(mFragmentAdapter);// 数据
        // 标题
        if (isJoin) {
            // The title array must have at least two entries; its second entry labels the state
            // tab, which is the only title used when the task tab is absent.
            mTabLayout.setViewPager(
                    viewPager,
                    getResources().getStringArray(
                            R.array.qifu_hearts_titile));
        } else {
            mTabLayout.setViewPager(
                    viewPager,
                    new String[]{getResources().getStringArray(
                            R.array.qifu_hearts_titile)[1]});
        }

        // Setting the limit to the page count (1 or 2) makes every fragment get created and filled
        // when the screen opens, not when it is first swiped to.
        viewPager.setOffscreenPageLimit(mFragmentAdapter.getCount());// 预加载全部页面
    }

    /**
     * 跳转当前Activity
     *
     * @param context
     */
    public static void launchActivity(Context context, int god_id) {
        // Delegates to NavigationHelper, which receives the god id for the new screen.
        NavigationHelper.sfd_launchShenFoHearts(context, god_id);

    }

    /**
     * use name to create Fragment
     *
     * @param id
     * @param index
     */
    private String makeFragmentName(int id, long index) {
        // For example, a view id of 100 and an index of 1 give "android:switcher:100:1".
        return "android:switcher:" + id + ":" + index;
    }


}
