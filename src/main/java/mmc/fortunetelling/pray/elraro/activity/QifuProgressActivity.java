/*
 * Shows the "my prayers" page: onCreate logs an entry event, builds the layout and top bar, shows
 * a one-time guide dialog when a stored flag allows it, and puts a WishUnfinishedFragment in the
 * container. The system back key, the top bar's start button and the left button all end in
 * onBackPressed, which hands navigation to QiFuIntentLauncher.onRefreshMark. Activity results are
 * passed on to each attached fragment.
 */
package mmc.fortunetelling.pray.elraro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import java.util.List;

import mmc.fortunetelling.pray.elraro.dialog.QifuBaseDialog;
import mmc.fortunetelling.pray.elraro.fragment.WishUnfinishedFragment;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;

public class QifuProgressActivity extends BaseLingJiActivity
{
    public static final String GOD_ID = "userGodId";
    public static final int CLICK_A_GOD = 100;

    /**
     * Preference flag read with a default of true, so the guide shows on a first visit. The
     * dismiss listener in showYinDao stores false, so the guide is not shown again while that
     * stored value remains.
     */
    private final String SHOW_PROGRESS_YINDAO_KEY = "SHOW_PROGRESS_YINDAO_KEY";

    private QifuBaseDialog introduceDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventTracker.onEvent("进入我的祈福：v1024_myqifu_enter");
        // initView calls setContentView and findViewById, so it must run after super.onCreate.
        initView();
    }

    @Override
    protected void setupTopLeftBottom(Button leftButton)
    {
        // The top-left button follows the same path as the system back key, so both end in
        // QiFuIntentLauncher.onRefreshMark.
        leftButton.setOnClickListener((v) -> onBackPressed());
    }

    @Override
    protected void setupTopTitle(TextView titleView)
    {
        titleView.setText(R.string.qifu_praywish_title);
    }

    private void initView()
    {
        setContentView(R.layout.qifu_activity_progress);
        requestTopView(false);
        BaseTopView topView = findViewById(R.id.vBaseTopView);
        // Only the start position does anything, and it goes through onBackPressed. The two end
        // positions are left empty.
        topView.setTopViewListener(new TopViewListener()
        {
            @Override
            public void onClickStartPosition()
            {
                onBackPressed();
            }

            @Override
            public void onClickEndOnePosition()
            {

            }

            @Override
            public void onClickEndTwoPosition()
            {

            }
        });
        // The cast expects a Boolean stored under this key.
        boolean isShow = (boolean) PrefsHelper.get(getActivity(), SHOW_PROGRESS_YINDAO_KEY, true);
        if(isShow)
        {
            showYinDao();
        }
        // This uses replace rather than add. When the activity is recreated, the manager restores
        // the old fragment into this container and replace removes it, so one
        // WishUnfinishedFragment stays instead of two.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(R.id.qifu_contain_praywish_ft,
                new WishUnfinishedFragment()).commit();
        findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
    }

    /**
     * 我的祈福引导
     */
    private void showYinDao()
    {
        final QifuBaseDialog guideDialog = new QifuBaseDialog(this,R.style.qifu_yindao);
        guideDialog.setContentView(R.layout.qifu_progress_yindao);
        // Touching outside does not close the guide. It closes through the iv_btn image or the
        // back key, and either way reaches the dismiss listener.
        guideDialog.setCanceledOnTouchOutside(false);
        guideDialog.show();
        ImageView imageView = guideDialog.findViewById(R.id.iv_btn);
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                guideDialog.dismiss();
            }
        });
        // Saving the flag and logging in onDismiss, rather than in the click handler, covers every
        // way the dialog can close.
        guideDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                PrefsHelper.put(getActivity(), SHOW_PROGRESS_YINDAO_KEY, false);
                EventTracker.onEvent("我的祈福_引导图：v1024_myqifu_yindaotu");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every fragment the manager holds, so each fragment must check requestCode
        // itself. An empty list skips the loop.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null && list.size() > 0) {
            for (Fragment fragment : list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so leaving this page depends entirely on
        // QiFuIntentLauncher.onRefreshMark.
        QiFuIntentLauncher.onRefreshMark(this);
    }
}
