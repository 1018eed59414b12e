/*
 * Shows the wishes of one user god in two tabs, the wishes still asked for and the wishes already
 * fulfilled. Both tab fragments receive the same userGodId bundle. onCreate reads userGodId and
 * calls initView, which sets up the top bar, the tab strip and the pager. setdata builds the
 * QiFuProgressAdapter 50 ms later and binds the pager and tabs. gotoMakeWish opens the wish screen
 * with request code 503, and a 901 result for that request is passed on to every fragment so each
 * can refresh.
 */
package mmc.fortunetelling.pray.elraro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import mmc.fortunetelling.pray.elraro.adapter.QiFuProgressAdapter;
import mmc.fortunetelling.pray.qifutai.fragment.MyWishFragment;
import mmc.fortunetelling.pray.qifutai.fragment.WishCompletedFragment;
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.view.FirstInCallPagerChangeViewPager;

public class MyWishActivity extends BaseLingJiActivity {

    private FirstInCallPagerChangeViewPager mViewPager;
    public QiFuProgressAdapter mAdapter;
    private SlidingTabLayout tabLayout;
    private Handler handler = new Handler();
    private long mUserGodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // -1 is the value used when the intent carries no "userGodId"; it is passed on to both
        // fragments as is.
        mUserGodId = getIntent().getLongExtra("userGodId",-1);
        initView();
    }

    private void initView() {
        setContentView(R.layout.qifu_activity_my_wish_me);
        requestTopView(false);

        BaseTopView topView = findViewById(R.id.vBaseTopView);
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

        tabLayout = findViewById(R.id.qifu_wish_tab);
        mViewPager = (FirstInCallPagerChangeViewPager) findViewById(R.id.view_pager_qifu_progress);
        setdata();

        findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the first tab added in setdata (MyWishFragment); any other
                // position is logged with the fulfilled-wish label.
                MobclickAgent.onEvent(getBaseContext(), "V213_qifu_wodeyuanwang", position == 0 ? "现求愿望" : "实现愿望");
                if (position == 0) {
                    EventTracker.onEvent("我的祈福_现求愿望：v1024_myqifu_yuanwang_qiu");//现求愿望
                }
                else if (position == 1) {
                    EventTracker.onEvent("我的祈福_实现愿望：v1024_myqifu_yuanwang_shixian");//实现愿望
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Produces the tag format FragmentPagerAdapter uses. For example, view id 2131230000 and index
     * 1 give "android:switcher:2131230000:1".
     */
    private String makeFragmentName(int viewId, long index) {
        // The view id and index are joined into "android:switcher:<viewId>:<index>", the tag
        // format FragmentPagerAdapter uses, so for example index 0 gives ":0" at the end.
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * The adapter is created on the main thread 50 ms after initView, so mAdapter is null until
     * then, and setRefreshUi checks for that.
     */
    private void setdata() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                mAdapter = new QiFuProgressAdapter(getSupportFragmentManager(), MyWishActivity.this);
                Bundle bundle = new Bundle();
                bundle.putLong("userGodId",mUserGodId);
                // Tab order defines page positions: 0 is current wishes, 1 is completed wishes;
                // the title array and the onPageSelected labels assume this order.
                mAdapter.addTab(makeFragmentName(mViewPager.getId(), 0), MyWishFragment.class, bundle);
                mAdapter.addTab(makeFragmentName(mViewPager.getId(), 1), WishCompletedFragment.class, bundle);

                mViewPager.setAdapter(mAdapter);
                // The offscreen limit equals the tab count (2), so both fragments stay alive and
                // neither is rebuilt when the user swipes.
                mViewPager.setOffscreenPageLimit(mAdapter.getCount());
                mViewPager.addOnPageChangeListener(mAdapter);
                tabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.qifu_wish_titile));
            }
        }, 50);
    }

    /**
     * 503 must stay equal to the request code checked in onActivityResult, or the refresh is never
     * forwarded.
     */
    public void gotoMakeWish(int godId, long usergodId) {
        QiFuIntentLauncher.launchMarkActivity(this, godId, usergodId, 503);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 503/901 pair is forwarded, and it goes to every fragment the manager holds, not
        // just the pager's two.
        if (requestCode == 503 && resultCode == 901) {
            // 通知fragment添加完一个愿望后执行自己的刷新任务
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; leaving the screen is left to QiFuIntentLauncher.onRefreshMark.
        QiFuIntentLauncher.onRefreshMark(this);
    }

    /**
     * Rebuilds both tabs with the same bundle, clears the pager's child views and sets the adapter
     * again so the pages are recreated; it does nothing before setdata has run.
     */
    public void setRefreshUi(){
        if (mAdapter == null) {
            return;
        }

        mAdapter.clearTab();
        Bundle bundle = new Bundle();
        bundle.putLong("userGodId",mUserGodId);
        mAdapter.addTab(makeFragmentName(mViewPager.getId(), 0), MyWishFragment.class, bundle);
        mAdapter.addTab(makeFragmentName(mViewPager.getId(), 1), WishCompletedFragment.class, bundle);

        mViewPager.removeAllViews();
        mViewPager.setAdapter(mAdapter);

    }

    /**
     * The title-bar back button goes through onBackPressed, so it leaves the same way as the
     * top-bar start button.
     */
    @Override
    protected void setupTopLeftBottom(Button titleBack) {
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
