/*
 * Shows a user god's hearts in two tabs, tasks and state, under a sliding tab bar. The user-god id
 * comes from the launch Intent's id extra. onCreate sets the layout, hides the top shadow and
 * finds the pager and tab bar, then initData loads the god and builds the pager adapter.
 */
package mmc.fortunetelling.pray.elraro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.fragment.HeartsStateFragment;
import mmc.fortunetelling.pray.elraro.fragment.HeartsTaskFragment;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import oms.mmc.util.Logger;

public class GodHeartsActivity extends BaseLingJiActivity {
    private SlidingTabLayout mTabLayout;
    public UserGod mGod;
    private ViewPager viewPager;

    private String makeFragmentName(int viewId, long index) {
        // For example, view id 7 and index 1 give "android:switcher:7:1".
        return "android:switcher:" + viewId + ":" + index;
    }

    private void initData() {
        long id = getIntent().getLongExtra("id", 0);
        // An id of 0 means the extra is missing, so no lookup runs and mGod stays null.
        if (!(id == 0)) {
            mGod = QiFuDataManager.queryUserGodById(id);
        }
        if (mGod == null) {
            Toast.makeText(this, R.string.qifu_god_heart_null, Toast.LENGTH_SHORT).show();
            // finish only asks for the Activity to close, so the method goes on and still builds
            // the pager.
            finish();
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getActivity());
        adapter.addTab(makeFragmentName(viewPager.getId(), 0), HeartsTaskFragment.class, null);
        adapter.addTab(makeFragmentName(viewPager.getId(), 1), HeartsStateFragment.class, null);
        viewPager.setAdapter(adapter);
        // Titles are matched to pages by position, so the array order must follow the
        // task-then-state order of the tabs.
        mTabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_hearts_titile));
        // The limit equals the page count, 2, so neither page is destroyed when off screen.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.lingji_tab_common_viewpager);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.lingji_common_tablayout);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_heart_tab_view_pager_layout);
        try {
            // Any exception, such as a null view from findViewById, is only logged and setup
            // continues.
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        // initView must come first because initData uses viewPager and mTabLayout.
        initView();
        initData();
    }

    protected void setupTopTitle(TextView titleView) {
        super.setupTopTitle(titleView);
        titleView.setText(R.string.qifu_hearts);
    }
}
