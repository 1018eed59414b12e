/*
 * The single-god ranking screen. It reads the god id from the "shenfo_godid" intent extra, which
 * is 0 when absent, and places an OneFoRankFragment for that id in the content frame. On the top
 * bar, the start button goes back and the first end button opens ShenFoHeartsActivity for the same
 * god. launchActivity routes through NavigationHelper.
 */
package mmc.gongdebang.rankonefo;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.galmerio.NavigationHelper;

import mmc.fortunetelling.pray.elraro.util.FragmentUtils;
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity;

@Route(path = "/shenfodian/activity/oneforanking")
public class OneFoRankingActivity extends BaseLingJiActivity {
    private int god_Id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gongdebang_one_fo_ranking_activity);
        requestTopView(false);
        // Read before initFragment, because the fragment factory needs the id.
        god_Id = getIntent().getIntExtra("shenfo_godid", 0);
        initFragment();
        BaseTopView baseTopView = findViewById(R.id.vBaseTopView);
        baseTopView.setTopViewListener(new TopViewListener() {
            @Override
            public void onClickStartPosition() {
                OneFoRankingActivity.this.onBackPressed();
            }

            @Override
            public void onClickEndOnePosition() {
                ShenFoHeartsActivity.launchActivity(getActivity(), god_Id);
            }

            @Override
            public void onClickEndTwoPosition() {

            }
        });
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int id = R.id.one_fo_rank_contentFrame;
        // After recreation the fragment manager restores the earlier fragment into this frame. A
        // new fragment is added only when none is found, which keeps duplicates from stacking.
        OneFoRankFragment oneFoRankFragment = (OneFoRankFragment) fm.findFragmentById(id);
        if (oneFoRankFragment == null) {
            oneFoRankFragment = OneFoRankFragment.newInstance(god_Id);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), oneFoRankFragment, id);
        }

    }

    public static void launchActivity(Context context, int godId) {
        NavigationHelper.sfd_launchOneFoRanking(context, godId);
    }
}
