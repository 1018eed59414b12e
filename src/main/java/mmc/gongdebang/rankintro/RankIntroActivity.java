/*
 * Hosts the rank introduction screen. onCreate sets the layout and hides the top shadow view. It
 * then calls initView before initData, because initData reads the ViewPager that initView looks
 * up. initData gives the pager a FragmentAdapter with one tab, RankHeartsStateFragment, which gets
 * no arguments. The top bar's start button goes back and its two end buttons do nothing.
 * launchActivity delegates to NavigationHelper, and the class is registered under a route path.
 */
package mmc.gongdebang.rankintro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.galmerio.NavigationHelper;

import oms.mmc.util.Logger;

@Route(path = "/shenfodian/activity/rankintro")
public class RankIntroActivity extends BaseLingJiActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongdebang_ranking_intro_activity);
        // If the shadow view is absent, findViewById returns null and the call throws; the catch
        // logs this instead of ending onCreate early.
        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        initView();
        initData();

    }

    private void initData() {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getActivity());
        // The only tab is tagged with id 1. With a pager id of 123 the tag is
        // "android:switcher:123:1".
        adapter.addTab(makeFragmentName(viewPager.getId(), 1), RankHeartsStateFragment.class, null);
        viewPager.setAdapter(adapter);
    }

    private void initView() {

        requestTopView(false);
        BaseTopView baseTopView = findViewById(R.id.vBaseTopView);
        baseTopView.setTopViewListener(new TopViewListener() {
            @Override
            public void onClickStartPosition() {
                onBackPressed();
            }

            @Override
            public void onClickEndOnePosition() {

            }

            @Override
            public void onClickEndTwoPosition() {

            }
        });

        viewPager = findViewById(R.id.fojing_tab_viewpager);
    }

    /**
     * Builds tags in the "android:switcher:<viewId>:<id>" form.
     */
    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public static void launchActivity(Context context) {
        NavigationHelper.sfd_launchRankIntro(context);
    }
}
